/*
 * Holds a public fragment list, created empty, and a private pager adapter field for a news tab
 * binding.
 */
package com.learn.coal.vm;

import android.support.v4.app.Fragment;

import com.learn.coal.binding.NewsTabBinding;

import java.util.ArrayList;
import java.util.List;

import library.adapter.baseadapter.CommPagerFragmentAdapter;
import library.viewmodel.BaseVModel;

public class NewsTab1Vm extends BaseVModel<NewsTabBinding> {

    public List<Fragment> listFragment;
    private CommPagerFragmentAdapter fragmentAdapter;

    public NewsTab1Vm() {
        listFragment = new ArrayList<>();
    }


}
