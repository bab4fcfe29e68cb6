/*
 * Base binding for a layout with one text view exposed as a public field; the constructor stores
 * it after passing the root and the local field count to ViewDataBinding.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class ProblemPosBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView textView;

    protected ProblemPosBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.textView = textView;
    }
}
