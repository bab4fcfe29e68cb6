/*
 * Sends the old and new password in a PUT_POST request. On success the response data becomes the
 * new login token, stored in SpManager and in GlobalState, and the view is told to update.
 */
package com.learn.coal.vm;

import com.learn.coal.binding.ChangePassWdBinding;
import com.learn.coal.bean.UserInfoBean;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * 修改密码
 */
public class ChangePassWdVm extends BaseVModel<ChangePassWdBinding> {

    public void submit(String old, String newPassWd) {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/user/app/password");
        requestBean.setRequestMethod("PUT_POST");
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setOldPassword(old);
        userInfoBean.setPassword(newPassWd);
        requestBean.setBsrqBean(userInfoBean);
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The data is turned into a string and its double quotes are removed, so a JSON
                // string such as "abc" is stored as abc.
                String token = responseBean.getData() + "";
                token = token.replace("\"", "");
                SpManager.setLString("token", token);
                GlobalState.token = token;
                ToastUtil.showShort("修改成功");
                updataView.onUpdate();
            }

            @Override
            public void onError(int errType, String meg) {
                // Errors only show the message; the token and the view stay unchanged.
                ToastUtil.showShort(meg);
            }
        });
    }

}
