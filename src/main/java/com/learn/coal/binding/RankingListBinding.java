/*
 * Declares the views of the ranking list screen as final fields, plus one bindable view model, and
 * leaves the mapping of views and the rebind logic to a subclass. The subclass constructor hands
 * in every view by position. This constructor stores each one and registers the included empty
 * layout as a child binding, so that refreshes and pending-work checks can reach it. Nothing in
 * this class writes the vm field; only subclass code does.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.learn.coal.vm.RankingListItemVm;

import library.tools.viewwidget.MyListView;

/**
 * Base binding for the ranking list layout. It holds the views, the included empty layout and
 * the bindable item view model.
 */
public abstract class RankingListBinding extends android.databinding.ViewDataBinding {
  /**
   * A child binding rather than a view, so its own views are reached through it.
   */
  @NonNull
    public final AbstractItemBinding emptyLayout;
  @NonNull
    public final RelativeLayout bottomBar;
  @NonNull
    public final ImageView avatarImage;
  @NonNull
    public final ImageView rankImage;
  @NonNull
    public final MyListView rankingList;
  @NonNull
    public final TextView nameText;
  @NonNull
    public final TextView secondText;
  @NonNull
    public final TextView rankText;
  @NonNull
    public final RadioGroup tabGroup;
  @NonNull
    public final TextView shareText;
  /**
   * In RankingListBindingImpl this receives the view with id tabAverage.
   */
  @NonNull
    public final RadioButton tabAllButton;
  /**
   * In RankingListBindingImpl this receives the view with id tabTimes.
   */
  @NonNull
    public final RadioButton tabMyButton;
  @NonNull
    public final RelativeLayout tabContainer;
  @NonNull
    public final TextView rulesText;
  @NonNull
    public final TextView scoreText;
  @NonNull
    public final TextView postText;
  @NonNull
    public final ScrollView scrollView;
  /**
   * Protected and without a setter in this class, so it is set through the subclass's setVm or
   * setVariable.
   */
  @Bindable
    protected RankingListItemVm vm;

    /**
     * Parameters are positional and ordered differently from the fields. Subclasses must pass the
     * views in this parameter order.
     */
    protected RankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding emptyLayout
        , TextView scoreText
        , ImageView avatarImage
        , MyListView rankingList
        , TextView nameText
        , TextView secondText
        , TextView rankText
        , RadioGroup tabGroup
        , RelativeLayout tabContainer
        , ScrollView scrollView
        , TextView shareText
        , RadioButton tabAllButton
        , RadioButton tabMyButton
        , ImageView rankImage
        , RelativeLayout bottomBar
        , TextView rulesText
        , TextView postText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                // Every field is final, so each must be assigned exactly once in this constructor
                // or the class will not compile.
                this.emptyLayout = emptyLayout;
                // Makes this binding the container of the included empty layout, so the empty layout's
                // rebind requests go through this binding. The field must be assigned before this
                // call.
                setContainedBinding(this.emptyLayout);
                this.scoreText = scoreText;
                this.avatarImage = avatarImage;
                this.rankingList = rankingList;
                this.nameText = nameText;
                this.secondText = secondText;
                this.rankText = rankText;
                this.tabGroup = tabGroup;
                this.shareText = shareText;
                this.tabAllButton = tabAllButton;
                this.tabMyButton = tabMyButton;
                this.tabContainer = tabContainer;
                this.rulesText = rulesText;
                this.postText = postText;
                this.scrollView = scrollView;
                this.rankImage = rankImage;
                this.bottomBar = bottomBar;
    }
}
