package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.R;

import java.util.List;

import library.adapter.baseadapter.CommonAdapter;
import library.adapter.baseadapter.ViewHoldHelper;

public class ListAdapter extends CommonAdapter<String> {

    /**
     * 每一项都是一个字符串
     *
     * @param context context
     * @param strings string datas in a list.
     */
    public ListAdapter(Context context, List<String> strings) {
        // The row layout is fixed here, so callers pass only the context and the strings.
        super(context, R.layout.list_item, strings);
    }

    @Override
    protected void convert(ViewHoldHelper helper, String item) {
    }
}
