/*
 * Backs a mailbox list: it loads letters, tracks read state and runs bulk mark-read and delete.
 * The adapter wraps the shared list, so each change to list is followed by notifyDataSetChanged,
 * setRead to refresh the bulk button, and setEmtpy to toggle the empty view. getAdapter must be
 * called before anything that touches adapter. Tapping a row first closes any swiped-open row;
 * otherwise it opens the detail screen with that letter.
 */
package com.learn.coal.vm;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.google.gson.reflect.TypeToken;
import com.learn.coal.R;
import com.learn.coal.adapter.ZzEmailAdapter;
import com.learn.coal.binding.ZzEmailBinding;
import com.learn.coal.model.EmailModel;
import com.learn.coal.uiview.actvity.ZzEmailDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import library.app.YesNo;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.ToastUtil;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.DialogUtils;
import library.tools.viewwidget.slide_view.ZSwipeItem;
import library.view.callback.HttpRequestListener;
import library.viewmodel.BaseVModel;

/**
 * Function:    邮箱
 */
public class ZzEmailVm extends BaseVModel<ZzEmailBinding> implements AdapterView.OnItemClickListener{
    private ZzEmailAdapter adapter;
    private List<EmailModel> list = new ArrayList<>();
    /**
     * Passed to the client so the response data arrives as a List<EmailModel>, which onSuccess
     * casts directly.
     */
    private Type type = new TypeToken<List<EmailModel>>(){}.getType();
    public ListAdapter getAdapter(){
        // Built once around list, so later edits to list appear after notifyDataSetChanged.
        if(adapter == null){
            adapter = new ZzEmailAdapter(mContext,R.layout.zzemail_item,list);
        }
        return adapter;
    }

    public void restSwit(){
        // Closes the swiped-open row if there is one; with no open row nothing happens.
        if(adapter.getHasOpenItem() != null && adapter.getHasOpenItem().getOpenStatus() == ZSwipeItem.Status.Open){
            adapter.getHasOpenItem().close();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap while a row is swiped open only closes that row, without opening the letter.
        if(adapter.getHasOpenItem() != null && adapter.getHasOpenItem().getOpenStatus() == ZSwipeItem.Status.Open){
            adapter.getHasOpenItem().close();
            return;
        }
        //进详情
        list.get(position).setIsRead(YesNo.Y);
        Intent intent = new Intent(mContext,ZzEmailDetailActivity.class);
        intent.putExtra("EmailDetail",list.get(position));
        updataView.openIntent(intent,false);
    }
    public void doEmpty(){
        // Only local data is cleared; setEmtpy hides the scroll view, so the adapter is not
        // notified.
        list.clear();
        setEmtpy();
    }
    /**
     * 置空
     */
    private void setEmtpy(){
        bind.scrollView.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bind.emptyLayout.emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        bind.emptyLayout.emptyText.setText(R.string.emptyInfo);
        // Each call sets a new retry listener in place of the old one; a tap reloads the list
        // through getEmail.
        bind.emptyLayout.emptyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmail();
            }
        });
    }
    /**
     * 邮箱
     */
    public void getEmail(){
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/feedback/barmasterletterbox/app/letter");
        requestBean.setRequestMethod("GET");
        RxRetrofitClient.getClient().execute(requestBean, type, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                // A null list counts as empty: list is cleared first and then stays empty.
                List<EmailModel> res = (List<EmailModel>) responseBean.getData();
                list.clear();
                if(res != null){
                    list.addAll(res);
                }
                // setRead and the adapter refresh run before setEmtpy, so the bulk button matches
                // the new list even when it is empty.
                setRead();
                adapter.notifyDataSetChanged();
                setEmtpy();
            }
            @Override
            public void onError(int netCode, String message) {
                // On error the old list stays as it was; only the empty view is re-evaluated.
                setEmtpy();
            }
        });
    }
    /**
     * 一键已读或全部已读
     */
    public void setRead(){
        boolean hasUnread = false;
        // The break only leaves the switch, so the loop scans every letter, and one N is enough.
        // Example: read states [Y, N, Y] give hasUnread true.
        for (EmailModel m: list) {
            switch (m.getIsRead()){
                case N:
                    hasUnread = true;
                    break;

            }

        }
        bind.sendText.setText(hasUnread ? "一键已读" : "全部已读");
        bind.sendText.setTextColor(Color.parseColor(hasUnread ? "#2458fa" : "#999999"));
        // With no unread letters the button is greyed, relabelled and disabled, so onKeyRead can't
        // be triggered from it.
        bind.sendText.setEnabled(hasUnread);
    }
    /**
     * 一键已读
     */
    public void onKeyRead(){
        doReadOrDelet(1);
    }
    /**
     * 一键删除
     */
    public void onKeyDel(){
        DialogUtils.showSureDialog(mContext, "是否全部删除？",
                new DialogUtils.IdialogCallBack() {
                    @Override
                    public void doSure() {
                        doReadOrDelet(-1);
                    }
                    @Override
                    public void doCanle() {

                    }
                });
    }
    //一键已读或删除
    private void doReadOrDelet(final int mark){
        RequestBean requestBean = new RequestBean();
        requestBean.setPath("/feedback/barmasterletterbox/app/letterbox");
        // onKeyRead passes 1 (PUT) and onKeyDel passes -1 (DELETE); any other value leaves the
        // request method unset.
        switch (mark){
            case 1:
                requestBean.setRequestMethod("PUT");
                break;
            case -1:
                requestBean.setRequestMethod("DELETE");
                break;
        }
        RxRetrofitClient.getClient().execute(requestBean, null, new HttpRequestListener(mContext, true) {
            @Override
            public void onSuccess(ResponseBean responseBean) {
                switch (mark){
                    case 1:
                        for (EmailModel m : list) {
                            m.setIsRead(YesNo.Y);
                        }
                        adapter.notifyDataSetChanged();
                        setRead();
                        ToastUtil.showShort("已全部已读");
                        break;
                    case -1:
                        // After a delete, only the letters that were unread stay in the local
                        // list. Example: states [Y, N, Y] leave just the second letter.
                        List<EmailModel> unreadMails = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++){
                            switch (list.get(i).getIsRead()){
                                case N:
                                    unreadMails.add(list.get(i));
                                    break;
                            }
                        }
                        list.clear();
                        list.addAll(unreadMails);
                        adapter.notifyDataSetChanged();
                        setEmtpy();
                        setRead();
                        break;
                }
            }
            // A failure shows nothing, and the list and button keep their state.
            @Override
            public void onError(int netCode, String message) {

            }
        });
    }
}
