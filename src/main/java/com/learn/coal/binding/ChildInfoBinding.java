/*
 * Holds the single text view of a category row, supplied once through the protected constructor.
 * There is no view model field, so the concrete binding takes no variables.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for one row of the category pop-up list (pop_newsselectitem).
 */
public abstract class ChildInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView childInfo;

    protected ChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView childInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childInfo = childInfo;
    }
}
