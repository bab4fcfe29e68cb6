/*
 * Abstract base that keeps the single ListView of the main list layout for the subclass that maps
 * it.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ListView;

/**
 * Base for list_main: a single list view.
 */
public abstract class ListBinding extends ViewDataBinding {
    @NonNull
    public final ListView list;

    /**
     * The list view is set once here and, being final, is never replaced.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
