/*
 * SwipeRefreshLayout variant whose intercept decision follows a downward drag on its own terms.
 * When the child can't scroll up, it records the touch-down point and intercepts once a move lies
 * below that point, until the gesture ends. When the child can scroll up, it never intercepts and
 * leaves the gesture to the child. The base intercept still runs on every event, but its result is
 * discarded.
 */
package com.base.scanlistlibrary.scanlist;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

/**
 * 下拉刷新控件
 */

public class ScanSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startY;
    private float startX;
    // 是否拦截触摸事件的标记
    private boolean mIsVpDragger;

    public ScanSwipeRefreshLayout(Context context) {
        super(context);
    }

    public ScanSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        if (!canChildScrollUp()) {
            int action = ev.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    startX = ev.getX();
                    // Each new gesture clears the flag, so an earlier drag doesn't carry over.
                    mIsVpDragger = false;
                    break;

                //滑动的时候
                case MotionEvent.ACTION_MOVE:
                    //得到偏移量
                    float offsetY = ev.getY() - startY;
                    Log.e("test","distanceY"+offsetY);
                    //判断偏移量是否大于零，即是否向下拖动
                    if (offsetY > 0) {
                        //拖拽的标记
                        mIsVpDragger = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mIsVpDragger = false;
                    break;
                default:
                    break;
            }
            // After the first downward move, every later event in the gesture is intercepted, even
            // if the finger moves back up.
            return mIsVpDragger;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        Log.e("test","onTouchEvent"+handled);
        return handled;
    }
}
