/*
 * Maps positions to view types and view types to item layout resources for multi-type adapters.
 */
package library.adapter.baseadapter.recyclerbasic;

/**
 * 多类型加载的接口
 */

public interface IRecycleMultiItems<T> {
    public int getItemViewType(int position);

    public int getItemLayoutId(int viewType);

    public int getViewTypeCount();
}
