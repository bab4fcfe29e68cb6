/*
 * Declares the views of one question page as public final fields, with a ProblemVm slot for
 * subclasses. The constructor only copies the views it is given into the fields, in parameter
 * order, after the ViewDataBinding base is set up. The subclass decides which mapped slot becomes
 * which field through its casts. Nothing here reads problemVm.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.learn.coal.vm.ProblemVm;

/**
 * Base for one question page (problem_item; Impl ProblemItemBindingImpl). ProblemAdapter fills
 * optionLayout with problem_select rows, scales the text under contentLayout and shows the
 * result block (resultLayout) once the question is answered.
 */
public abstract class ProblemItemBinding extends ViewDataBinding {
    /** The result block: resultTv, myAnswerTv and rightAnswerTv. */
    @NonNull
    public final LinearLayout resultLayout;
    /**
     * In ProblemItemBindingImpl this is the page's root view itself, not a child found by id.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /** "回答正确" or "回答错误". */
    @NonNull
    public final TextView resultTv;
    @NonNull
    public final LinearLayout optionLayout;
    @NonNull
    public final TextView myAnswerTv;
    /** The question text. */
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView problemType;
    @NonNull
    public final TextView rightAnswerTv;
    @NonNull
    public final ScrollView scrollLayout;
    /** The question, the options and the answer input. */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView submitTv;
    /** The gap-fill answer input. */
    @NonNull
    public final EditText answerEt;
    /**
     * Subclasses set this field; it stays null until a view model is supplied.
     */
    protected ProblemVm problemVm;

    /**
     * The parameter order is fixed and differs from the layout's slot order. Most parameters share
     * TextView or LinearLayout as their type, so a swapped argument still compiles and silently
     * binds the wrong view.
     */
    protected ProblemItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout resultLayout
        , LinearLayout rootLayout
        , TextView resultTv
        , LinearLayout optionLayout
        , TextView myAnswerTv
        , TextView titleTv
        , TextView problemType
        , TextView rightAnswerTv
        , ScrollView scrollLayout
        , LinearLayout contentLayout
        , TextView submitTv
        , EditText answerEt
    ) {
        // The base is built first, and each final field is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.resultLayout = resultLayout;
        this.rootLayout = rootLayout;
        this.resultTv = resultTv;
        this.optionLayout = optionLayout;
        this.myAnswerTv = myAnswerTv;
        this.titleTv = titleTv;
        this.problemType = problemType;
        this.rightAnswerTv = rightAnswerTv;
        this.scrollLayout = scrollLayout;
        this.contentLayout = contentLayout;
        this.submitTv = submitTv;
        this.answerEt = answerEt;
    }
}
