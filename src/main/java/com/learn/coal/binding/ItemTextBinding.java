/*
 * Abstract base that keeps the single TextView of an exam-list sub-category row for the generated
 * subclass.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a sub-category row of the exam list (activity_thirdlistitem): one TextView, no
 * variables.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * The TextView arrives already taken from the mapped view array by the subclass.
     */
    protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
