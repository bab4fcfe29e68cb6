/*
 * Binds a list of CorrImgModel items, and each row shows only the item's logo. convert hands the
 * logo URL, the target ImageView and a new circle-cropping transform to GlideUtils, which does the
 * loading. No text or click handling is set here.
 */
package com.learn.coal.adapter;

import android.content.Context;

import com.learn.coal.binding.ImageBinding;
import com.learn.coal.model.CorrImgModel;

import java.util.List;

import library.adapter.baseadapter.CommBindAdapter;
import library.tools.glidetools.GlideCircleTransform;
import library.tools.glidetools.GlideUtils;

public class HzzImgAdapter extends CommBindAdapter<CorrImgModel, ImageBinding> {

    public HzzImgAdapter(Context context, int layoutResID, List<CorrImgModel> strings) {
        super(context, layoutResID, strings);
    }

    @Override
    protected void convert(ImageBinding binding, int pos, CorrImgModel item) {
        GlideUtils.loadImage(mContext,item.getCoLogoUrl(),binding.image,0,new GlideCircleTransform(mContext));
    }


}
