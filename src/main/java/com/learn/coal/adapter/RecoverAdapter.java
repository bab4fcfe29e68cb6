/*
 * Binds each ErrorListModel row into a two-text layout: the category name goes in the first text
 * and the count in the second.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.TextPairBinding;
import com.learn.coal.model.ErrorListModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class RecoverAdapter extends CommBindAdapter<ErrorListModel, TextPairBinding> {

    public RecoverAdapter(Context context, int layoutResID, List<ErrorListModel> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(TextPairBinding binding, int pos, ErrorListModel item) {
        binding.firstText.setText(item.getCategoryName());
        // Appending an empty string passes a String, so setText never gets a bare int, which
        // TextView would read as a string resource id.
        binding.secondText.setText(item.getNumber()+"");
    }
}
