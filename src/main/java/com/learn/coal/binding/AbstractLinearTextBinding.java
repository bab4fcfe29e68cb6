/*
 * Holds the title view of one row, which a subclass passes in after mapping the layout and which
 * never changes; no bindable field exists, so no variable can be set here.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for a paper row of the mock exam list (activity_mnksitem): one title TextView, no variables.
 */
public abstract class AbstractLinearTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    protected AbstractLinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
}
