/*
 * Shows each string as the text content of an image-and-text row. convert sets only the text, so
 * the image stays as the layout defines it.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.ImageTextBinding;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class UpVersionAdapter extends CommBindAdapter<String, ImageTextBinding> {

    public UpVersionAdapter(Context context, int layoutResID, List<String> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(ImageTextBinding binding, int pos, String item) {
        binding.textContent.setText(item);
    }

}
