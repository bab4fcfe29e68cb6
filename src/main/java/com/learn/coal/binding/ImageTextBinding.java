/*
 * Abstract binding base that keeps the one TextView of an update-notes line for the subclass that
 * maps the layout's views.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Base for one line of the update notes (item_upversion).
 */
public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView textContent;

    /**
     * Subclasses pass the TextView they took from the mapped view array, and the final field keeps
     * it from then on.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
    }
}
