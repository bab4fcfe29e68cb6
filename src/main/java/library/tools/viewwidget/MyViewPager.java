/*
 * Pages hand in their views by position, resetHeight picks which one sets the height, and each
 * change asks for a new layout; onMeasure then measures that view with no height limit and fixes
 * the pager to the result. Touch handling is gated by a flag, so swiping can be turned off while
 * pages can still be changed from code.
 */
package library.tools.viewwidget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ViewPager as tall as its current page. Pages register their root views by position with
 * setObjectForPosition; the pager measures the current page's view and takes its height, but never
 * less than the height set in its LayoutParams.
 */
public class MyViewPager extends ViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();
    /**
     * Position whose page decides the height; starts at 0 and moves only through resetHeight,
     * never by a swipe on its own.
     */
    private int current;
    private boolean scrollble = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(current);
        // Until the current position has a registered view, the pager measures the usual way.
        if (page != null) {
            // UNSPECIFIED lets the page report its full natural height.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A LayoutParams height of MATCH_PARENT or WRAP_CONTENT is negative, so the page
            // height wins; a fixed 200 px with a page of 150 px gives 200.
            int min = getLayoutParams() == null ? 0 : getLayoutParams().height;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(page.getMeasuredHeight(), min), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Makes the pager take the height of the page at position.
     */
    public void resetHeight(int position) {
        if (current != position) {
            current = position;
            requestLayout();
        }
    }

    public void setObjectForPosition(View view, int position) {
        pageViews.put(position, view);
        // Registering another position only stores the view; the layout is redone when that
        // position becomes current.
        if (position == current) {
            requestLayout();
        }
    }

    /**
     * false stops page swiping by touch.
     */
    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
