/*
 * Binds NewsModel items into article rows with title, date, category, a top marker and a cover
 * image loaded through GlideUtils. The optional mark argument decides whether the category text is
 * shown.
 */
package com.learn.coal.adapter;

import android.content.Context;
import android.view.View;

import com.learn.coal.binding.ArticleItemBinding;
import com.learn.coal.model.NewsModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.tools.glidetools.GlideUtils;

public class NewsListAdapter extends CommBindAdapter<NewsModel, ArticleItemBinding> {
    /**
     * Only the value 1 shows the category view. The three-argument constructor leaves it at 0,
     * which hides it.
     */
    private int mark;

    public NewsListAdapter(Context context, int layoutResID, List<NewsModel> strings) {
        super(context, layoutResID, strings);
    }

    public NewsListAdapter(Context context, int layoutResID, List<NewsModel> strings, int mark) {
        super(context, layoutResID, strings);
        this.mark = mark;
    }

    @Override
    protected void convert(ArticleItemBinding binding, int pos, NewsModel item) {
        //隐藏posts字段
        binding.post.setVisibility(mark == 1 ? View.VISIBLE : View.GONE);

        binding.info.setText(item.getTitle());
        // Keeps the first ten characters; a shorter string throws StringIndexOutOfBoundsException.
        binding.time.setText(item.getCreateTime().substring(0, 10));
        binding.post.setText(item.getCategoryName());
        // The tip is visible when getIsTop() returns 0 and hidden for any other value.
        binding.tip.setVisibility(item.getIsTop() == 0 ? View.VISIBLE : View.GONE);
        GlideUtils.loadImage(mContext, item.getCoverImgUrl(), binding.avatar,0);
    }
}
