package library.tools.viewwidget.slide_view;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row whose surface slides left to uncover the buttons beneath. The first child is the
 * bottom view (the buttons), placed at the right edge with its own width; the last child is the
 * surface. A tap on the surface (no slide) counts as a click on the row of the AdapterView around
 * it.
 */
public class ZSwipeItem extends FrameLayout {

    public enum Status {
        Open, Close, Middle
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private int surfaceLeft;
    private Status lastStatus = Status.Close;
    private float downX, downY;
    private boolean moved;

    public ZSwipeItem(Context context) {
        this(context, null);
    }

    public ZSwipeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getSurface() && getChildCount() > 1;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getRange(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getRange();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                positionChanged(left, top);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                for (SwipeListener l : new ArrayList<>(listeners)) {
                    l.onHandRelease(ZSwipeItem.this, xvel, yvel);
                }
                boolean open = xvel < 0 || (xvel == 0 && surfaceLeft < -getRange() / 2);
                dragHelper.settleCapturedViewAt(open ? -getRange() : 0, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(ZSwipeItem.this);
            }
        });
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        return surfaceLeft == 0 ? Status.Close : surfaceLeft <= -getRange() ? Status.Open : Status.Middle;
    }

    /**
     * Puts the surface back at once.
     */
    public void close() {
        View surface = getSurface();
        if (surface == null || dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            return;
        }
        dragHelper.abort();
        surface.offsetLeftAndRight(-surface.getLeft());
        positionChanged(0, surface.getTop());
    }

    private View getSurface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** How far the surface slides: the bottom view's width. */
    private int getRange() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    private void positionChanged(int left, int top) {
        surfaceLeft = left;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onUpdate(this, left, top);
        }
        Status now = getOpenStatus();
        if (now == lastStatus) {
            return;
        }
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (lastStatus == Status.Close) {
                l.onStartOpen(this);
            } else if (lastStatus == Status.Open) {
                l.onStartClose(this);
            }
            if (now == Status.Open) {
                l.onOpen(this);
            } else if (now == Status.Close) {
                l.onClose(this);
            }
        }
        lastStatus = now;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurface();
        if (getChildCount() > 1) {
            View under = getChildAt(0);
            int width = getWidth() - getPaddingRight();
            under.layout(width - under.getMeasuredWidth(), under.getTop(), width, under.getBottom());
            surface.offsetLeftAndRight(Math.max(surfaceLeft, -getRange()) - surface.getLeft());
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY) && getParent() != null) {
                    // A sideways slide: the list must not take the gesture for scrolling.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performRowClick();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Clicks the row in the surrounding AdapterView, or this view when there is none.
     */
    private void performRowClick() {
        if (getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) getParent();
            int position = list.getPositionForView(this);
            if (position != AdapterView.INVALID_POSITION) {
                list.performItemClick(this, position, list.getItemIdAtPosition(position));
            }
        } else {
            performClick();
        }
    }
}
