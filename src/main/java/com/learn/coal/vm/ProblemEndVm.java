/*
 * The view model behind the exam result screen: submit posts the finished answer sheet with this
 * screen's two category ids and paints the returned time, score and pass state into the bound
 * views. doShare builds a share-choice popup once, and its clicks route to one of four share
 * methods that each send a screenshot of the current activity and then dismiss the popup.
 * openMyRecord fetches the category list, stores it in GlobalState.rankList and only then opens
 * MyRecordActivity. categoryOne and categoryTwo must be set before submit, because it copies them
 * into the request.
 */
package com.learn.coal.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.ActivityProblemEndBinding;
import com.learn.coal.bean.ProblemSubmitBean;
import com.learn.coal.model.ProblemEndModel;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.uiview.actvity.MyRecordActivity;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import library.app.GlobalState;
import library.app.GlobalState.ShareKeys;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ShareTools;
import library.tools.ToastUtil;
import library.tools.commontools.NetworkUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.ShareSelectPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class ProblemEndVm extends BaseVModel<ActivityProblemEndBinding> {


    /**
     * Created on the first doShare call and reused afterwards; the four share methods call dismiss
     * on it, so they expect doShare to have built it first.
     */
    private ShareSelectPopupWindow shareSelectPopupWindow;

    /**
     * Copied into the submitted bean by submit, so it must hold the category before submit runs.
     */
    public String categoryOne;
    public String categoryTwo;
    public int mark;
    public String title;
    /**
     * Gson type token for List<Rank12Model>; it is passed to the request in openMyRecord so the
     * response data is deserialized as that list, which the cast in onSuccess depends on.
     */
    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    //展示分享
    public void doShare() {
        // Without a network the user only gets a toast and the popup is not shown or created.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            ToastUtil.showShort(R.string.noNet);
            return;
        }
        // The popup and its listener are built once per view model, so later calls only show it
        // again.
        if (shareSelectPopupWindow == null) {
            shareSelectPopupWindow = new ShareSelectPopupWindow(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps the popup's button ids to share targets; a click on any other id does
                    // nothing.
                    switch (v.getId()) {
                        case R.id.wxShare:
                            wxShare(v);
                            break;
                        case R.id.QQShare:
                            qQShare(v);
                            break;
                        case R.id.wxFrindShare:
                            wxFrindShare(v);
                            break;
                        case R.id.QQzShare:
                            qQzShare(v);
                            break;
                    }
                }
            });
        }
        // Anchored to the bottom of the bound root view each time it is shown.
        shareSelectPopupWindow.showAtLocation(bind.getRoot(), Gravity.BOTTOM, 0, 0);

    }

    //获取分类列表后跳转到记录页面
    public void openMyRecord() {
        RequestBean bean = new RequestBean();
        bean.setRequestMethod("GET");
        // The query fixes categoryOne=1 in the path, independent of this object's categoryOne
        // field.
        bean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(bean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int errcode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // When the response carries no data, nothing happens: no toast and no navigation.
                if (bean.getData() != null) {
                    try {
                        // The list is stored in the shared GlobalState field before the new
                        // activity is started, so it is already in place when that screen opens.
                        GlobalState.rankList = (List<Rank12Model>) bean.getData();
                        Intent intent = new Intent();
                        intent.putExtra("RankOrRecord", 1);
                        intent.setClass(mContext, MyRecordActivity.class);
                        updataView.openIntent(intent, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //qq分享
    public void qQShare(View v) {
        // Share payload: an empty url plus title and text from string resources; all four share
        // methods build the same map and differ only in platform name and the trailing int passed
        // to showShares.
        Map<String, String> map = new HashMap<>();
        map.put(ShareKeys.urlKey, "");
        map.put(ShareKeys.titleKey, mContext.getString(R.string.webShareTitle));
        map.put(ShareKeys.textKey, mContext.getString(R.string.webShareInfo));
        // mContext is cast to Activity to capture the screen bitmap, so this view model must be
        // bound to an Activity or the cast throws ClassCastException.
        ShareTools.showShares(mContext, false, QQ.NAME, false, map, ShareTools.getScreenBitmap((Activity) mContext), 4);
        shareSelectPopupWindow.dismiss();
    }

    //qq空间分享
    public void qQzShare(View v) {
        Map<String, String> map = new HashMap<>();
        map.put(ShareKeys.urlKey, "");
        map.put(ShareKeys.titleKey, mContext.getString(R.string.webShareTitle));
        map.put(ShareKeys.textKey, mContext.getString(R.string.webShareInfo));
        ShareTools.showShares(mContext, false, QZone.NAME, false, map, ShareTools.getScreenBitmap((Activity) mContext), 5);
        shareSelectPopupWindow.dismiss();
    }


    /**
     * Mutates the caller's bean in place by writing this screen's categories into it before it is
     * posted.
     */
    public void submit(ProblemSubmitBean bean) {
        RequestBean request = new RequestBean();
        bean.setCategoryOne(categoryOne);
        bean.setCategoryTwo(categoryTwo);
        request.setPath("/question/questionextracting/app/submitAnswer");
        request.setBsrqBean(bean);
        RxRetrofitClient.getClient().execute(request, ProblemEndModel.class, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int errcode, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // Data is cast to ProblemEndModel because that class was passed to execute.
                final ProblemEndModel pem = (ProblemEndModel) bean.getData();
                // answerTime is split into minutes and seconds, each zero-padded to two digits;
                // for example 125 gives 2 and 5 and is shown as 02:05.
                int min = pem.getAnswerTime() / 60;
                int sec = pem.getAnswerTime() % 60;
                // Integer division by 10, so an obtainScore of 857 becomes 85; this scaled value
                // is both the displayed score and what picks the colour band below.
                int score = pem.getObtainScore() / 10;
                String textMin = min >= 10 ? (min + "") : ("0" + min);
                String textSec = sec >= 10 ? (sec + "") : ("0" + sec);
                bind.tvUseTime.setText("用时" + textMin + ":" + textSec);
                bind.tvScore.setText(score + "");
                // The pass flag only changes the share button label (Y gives the boast text, N the
                // comfort text); any other value leaves the label as it was.
                switch (pem.getPassPractice()) {
                    case Y: //通过
                        bind.tvShare.setText("晒一下");
                        break;
                    case N:
                        bind.tvShare.setText("求安慰");
                        break;
                    default:
                        break;
                }
                // The points toast appears only for a positive amount.
                long integral = pem.getGetIntegral();
                if (integral > 0) {
                    ToastUtil.showShort("已获取" + integral + "积分");
                }
                // Three bands on the scaled score: below 60, 60 to 89, and 90 or more; each sets
                // its own text, one colour for the three labels and matching top, bottom and
                // score-frame images. For example 85 falls in the middle band.
                if (score < 60) {  //不及格
                    bind.tvEvaluate.setText("不及格");
                    bind.tvEvaluate.setTextColor(Color.parseColor("#fe5e59"));
                    bind.tvShare.setTextColor(Color.parseColor("#fe5e59"));
                    bind.tvScore.setTextColor(Color.parseColor("#fe5e59"));
                    bind.ivTop.setImageResource(R.mipmap.bg_fail_upper);
                    bind.ivBottom.setImageResource(R.mipmap.bg_fail_lower);
                    bind.layoutScore.setBackgroundResource(R.mipmap.bg_fraction3);
                } else if (score >= 60 && score < 90) {//良好
                    bind.tvEvaluate.setText("继续努力");
                    bind.tvEvaluate.setTextColor(Color.parseColor("#fd8d06"));
                    bind.tvShare.setTextColor(Color.parseColor("#fd8d06"));
                    bind.tvScore.setTextColor(Color.parseColor("#fd8d06"));
                    bind.ivTop.setImageResource(R.mipmap.bg_secondary_upper);
                    bind.ivBottom.setImageResource(R.mipmap.bg_secondary_lower);
                    bind.layoutScore.setBackgroundResource(R.mipmap.bg_fraction);
                } else {
                    bind.tvEvaluate.setText("你真棒");
                    bind.tvEvaluate.setTextColor(Color.parseColor("#049d44"));
                    bind.tvShare.setTextColor(Color.parseColor("#049d44"));
                    bind.tvScore.setTextColor(Color.parseColor("#049d44"));
                    bind.ivTop.setImageResource(R.mipmap.bg_excellentl_upper);
                    bind.ivBottom.setImageResource(R.mipmap.bg_excellentl_lower);
                    bind.layoutScore.setBackgroundResource(R.mipmap.bg_fraction1);
                }
            }

        });
    }

    /**
     * WeChat Moments share; same payload as the other share methods.
     */
    public void wxFrindShare(View v) {
        Map<String, String> map = new HashMap<>();
        map.put(ShareKeys.urlKey, "");
        map.put(ShareKeys.titleKey, mContext.getString(R.string.webShareTitle));
        map.put(ShareKeys.textKey, mContext.getString(R.string.webShareInfo));
        ShareTools.showShares(mContext, false, WechatMoments.NAME, false, map, ShareTools.getScreenBitmap((Activity) mContext), 2);
        shareSelectPopupWindow.dismiss();
    }

    //个人微信分享
    public void wxShare(View v) {
        Map<String, String> map = new HashMap<>();
        map.put(ShareKeys.urlKey, "");
        map.put(ShareKeys.titleKey, mContext.getString(R.string.webShareTitle));
        map.put(ShareKeys.textKey, mContext.getString(R.string.webShareInfo));
        ShareTools.showShares(mContext, false, Wechat.NAME, false, map, ShareTools.getScreenBitmap((Activity) mContext), 1);
        shareSelectPopupWindow.dismiss();
    }

}
