package library.tools.viewwidget.slide_view;

/**
 * Events of a ZSwipeItem: its surface starts to open or close, finishes opening or closing,
 * moves (new left and top of the surface), or is let go (fling velocities).
 */
public interface SwipeListener {

    void onStartOpen(ZSwipeItem layout);

    void onOpen(ZSwipeItem layout);

    void onStartClose(ZSwipeItem layout);

    void onClose(ZSwipeItem layout);

    void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset);

    void onHandRelease(ZSwipeItem layout, float xvel, float yvel);
}
