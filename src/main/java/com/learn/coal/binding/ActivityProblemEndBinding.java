/*
 * Exposes the score screen's views to the activity and the view model as public final fields. The
 * constructor sets them once from eighteen views that a subclass passes in a fixed order. Three of
 * those views are stored under two names each, so either name reaches the same view. problemEndVm
 * is a plain protected field that only subclasses read or write.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.vm.ProblemEndVm;

/**
 * Base for the score screen (activity_problem_end; Impl ProblemEndBinding). ProblemEndActivity and
 * ProblemEndVm read some views under two names; each alias holds the same view. The top picture
 * reaches under the translucent status bar, so it is also the statusBarView the activity shows.
 */
public abstract class ActivityProblemEndBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backView;
    /** The lower background picture. */
    @NonNull
    public final ImageView ivBottom;
    /** The rating: 不及格, 继续努力 or 你真棒. */
    @NonNull
    public final TextView tvEvaluate;
    @NonNull
    public final TextView tvScore;
    /** The share button, "晒一下" or "求安慰". */
    @NonNull
    public final TextView ifPassButton, tvShare;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LinearLayout lookErrorButton;
    /** Opens the ranking. */
    @NonNull
    public final ImageView phbButton;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final LinearLayout restartButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView useTimeText, tvUseTime;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RelativeLayout titleLayout;
    /** The upper background picture. */
    @NonNull
    public final ImageView ivTop, statusBarView;
    /** The score box, whose background follows the rating. */
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView userPostText;
    /**
     * Subclasses set this field; it stays null until a view model is supplied.
     */
    protected ProblemEndVm problemEndVm;

    /**
     * The parameters include no tvShare, tvUseTime or statusBarView; those fields are filled from
     * ifPassButton, useTimeText and ivTop.
     */
    protected ActivityProblemEndBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backView
        , ImageView ivBottom
        , TextView tvEvaluate
        , TextView tvScore
        , TextView ifPassButton
        , ImageView headImage
        , LinearLayout lookErrorButton
        , ImageView phbButton
        , TextView phoneText
        , LinearLayout restartButton
        , ImageView shareButton
        , TextView useTimeText
        , TextView titleText
        , RelativeLayout titleLayout
        , ImageView ivTop
        , LinearLayout layoutScore
        , TextView userNameText
        , TextView userPostText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.ivBottom = ivBottom;
        this.tvEvaluate = tvEvaluate;
        this.tvScore = tvScore;
        // One view under two names: text or a click listener set through tvShare shows up on
        // ifPassButton.
        this.ifPassButton = this.tvShare = ifPassButton;
        this.headImage = headImage;
        this.lookErrorButton = lookErrorButton;
        this.phbButton = phbButton;
        this.phoneText = phoneText;
        this.restartButton = restartButton;
        this.shareButton = shareButton;
        // tvUseTime and useTimeText are the same TextView, so a time written through either name
        // appears once.
        this.useTimeText = this.tvUseTime = useTimeText;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
        // statusBarView is the top picture itself, so changing its visibility or size also changes
        // ivTop.
        this.ivTop = this.statusBarView = ivTop;
        this.layoutScore = layoutScore;
        this.userNameText = userNameText;
        this.userPostText = userPostText;
    }
}
