// Stands in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

/** Links an indicator to a pager. */
public class ViewPagerHelper {

    /** Makes the indicator follow the pager; title clicks without a listener then move the pager. */
    public static void bind(final MagicIndicator indicator, ViewPager pager) {
        indicator.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
        // The current page is pushed at once. MagicIndicator's bind only adds the listener.
        indicator.onPageSelected(pager.getCurrentItem());
    }
}
