/*
 * Each page-change callback runs the parent's colour change first, then sets one scale on both
 * axes, so the title grows and shrinks about its centre.
 */
package library.tools.viewwidget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows to full size as its page comes in and shrinks to MIN_SCALE as it
 * leaves, besides the colour change.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private static final float MIN_SCALE = 0.8f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
        // Starts small, so a title is drawn at 0.8 until its page is entered or selected.
        setScale(MIN_SCALE);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // enterPercent runs from 0 to 1, e.g. 0.5 gives 0.8 + 0.2 × 0.5 = 0.9.
        setScale(MIN_SCALE + (1 - MIN_SCALE) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The mirror of onEnter: leavePercent 0.5 gives 1 − 0.1 = 0.9, and 1 gives 0.8.
        setScale(1 - (1 - MIN_SCALE) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Selection sets the end value outright, so a scale left halfway by a partial swipe ends
        // exact.
        setScale(1);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScale(MIN_SCALE);
    }

    private void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
