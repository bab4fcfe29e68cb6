/*
 * Study tab screen. Setup asks TabStudyVm for its study items, sizes the top bar's logo and routes
 * taps on eight entry views to onClick, which maps each view id to a type code for
 * viewModel.onClickFather. While GlobalState.currentQuestion is null, a popup filled by
 * StudyPopupCallback offers question-bank selection. onResume refreshes the bar and, in review
 * mode with at least eight study types loaded, calls clickFirstIcon(0).
 */
package com.learn.coal.uiview.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.vm.TabStudyVm;
import com.telvevo.androidbaselibrary.popup.PopupHelper;

import library.app.GlobalState;
import library.tools.glidetools.GlideUtils;
import library.tools.viewwidget.NotchInScreen;
import library.view.BaseFragment;

public class TabStudyFragment extends BaseFragment<TabStudyVm> {


    @Override
    protected int getLayoutId() {
        return R.layout.tab4;
    }

    @Override
    protected Class<TabStudyVm> getViewModelClass() {
        return TabStudyVm.class;
    }

    @Override
    protected void initView() {
        viewModel.getStudyItme();
        int width = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        int height = getResources().getDimensionPixelOffset(R.dimen.dimen_55dp);

        // Same logo sizing as the party tab: dimen_40dp by dimen_55dp, shrunk to dimen_29dp by
        // dimen_40dp when any notch check is true.
        if (NotchInScreen.hasNotchInOppo(context) ||
                NotchInScreen.hasNotchInScreen(context) || NotchInScreen.hasNotchInScreenAtVoio(context)) {
            width = getResources().getDimensionPixelOffset(R.dimen.dimen_29dp);
            height = getResources().getDimensionPixelOffset(R.dimen.dimen_40dp);
        }
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().width = (width);
        viewModel.bind.topLayout.getLeftImageView().getLayoutParams().height = (height);
        viewModel.bind.topLayout.setLeftImageOnClickListener(this);
        viewModel.bind.topLayout.setBackgroundColor(Color.WHITE);
        viewModel.bind.mryl.setOnClickListener(this);
        viewModel.bind.mkaq.setOnClickListener(this);
        viewModel.bind.bktk.setOnClickListener(this);
        viewModel.bind.kslx.setOnClickListener(this);
        viewModel.bind.mnks.setOnClickListener(this);
        viewModel.bind.ddjs.setOnClickListener(this);
        viewModel.bind.ksjy.setOnClickListener(this);
        viewModel.bind.wdct.setOnClickListener(this);
        // The popup is anchored on the top bar and appears each time initView runs while
        // GlobalState.currentQuestion is still null.
        if(GlobalState.currentQuestion==null) {
            View popupView = View.inflate(context, R.layout.select_pop_item, null);
            PopupHelper.getInstance().showPopup(viewModel.bind.topLayout, popupView, new StudyPopupCallback(this));
        }
    }

    @Override
    public <T> void update(T obj) {
    }



    @Override
    public void onClick(View v) {
        // super.onClick runs first for every tap, including left_image, which maps to no type.
        super.onClick(v);
        // type stays -1 for left_image and for any unlisted id, so onClickFather is skipped; for
        // example, a tap on kslx yields 6 and calls onClickFather(6).
        int type=-1;
         switch (v.getId()){
             case R.id.left_image:
                 break;
             case R.id.mryl:
                 type = 0;
                 break;
             case R.id.kslx:
                 type = 6;
                 break;
             case R.id.mkaq:
                 type = 2;
                 break;
             case R.id.ddjs:
                 type = 1;
                 break;
             case R.id.ksjy:
                 type = 3;
                 break;
             case R.id.wdct:
                 type = 5;
                 break;
             case R.id.bktk:
                 type = 4;
                 break;
             case R.id.mnks:
                 type = 7;
                 break;

        }
        if(type>=0) {
            viewModel.onClickFather(type);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String name="";
        if (!TextUtils.isEmpty(GlobalState.systemImages.getNickName())){
            name = GlobalState.systemImages.getNickName();
        }else {
            name = getString(R.string.app_name);
        }
        viewModel.bind.topLayout.setMidText(name);
        GlideUtils.loadImage(context,GlobalState.systemImages.getLogoUrl(),viewModel.bind.topLayout.getLeftImageView(),0);
        // The size check guards the review-mode path: with fewer than eight study types, or none
        // loaded yet, clickFirstIcon is not called.
        if(GlobalState.studyTypes!=null && GlobalState.studyTypes.size()>=8) {
            if(GlobalState.reviewMode) {
                viewModel.clickFirstIcon(0);
            }
        }

    }
}
