/*
 * Loads the question list from the server into a list that an adapter displays, and lets the user
 * pick one question. getQuestionList refills the list, refreshes the adapter, and switches between
 * the list area and an empty view whose reload button repeats the request. onItemClick opens a
 * confirm popup. Confirming copies the question into a QuestionwBean, stores it in GlobalState and
 * SpManager, and hands it to the view. getAdapter must be called before a response succeeds,
 * because onSuccess uses the adapter field directly.
 */
package com.learn.coal.vm;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.adapter.QuestionSelectAdapter;
import com.learn.coal.binding.QuestionSelectBinding;
import com.learn.coal.model.QuestionwBean;
import com.learn.coal.model.QuestionwResponse;
import com.telvevo.androidbaselibrary.widget.PopupHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import library.app.GlobalState;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.manager.SpManager;
import library.tools.retrofithttp.RxRetrofitClient;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

public class QuestiongSelectVm extends BaseVModel<QuestionSelectBinding> implements AdapterView.OnItemClickListener {
    private QuestionSelectAdapter adapter;
    /**
     * The adapter holds this same instance, so it is cleared and refilled in place instead of
     * being replaced.
     */
    private List<QuestionwResponse.QuestionListBean> list = new ArrayList<>();
    /**
     * Response type passed to the client; onSuccess still reads the data as raw Maps.
     */
    private Type type = new TypeToken<QuestionwResponse>() {
    }.getType();

    /**
     * The size checks (== 0 and <= 0) agree, so exactly one of the list area and the empty view is
     * visible. The reload listener is set again on every call.
     */
    private void setEmpty() {
        bind.leftLayout.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyContainer.setVisibility(list.size() <= 0 ? View.VISIBLE : View.GONE);
        bind.emptyLayout.reloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getQuestionList();
            }
        });
    }

    public QuestionSelectAdapter getAdapter() {
        if (adapter == null) adapter = new QuestionSelectAdapter(mContext, R.layout.recover_item, list);
        return adapter;
    }

    public void getQuestionList() {
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/2000/app/1");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(mContext, true) {

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess(ResponseBean responseBean) {

                // The list is cleared only on success, so a failed request keeps the items already
                // shown.
                list.clear();
                Map result = (Map) responseBean.getData();
                // The response must contain "questionList". A missing key fails on
                // questionList.size().
                List<Map> questionList = (List<Map>) result.get("questionList");
                for (int i = 0; i < questionList.size(); i++) {
                    final Map data = questionList.get(i);
                    QuestionwResponse.QuestionListBean bean = new QuestionwResponse.QuestionListBean();
                    // Concatenating with "" turns a missing key into the text "null" instead of a
                    // null field; for example, no questionTitle gives the title "null".
                    bean.setQuestionTitle("" + data.get("questionTitle"));
                    bean.setQuestContent("" + data.get("questContent"));
                    bean.setQuestionUid("" + data.get("questionUid"));
                    list.add(bean);
                }
                // Fails if getAdapter has not yet been called, because the adapter field is still
                // null.
                adapter.notifyDataSetChanged();
                setEmpty();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // pos is used directly as an index into list.
        final QuestionwResponse.QuestionListBean question = list.get(pos);
        PopupHelper.getInstance().show(view, View.inflate(mContext, R.layout.select_pop_item, null), new PopupHelper.OnShowListener() {
            @Override
            public void showFinish(View root) {
                TextView content = root.findViewById(R.id.pop_content);
                content.setText("选择使用" + question.getQuestionTitle() + "?");
                TextView cancle = root.findViewById(R.id.popcancle);
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupHelper.getInstance().dismiss();
                    }
                });
                TextView select = root.findViewById(R.id.popselect);
                select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PopupHelper.getInstance().dismiss();
                        QuestionwBean questionwBean = new QuestionwBean();
                        // getQuestionList never fills createTime, so this copies its unset value.
                        questionwBean.setCreateTime(question.getCreateTime());
                        questionwBean.setQuestionTitle(question.getQuestionTitle());
                        questionwBean.setQuestContent(question.getQuestContent());
                        questionwBean.setQuestionUid(question.getQuestionUid());
                        // The chosen question is kept in memory, saved to preferences through
                        // SpManager, and passed to the view with code 1.
                        GlobalState.currentQuestion = questionwBean;
                        SpManager.saveSelectQuestionwBean(questionwBean);
                        updataView.updateItem(questionwBean, 1);
                    }
                });
            }
        });

    }


}
