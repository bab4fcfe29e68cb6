/*
 * Shows the text after the colon of each string item as the row title.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.AbstractLinearTextBinding;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class MnAdapter extends CommBindAdapter<String, AbstractLinearTextBinding> {

    public MnAdapter(Context context, int layoutResID, List<String> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(AbstractLinearTextBinding binding, int pos, String item) {
        // For "id:Name" the title is "Name", and for "a:b:c" it is "b". An item without a colon
        // leaves the previous title in place.
        if (item.contains(":")) {
            binding.title.setText(item.split(":")[1]);
        }
    }
}
