/*
 * Holds the twelve view references of one mailbox row, all final and non-null, set once by the
 * protected constructor from a concrete binding. There is no @Bindable field, so this base carries
 * no view model and binds no values. The views are reached only through these public fields.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import library.tools.viewwidget.slide_view.ZSwipeItem;

/**
 * Base for one mailbox row (zzemail_item). The root is a swipe item whose hidden buttons pin
 * and delete the letter.
 */
public abstract class EmailItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final TextView tvContent;
    /**
     * unreadMark and topMark are the row's two image views; nothing here sets their visibility.
     */
    @NonNull
    public final ImageView unreadMark;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ZSwipeItem swipeItem;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView btnTop;
    @NonNull
    public final ImageView topMark;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final LinearLayout userNameLayout;
    @NonNull
    public final TextView userNo;

    /**
     * Parameters are in the order a subclass must pass them. Two TextViews or two ImageViews in
     * swapped positions would still compile but land in the wrong fields, because the types alone
     * do not catch it.
     */
    protected EmailItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDepartment
        , TextView btnDelete
        , TextView tvContent
        , ImageView unreadMark
        , TextView tvName
        , ZSwipeItem swipeItem
        , TextView tvTime
        , TextView btnTop
        , ImageView topMark
        , TextView tvUsername
        , LinearLayout userNameLayout
        , TextView userNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDepartment = tvDepartment;
        this.btnDelete = btnDelete;
        this.tvContent = tvContent;
        this.unreadMark = unreadMark;
        this.tvName = tvName;
        this.swipeItem = swipeItem;
        this.tvTime = tvTime;
        this.btnTop = btnTop;
        this.topMark = topMark;
        this.tvUsername = tvUsername;
        this.userNameLayout = userNameLayout;
        this.userNo = userNo;
    }
}
