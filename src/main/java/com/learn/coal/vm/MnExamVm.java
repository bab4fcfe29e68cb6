/*
 * Lists first-level exam categories and, on a tap, loads that category's second-level categories
 * to choose the next screen. getMnAdapter must be called after listStr holds a JSON array of
 * "code:name" strings; it parses them once into list, which onItemClick then reads by position.
 * getChildList passes the chosen code and name on to ThirdMnExamActivity or ProblemActivity,
 * depending on how many second-level categories come back.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.MnExamBinding;
import com.learn.coal.adapter.MnAdapter;
import com.learn.coal.model.MnThirdListMode;
import com.learn.coal.uiview.actvity.ProblemActivity;
import com.learn.coal.uiview.actvity.ThirdMnExamActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class MnExamVm extends BaseVModel<MnExamBinding> implements AdapterView.OnItemClickListener {

    private MnAdapter mnAdapter;
    private Type type = new TypeToken<List<MnThirdListMode>>() {
    }.getType();
    private List<String> list = new ArrayList<>();
    /**
     * JSON array text read once by getMnAdapter; changes made after the adapter exists are not
     * picked up.
     */
    public String listStr = "";

    public void getChildList(final String categoryOneCode, final String name) {
        RequestBean bean = new RequestBean();
        bean.setPath("/question/category/app/categorys/two?categoryOneCode=" + categoryOneCode);
        bean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(bean, type, new HttpRequestListener(mContext, false) {
            // Failures are ignored, so a tap whose request fails opens nothing.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(ResponseBean response) {
                List<MnThirdListMode> data = (List<MnThirdListMode>) response.getData();
                Intent intent = new Intent();
                intent.putExtra("categoryOne", categoryOneCode);
                intent.putExtra("title", name);
                // More than one second-level category opens the sub-list with all of them.
                // Otherwise the questions for the only one open directly, or with none those of
                // the first-level category. Both paths pass mark 2.
                if (data.size() > 1) {
                    intent.setClass(mContext, ThirdMnExamActivity.class);
                    intent.putExtra("mark", 2);
                    intent.putExtra("mnList", (Serializable) data);
                } else {
                    intent.setClass(mContext, ProblemActivity.class);
                    intent.putExtra("categoryTwo", data.size() > 0 ? data.get(0).getCategoryCode() : null);
                    intent.putExtra("mark", 2);
                }
                updataView.openIntent(intent, false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries without a colon are ignored; "A1:Safety" splits into code "A1" and name
        // "Safety", and any text after a second colon is dropped.
        if (list.get(position).contains(":")) {
            getChildList(list.get(position).split(":")[0], list.get(position).split(":")[1]);
        }
    }

    public MnAdapter getMnAdapter() {

        if (mnAdapter == null) {
            // Text without '[' leaves list empty, so the adapter shows no rows.
            if (!TextUtils.isEmpty(listStr) && (listStr.contains("["))) {
                list.clear();
                list.addAll(JSON.parseArray(listStr, String.class));
            }

            mnAdapter = new MnAdapter(mContext, R.layout.activity_mnksitem, list);
        }
        return mnAdapter;
    }
}
