/*
 * Shows one ranking list, loaded by RankingListItemVm for a pair of category strings plus flag and
 * recoderType taken from the fragment arguments. initView wires the list adapter through
 * RankingListSelectHandler, so tapping a row opens a selection dialog whose RankSelectListener
 * calls back into openRankDetail. The tab group is wired to TimesCheckListener and the rules link
 * to RuleClickListener. The list reloads on event 20016 and on setCurrentType, the latter only
 * once initView has run. When flag is 1 the screen switches to personal/department tabs, shows the
 * rules link and hides sharing.
 */
package com.learn.coal.uiview.fragment.tabrecordchild.tabnewschild;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.dialog.CommonDialogFragment;
import com.learn.coal.uiview.actvity.IntegralRankDetaileActivity;
import com.learn.coal.vm.RankingListItemVm;

import library.tools.commontools.LogUtils;
import library.view.BaseFragment;
import library.viewmodel.EventModel;

/**
 * 排行榜内容
 */
@SuppressLint("ValidFragment")
public class RankingListItemFragmnet extends BaseFragment<RankingListItemVm> {
    public String bigType;
    public String childType;//子分类
    /**
     * A value of 1 selects the personal/department variant of the screen; any other value gets the
     * default tabs, no rules link and a visible share text.
     */
    public int flag = 0;
    /**
     * Set at the end of argument reading in initView; until then setCurrentType only updates the
     * arguments, and initView later loads with them.
     */
    public boolean isInitialized = false;
    private int recoderType;
    /**
     * Created with the fragment but attached only in the flag 1 layout, where a click opens
     * showRuleDialog.
     */
    private View.OnClickListener ruleClickListener = new RuleClickListener(this);

    @Override
    protected Class<RankingListItemVm> getViewModelClass() {
        return RankingListItemVm.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rankinglistchilditem;
    }

    @Override
    protected void initView() {
        // Arguments come from newInstance, with the types of a later setCurrentType.
        bigType = getArguments().getString("bigType");
        childType = getArguments().getString("childType");
        flag = getArguments().getInt("flag");
        recoderType = getArguments().getInt("recoderType");
        isInitialized = true;
        LogUtils.d("页面加载数据 " + bigType + " -- " + childType);
        if (flag == 1) {
            viewModel.bind.shareText.setVisibility(View.GONE);
        }
        // The listener is attached even when flag 1 has hidden the share text; onClick only acts
        // on the view whose id is share.
        viewModel.bind.shareText.setOnClickListener(this);
        viewModel.bind.rankingList.setAdapter(viewModel.getAdapter(new RankingListSelectHandler(this)));
        viewModel.getData(bigType, childType, flag, recoderType);
        viewModel.bind.tabGroup.setOnCheckedChangeListener(new TimesCheckListener(this));
        if (flag == 1) {
            viewModel.bind.tabMyButton.setText("个人排名");
            viewModel.bind.tabAllButton.setText("部门排名");
            viewModel.bind.rulesText.setVisibility(View.VISIBLE);
            viewModel.bind.rulesText.setOnClickListener(ruleClickListener);
        } else {
            viewModel.bind.rulesText.setVisibility(View.GONE);
        }
        // Gives the bottom bar focus, also in touch mode, so initial focus lands there rather than
        // on another view of the layout.
        viewModel.bind.bottomBar.setFocusable(true);
        viewModel.bind.bottomBar.setFocusableInTouchMode(true);
        viewModel.bind.bottomBar.requestFocus();
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    @Override
    public void onEventMainThread(EventModel msg) {
        // Event 20016 reloads with the current fields, which setCurrentType may have changed since
        // initView.
        if (msg.eventType == 20016) {
            if (viewModel != null) {
                viewModel.getData(bigType, childType, flag, recoderType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.share) {
            viewModel.doShare();
        }
    }

    /**
     * initView reads all four values back from these arguments, so a fragment made with the
     * no-argument constructor has none for it to read.
     */
    public static RankingListItemFragmnet newInstance(String bigType, String childType, int recoderType, int flag) {
        RankingListItemFragmnet fragment = new RankingListItemFragmnet();
        Bundle bundle = new Bundle();
        bundle.putString("bigType", bigType);
        bundle.putString("childType", childType);
        bundle.putInt("flag", flag);
        bundle.putInt("recoderType", recoderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCurrentType(String bigType, String childType) {
        LogUtils.d("加载数据 " + bigType + " -- " + childType);
        this.bigType = bigType;
        this.childType = childType;
        Bundle args = getArguments();
        args.putString("bigType", bigType);
        args.putString("childType", childType);
        // The types go into the arguments from newInstance, which keep flag and recoderType.
        setArguments(args);
        if (viewModel != null && isInitialized) {
            viewModel.getData(this.bigType, this.childType, flag, recoderType);
        }
    }

    /**
     * Only acts when isMine is true: it starts the detail activity with the user id, record type,
     * date and, when present, the department title; other calls just log.
     */
    final void openRankDetail(boolean isMine, int userId, String department, int recoderType, String currentDate) {
        LogUtils.d("rank click " + isMine);
        if (isMine) {
            Intent intent = new Intent(context, IntegralRankDetaileActivity.class);
            intent.putExtra("integralRankFlag", !isMine ? 1 : 0);
            intent.putExtra("integralRankUserId", userId);
            intent.putExtra("integralRankRecoderType", recoderType);
            intent.putExtra("integralRankStartDate", currentDate);
            LogUtils.d("rank click " + intent.toString());
            if (department != null) {
                intent.putExtra("integralRankDepartTitle", department);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((Activity) context).startActivity(intent);
        }
    }

    /**
     * Shows a fixed scoring-rules dialog with a single confirm button, tagged 1 in the fragment
     * manager.
     */
    final void showRuleDialog() {
        CommonDialogFragment commonDialogFragment = new CommonDialogFragment(getActivity(),
                "积分规则",
                "1.每日一题：答对每题1分+参与积分5分\n" +
                        "2.浏览新闻：每篇2分，每日上限10分\n" +
                        "3.每月一考：达到合格率，每题1分\n" +
                        "4.日常练习：达到合格率，每题1分\n" +
                        "5.部门积分：各项平均分乘以各项部门参与率之和",
                null, "确认", null);
        commonDialogFragment.show(
                getFragmentManager(), "1");
    }
}
