package com.base.scanlistlibrary.base;

/**
 * <pre>
 *     desc   :self-defined view pager listener
 * </pre>
 */
public interface OnViewPagerListener {

    /**
     * @param last if the last one
     * @param position current one position
     */
     void onPageChanged(boolean last,int position);

    /**
     * view pager reset
     */
     void onPageReset();
    /**
     * update data for view pager
     *
     * @param position
     * @param isBottom if the last one
     */
     void onPageSelected(int position, boolean isBottom);

}
