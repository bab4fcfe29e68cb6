/*
 * Recycler adapter that fills one integral record row with three text views; showMode decides
 * which entity fields go into each of them.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.learn.coal.R;
import com.learn.coal.bean.IntegraRecoderEntity;

import java.util.List;

public class IntegraRecoderItemAdapter extends ScanBaseRecyclerViewAdapter<IntegraRecoderEntity> {

    public Context context;
    public int showMode;//0积分

    public IntegraRecoderItemAdapter(Context context, List<IntegraRecoderEntity> items, int layoutRes,int showMode) {
        super(context, items, layoutRes);
        this.context = context;
        this.showMode = showMode;
    }

    @Override
    protected void bindData(ScanRecyclerViewHolder holder, IntegraRecoderEntity item, int pos) {
        bindView(holder, item, pos);
    }

    private void bindView(ScanRecyclerViewHolder holder, final IntegraRecoderEntity item, int pos) {
        TextView titleView = holder.itemView.findViewById(R.id.integral_recode_title);
        TextView timeView = holder.itemView.findViewById(R.id.integral_recode_time);
        TextView numView = holder.itemView.findViewById(R.id.integral_recode_num);

        // Mode 0 shows the title, the times and the points as 获取N分. Any other mode puts userName
        // in the title view, the title in the time view, and the points as 共获取N分, so integralNum 5
        // gives 共获取5分.
        if (showMode ==0){
            // Concatenating with an empty string turns a null field into the text null instead of
            // throwing.
            titleView.setText(""+item.getTitle());
            timeView.setText(""+item.getTimes());
            numView.setText("获取"+item.getIntegralNum()+"分");
        }else{
            titleView.setText(""+item.getUserName());
            timeView.setText(""+item.getTitle());
            numView.setText("共获取"+item.getIntegralNum()+"分");
        }
    }
}
