/*
 * Animation listener for AnimationBottomBar that acts only when an animation ends.
 */
package com.telvevo.androidbaselibrary.bottombar;

import android.util.Log;
import android.view.animation.Animation;

/**
 * @Description: 底部效果动画的监听
 */

class BottomBarAnimationListener implements Animation.AnimationListener {

    final AnimationBottomBar bar;

    BottomBarAnimationListener(AnimationBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // After clearing the animation, the bar's current left and right movement offsets and
        // index are copied into its last-* fields, making the finished position the recorded
        // previous one.
        bar.clearAnimation();
        bar.itemMoveLastLeft = bar.itemMoveLeft;
        bar.itemMoveLastRight = bar.itemMoveRight;
        bar.lastIndex = bar.currentIndex;
        Log.d("AnimationBottomBar", "onAnimationEnd:itemMoveLastRight " + bar.itemMoveLastRight);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
