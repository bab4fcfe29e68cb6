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
 * Base binding for the ranking list layout. It holds the views, an included title-bar binding and
 * the bindable item view model.
 */
public abstract class RankingListBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final AbstractItemBinding titleBar;
  @NonNull
    public final RelativeLayout bottomBar;
  @NonNull
    public final ImageView headerImage;
  @NonNull
    public final ImageView avatarImage;
  @NonNull
    public final MyListView rankingList;
  @NonNull
    public final TextView firstText;
  @NonNull
    public final TextView secondText;
  @NonNull
    public final TextView thirdText;
  @NonNull
    public final RadioGroup tabGroup;
  @NonNull
    public final TextView emptyText;
  @NonNull
    public final RadioButton tabAllButton;
  @NonNull
    public final RadioButton tabMyButton;
  @NonNull
    public final RelativeLayout tabContainer;
  @NonNull
    public final TextView rankText;
  @NonNull
    public final TextView headerText;
  @NonNull
    public final TextView scoreText;
  @NonNull
    public final ScrollView scrollView;
  @Bindable
    protected RankingListItemVm vm;

    /**
     * Parameters are positional and ordered differently from the fields. Subclasses must pass the
     * views in this parameter order.
     */
    protected RankingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding titleBar
        , TextView headerText
        , ImageView headerImage
        , MyListView rankingList
        , TextView firstText
        , TextView secondText
        , TextView thirdText
        , RadioGroup tabGroup
        , RelativeLayout tabContainer
        , ScrollView scrollView
        , TextView emptyText
        , RadioButton tabAllButton
        , RadioButton tabMyButton
        , ImageView avatarImage
        , RelativeLayout bottomBar
        , TextView rankText
        , TextView scoreText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.titleBar = titleBar;
                // Makes this binding the container of the included title bar, so the title bar's
                // rebind requests go through this binding. The field must be assigned before this
                // call.
                setContainedBinding(this.titleBar);
                this.headerText = headerText;
                this.headerImage = headerImage;
                this.rankingList = rankingList;
                this.firstText = firstText;
                this.secondText = secondText;
                this.thirdText = thirdText;
                this.tabGroup = tabGroup;
                this.emptyText = emptyText;
                this.tabAllButton = tabAllButton;
                this.tabMyButton = tabMyButton;
                this.tabContainer = tabContainer;
                this.rankText = rankText;
                this.scoreText = scoreText;
                this.scrollView = scrollView;
                this.avatarImage = avatarImage;
                this.bottomBar = bottomBar;
    }
}
