/*
 * Loads the user's wrong-answer categories into a list, shows their combined count, and opens a
 * question screen for the tapped category. It also lets the user pick an error rule from a bottom
 * popup and sends that rule to the server. The list field is shared: the adapter is built on it,
 * getErrorData refills it in place, and onItemClick and setEmpty read it. getAdapter must run
 * before any getErrorData response arrives, because the success callback notifies the adapter
 * field directly. openMyRecord fetches rank categories into GlobalState.rankList, then opens
 * MyRecordActivity.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.binding.ErrorListBaseBinding;
import com.learn.coal.adapter.ErrorAdapter;
import com.learn.coal.bean.UserInfoBean;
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
import library.tools.viewwidget.ErrorSelectPopupWindow;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class ErrorVm extends BaseVModel<ErrorListBaseBinding> implements AdapterView.OnItemClickListener {

    private ErrorAdapter adapter;
    /**
     * Backing list of the adapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps reading the same object.
     */
    private List<ErrorListModel> list = new ArrayList<>();
    /**
     * Tells the HTTP client to parse the response data as a List of ErrorListModel. The anonymous
     * TypeToken subclass keeps the generic element type, which erasure would otherwise drop.
     */
    private Type type = new TypeToken<List<ErrorListModel>>() {
    }.getType();
    private ErrorSelectPopupWindow popupWindow;

    private Type rank12Type = new TypeToken<List<Rank12Model>>() {
    }.getType();

    /**
     * Sends the chosen rule to the server. GlobalState.userInfo's rule changes only after a
     * successful reply, so a failed request leaves the stored rule unchanged and shows no message
     * here.
     */
    private void changeError(final int rule) {
        RequestBean requestBean = new RequestBean();
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setWrongRule(rule);
        // The path ends with the current user id, so GlobalState.userInfo must already be set by
        // login.
        requestBean.setPath("/question/questionwrong/app/errorRule/" + GlobalState.userInfo.getUserId());
        requestBean.setRequestMethod("PUT_POST");
        requestBean.setBsrqBean(userInfoBean);
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showShort("设置成功！");
                if (popupWindow != null) {
                    GlobalState.userInfo.setWrongRule(rule);
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Switches between the list and the empty view by list size. The reload listener is set again
     * on each call, which replaces the previous one.
     */
    private void setEmpty() {
        bind.errorList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyView.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
        bind.emptyLayout.reloadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getErrorData();
            }
        });
    }

    /**
     * Created once and reused, so the adapter bound to the view is the same instance that
     * getErrorData notifies.
     */
    public ErrorAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ErrorAdapter(mContext, R.layout.recover_item, list);
        }
        return adapter;
    }

    public void getErrorData() {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("question/category/app/allCategory?numberType=WRONG");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(mContext, true) {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Clearing first makes a refresh replace the entries rather than append to them. A
                // null result leaves the list empty, and setEmpty then shows the empty view.
                list.clear();
                List<ErrorListModel> result = (List<ErrorListModel>) responseBean.getData();
                if (result != null) {
                    list.addAll(result);
                }
                // Adds up the counts of all categories. For example, counts 400, 500 and 200 give
                // 1100, which is above 999, so the text is drawn at 32sp instead of 36sp.
                int sum = 0;
                for (int i=0; i<list.size(); i++) {
                    ErrorListModel errorListModel = list.get(i);
                    sum += errorListModel.getNumber();
                }
                bind.totalCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, sum > 999 ? 32:36);
                bind.totalCount.setText(sum + "");
                // Reads the adapter field without a check, so getAdapter must have been called
                // first.
                adapter.notifyDataSetChanged();
                setEmpty();
            }
        });
    }

    //查看排行
    public void openMyRecord() {
        RequestBean requestBean = new RequestBean();
        requestBean.setRequestMethod("GET");
        requestBean.setPath("/question/category/app/categorys/all?categoryOne=1");
        RxRetrofitClient.getClient().execute(requestBean, rank12Type, new HttpRequestListener(mContext, false) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // The rank list is handed over through GlobalState.rankList, not the intent, and
                // the screen opens only when data is present. RankOrRecord 1 is the only value
                // this method sends.
                if (responseBean.getData() != null) {
                    try {
                        GlobalState.rankList = (List<Rank12Model>) responseBean.getData();
                        Intent intent = new Intent();
                        intent.putExtra("RankOrRecord", 1);
                        intent.setClass(mContext, MyRecordActivity.class);
                        updataView.startActivity(intent, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showShort(msg);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes list directly, so the view's positions must match list entries one to
        // one. mark is always -1 from this screen.
        Intent intent = new Intent(mContext, ProblemActivity.class);
        intent.putExtra("title", list.get(position).getCategoryName());
        intent.putExtra("mark", -1);
        intent.putExtra("categoryOne", list.get(position).getCategoryValue());
        intent.putExtra("categoryTwo", list.get(position).getCategoryTwo());
        updataView.startActivity(intent, false);
    }

    /**
     * The popup is built once and reused on later calls. Its rows are 0-based, so the rule is
     * position + 1: for example, the first row sends rule 1.
     */
    public void showSelect() {
        if (popupWindow==null) {
            popupWindow = new ErrorSelectPopupWindow(mContext, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    int rule = position + 1;
                    changeError(rule);
                }
            });
        }
        // The popup is anchored to the bottom of this screen's root view.
        popupWindow.showAtLocation(bind.getRoot(), Gravity.BOTTOM, 0, 0);
    }
}
