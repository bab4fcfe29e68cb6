/*
 * Holds the five text views of a letter's detail page, plus the bindable ZzEmailDetailVm, for a
 * concrete subclass to fill. Each view is stored once, with no aliases or included layouts.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.learn.coal.vm.ZzEmailDetailVm;

/**
 * Base for one letter: content, sender name, user name, department and post, and time.
 */
public abstract class ZzEmailDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView userNameText;
    @Bindable
    protected ZzEmailDetailVm mZzEmailDetailVm;

    /**
     * Callers must pass the views in this parameter order. All five are TextViews, so a swap still
     * compiles but shows text in the wrong view.
     */
    protected ZzEmailDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentText
        , TextView nameText
        , TextView postText
        , TextView timeText
        , TextView userNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.nameText = nameText;
        this.postText = postText;
        this.timeText = timeText;
        this.userNameText = userNameText;
    }
}
