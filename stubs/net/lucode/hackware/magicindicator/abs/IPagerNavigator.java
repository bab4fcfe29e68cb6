// Stands in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator).
package net.lucode.hackware.magicindicator.abs;

/** What a {@code MagicIndicator} shows: gets the pager's moves. */
public interface IPagerNavigator {
    /** Called once the navigator is placed in the indicator. */
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
