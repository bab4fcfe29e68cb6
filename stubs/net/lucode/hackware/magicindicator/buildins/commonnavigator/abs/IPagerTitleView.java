// Stands in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * One title of a {@code CommonNavigator} (a View). While the pager moves, the title it leaves
 * gets onLeave and the one it comes to onEnter, with the fraction moved; then the page's title
 * gets onSelected and the others onDeselected.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
