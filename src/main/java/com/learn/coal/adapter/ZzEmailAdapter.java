/*
 * Shows mail items in swipeable rows and lets a row be pinned or deleted. convert fills each row
 * from an EmailModel and wires two buttons; each sends a request through optionEmail, edits the
 * list in data in place and then calls notifyDataSetChanged. A swipe listener remembers the last
 * opened ZSwipeItem in hasOpenItem and closes it when any row starts to open.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.view.View;

import com.learn.coal.binding.EmailItemBinding;
import com.learn.coal.model.EmailModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.app.YesNo;
import library.requbean.RequestBean;
import library.requbean.ResponseBean;
import library.tools.retrofithttp.RxRetrofitClient;
import library.tools.viewwidget.slide_view.SimpleSwipeListener;
import library.tools.viewwidget.slide_view.ZSwipeItem;
import library.view.callback.HttpRequestListener;
import library.viewmodel.EventModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 邮件处理适配器
 * 类 名： ZzEmailAdapter
 */

public class ZzEmailAdapter extends CommBindAdapter<EmailModel,EmailItemBinding> {

    /**
     * Last row that finished opening. It is not cleared on close, so it may point to a row that is
     * already closed.
     */
    private ZSwipeItem hasOpenItem;

    public ZSwipeItem getHasOpenItem() {
        return hasOpenItem;
    }

    /**
     * Reference to the list given to the constructor; the delete and pin buttons remove and
     * reinsert items in it directly.
     */
    private List<EmailModel> data;

    public ZzEmailAdapter(Context context, int layoutRes, List<EmailModel> data) {
        super(context, layoutRes, data);
        this.data=data;
    }

    /**
     *  邮件处理
     * @param emailModel 邮件
     * @param mark 1 置顶, 2 删除
     */
    public void optionEmail(EmailModel emailModel, int mark){
        // Only the path and HTTP method differ: 1 sends PUT to the letter path and 2 sends DELETE
        // to the letterbox path, both ending in the item's id. The callbacks do nothing with the
        // reply.
        RequestBean requestBean=new RequestBean();
        if (mark==1){
            requestBean.setPath("/feedback/barmasterletterbox/app/letter/"+emailModel.getId());
            requestBean.setRequestMethod("PUT");
        }else if (mark==2){
            requestBean.setPath("/feedback/barmasterletterbox/app/letterbox/"+emailModel.getId());
            requestBean.setRequestMethod("DELETE");
        }
        RxRetrofitClient.getClient().execute(requestBean,null,new HttpRequestListener(mContext,false) {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
            }
        });
    }

    @Override
    protected void convert(EmailItemBinding binding, int pos, final EmailModel item) {
        binding.tvContent.setText(item.getContent());
        binding.tvName.setText(item.getUserEntity().getReamName());
        binding.tvUsername.setText("("+item.getUserEntity().getUsername()+")");
        binding.tvDepartment.setText(item.getUserEntity().getDepartment()+"-"+item.getUserEntity().getUserPost());
        // Keeps the part before the first space, minus its first five characters, so "YYYY-MM-DD
        // hh:mm" shows "MM-DD"; a shorter date part throws.
        binding.tvTime.setText(item.getCreateTime().split(" ")[0].substring(5));
        binding.topMark.setVisibility(item.getIsTop()== YesNo.Y?View.VISIBLE:View.GONE);
        // The unread mark shows whenever isRead is not Y, including null.
        binding.unreadMark.setVisibility(item.getIsRead()== YesNo.Y?View.GONE:View.VISIBLE);
        binding.swipeItem.addSwipeListener(new SimpleSwipeListener(){
            @Override
            public void onOpen(ZSwipeItem layout) {
                hasOpenItem = layout;
            }

            @Override
            public void onStartOpen(ZSwipeItem layout) {
                if (hasOpenItem!=null){
                    hasOpenItem.close();
                }
            }

            @Override
            public void onClose(ZSwipeItem layout) {
            }

            @Override
            public void onHandRelease(ZSwipeItem layout, float xVel, float yVel) {
            }

            @Override
            public void onStartClose(ZSwipeItem layout) {
            }

            @Override
            public void onUpdate(ZSwipeItem layout, int leftOffset, int topOffset) {
            }
        });


        // Deleting from 5 items posts an event whose sign is 4, the remaining count.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionEmail(item,2);
                data.remove(pos);
                binding.swipeItem.close();
                notifyDataSetChanged();
                EventModel e=new EventModel();
                e.eventType= 20015;
                e.setSign(data.size());
                EventBus.getDefault().post(e);
            }
        });

        // Moves the item at pos to index 0, so pinning index 3 of [a,b,c,d] gives [d,a,b,c].
        binding.btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionEmail(item,1);
                EmailModel emailModel= data.get(pos);
                emailModel.setIsTop(YesNo.Y);
                data.remove(emailModel);
                data.add(0,emailModel);
                binding.swipeItem.close();
                notifyDataSetChanged();
            }
        });
    }
}
