package com.learn.coal.uiview.fragment.tabrecordchild;

import android.content.Context;
import android.widget.TextView;

import com.base.scanlistlibrary.base.ScanBaseRecyclerViewAdapter;
import com.base.scanlistlibrary.base.ScanRecyclerViewHolder;
import com.learn.coal.R;
import com.learn.coal.bean.IntegraRecoderEntity;

import java.util.List;

/**
 * Integral record rows. showMode 0 shows title, time and points gained. Any other value shows user
 * name, title and total points.
 */
public class IntegraRecoderItemAdapter extends ScanBaseRecyclerViewAdapter<IntegraRecoderEntity> {

    public Context context;
    public int showMode;//0积分

    public IntegraRecoderItemAdapter(Context paramContext, List<IntegraRecoderEntity> paramList, int paramInt,int showMode) {
        super(paramContext, paramList, paramInt);
        this.context = paramContext;
        this.showMode = showMode;
    }

    @Override
    protected void bindData(ScanRecyclerViewHolder paramScanRecyclerViewHolder, IntegraRecoderEntity paramIntegraRecoderEntity, int paramInt) {
        bindView(paramScanRecyclerViewHolder, paramIntegraRecoderEntity, paramInt);
    }

    private void bindView(ScanRecyclerViewHolder paramScanRecyclerViewHolder, final IntegraRecoderEntity paramIntegraRecoderEntity, int paramInt) {
        TextView titleView = paramScanRecyclerViewHolder.itemView.findViewById(R.id.integral_recode_title);
        TextView timeView = paramScanRecyclerViewHolder.itemView.findViewById(R.id.integral_recode_time);
        TextView numView = paramScanRecyclerViewHolder.itemView.findViewById(R.id.integral_recode_num);

        if (showMode ==0){
            // The "" prefix turns any getter value into text. A null becomes the text "null", so
            // setText never gets null.
            titleView.setText(""+paramIntegraRecoderEntity.getTitle());
            timeView.setText(""+paramIntegraRecoderEntity.getTimes());
            // Example: 5 points shows "获取5分" in mode 0, and "共获取5分" in any other mode.
            numView.setText("获取"+paramIntegraRecoderEntity.getIntegralNum()+"分");
        }else{
            titleView.setText(""+paramIntegraRecoderEntity.getUserName());
            timeView.setText(""+paramIntegraRecoderEntity.getTitle());
            numView.setText("共获取"+paramIntegraRecoderEntity.getIntegralNum()+"分");
        }
    }
}
