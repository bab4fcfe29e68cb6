/*
 * Feeds a banner ViewPager from a list of BannerModel. Each page shows the banner image and title,
 * and tapping the image opens the banner's detail URL in CommonV2WebView. With looping on, which
 * is the default, getCount reports Integer.MAX_VALUE and getPosition wraps any pager position back
 * into the list by modulo. getView reuses recycled views through a ViewHolder kept as a view tag.
 * notifyDataSetChanged and getItemPosition work together so that pages already on screen are
 * rebuilt after a data change.
 */
package com.learn.coal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.learn.coal.R;
import com.learn.coal.model.BannerModel;
import com.learn.coal.uiview.actvity.CommonV2WebView;

import java.util.List;

import library.adapter.baseadapter.RecyclingPagerAdapter;
import library.tools.ToastUtil;
import library.tools.glidetools.GlideUtils;

public class ImagePagerAdapter extends RecyclingPagerAdapter {

    /**
     * Held as given, not copied, so changes the caller makes to this list show on the next bind or
     * click.
     */
    private List<BannerModel> imageIdList;
    private LayoutInflater layoutInflater;
    private Context context;
    private boolean isInfiniteLoop;
    /**
     * Number of getItemPosition calls still to answer POSITION_NONE. notifyDataSetChanged sets it,
     * and each such call counts it down to zero.
     */
    private int mChildCount = 0;

    public ImagePagerAdapter(Context context, List<BannerModel> imgIds) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageIdList = imgIds;
        this.isInfiniteLoop = true;
    }

    /**
     * Maps a raw pager position to a list index. An empty list gives 0. With looping, position 7
     * in a 3-banner list gives 7 % 3 = 1. Without looping the position is returned unchanged.
     */
    private int getPosition(int position) {
        if (imageIdList.size() == 0) {
            position = 0;
        } else {
            if (isInfiniteLoop) {
                int size = imageIdList.size();
                position = position % size;
            }
        }
        return position;
    }

    @Override
    public int getCount() {
        return isInfiniteLoop ? Integer.MAX_VALUE : imageIdList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // While the count is above zero, each call returns POSITION_NONE and the pager drops and
        // recreates that page with fresh data. Once the count reaches 0, the base class decides.
        if (this.mChildCount > 0) {
            this.mChildCount--;
            return PagerAdapter.POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.tab1_topimg_item, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.img);
            holder.info = convertView.findViewById(R.id.info);
            // R.string.app_name serves only as the tag key; the recycled branch reads the holder
            // back with the same key.
            convertView.setTag(R.string.app_name, holder);
        } else {

            holder = (ViewHolder) convertView.getTag(R.string.app_name);
        }

        // With an empty list the recycled view keeps its old image and title; only the click
        // listener is replaced.
        if (imageIdList.size() > 0) {
            String url = imageIdList.get(getPosition(position)).getBannerImgUrl();
            // 绑定数据
            GlideUtils.loadImage(context, url, holder.imageView);
            holder.info.setText(imageIdList.get(getPosition(position)).getTitle());
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A toast replaces navigation when the list is null or empty, the banner is null,
                // or its detail URL is empty.
                if (imageIdList == null || imageIdList.size() == 0) {
                    ToastUtil.showShort("暂无详情");
                } else {

                    // position is the raw pager position. It is mapped again at click time, so it
                    // reads the list as it is then.
                    BannerModel bannerModel = imageIdList.get(getPosition(position));
                    if (bannerModel != null) {
                        if (TextUtils.isEmpty(bannerModel.getDetailUrl())) {
                            ToastUtil.showShort("暂无详情");
                        } else {
                            // context must be an Activity, because it is cast to one to start the
                            // web view.
                            Intent intent = new Intent(context, CommonV2WebView.class);
                            intent.putExtra("webViewUrl", bannerModel.getDetailUrl());
                            intent.putExtra("webViewTitle", bannerModel.getTitle());
                            intent.putExtra("webDesId", bannerModel.getId());
                            ((Activity) context).startActivity(intent);
                        }
                    } else {
                        ToastUtil.showShort("暂无详情");
                    }
                }
            }
        });
        return convertView;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    @Override
    public void notifyDataSetChanged() {
        // Set before the base notification so getItemPosition sees the count. With looping on,
        // this is Integer.MAX_VALUE.
        this.mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private static class ViewHolder {
        ImageView imageView;
        TextView info;

    }

}
