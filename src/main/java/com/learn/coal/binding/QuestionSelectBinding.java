/*
 * Declares the question-bank screen's views and a bindable QuestiongSelectVm slot for subclasses.
 * The constructor copies each view into its field and registers the included empty layout's
 * binding as contained, so the include is handled through this binding.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.learn.coal.vm.QuestiongSelectVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.MyListView;

/**
 * Base for the question-bank screen: the current bank's title and size, the list of banks, and
 * the included empty layout shown when there are none.
 */
public abstract class QuestionSelectBinding extends ViewDataBinding {
    @NonNull
    public final AbstractItemBinding emptyLayout;
    @NonNull
    public final CustomNavigatorBar headerLayout;
    /** Holds the list; hidden while the list is empty. */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final TextView questionCountText;
    @NonNull
    public final MyListView questionListView;
    @NonNull
    public final TextView questionTitleText;
    @NonNull
    public final ScrollView scrollView;
    @Bindable
    protected QuestiongSelectVm mVm;

    /**
     * The parameter order differs from slot order: QuestionSelectBindingImpl casts slots 2, 6, 5,
     * 4, 8, 3 and 7 in this sequence.
     */
    protected QuestionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractItemBinding emptyLayout
        , CustomNavigatorBar headerLayout
        , LinearLayout leftLayout
        , TextView questionCountText
        , MyListView questionListView
        , TextView questionTitleText
        , ScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned before setContainedBinding, so the registration receives the binding and not
        // null.
        this.emptyLayout = emptyLayout;
        // The included binding rebinds through this one.
        setContainedBinding(this.emptyLayout);
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.questionCountText = questionCountText;
        this.questionListView = questionListView;
        this.questionTitleText = questionTitleText;
        this.scrollView = scrollView;
    }
}
