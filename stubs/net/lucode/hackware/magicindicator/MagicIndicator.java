// Stands in for MagicIndicator's MagicIndicator view (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Holds a navigator and hands it the pager's moves, either from {@link ViewPagerHelper#bind}
 * or from the caller.
 */
public class MagicIndicator extends FrameLayout {
    private IPagerNavigator navigator;
    ViewPager pager;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        this.navigator = navigator;
        // The old navigator is dropped without a detach call, and setting the same navigator again
        // rebuilds it. MagicIndicator returns early for the same navigator and otherwise calls
        // onDetachFromMagicIndicator on the old one first.
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (navigator != null) {
            navigator.onAttachToMagicIndicator();
        }
    }

    /** The pager bound through {@link ViewPagerHelper#bind}, or null. */
    public ViewPager getViewPager() {
        return pager;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
