/*
 * Sizes each staggered-grid cell once, when its holder is created. The height is a base height
 * plus a random extra, both scaled by the screen's scaledDensity, so cells in one column end at
 * different heights.
 */
package com.base.scanlistlibrary.base;

import android.view.View;
import android.view.ViewGroup;

/**
 *
 * staggered adapter holder
 */
public class ScanStaggeredViewHolder extends ScanRecyclerViewHolder {

    /**
     * itemView must already carry layout params, since applyRandomHeight writes its height into
     * them.
     */
    ScanStaggeredViewHolder(View itemView, int baseHeight, int randomHeight) {
        super(itemView);
        applyRandomHeight(itemView,baseHeight,randomHeight);
    }
    /**
     * The height is fixed once at creation, so recycled holders keep their first height.
     */
    private void applyRandomHeight(View view, int baseHeight,int randomHeight) {
        // scaledDensity also follows the user's font size setting, so a larger font makes every
        // cell taller.
        float scale = view.getContext().getResources().getDisplayMetrics().scaledDensity;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With scaledDensity 2, base 200 and random 100 give a height from 400 up to just under
        // 600 px.
        lp.height = (int) (baseHeight * scale + Math.random() * randomHeight * scale);
        view.setLayoutParams(lp);
    }
}
