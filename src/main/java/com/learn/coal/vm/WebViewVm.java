/*
 * Backs a screen that shows an article or an external page: it shares the page, loads article
 * details, awards points and sends likes. The owner sets the public fields first; url and title
 * feed every share, and desId feeds each request. doShare opens a popup whose buttons dispatch by
 * view id to one of four share methods. Each of those builds a url/title/text map, hands it to
 * ShareTools and closes the popup. Detail results go back through updataView.updateItem, with 0
 * for data and 1 for an error.
 */
package com.learn.coal.vm;

import android.view.Gravity;
import android.view.View;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.learn.coal.R;
import com.learn.coal.binding.WebViewBinding;
import com.learn.coal.bean.WebViewRequestBean;
import com.learn.coal.model.NewsModel;

import java.util.HashMap;
import java.util.Map;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ShareTools;
import library.tools.ToastUtil;
import library.tools.commontools.NetworkUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.ShareSelectPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * Function:    文章详情或外部链接
 */
public class WebViewVm extends BaseVModel<WebViewBinding> {
    public String title;
    public String loadingUrl;
    public String url;
    public String webZxViewTitle;//启动信息界面的标题
    public Long desId;//资讯的ID
    public boolean isCollect;
    public boolean canShare;//是否可以分享
    private ShareSelectPopupWindow shareSelectPopupWindow;
    /**
     * 分享
     */
    public void doShare(){
        // With no network, sharing stops here with a toast, before any popup is created.
        if(!NetworkUtils.isNetworkAvailable(mContext)){
            ToastUtil.showShort(R.string.noNet);
            return;
        }
        if(shareSelectPopupWindow == null){
            // Created once; later calls reuse the popup and only show it again.
            shareSelectPopupWindow = new ShareSelectPopupWindow(this.mContext,new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()){
                        case R.id.wxShare:
                            wxShare(v);
                            break;
                        case R.id.wxFrindShare:
                            wxFrindShare(v);
                            break;
                        case R.id.QQShare:
                            qQShare(v);
                            break;
                        case R.id.QQzShare:
                            qQzShare(v);
                            break;
                    }
                }
            });
        }
        shareSelectPopupWindow.showAtLocation(bind.getRoot(), Gravity.BOTTOM,0,0);
    }

    /**
     * 分享微信
     */
    public void wxShare(View view){
        // It dismisses shareSelectPopupWindow at the end, so it must only be reached after doShare
        // has built the popup; the other three share methods share this rule.
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put(GlobalState.ShareKeys.urlKey,url);
        shareInfo.put(GlobalState.ShareKeys.titleKey,title);
        shareInfo.put(GlobalState.ShareKeys.textKey,mContext.getString(R.string.webShareInfo));
        ShareTools.showShares(mContext,false, Wechat.NAME,false,shareInfo,null, 1);
        shareSelectPopupWindow.dismiss();
    }
    /**
     * 分享朋友圈
     */
    public void wxFrindShare(View view){
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put(GlobalState.ShareKeys.urlKey,url);
        shareInfo.put(GlobalState.ShareKeys.titleKey,title);
        // The moments and QZone variants use the title as text too, while the WeChat and QQ
        // variants use the webShareInfo string.
        shareInfo.put(GlobalState.ShareKeys.textKey,title);
        ShareTools.showShares(mContext,false, WechatMoments.NAME,false,shareInfo,null, 2);
        shareSelectPopupWindow.dismiss();
    }
    /**
     * 分享QQ
     */
    public void qQShare(View view){
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put(GlobalState.ShareKeys.urlKey,url);
        shareInfo.put(GlobalState.ShareKeys.titleKey,title);
        shareInfo.put(GlobalState.ShareKeys.textKey,mContext.getString(R.string.webShareInfo));
        ShareTools.showShares(mContext,false, QQ.NAME,false,shareInfo,null, 4);
        shareSelectPopupWindow.dismiss();
    }

    /**
     * 分享QQzone
     */
    public void qQzShare(View view){
        Map<String, String> shareInfo = new HashMap<>();
        shareInfo.put(GlobalState.ShareKeys.urlKey,url);
        shareInfo.put(GlobalState.ShareKeys.titleKey,title);
        shareInfo.put(GlobalState.ShareKeys.textKey,title);

        ShareTools.showShares(mContext,false, QZone.NAME,false,shareInfo,null, 5);
        shareSelectPopupWindow.dismiss();
    }
    /**
     * 获取资讯详情
     */
    public void getNewsDetaile(){
        RequestBean requestBean = new RequestBean();
        WebViewRequestBean webViewRequestBean = new WebViewRequestBean();
        webViewRequestBean.setNewsId(desId);
        requestBean.setPath("/news/app/newsdetaile");
        requestBean.setRequestMethod("GET");
        requestBean.setBsrqBean(webViewRequestBean);
        RxRetrofitClient.getClient().execute(requestBean, null,
                new HttpRequestListener(mContext, false) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // Only code 200 reaches the view; any other code in a successful response
                        // leaves updateItem uncalled.
                        if(responseBean.getCode() == 200){
                            Gson gson = new Gson();
                            // The data is turned back into a string and parsed by Gson, so it must
                            // print as the JSON of a NewsModel.
                            NewsModel newsModel = gson.fromJson(responseBean.getData().toString(),NewsModel.class);
                            updataView.updateItem(newsModel,0);
                        }
                    }

                    @Override
                    public void onError(int netCode, String message) {
                        // The view receives null with state 1, so its updateItem must accept a
                        // null model.
                        updataView.updateItem(null,1);
                    }
                });
    }
    /**
     * 增加积分
     */
    public void addIntegral(){
        RequestBean requestBean = new RequestBean();
        WebViewRequestBean webViewRequestBean = new WebViewRequestBean();
        // This request sets desId and taskType 1 instead of newsId, and sets no request method, so
        // RequestBean's default applies.
        webViewRequestBean.setDesId(desId);
        webViewRequestBean.setTaskType(1L);
        requestBean.setPath("/1000/app/5");
        requestBean.setBsrqBean(webViewRequestBean);
        RxRetrofitClient.getClient().execute(requestBean, null,
                new HttpRequestListener(mContext, false) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        // The toast always reports 2 points.
                        if(responseBean.getCode() == 200){
                            ToastUtil.showShort("已获取"+2+"积分");
                        }
                    }

                    @Override
                    public void onError(int netCode, String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }
    /**
     * 点赞
     */
    public void userNewsParise(int flag){
        RequestBean requestBean = new RequestBean();
        WebViewRequestBean webViewRequestBean = new WebViewRequestBean();
        webViewRequestBean.setNewsId(desId);
        // flag is passed through unchanged; the outcome reaches the user only on error, as a
        // toast.
        webViewRequestBean.setFlag(flag);
        requestBean.setPath("/news/app/newsdetaileparise");
        requestBean.setRequestMethod("GET");
        requestBean.setBsrqBean(webViewRequestBean);
        RxRetrofitClient.getClient().execute(requestBean, null,
                new HttpRequestListener(mContext, false) {
                    @Override
                    public void onSuccess(ResponseBean responseBean) {
                        if(responseBean.getCode() == 200){

                        }
                    }

                    @Override
                    public void onError(int netCode, String message) {
                        ToastUtil.showShort(message);
                    }
                });
    }
}
