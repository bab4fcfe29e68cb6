/*
 * Abstract base exposing the layout's single image view as a public final field, set once through
 * the constructor after the super call passes the local field count to ViewDataBinding.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class GuidBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView guidImage;

    protected GuidBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView guidImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidImage = guidImage;
    }

}
