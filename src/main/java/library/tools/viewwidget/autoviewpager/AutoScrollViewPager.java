/*
 * A single Runnable on a main-thread Handler does the stepping and re-posts itself through
 * schedule, which always removes a pending post first, so at most one is queued. autoScroll
 * decides whether schedule posts at all, while touch, attach and detach only remove or re-post
 * that task. stopScroll is checked each time the task runs and on every touch, so it can change at
 * any moment without restarting the timer.
 */
package library.tools.viewwidget.autoviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Banner pager that moves one page every INTERVAL ms while auto-scroll is on. A touch pauses the
 * timer until the finger lifts. setStopScroll(true) locks it on its page (one banner image):
 * neither the timer nor a swipe moves it.
 */
public class AutoScrollViewPager extends ViewPager {

    /** Directions for setDirection: LEFT goes to the previous page, RIGHT to the next. */
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    private static final long INTERVAL = 4000;

    /**
     * Bound to the main looper, so the task runs on the UI thread and may move the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int direction = RIGHT;
    private boolean autoScroll;
    private boolean stopScroll;
    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            // With fewer than two pages or with the lock on, the step is skipped but the timer
            // keeps running.
            if (!stopScroll && adapter != null && adapter.getCount() > 1) {
                int next = getCurrentItem() + (direction == LEFT ? -1 : 1);
                // At either end the step is skipped rather than wrapped, e.g. with 3 pages at
                // index 2 going right, next is 3 and the pager stays put while the timer keeps
                // firing.
                if (next >= 0 && next < adapter.getCount()) {
                    setCurrentItem(next, true);
                }
            }
            // Rescheduling after every run keeps the timer going for as long as autoScroll is
            // true.
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        autoScroll = true;
        schedule();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        // Removing the task here also cancels a step that is already posted.
        handler.removeCallbacks(scrollTask);
    }

    public void setStopScroll(boolean stopScroll) {
        this.stopScroll = stopScroll;
    }

    /** LEFT or RIGHT; any other value counts as RIGHT. */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    private void schedule() {
        handler.removeCallbacks(scrollTask);
        if (autoScroll) {
            handler.postDelayed(scrollTask, INTERVAL);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScroll) {
            // Taps still reach the page; swipes do nothing.
            return ev.getActionMasked() == MotionEvent.ACTION_MOVE || super.dispatchTouchEvent(ev);
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Down removes the pending step so nothing moves under the finger; up or cancel starts
            // a full new 4000 ms interval.
            handler.removeCallbacks(scrollTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before detaching so the handler does not run the task on a view that is no
        // longer shown.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the timer on reattach only if autoScroll is still true, since schedule checks
        // it.
        schedule();
    }
}
