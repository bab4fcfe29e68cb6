/*
 * Study tab: a title bar with a logo and a grid of practice entries. initView sizes the logo for
 * notched screens and routes every entry click to onClick. onClick opens ProblemActivity with a
 * title and question category, or MnExamActivity or ErrorActivity for the exam and wrong-answer
 * entries. onResume refreshes the title and logo from GlobalState.
 */
package com.learn.coal.uiview.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.uiview.actvity.ErrorActivity;
import com.learn.coal.uiview.actvity.MnExamActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.vm.TabStudyVm;

import library.app.GlobalState;
import library.app.QuestionCategory;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.NotchInScreen;
import library.view.BaseFragment;

public class TabStudy extends BaseFragment<TabStudyVm> {
    private TabStudyVm vm;

    @Override
    protected void initView() {
        vm = viewModel;
        int wid = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int hig = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);
        //加入刘海
            if (NotchInScreen.hasNotchInOppo(context) || NotchInScreen.hasNotchInScreen(context) || NotchInScreen.hasNotchInScreenAtVoio(context)) {
                // If any of the three notch checks is true, the logo shrinks from 40 by 55 dp to
                // 29 by 40 dp.
                wid = getResources().getDimensionPixelOffset(R.dimen.dimen_29dp);
                hig = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
            }
        vm.bind.titleBar.getLeftImageView().getLayoutParams().width = wid;
        vm.bind.titleBar.getLeftImageView().getLayoutParams().height = hig;

        vm.bind.titleBar.setLeftImageOnClickListener(this);
        //设置顶部状态栏颜色
        vm.bind.titleBar.setBackgroundColor(Color.WHITE);

        vm.bind.mryl.setOnClickListener(this);
        vm.bind.mkaq.setOnClickListener(this);
        vm.bind.bktk.setOnClickListener(this);

        vm.bind.kslx.setOnClickListener(this);
        vm.bind.mnks.setOnClickListener(this);
        vm.bind.ddjs.setOnClickListener(this);
        vm.bind.ksjy.setOnClickListener(this);

        vm.bind.wdct.setOnClickListener(this);
    }

    /**
     * Beans delivered here are ignored.
     */
    @Override
    public <T> void update(T bean) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title falls back to the app name when the nickname is null or empty.
        String title = !TextUtils.isEmpty(GlobalState.systemImages.getNickName()) ? GlobalState.systemImages.getNickName() : getString(R.string.app_name);
        vm.bind.titleBar.setMidText(title);
        GlideUtils.loadImage(context, GlobalState.systemImages.getLogoUrl(), vm.bind.titleBar.getLeftImageView(), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tab4;
    }

    @Override
    protected Class<TabStudyVm> getViewModelClass() {
        return TabStudyVm.class;
    }

    @Override
    public void onClick(View v) {
        // The intent targets ProblemActivity by default, and the exam and wrong-answer branches
        // retarget it with setClass. An id that matches no case still starts ProblemActivity, with
        // no extras.
        Intent i = new Intent(context, ProblemActivity.class);
        super.onClick(v);
        switch (v.getId()) {
            // A logo click returns before startIntent, so only super.onClick acts on it.
            case R.id.left_image:
                return;
            case R.id.mryl:
                i.putExtra("title", "每日一题");
                i.putExtra("categoryOne", QuestionCategory.EVERYDAY);
                break;
            case R.id.ddjs:
                i.putExtra("title", "党的建设");
                i.putExtra("categoryOne", QuestionCategory.PARTY_BUILDING);
                break;
            case R.id.mkaq:
                i.putExtra("title", "煤矿安全");
                i.putExtra("categoryOne", QuestionCategory.COAL_MINE_SAFETY);
                break;
            case R.id.bktk:
                i.putExtra("title", "本矿题库");
                i.putExtra("categoryOne", QuestionCategory.THIS_MINE_QUESTION);
                break;
            case R.id.kslx:
                i.putExtra("title", "快速练习");
                i.putExtra("categoryOne", QuestionCategory.QUICK_PRACTICE);
                break;
            case R.id.mnks:
                i.setClass(context, MnExamActivity.class);
                // MnExamActivity gets mark 2 and no title or category extras.
                i.putExtra("mark", 2);
                break;
            case R.id.ksjy:
                i.putExtra("title", "矿山救援");
                i.putExtra("categoryOne", QuestionCategory.MINE_RESCUE);
                break;
            case R.id.wdct:
                // ErrorActivity gets only a title and no category.
                i.setClass(context, ErrorActivity.class);
                i.putExtra("title", "我的错题");
                break;
        }
        startIntent(i, false);
    }

}
