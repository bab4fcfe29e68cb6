/*
 * Declares the binding for a start screen layout. It holds a required jump text and start image,
 * fixed by a subclass at construction, plus a protected bindable start view-model slot.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.learn.coal.vm.StartVm;

public abstract class StartBinding extends ViewDataBinding {
    @NonNull
    public final TextView jumpText;
    @NonNull
    public final ImageView startImg;
    @Bindable
    protected StartVm mStartVm;

    protected StartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView jumpText
        , ImageView startImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jumpText = jumpText;
        this.startImg = startImg;
    }
}
