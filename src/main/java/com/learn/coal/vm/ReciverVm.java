/*
 * Loads the user's collected-question categories, lists them with the sum of their question
 * counts, and switches between the content and empty layouts. Tapping a row opens ProblemActivity
 * for that category. openMyRecord separately fetches first-level categories into
 * GlobalState.rankList before opening MyRecordActivity. getAdapter must have been called before
 * getReciverData succeeds, because the success callback calls adapter.notifyDataSetChanged()
 * without a null check. The list given to the adapter is cleared and refilled in place on each
 * load.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.ReceiverBinding;
import com.learn.coal.adapter.RecoverAdapter;
import com.learn.coal.model.ErrorListModel;
import com.learn.coal.model.Rank12Model;
import com.learn.coal.uiview.actvity.MyRecordActivity;
import com.learn.coal.uiview.actvity.ProblemActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class ReciverVm extends BaseVModel<ReceiverBinding> implements AdapterView.OnItemClickListener {

    /**
     * Rows backing the adapter; onItemClick reads it by the clicked position, so its order must
     * match what the adapter shows.
     */
    private List<ErrorListModel> list = new ArrayList<>();
    private RecoverAdapter adapter;
    /**
     * Type tokens that tell the HTTP client which generic list type to build from each response's
     * data.
     */
    private Type type = new TypeToken<List<ErrorListModel>>() {
    }.getType();
    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    /**
     * 空布局判断
     */
    private void setEmpty() {
        // Content shows only when there is at least one row; otherwise the empty hint appears and
        // its retry button reruns the load. The listener is set again on every call.
        bind.contentLayout.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyHint.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReciverData();
            }
        });
    }

    public RecoverAdapter getAdapter() {
        // Created once on first call; later calls return the same adapter.
        if (adapter == null) {
            adapter = new RecoverAdapter(mContext, R.layout.recover_item, list);
        }
        return adapter;
    }

    public void openMyRecord() {
        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        requestBean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(requestBean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // With no data nothing happens, so the record screen is never opened.
                if (responseBean.getData() != null) {
                    try {
                        // Stored globally because RecordChildTabVm builds its tabs and sub-lists
                        // from GlobalState.rankList.
                        GlobalState.rankList = (List<Rank12Model>) responseBean.getData();
                        Intent intent = new Intent();
                        // Passes 1 under the "RankOrRecord" key to the opened screen.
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

    public void getReciverData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("question/category/app/allCategory?numberType=COLLECTION");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(mContext, true) {

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Cleared before adding so rows from an earlier load never remain; null data
                // leaves the list empty.
                list.clear();
                List<ErrorListModel> datas = (List<ErrorListModel>) responseBean.getData();
                if (datas != null) {
                    list.addAll(datas);
                }

                // Total is the sum of every row's number. For example, rows of 400 and 700 give
                // 1100, which is over 999, so the text drops from 36sp to 32sp to fit more digits.
                int numTotal = 0;
                for (int i = 0; i < list.size(); i++) {
                    ErrorListModel model = list.get(i);
                    numTotal += model.getNumber();
                }
                bind.countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, numTotal > 999 ? 32f : 36f);
                bind.countText.setText("" + numTotal);

                // Requires getAdapter to have run first.
                adapter.notifyDataSetChanged();
                setEmpty();
            }

            @Override
            public void onError(int code, String msg) {
                // On failure the previous rows stay in the list and only the empty-state
                // visibility is refreshed.
                setEmpty();
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Title, category value and second category of the clicked row are passed as extras, with
        // mark set to 1.
        Intent intent = new Intent(mContext, ProblemActivity.class);
        intent.putExtra("title", list.get(position).getCategoryName());
        intent.putExtra("mark", 1);
        intent.putExtra("categoryOne", list.get(position).getCategoryValue());
        intent.putExtra("categoryTwo", list.get(position).getCategoryTwo());
        updataView.openIntent(intent, false);
    }
}
