/*
 * RecyclerView version of the news row binding. It fills title, date, category, top marker and
 * cover image for each NewsModel, and passes row taps to the adapter's onClickListener with the
 * data index.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.view.View;

import com.learn.coal.binding.ArticleItemBinding;
import com.learn.coal.model.NewsModel;

import java.util.List;

import library.adapter.baseadapter.recyclerbasic.CommnBindRecycleAdapter;
import library.tools.glidetools.GlideUtils;

public class NewsXRAdapter extends CommnBindRecycleAdapter<NewsModel, ArticleItemBinding> {

    public NewsXRAdapter(Context context, int layoutResId, List<NewsModel> data) {

        super(context, layoutResId, data);
    }

    @Override
    protected void convert(final ArticleItemBinding binding, final ItemViewHolder holder, NewsModel item, int pos) {
        binding.info.setText(item.getTitle());
        // substring(0, 10) needs a time string of at least ten characters.
        binding.time.setText(item.getCreateTime().substring(0, 10));
        binding.post.setText(item.getCategoryName());
        binding.tip.setVisibility(item.getIsTop() == 0 ? View.VISIBLE : View.GONE);
        GlideUtils.loadImage(mContext, item.getCoverImgUrl(), binding.avatar,0);
        // The listener is set on every bind and reads holder.getPosition() at tap time. It
        // subtracts 1 for the refresh header, so the first data row reports index 0.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 需要去掉刷新headview所占的位置
                onClickListener.onClick(view, holder.getPosition() - 1, "");
            }
        });
    }
}
