/*
 * Abstract base exposing the progress layout's bar, text view and root relative layout as public
 * final fields. They are assigned from constructor arguments after the super call passes the local
 * field count to ViewDataBinding, and the class declares no bindable variable.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ProgressBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textView;

    protected ProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RelativeLayout rootLayout
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

}
