/*
 * Binds MnThirdListMode entries into single-text rows and sets each row's text to the entry's
 * category name, with no other views or click handling touched.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.ItemTextBinding;
import com.learn.coal.model.MnThirdListMode;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class ThirdAdapter extends CommBindAdapter<MnThirdListMode, ItemTextBinding> {

    public ThirdAdapter(Context context, int layoutResID, List<MnThirdListMode> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(ItemTextBinding binding, int pos, MnThirdListMode item) {
        binding.textView.setText(item.getCategoryName());
    }
}
