// Stands in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/** The mark under the titles of a {@code CommonNavigator} (a View laid over the titles' area). */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the indicator's coordinates, after each layout. */
    void onPositionDataProvide(List<Rect> titleBounds);
}
