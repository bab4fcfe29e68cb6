/*
 * Sends a letter typed by the user to the feedback mailbox endpoint, tagged with the stored
 * userId, and refreshes the view once the server accepts it.
 */
package com.learn.coal.vm;

import android.text.TextUtils;
import android.view.View;

import com.learn.coal.binding.EmailBindingBase;
import com.learn.coal.bean.MasterLetterBean;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class MasterEmailVm extends BaseVModel<EmailBindingBase> {

    public void submit(View v, String content) {
        // Only null or empty text is rejected; whitespace-only content is still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入您的来信内容！");
            return;
        }

        RequestBean bean = new RequestBean();

        MasterLetterBean model = new MasterLetterBean();
        model.setContent(content);
        // userId is read from preferences, where the login and user-info requests store it.
        model.setUserId(SpManager.getLString("userId"));

        bean.setPath("/feedback/barmasterletterbox/app/letter");
        bean.setBsrqBean(model);
        RxRetrofitClient.getClient().execute(bean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String message) {
                ToastUtil.showShort(message);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                ToastUtil.showShort("已收到您的来信，谢谢！");
                // The refresh follows only success; an error shows its message and leaves the
                // screen as it is.
                updataView.refresh();
            }

        });
    }

}
