/*
 * instantiateItem takes a scrapped view of the position's type, or null, and lets getView build or
 * rebind the page; destroyItem detaches the page and queues it under its type. The scrap is never
 * trimmed.
 */
package library.adapter.baseadapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedList;

/**
 * PagerAdapter that recycles page views like a ListView adapter: a destroyed page's view is kept
 * by view type and handed back to getView as convertView for the next page of that type.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    private final SparseArray<LinkedList<View>> scrap = new SparseArray<>();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // poll returns null on an empty queue, so getView then gets null and must create the view.
        LinkedList<View> views = scrap.get(getItemViewType(position));
        View view = getView(position, views == null ? null : views.poll(), container);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The type is taken from the position at destroy time, so it must match the type the page
        // had when it was created.
        int type = getItemViewType(position);
        LinkedList<View> views = scrap.get(type);
        if (views == null) {
            views = new LinkedList<>();
            scrap.put(type, views);
        }
        views.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages of different types never share views. Override with getViewTypeCount() types.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public abstract View getView(int position, View convertView, ViewGroup container);
}
