/*
 * Holds the views of one ranking row as public final fields, set once when a subclass constructor
 * passes them up after the ViewDataBinding base is built. There is no bindable variable, so
 * nothing here is refreshed from a model, and callers write to the views directly.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for one ranking row (rankingchildlistitem; Impl RankingItemBindingImpl): the place, the
 * user's avatar, name and department, and two figures. No variables.
 */
public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /** The place, or a medal background for the first three. */
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView secondStatText;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView nameText;

    /**
     * Five of these parameters are TextViews, so passing them in a different order still compiles
     * but silently fills the wrong fields.
     */
    protected RankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , TextView rankText
        , TextView scoreText
        , TextView secondStatText
        , ImageView avatar
        , TextView departmentText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rankText = rankText;
        this.scoreText = scoreText;
        this.secondStatText = secondStatText;
        this.avatar = avatar;
        this.departmentText = departmentText;
        this.nameText = nameText;
    }
}
