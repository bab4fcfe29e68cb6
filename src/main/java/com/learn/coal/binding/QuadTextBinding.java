/*
 * Holds four text views of a chooser sheet as public final fields. The constructor copies them
 * after the ViewDataBinding base is built, and nothing else is stored.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the pay chooser sheet: four text views (camera, cancel, WeChat, Alipay).
 */
public abstract class QuadTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView camera;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView wx;
    @NonNull
    public final TextView zfb;

    /**
     * All four parameters are TextView, so a subclass must keep this order, because a swap still
     * compiles.
     */
    protected QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView camera
        , TextView cancel
        , TextView wx
        , TextView zfb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.cancel = cancel;
        this.wx = wx;
        this.zfb = zfb;
    }
}
