/*
 * One screen reused to edit a single profile field, chosen by the "mark" intent extra. Each case
 * sets the title, initial text, hint, input type, optional length limit and its own save listener
 * on the right-hand title text. The mark is stored on the view model before the switch, so code
 * there can tell which field is being edited.
 */
package com.learn.coal.uiview.actvity;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.ChangePhoneVm;

import library.view.BaseActivity;

public class ChangePhoneActivity extends BaseActivity<ChangePhoneVm> {
    @Override
    protected Class<ChangePhoneVm> getViewModelClass() {
        return ChangePhoneVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changephone;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, which matches no case, so the screen keeps its layout defaults
        // and no save listener is set.
        viewModel.mark = getIntent().getIntExtra("mark", 0);
        switch (viewModel.mark) {
            case 1://手机号
                viewModel.bind.navigatorBar.setMidText("修改手机号");
                // setText runs before setFilters here, so an initial value longer than 11
                // characters is not cut. In cases 3 to 6 the filter is set first, and
                // TextView.setText applies input filters, so their initial text is truncated to
                // the limit.
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("PHONE"));
                viewModel.bind.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new PhoneSaveClickListener(this));
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2://工龄
                viewModel.bind.navigatorBar.setMidText("修改工龄");
                // This case sets no length filter. The 0 to 99 range appears only in the hint.
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("GL"));
                viewModel.bind.phoneEdit.setHint("请输入工龄（0-99）");
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new AgeCheckClickListener(this));
                break;
            case 3://个性签名
                // Set before setText, so a stored signature longer than 20 characters is shown cut
                // to 20.
                viewModel.bind.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                viewModel.bind.navigatorBar.setMidText("修改个性签名");
                viewModel.bind.phoneEdit.setHint("请输入个性签名（最多20字）");
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("GXQM"));
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new ChangePhoneSaveClickListener(this));
                break;
            case 4://荣誉奖项
                viewModel.bind.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                viewModel.bind.navigatorBar.setMidText("荣誉奖项");
                viewModel.bind.phoneEdit.setHint("请输入荣誉奖项");
                // Cases 4, 5 and 6 read their starting text from the same "PHONE" extra as case 1.
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("PHONE"));
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new ChangePhoneConfirmClickListener(this));
                break;
            case 5://学历
                viewModel.bind.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                viewModel.bind.navigatorBar.setMidText("学历");
                viewModel.bind.phoneEdit.setHint("请输入学历");
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("PHONE"));
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new ChangePhoneSubmitClickListener(this));
                break;
            case 6://职称
                viewModel.bind.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                viewModel.bind.navigatorBar.setMidText("职称");
                viewModel.bind.phoneEdit.setHint("请输入职称");
                viewModel.bind.phoneEdit.setText(getIntent().getStringExtra("PHONE"));
                viewModel.bind.phoneEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                viewModel.bind.navigatorBar.setRightTextOnClickListener(new ChangePhoneOkClickListener(this));
                break;
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void updateItem(Object o, int position) {

    }
}
