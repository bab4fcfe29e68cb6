/*
 * Drives the study tab. It loads the list of study entry nodes into GlobalState.studyTypes, draws
 * them into eight fixed icon slots, and routes each tap by the node's type. A CATEGORY tap asks
 * for second-level categories and then opens either a list screen or ProblemActivity. Other types
 * open an activity directly, and an unknown type only shows a toast. The list in GlobalState is
 * shared with onClickFather, so slot positions and list indices must stay in step. While
 * GlobalState.reviewMode is set, drawing the icons also opens the first entry, and the flag is
 * cleared on the way.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.learn.coal.binding.TabStudyBinding;
import com.learn.coal.model.MnThirdListMode;
import com.learn.coal.model.StudyTypeMode;
import com.learn.coal.uiview.actvity.ErrorActivity;
import com.learn.coal.uiview.actvity.MnExamActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ThirdMnExamActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.glidetools.GlideCircleTransform;
import library.tools.glidetools.GlideUtils;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

import org.json.JSONException;
import org.json.JSONObject;

public class TabStudyVm extends BaseVModel<TabStudyBinding> {
    private Type type = new TypeToken<List<MnThirdListMode>>() {
    }.getType();

    /**
     * List index i fills slot i. Entries past index 7 have no case and are skipped. Slots 6 and 7
     * show title and content instead of the node name.
     */
    private void init8Icon() {
        if (GlobalState.studyTypes != null) {
            for (int i = 0; i < GlobalState.studyTypes.size(); i++) {
                StudyTypeMode mode = GlobalState.studyTypes.get(i);
                switch (i) {
                    case 0:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.mrylIcon,0,new GlideCircleTransform(mContext));
                        bind.mrylTitle.setText(mode.getNodeName());
                        break;
                    case 1:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.ddjsIcon, 0,new GlideCircleTransform(mContext));
                        bind.ddjsTitle.setText(mode.getNodeName());
                        break;
                    case 2:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.mkaqIcon, 0,new GlideCircleTransform(mContext));
                        bind.mkaqTitle.setText(mode.getNodeName());
                        break;
                    case 3:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.ksjyIcon, 0,new GlideCircleTransform(mContext));
                        bind.ksjyTitle.setText(mode.getNodeName());
                        break;
                    case 4:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.bktkIcon, 0,new GlideCircleTransform(mContext));
                        bind.bktkTitle.setText(mode.getNodeName());
                        break;
                    case 5:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.wdctIcon, 0,new GlideCircleTransform(mContext));
                        bind.wdctTitle.setText(mode.getNodeName());
                        break;
                    case 6:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.kslxIcon, 0,new GlideCircleTransform(mContext));
                        bind.kslxTitle.setText(mode.getTitle());
                        bind.kslxContent.setText(mode.getContent());
                        break;
                    case 7:
                        GlideUtils.loadImage(mContext, mode.getNodeLogo(), bind.mnksIcon, 0,new GlideCircleTransform(mContext));
                        bind.mnksTitle.setText(mode.getTitle());
                        bind.mnksContent.setText(mode.getContent());
                        break;
                }
            }
        }
        // The first entry opens at once in review mode. clickFirstIcon clears the flag, so this
        // happens only once until the flag is set again.
        if (GlobalState.reviewMode) {
            clickFirstIcon(0);
        }
    }

    /**
     * Fetches when the global list is null or has eight or fewer entries. With nine or more
     * entries it only redraws from the list already held.
     */
    public void getStudyItme() {
        if ((GlobalState.studyTypes == null) || (GlobalState.studyTypes.size() <= 8)) {
            RequestBean requestBean = new RequestBean();
            requestBean.setPath("/question/questionmodel/app/canuseModel");
            requestBean.setRequestMethod("GET");
            RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, false) {
                @Override
                public void onError(int errorCode, String msg) {
                    ToastUtil.showShort(msg);
                }

                @Override
                public void onSuccess(ResponseBean bean) {
                    try {
                        // The payload is turned into text and parsed as a JSON object, and its
                        // modelItems array is parsed with fastjson. Malformed JSON is caught
                        // below, and then no icons are drawn.
                        JSONObject object = new JSONObject(bean.getData() + "");
                        String modelItems = object.optString("modelItems");
                        GlobalState.studyTypes = JSON.parseArray(modelItems, StudyTypeMode.class);
                        // A leading BANNER entry is removed so icon slots start at the first real
                        // item. Only position 0 is checked; a missing or empty list draws no icons.
                        if (GlobalState.studyTypes != null && GlobalState.studyTypes.size() > 0
                                && "BANNER".equals(GlobalState.studyTypes.get(0).getNodeType())) {
                            GlobalState.studyTypes.remove(0);
                        }
                        // Drawn only after the list is replaced, so the slots match the entries
                        // that onClickFather will index.
                        init8Icon();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            init8Icon();
        }
    }

    /**
     * The flag is cleared before the click, so the call from init8Icon cannot repeat itself.
     */
    public void clickFirstIcon(int position) {
        GlobalState.reviewMode = false;
        onClickFather(position);
    }

    public void onClickFather(int position) {
        // The position indexes the list after any BANNER entry was removed, so slot n maps to
        // entry n. A position past the end throws.
        StudyTypeMode mode = GlobalState.studyTypes.get(position);

        Intent intent = new Intent();
        if (TextUtils.equals("CATEGORY", mode.getNodeType())) {
            //CATEGORY  按分类编码 去请求下一级列表

            getChildList(mode.getNodeValue(), mode.getNodeName(),position);
        } else if (TextUtils.equals("APPJUMP", mode.getNodeType())) {
            //APPJUMP 跳转到错题
            intent.setClass(mContext, ErrorActivity.class);
            intent.putExtra("title", "我的错题");
            intent.putExtra("title", mode.getNodeName());
            intent.putExtra("categoryOne", mode.getNodeValue());
            updataFragmnetView.startIntent(intent,false);
        } else if (TextUtils.equals("CATEGORY_COLLECTION", mode.getNodeType())){
            //CATEGORY_COLLECTION  跳转到模拟考试
            intent.setClass(mContext, MnExamActivity.class);
            // The node value is passed on unchanged as a string, for MnExamActivity to read.
            intent.putExtra("mnListStr", mode.getNodeValue());
            updataFragmnetView.startIntent(intent,false);
        }else{
            // Any other node type, including a null one, opens nothing and only shows a long
            // toast.
            ToastUtil.showLong("暂无详情可查看 请联系管理员");
        }
    }

    /**
     * Follows the same request and branching as the home tab's getChildList. The one difference is
     * the mark, which is 2 for position 7 (the mnks slot in init8Icon) and 0 otherwise. For
     * example, position 7 with three sub-categories opens ThirdMnExamActivity with mark 2.
     */
    public void getChildList(String categoryOneCode, final String categoryName,final int pos ) {
        RequestBean bean = new RequestBean();
        bean.setPath("/question/category/app/categorys/two?categoryOneCode=" + categoryOneCode);
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean bean) {
                List<MnThirdListMode> listMnThirdListModes = (List<MnThirdListMode>) bean.getData();
                Intent intent = new Intent();
                intent.putExtra("categoryOne", categoryOneCode);
                intent.putExtra("title", categoryName);
                // One or zero sub-categories go straight to ProblemActivity, with no mark extra.
                if (listMnThirdListModes.size() > 1) {
                    intent.setClass(mContext, ThirdMnExamActivity.class);
                    intent.putExtra("mark", pos==7? 2:0);
                    intent.putExtra("mnList", (Serializable) listMnThirdListModes);
                } else {
                    intent.setClass(mContext, ProblemActivity.class);
                    intent.putExtra("categoryTwo", listMnThirdListModes.size() > 0 ? listMnThirdListModes.get(0).getCategoryCode() : null);
                }
                updataFragmnetView.startIntent(intent, false);
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

}
