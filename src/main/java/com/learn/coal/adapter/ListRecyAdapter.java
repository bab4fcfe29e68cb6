/*
 * Shows a RecyclerView list of mines from BlocInfoModel, each row with a name and a logo. Tapping
 * a row starts BlocSelectMineActivity with the mine's id and name as extras. onCreateViewHolder
 * inflates item_bloc_min into a ListRecyAdapterHolder. onBindViewHolder then hands the matching
 * list entry and the adapter's context to that holder, which fills the views and sets the click
 * listener.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.model.BlocInfoModel;
import com.learn.coal.uiview.actvity.BlocSelectMineActivity;

import java.util.List;

import library.tools.glidetools.GlideUtils;

public class ListRecyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, held as given; getItemCount and every bind read it directly.
     */
    private List<BlocInfoModel.MineEntityListBean> mStringList;
    private Context mContext;

    public ListRecyAdapter(List<BlocInfoModel.MineEntityListBean> strings, Context context) {
        mStringList = strings;
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mStringList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ListRecyAdapterHolder) holder).setMineDataFunction(mStringList.get(position), mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the root of item_bloc_min are not turned
        // into layout params.
        View view = View.inflate(mContext, R.layout.item_bloc_min, null);
        return new ListRecyAdapterHolder(view);
    }

    public static class ListRecyAdapterHolder extends RecyclerView.ViewHolder {  //必须要由RecyclerView.ViewHolder这个爸爸

        private TextView mTextView;
        private ImageView mImageView;
        private View mItemView;

        public ListRecyAdapterHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.bloc_mine_logo);
            mTextView = itemView.findViewById(R.id.bloc_mine_name);
            mItemView = itemView;
        }

        /**
         * Runs on every bind and replaces the click listener each time, so a recycled holder opens
         * the mine it now shows.
         */
        public void setMineDataFunction(final BlocInfoModel.MineEntityListBean mData, final Context context) {
            mTextView.setText(mData.getName());
            GlideUtils.loadImage(context, mData.getLogoUrl(), mImageView);
            mItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, BlocSelectMineActivity.class);
                    intent.putExtra("selecMineId", mData.getId());
                    intent.putExtra("selecMineName", mData.getName());
                    context.startActivity(intent);
                }

            });
        }

    }
}
