/*
 * Declares the question screen's views as public final fields, several of them under two or three
 * names so that every caller shares one view. The constructor copies each parameter into all of
 * its aliases with chained assignment and registers the included empty layout as a contained
 * binding. It leaves problemVm for subclasses. Because the aliases are the same object, a change
 * made through one name, such as a visibility or a listener, shows through every other.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.vm.ProblemVm;

/**
 * Base for the question screen (activity_problem_layout; Impl ProblemLayoutBindingImpl). ProblemActivity,
 * its listeners and ProblemVm read several views under two names, so each alias holds the same
 * view: the pager is also layoutContent (the question pages whose text sizes are scaled), and the
 * bottom bar of counters and actions is also layoutBottom and layoutOperation.
 */
public abstract class ProblemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView baseLeft;
    @NonNull
    public final TextView baseTitle, tvTitle;
    @NonNull
    public final LinearLayout bottomLayout, layoutBottom, layoutOperation;
    @NonNull
    public final Button nextButton, btnNext;
    @NonNull
    public final Button prevButton, btnPrevious;
    /** Holds the pager and the included empty layout. */
    @NonNull
    public final LinearLayout baseLayout;
    /**
     * The included empty layout's binding, under two names. The constructor registers it so that
     * its rebinds run through this binding.
     */
    @NonNull
    public final AbstractItemBinding emptyLayout, layoutEmpty;
    @NonNull
    public final TextView problemCollection, tvCollection;
    /** "n/N", opens the question navigator. */
    @NonNull
    public final TextView problemHasDo, pageCountText, tvProgress;
    /** "已错n题". */
    @NonNull
    public final TextView errorCountText, tvErrorCount;
    @NonNull
    public final TextView problemSubmit;
    /** The count-down, or "移除" in wrong-question mode. */
    @NonNull
    public final TextView problemTime, tvCountDown;
    @NonNull
    public final ImageView rightImg1;
    @NonNull
    public final ImageView rightImg2;
    @NonNull
    public final ViewPager viewPager, layoutContent;
    /**
     * Subclasses set this field; it stays null until a view model is supplied.
     */
    protected ProblemVm problemVm;

    /**
     * The parameter order is fixed and is not the layout's slot order, so a subclass must match it
     * exactly. Many parameters share a type, so a swapped argument still compiles.
     */
    protected ProblemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout titleLayout
        , TextView baseLeft
        , TextView baseTitle
        , LinearLayout bottomLayout
        , Button nextButton
        , Button prevButton
        , LinearLayout baseLayout
        , AbstractItemBinding emptyLayout
        , TextView problemCollection
        , TextView problemHasDo
        , TextView errorCountText
        , TextView problemSubmit
        , TextView problemTime
        , ImageView rightImg1
        , ImageView rightImg2
        , ViewPager viewPager
    ) {
        // _localFieldCount sets how many local fields the base tracks, and
        // ProblemLayoutBindingImpl passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.baseLeft = baseLeft;
        this.baseTitle = this.tvTitle = baseTitle;
        // Chained assignment works right to left, so all three fields receive bottomLayout.
        this.bottomLayout = this.layoutBottom = this.layoutOperation = bottomLayout;
        this.nextButton = this.btnNext = nextButton;
        this.prevButton = this.btnPrevious = prevButton;
        this.baseLayout = baseLayout;
        // Assigned before setContainedBinding, so the registration receives the included binding
        // rather than null.
        this.emptyLayout = this.layoutEmpty = emptyLayout;
        // The included binding rebinds through this one.
        setContainedBinding(this.emptyLayout);
        this.problemCollection = this.tvCollection = problemCollection;
        // pageCountText and tvProgress are the same view as problemHasDo.
        this.problemHasDo = this.pageCountText = this.tvProgress = problemHasDo;
        this.errorCountText = this.tvErrorCount = errorCountText;
        this.problemSubmit = problemSubmit;
        this.problemTime = this.tvCountDown = problemTime;
        this.rightImg1 = rightImg1;
        this.rightImg2 = rightImg2;
        // viewPager and layoutContent refer to the same pager.
        this.viewPager = this.layoutContent = viewPager;
    }
}
