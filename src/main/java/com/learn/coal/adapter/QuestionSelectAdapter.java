/*
 * Lists question titles from QuestionwResponse in two-text rows. The first text gets the title and
 * the second is cleared.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.TextPairBinding;
import com.learn.coal.model.QuestionwResponse;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

public class QuestionSelectAdapter extends CommBindAdapter<QuestionwResponse.QuestionListBean, TextPairBinding> {

    public QuestionSelectAdapter(Context context, int layoutResID, List<QuestionwResponse.QuestionListBean> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(TextPairBinding binding, int pos, QuestionwResponse.QuestionListBean item) {
        binding.firstText.setText(item.getQuestionTitle());
        // Cleared on every bind so a recycled row never keeps an old value in the second text.
        binding.secondText.setText("");
    }
}
