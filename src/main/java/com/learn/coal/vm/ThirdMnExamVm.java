/*
 * Backs the list of second-level categories. Its owner sets categoryOneType, mark and list, and
 * the lazily built adapter shows the list. A tapped row opens ProblemActivity with the mark, the
 * first-level code, and that row's code and name.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.learn.coal.R;
import com.learn.coal.adapter.ThirdAdapter;
import com.learn.coal.binding.ExamBinding;
import com.learn.coal.model.MnThirdListMode;
import com.learn.coal.uiview.actvity.ProblemActivity;

import java.util.ArrayList;
import java.util.List;

import library.viewmodel.BaseVModel;

public class ThirdMnExamVm extends BaseVModel<ExamBinding> implements AdapterView.OnItemClickListener {
    public String categoryOneType;
    public int mark;
    private ThirdAdapter adapter;
      /**
       * Built once over list on the first call. Later calls return the same adapter.
       */
      public ThirdAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ThirdAdapter(mContext, R.layout.activity_thirdlistitem, list);
        }
        return adapter;
    }
    /**
     * Indexed by the click position in onItemClick, so its order must match the rows the adapter
     * shows.
     */
    public List<MnThirdListMode> list = new ArrayList<>();

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(mContext, ProblemActivity.class);
        // The mark that opened this screen is passed on unchanged. The tab callers set 0 or 2.
        intent.putExtra("mark", mark);
        intent.putExtra("categoryOne", categoryOneType);
        intent.putExtra("categoryTwo", list.get(position).getCategoryCode());
        intent.putExtra("title", list.get(position).getCategoryName());
        updataView.startIntent(intent, false);
    }
}
