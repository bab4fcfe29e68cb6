/*
 * Holds the name and count TextViews of the category row as final fields. The concrete binding
 * supplies them. The constructor sets up ViewDataBinding first and then stores the two views.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the two-text category row (recover_item) of the wrong, collected and question-bank
 * lists: a name and a count. No variables.
 */
public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * firstText comes first, which matches slot 1 (the name) in the concrete binding.
     */
    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
