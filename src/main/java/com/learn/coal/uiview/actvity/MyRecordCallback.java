/*
 * Turns the config list from MyRecordVm into the tab setup of MyRecordActivity. It decides whether
 * initTabs gets true and the record tab is shown.
 */
package com.learn.coal.uiview.actvity;

import android.view.View;

import com.learn.coal.R;
import com.learn.coal.model.CommonConfigEntity;
import com.learn.coal.vm.MyRecordVm;

import java.util.List;

class MyRecordCallback implements MyRecordVm.CallBack {
    final MyRecordActivity activity;
    MyRecordCallback(MyRecordActivity acitivity){
        this.activity=acitivity;
    }

    @Override
    public void onSuccess(Object itemData) {
        List<CommonConfigEntity> commonConfigEntityList= (List<CommonConfigEntity>) itemData;
        CommonConfigEntity configEntity=null;
        // Picks the first entity with configType 1. Resetting to null each pass means no match
        // leaves it null. For example, types [2, 1] select the second entry.
        for (int i=0;i<commonConfigEntityList.size();i++){
            configEntity=commonConfigEntityList.get(i);
            if(configEntity.getConfigType()==1){
                break;
            }
            configEntity=null;
        }
        if(configEntity!=null){
            // Open 0 enables the tabs. Any other value, no type-1 entry, or an error all call
            // initTabs(false).
            if(configEntity.getOpen()==0){
                activity.initTabs(true);
                activity.viewModel.bind.tabRecord.setVisibility(View.VISIBLE);//设置积分排行可见
                activity.viewModel.bind.tabRank.setBackground(activity.getResources().getDrawable(R.drawable.newstopcenterbgsel));//默认选中第一个
            }else{//积分排行未开启
                activity.initTabs(false);
            }
        }else{
            activity.initTabs(false);
        }
    }

    @Override
    public void onError() {
        activity.initTabs(false);
    }
}
