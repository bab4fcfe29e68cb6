/*
 * Lists the SubListBean entries of a Rank12Model and shows only each entry's category name in the
 * childInfo text. No click handling or selection state is kept here.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.ChildInfoBinding;
import com.learn.coal.model.Rank12Model;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class PopNewSelectAdapter extends CommBindAdapter<Rank12Model.SubListBean, ChildInfoBinding> {

    public PopNewSelectAdapter(Context context, int layoutResID, List<Rank12Model.SubListBean> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(ChildInfoBinding binding, int pos, Rank12Model.SubListBean item) {
        binding.childInfo.setText(item.getCategoryName());
    }
}
