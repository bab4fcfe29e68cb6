/*
 * Profile screen. initView binds GlobalState.userInfo, makes the activity the click handler for
 * the rows and the avatar button, and queues MSG_LOAD_DATA on the view model's handler. onClick
 * either opens a view-model picker or time selector, or launches ChangePhoneActivity with the
 * row's current text and a mark number. onResume refreshes sex, head image and post from the
 * global user, and onDestroy calls the view model's destroy before the base teardown.
 */
package com.learn.coal.uiview.actvity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.UserInfoVm;

import library.app.GlobalState;
import library.tools.commontools.CommUtil;
import library.view.BaseActivity;

public class UserInfoActivity extends BaseActivity<UserInfoVm> {
    @Override
    protected Class<UserInfoVm> getViewModelClass() {
        return UserInfoVm.class;
    }

    @Override
    protected void initView() {
        viewModel.bind.phoneLayout.setOnClickListener(this);
        viewModel.bind.birthdayLayout.setOnClickListener(this);
        // The binding starts from whatever the global user holds at creation; onResume re-reads
        // several of its fields on every return.
        viewModel.bind.setUserInfo(GlobalState.userInfo);
        viewModel.initHeaderImg();
        viewModel.bind.jgLayout.setOnClickListener(this);
        viewModel.bind.glLayout.setOnClickListener(this);
        viewModel.bind.gxqmLayout.setOnClickListener(this);
        viewModel.bind.ryjxLayout.setOnClickListener(this);
        viewModel.bind.xueliLayout.setOnClickListener(this);
        viewModel.bind.zhichengLayout.setOnClickListener(this);
        viewModel.bind.zzmmLayout.setOnClickListener(this);
        viewModel.bind.timeLayout.setOnClickListener(this);
        viewModel.bind.changeImg.setOnClickListener(this);
        // Loading is posted to the handler's queue instead of running inline, so it happens after
        // initView returns.
        viewModel.mHandler.sendEmptyMessage(UserInfoVm.MSG_LOAD_DATA);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activityuserinfo;
    }

    @Override
    public void handleData(Object o, int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.changeImg:
                viewModel.showImgPop();
                break;
            // These ids share the editor launch below and differ only in the mark and text extra
            // set for each.
            case R.id.phoneLayout:
            case R.id.gxqmLayout:
            case R.id.zhichengLayout:
            case R.id.xueliLayout:
            case R.id.ryjxLayout:
            case R.id.glLayuout:
                Intent intent = new Intent(currentActivity, ChangePhoneActivity.class);
                // tells ChangePhoneActivity which field is being edited
                int mark = 1;
                if (view.getId() == R.id.gxqmLayout) {
                    mark = 3;
                    // Concatenating with "" turns the CharSequence into a String; a null text
                    // would become "null".
                    String content = "" + viewModel.bind.gxqmText.getText();
                    // Mark 3 sends its current text under the GXQM key.
                    intent.putExtra("GXQM", content);
                } else if (view.getId() == R.id.glLayuout) {
                    mark = 2;
                    String content = "" + viewModel.bind.glText.getText();
                    if (!TextUtils.isEmpty(content)) {
                        // Strips the 年 unit so only the number is sent; for example "12年" becomes
                        // "12".
                        content = content.replace("年", "");
                    }
                    intent.putExtra("GL", content);
                } else if (view.getId() == R.id.phoneLayout) {
                    String content = "" + viewModel.bind.phoneText.getText();
                    // Marks 1, 4, 5 and 6 all send their text under the same PHONE key, so only
                    // mark tells the editor which field it has.
                    intent.putExtra("PHONE", content);
                } else if (view.getId() == R.id.ryjxLayout) {
                    mark = 4;
                    String content = "" + viewModel.bind.ryjxText.getText();
                    intent.putExtra("PHONE", content);
                } else if (view.getId() == R.id.xueliLayout) {
                    mark = 5;
                    String content = "" + viewModel.bind.xueliText.getText();
                    intent.putExtra("PHONE", content);
                } else if (view.getId() == R.id.zhichengLayout) {
                    mark = 6;
                    String content = "" + viewModel.bind.zhichengText.getText();
                    intent.putExtra("PHONE", content);
                } else {
                    mark = 0;
                }
                intent.putExtra("mark", mark);
                startActivityWithFlags(intent, false);
                break;
            case R.id.jgLayout:
                viewModel.showPickerView();
                break;
            case R.id.timeLayout:
                // The shared time selector is told which date to edit by its argument: 0 for
                // timeLayout and 1 for birthdayLayout.
                viewModel.showTimeSelect(0);
                break;
            case R.id.birthdayLayout:
                viewModel.showTimeSelect(1);
                break;
            case R.id.zzmmLayout:
                viewModel.showZzMm();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The view model's destroy runs before the base class tears the activity down.
        if (viewModel != null) {
            viewModel.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception during the refresh is swallowed, for example a null post or a post such as
        // "a-" with nothing after the dash, and the affected fields keep their previous text.
        try {
            viewModel.bind.sexText.setText(GlobalState.userInfo.getSex());
            // Looks up a drawable id by name: the fixed prefix plus the stored head-image value;
            // for example, a value of 2 gives pic_a_head_gir2.
            int resId = CommUtil.getImageIdByName("pic_a_head_gir" +
                    GlobalState.userInfo.getHeadImg());
            viewModel.bind.headImg.setImageResource(resId);
            if (GlobalState.userInfo.getUserPost().contains("-")) {
                // Shows only the part after the first dash: "A-B" shows "B", and "A-B-C" shows
                // "B".
                viewModel.bind.postText.setText(GlobalState.userInfo.getUserPost().split("-")[1]);
            } else {
                viewModel.bind.postText.setText(GlobalState.userInfo.getUserPost());
            }
        } catch (Exception e) {

        }
    }
}
