/*
 * Shows the "mine" tab: a profile header and a list of entries that are all routed through one
 * onClick. Most entries fill a single Intent and share the startIntent call at the end, while the
 * ranking and footprint entries call viewModel.openMyRecord with 1 or 2 and return first. onResume
 * rebinds the user info from GlobalState and picks the avatar drawable from the user's headImg
 * value.
 */
package com.learn.coal.uiview.fragment;

import android.content.Intent;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.uiview.actvity.PublicSuggestionActivity;
import com.learn.coal.uiview.actvity.QuestionSelectActivity;
import com.learn.coal.uiview.actvity.ReciverActivity;
import com.learn.coal.uiview.actvity.SettingActivity;
import com.learn.coal.uiview.actvity.UserInfoActivity;
import com.learn.coal.vm.TabOwnVm;

import library.app.GlobalState;
import library.tools.commontools.CommUtil;
import library.view.BaseFragment;

public class TabOwnFragment extends BaseFragment<TabOwnVm> {


    @Override
    protected int getLayoutId() {
        return R.layout.tab5;
    }

    @Override
    protected Class<TabOwnVm> getViewModelClass() {
        return TabOwnVm.class;
    }


    @Override
    protected void initView() {

        // Every registered view has a matching case in onClick.
        viewModel.bind.kzxxView.setOnClickListener(this);
        viewModel.bind.phbView.setOnClickListener(this);
        viewModel.bind.reciverView.setOnClickListener(this);
        viewModel.bind.qzjyView.setOnClickListener(this);
        viewModel.bind.questionSelectView.setOnClickListener(this);
        viewModel.bind.settingView.setOnClickListener(this);
        viewModel.bind.topLayout.setOnClickListener(this);
        viewModel.bind.wdzjView.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.kzxx:
                // The mark extra of 1 tells this entry apart from qzjy, which opens the same
                // activity without it.
                intent.putExtra("mark", 1);
                intent.setClass(context, PublicSuggestionActivity.class);
                break;
            case R.id.qzjy:
                intent.setClass(context, PublicSuggestionActivity.class);
                break;
            case R.id.questionSelect:
                intent.setClass(context, QuestionSelectActivity.class);
                break;
            /** 点击外层的布局*/
            case R.id.topLayout:
                intent.setClass(context, UserInfoActivity.class);
                break;
            /** 排行榜*/
            case R.id.phb:
                // Returns here so the empty Intent is not started; the record screen is opened
                // through the view model instead.
                viewModel.openMyRecord(1);
                return;
            /** 收件人*/
            case R.id.reciver:
                intent.setClass(context, ReciverActivity.class);
                break;
            /** 我的足迹*/
            case R.id.wdzj:
                viewModel.openMyRecord(2);
                return;
            /** 设置*/
            case R.id.setting:
                intent.setClass(context, SettingActivity.class);
                break;
        }
        startIntent(intent, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any exception in this block skips the remaining steps without a message, leaving the
        // earlier views as they were.
        try {
            viewModel.bind.setInfoModel(GlobalState.userInfo);
            // The upgrade view and the recipient entry are opposite: userType 1 hides the upgrade
            // view and also hides the recipient entry.
            viewModel.bind.upgradeView.setVisibility(GlobalState.userInfo.getUserType() == 1 ? View.GONE : View.VISIBLE);
            /** 收件人信箱*/
            viewModel.bind.reciverView.setVisibility(GlobalState.userInfo.getUserType() != 1 ? View.VISIBLE : View.GONE);
            /** 头像*/
            int head = CommUtil.getImageIdByName("pic_a_head_gir" + GlobalState.userInfo.getHeadImg());
            viewModel.bind.headImage.setImageResource(head);
        } catch (Exception e) {

        }
    }

    /**
     * Data from the view model is ignored; this tab refreshes itself only in onResume.
     */
    @Override
    public <T> void update(T data) {

    }

}
