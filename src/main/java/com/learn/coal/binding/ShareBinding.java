/*
 * Exposes the share sheet's views as final fields for click handling. The concrete binding finds
 * the six views and passes them to the constructor. The constructor hands the common binding state
 * to ViewDataBinding and then stores each view. There is no bindable variable, so nothing here is
 * bound to data.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base for the share sheet: the four share targets, the cancel text and the layout around them.
 */
public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final TextView qqShare;
    @NonNull
    public final TextView qqZoneShare;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView wxFriendShare;
    @NonNull
    public final TextView wxShare;

    /**
     * The argument order must match the order in which the subclass passes the views: cancel comes
     * before shareLayout, and both come before the two wx targets.
     */
    protected ShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView qqShare
        , TextView qqZoneShare
        , TextView cancel
        , LinearLayout shareLayout
        , TextView wxFriendShare
        , TextView wxShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qqShare = qqShare;
        this.qqZoneShare = qqZoneShare;
        this.cancel = cancel;
        this.shareLayout = shareLayout;
        this.wxFriendShare = wxFriendShare;
        this.wxShare = wxShare;
    }
}
