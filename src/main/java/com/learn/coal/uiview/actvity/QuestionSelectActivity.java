/*
 * Shows the current question bank and a list of banks to choose from, with item clicks handled by
 * QuestiongSelectVm. The current bank comes from GlobalState.currentQuestion or, failing that,
 * from the copy saved through SpManager. updateItem refreshes the header when the view model
 * reports a new choice with code 1.
 */
package com.learn.coal.uiview.actvity;

import android.graphics.Color;

import com.learn.coal.R;
import com.learn.coal.model.QuestionwBean;
import com.learn.coal.vm.QuestiongSelectVm;

import library.app.GlobalState;
import library.tools.commontools.StatusBarUtil;
import library.tools.manager.SpManager;
import library.view.BaseActivity;

public class QuestionSelectActivity extends BaseActivity<QuestiongSelectVm> {
    private QuestionwBean question;

    @Override
    protected Class<QuestiongSelectVm> getViewModelClass() {
        return QuestiongSelectVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_select;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setWindowStatusBarColor(this, Color.parseColor("#517BFF"));
        viewModel.bind.headerLayout.setBackgroundColor(Color.parseColor("#517BFF"));
        viewModel.bind.scrollView.smoothScrollTo(0, 0);
        viewModel.bind.questionListView.setAdapter(viewModel.getAdapter());
        viewModel.bind.questionListView.setOnItemClickListener(viewModel);
        // Falls back to the saved bank and writes it back to GlobalState, so later reads skip
        // storage. If neither exists, the header shows a fixed old-bank title and an empty count.
        question = GlobalState.currentQuestion;
        if (question == null){
            QuestionwBean selectQuestionwBean = SpManager.getSelectQuestionwBean();
            if (selectQuestionwBean != null){
                question = selectQuestionwBean;
                GlobalState.currentQuestion = question;
            }
        }

        if (question != null){
            viewModel.bind.questionCountText.setText("当前题库共有 " + question.getQuestContent());
            viewModel.bind.questionTitleText.setText(question.getQuestionTitle());
        }else {
            viewModel.bind.questionTitleText.setText("旧版题库");
            viewModel.bind.questionCountText.setText("");
        }
    }


    @Override
    public void updateItem(Object data, int i) {
        // Code 1 carries the chosen QuestionwBean and updates the header here; all other codes go
        // to the base class.
        if (i != 1) {
            super.updateItem(data, i);
        }
        if (i == 1) {
            QuestionwBean questionwBean = (QuestionwBean) data;
            viewModel.bind.questionTitleText.setText(questionwBean.getQuestionTitle() + "");
            viewModel.bind.questionCountText.setText("当前题库共有 " + questionwBean.getQuestContent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list each time the screen returns to the foreground.
        viewModel.getQuestionList();
    }
}
