/*
 * Lets the single child of a scroll view be dragged past the top or bottom edge and slid back on
 * release. onTouchEvent passes each touch to handleTouch and then still passes it to the normal
 * scrolling. While the scroll position sits at an edge, each move shifts the child's layout by a
 * quarter of the finger travel. The first such move only saves the child's bounds in
 * originalBounds. Release or cancel calls springBack, which animates the child back to those
 * bounds and empties them, so non-empty bounds mark a drag in progress.
 */
package com.telvevo.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * ScrollView组件的上拉回弹实现
 */
public class DropDownSpringbackScrollView extends ScrollView {


    private CustomScrollChangeListener scrollListener;

    /**
     * First child, set only after XML inflation; while it is null, touch handling is skipped.
     */
    private View contentView;
    /**
     * Child bounds saved at the start of an edge drag; empty means no drag is in progress.
     */
    private Rect originalBounds = new Rect();
    /**
     * Y of the previous down or move event, used to get the travel of each move.
     */
    private float lastTouchY;

    public DropDownSpringbackScrollView(Context context) {
        super(context);
    }

    /**
     * ScrollView的触摸回调事件监听
     */
    public void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                break;
            // A finger moving up gives a positive moveY. The cast binds before the division, so a
            // travel of 10.7 pixels becomes 10 and then a shift of 2, and the content moves up by
            // 2.
            case MotionEvent.ACTION_MOVE:
                // 当滚动条在最上面或者最下面时候
                float moveY = lastTouchY - event.getY();
                // 每次移动物理距离，应该跟滑动值有关
                int dragDistance = (int) moveY / 4;
                // 记录最后一次移动的相对坐标
                lastTouchY = event.getY();

                if (isAtScrollEdge()) {
                    // The first move at an edge only records where the child sits and returns, so
                    // that move does not shift it; lastTouchY is already updated.
                    if (originalBounds.isEmpty()) {
                        originalBounds.set(contentView.getLeft(), contentView.getTop(),
                                contentView.getRight(), contentView.getBottom());
                        return;
                    }
                    // 将内容框向上移动相对应的移动坐标
                    // old top right bottom left 的位置需要重新设置
                    contentView.layout(contentView.getLeft(),
                            contentView.getTop() - dragDistance,
                            contentView.getRight(),
                            contentView.getBottom() - dragDistance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a drag that recorded bounds is restored, on release or cancel. A release
                // without an edge move leaves the layout alone.
                if (isPulled()) {
                    springBack();
                }
                break;
        }
    }

    /**
     * 是否被拉拽
     */
    public  boolean isPulled() {
        return  !originalBounds.isEmpty() ;
    }

    /**
     *  手指离开ScrollView的时候，实现ScrollView的还原
     */
    public void springBack() {
        // 使用动画实现移动的效果，该动画控制容器移动的距离
        // fromXDelta：(0,0)移动的x,y起点，toXDelta,(0,view.getTop()移动的x,y轴上的终点
        TranslateAnimation animation = new TranslateAnimation(0, 0, contentView.getTop(),  originalBounds.top);
        // The animation reads getTop before the layout call below moves the child back, so it
        // starts from the dragged position.
        animation.setDuration(200);
        contentView.startAnimation(animation);
        // 移动到原始的物理位置坐标
        contentView.layout(originalBounds.left, originalBounds.top,originalBounds.right,originalBounds.bottom);

        // 清除原始的物理坐标
        originalBounds.setEmpty();
    }

    /**
     *  判断ScrollView当前是否滚动到最上面或者最下面
     */
    public boolean isAtScrollEdge() {
        // With content 1500 high in a view 1000 high, maxScrollY is 500, so this is true at
        // scrollY 0 or 500. With content shorter than the view, only scrollY 0 matches.
        int contentHeight = contentView.getMeasuredHeight();
        int containerHeight = getHeight();
        // ScrollView的最大的能移动的距离，就是总的距离-可见的距离
        int maxScrollY = contentHeight - containerHeight;
        // 当前移动的距离
        int currentScrollY = getScrollY();

        return currentScrollY == 0 || currentScrollY == maxScrollY;
    }

    public DropDownSpringbackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * XML解析后回调该方法，获取第一个子组件
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child takes part in the drag.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    /**
     * 滚动触发的事件监听
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChange(l, t, oldl, oldt);
        }

    }

    /**
     *  触摸回调方法，调用自定义处理方法实现触摸事件的监听
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (contentView == null) {
            // Skipped without a child, since handleTouch reads contentView.
            return super.onTouchEvent(ev);
        }

        handleTouch(ev);

        // The base result is returned either way, so normal scrolling and fling still run
        // alongside the drag offset.
        return super.onTouchEvent(ev);

    }


    /**
     *  监听ScrollView滚动位置的变化
     */
    public interface CustomScrollChangeListener {
        void onScrollChange(int l, int t, int oldl, int oldt);
    }


    /**
     *  设置滚动监听事件
     */
    public void setOnCustomScrollChangeLisernet(CustomScrollChangeListener listener) {
        // Replaces any earlier listener; null stops forwarding.
        this.scrollListener = listener;
    }

}
