/*
 * Declares the binding for a layout with one image view and one info text, both required and fixed
 * at construction; it declares no bindable variable.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView info;

    protected ImageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView info
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.info = info;
    }
}
