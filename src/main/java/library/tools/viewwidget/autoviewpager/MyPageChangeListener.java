package library.tools.viewwidget.autoviewpager;

import android.support.v4.view.ViewPager;

/**
 * Keeps the banner's dots on the page shown: on each page change, and again when the pager comes
 * to rest (its pages may have been reloaded with another count meanwhile).
 */
public class MyPageChangeListener implements ViewPager.OnPageChangeListener {

    private final ViewPager viewPager;
    private final SlideImageLayout slideLayout;

    public MyPageChangeListener(ViewPager viewPager, SlideImageLayout slideLayout) {
        this.viewPager = viewPager;
        this.slideLayout = slideLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        slideLayout.selectCircle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            slideLayout.selectCircle(viewPager.getCurrentItem());
        }
    }
}
