/*
 * Abstract data-binding base for a dialog layout with three text views: a subclass finds the views
 * and hands them to the constructor, which stores them as public final fields and forwards the
 * remaining arguments to ViewDataBinding.
 */
package com.learn.coal.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ConfirmDialogBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final TextView cancelView;
  @NonNull
    public final TextView infoView;
  @NonNull
    public final TextView sureView;

    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelView
        , TextView infoView
        , TextView sureView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.cancelView = cancelView;
                this.infoView = infoView;
                this.sureView = sureView;
    }
}
