/*
 * FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for a position
 * yet, and it keeps the ones it has added, so the list's instances are shown as they are.
 */
package library.adapter.baseadapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, page i being fragments.get(i).
 */
public class CommPagerFragmentAdapter extends FragmentPagerAdapter {

    protected Context mContext;
    private final List<Fragment> fragments;

    public CommPagerFragmentAdapter(Context context, FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mContext = context;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list shows no pages.
        return fragments == null ? 0 : fragments.size();
    }
}
