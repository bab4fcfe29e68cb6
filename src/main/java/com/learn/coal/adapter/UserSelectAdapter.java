/*
 * Adapter for a list of UserInfoModel rows bound through LoginBinding; convert sets nothing, so
 * each row keeps the layout as inflated.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.LoginBinding;
import com.learn.coal.model.UserInfoModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;

/**
 * 描述: 用户选择框适配器
 */

public class UserSelectAdapter extends CommBindAdapter<UserInfoModel,LoginBinding>{

    /**
     * Set only by the four-argument constructor; stays 0 when the three-argument one is used.
     */
    private int mark;



    public UserSelectAdapter(Context context, int layoutRes, List<UserInfoModel> data) {
        super(context, layoutRes, data);
    }

    public UserSelectAdapter(Context context, int layoutRes, List<UserInfoModel> data,int mark) {
        super(context, layoutRes, data);
        this.mark=mark;
    }

    @Override
    protected void convert(LoginBinding binding, int pos, UserInfoModel item) {

    }
}
