/*
 * Shows local drawable images. Each item is a drawable resource id that convert puts straight into
 * the row's single ImageView, with no text or click handling.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.SingleImageBaseBinding;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class HeaderImgAdapter extends CommBindAdapter<Integer, SingleImageBaseBinding> {

    public HeaderImgAdapter(Context context, int layoutResID, List<Integer> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(SingleImageBaseBinding binding, int pos, Integer item) {
        binding.singleImageView.setImageResource(item);
    }
}
