/*
 * Holds the three views of a grid screen as final fields, set once by a subclass constructor: a
 * position TextView, its container LinearLayout and a GridView. No bindable variable is declared
 * in this type.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class GridLayoutBaseBinding extends ViewDataBinding {

    protected GridLayoutBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView currPosText
        , android.widget.LinearLayout gridLayout
        , android.widget.GridView gridView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.currPosText = currPosText;
        this.gridLayout = gridLayout;
        this.gridView = gridView;
    }
    @NonNull
    public final android.widget.TextView currPosText;
    @NonNull
    public final android.widget.LinearLayout gridLayout;
    @NonNull
    public final android.widget.GridView gridView;
}
