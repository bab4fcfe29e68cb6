/*
 * Marks one letter as read on the server with a PUT to a path that ends in the letter's id.
 */
package com.learn.coal.vm;

import com.learn.coal.binding.ZzEmailDetailBinding;
import com.learn.coal.model.EmailModel;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * Function:    邮箱详情
 */

public class ZzEmailDetailVm extends BaseVModel<ZzEmailDetailBinding>{
    public EmailModel emailModel;
    /**
     * 设置为已读
     */
    public void setRead(){
        RequestBean requestBean = new RequestBean();
        // emailModel must be set before this runs. Both callbacks are empty, so nothing local
        // reflects the result.
        requestBean.setPath("/feedback/barmasterletterbox/app/letterbox/" + emailModel.getId());
        requestBean.setRequestMethod("PUT");
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {

            }
            @Override
            public void onError(int netCode, String message) {
            }
        });
    }
}
