/*
 * Declares the binding for a list header layout with refresh status views. It holds six required
 * views, assigned once in the constructor: two texts, an arrow image, content and text containers,
 * and a progress bar. It declares no bindable variable, so a subclass only has to supply each view
 * in the parameter order shown.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class RefreshHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView lastRefreshTime;
    @NonNull
    public final ImageView listviewHeaderArrow;
    @NonNull
    public final RelativeLayout listviewHeaderContent;
    @NonNull
    public final LinearLayout listviewHeaderText;
    @NonNull
    public final TextView refreshStatusTextview;
    @NonNull
    public final ProgressBar xlistviewHeaderProgressbar;

    /**
     * Parameters follow field declaration order. A caller must keep the two TextViews in place,
     * lastRefreshTime first and refreshStatusTextview fifth, because swapping them would still
     * compile.
     */
    protected RefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView lastRefreshTime
        , ImageView listviewHeaderArrow
        , RelativeLayout listviewHeaderContent
        , LinearLayout listviewHeaderText
        , TextView refreshStatusTextview
        , ProgressBar xlistviewHeaderProgressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastRefreshTime = lastRefreshTime;
        this.listviewHeaderArrow = listviewHeaderArrow;
        this.listviewHeaderContent = listviewHeaderContent;
        this.listviewHeaderText = listviewHeaderText;
        this.refreshStatusTextview = refreshStatusTextview;
        this.xlistviewHeaderProgressbar = xlistviewHeaderProgressbar;
    }
}
