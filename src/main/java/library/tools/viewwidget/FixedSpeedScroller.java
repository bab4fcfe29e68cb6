/*
 * Both startScroll overloads pass mDuration to the base, so any duration the caller asks for is
 * ignored and every scroll takes the same time.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all last the same time, put into a ViewPager so that page changes run
 * at a fixed speed.
 */
public class FixedSpeedScroller extends Scroller {

    /**
     * 600 ms until setmDuration changes it.
     */
    private int mDuration = 600;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /** Duration of every scroll, in milliseconds. */
    public void setmDuration(int duration) {
        // Takes effect from the next scroll; one already running keeps its time.
        this.mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
