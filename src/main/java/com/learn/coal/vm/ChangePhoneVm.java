/*
 * Edits one field of the user profile. savePhone puts the value into the field of a fresh
 * UserInfoBean that mark selects, and changeUserInfo sends it in a PUT_POST request. On success
 * the same field is copied into GlobalState.userInfo, the whole profile is saved as JSON in
 * SpManager and the view is told to update. mark is read both when sending and again when the
 * response arrives.
 */
package com.learn.coal.vm;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.learn.coal.bean.UserInfoBean;
import com.learn.coal.binding.ChangePhoneBinding;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * 修改手机号
 */
public class ChangePhoneVm extends BaseVModel<ChangePhoneBinding> {
    // edited field: 1 mobile, 2 working age, 3 signature, 4 honours, 5 education, 6 technical title
    public int mark;
    /**
     * Serializes GlobalState.userInfo for the stored userInfo string.
     */
    private Gson gson = new GsonBuilder().create();

    /**
     * value holds whichever field mark selects, not only a mobile number. A mark outside 1–6 sends
     * an empty UserInfoBean.
     */
    public void savePhone(String value) {
        UserInfoBean userInfo = new UserInfoBean();
        switch (mark) {
            case 1:
                userInfo.setMobile(value);
                break;
            case 2:
                userInfo.setWorkingAge(value);
                break;
            case 3:
                userInfo.setAutograph(value);
                break;
            case 4:
                userInfo.setHonoursAwards(value);
                break;
            case 5:
                userInfo.setEducationalBackground(value);
                break;
            case 6:
                userInfo.setTechnicalTitle(value);
                break;
        }
        changeUserInfo(userInfo);
    }


    /**
     * The request bean is read again in the success callback, so the values copied into
     * GlobalState are exactly those sent.
     */
    private void changeUserInfo(UserInfoBean userInfo) {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/user/app/userInfo");
        requestBean.setRequestMethod("PUT_POST");
        requestBean.setBsrqBean(userInfo);
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showShort("修改成功");
                // mark is read again here, so it has to keep the value it had when the request was
                // sent. A mark outside 1–6 changes nothing in GlobalState but still saves the
                // profile and updates the view.
                switch (mark) {
                    case 1:
                        // The mobile number is also stored on its own under phone, besides inside
                        // the saved profile.
                        SpManager.setLString("phone", userInfo.getMobile());
                        GlobalState.userInfo.setMobile(userInfo.getMobile());
                        break;
                    case 2:
                        GlobalState.userInfo.setWorkingAge(userInfo.getWorkingAge());
                        break;
                    case 3:
                        GlobalState.userInfo.setAutograph(userInfo.getAutograph());
                        break;
                    case 4:
                        GlobalState.userInfo.setHonoursAwards(userInfo.getHonoursAwards());
                        break;
                    case 5:
                        GlobalState.userInfo.setEducationalBackground(userInfo.getEducationalBackground());
                        break;
                    case 6:
                        GlobalState.userInfo.setTechnicalTitle(userInfo.getTechnicalTitle());
                        break;
                }
                // GlobalState.userInfo must be set before a success arrives, since its setters are
                // called above and it is serialized here.
                SpManager.setLString("userInfo", gson.toJson(GlobalState.userInfo));
                updataView.onUpdate();
            }

            @Override
            public void onError(int errType, String meg) {
            }
        });
    }
}
