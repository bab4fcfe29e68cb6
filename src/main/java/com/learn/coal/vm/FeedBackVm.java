/*
 * Posts the entered feedback text. On success it shows a thank-you toast and closes the page; on
 * error nothing is done here, so the page stays open.
 */
package com.learn.coal.vm;

import com.learn.coal.binding.FeedBackBaseBinding;
import com.learn.coal.bean.FeedBackBean;
import com.learn.coal.model.SystemImgModel;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class FeedBackVm extends BaseVModel<FeedBackBaseBinding> {

    public void feedBack(String content) {
        FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setContent(content);
        RequestBean requestBean = new RequestBean();
        requestBean.setBsrqBean(feedBackBean);
        requestBean.setPath("/feedback/masssuggestion/app/feedback");
        requestBean.setRequestMethod("POST");
        // The response data is not read; only success or failure matters.
        RxRetrofitClient.getClient().execute(requestBean, SystemImgModel.class, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showShort("已收到您建议和意见，谢谢！");
                updataView.closePage();
            }
        });
    }
}
