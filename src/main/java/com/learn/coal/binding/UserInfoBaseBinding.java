/*
 * Holds the profile screen's views as public final fields, plus the two bindable variables (the
 * model and the view model), for a concrete subclass to fill. A subclass passes one view per group
 * to the constructor. The constructor stores that view under every name the group has, so several
 * fields can point to one and the same TextView or ImageView. Code elsewhere can then reach a view
 * by whichever name it uses. Setting the model always ends in the abstract setUserInfoModel;
 * setUserInfo is only a second way in.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.learn.coal.model.UserInfoModel;
import com.learn.coal.vm.UserInfoVm;

import library.tools.viewwidget.CustomNavigatorBar;

/**
 * Base for the profile screen (activityuserinfo). Each text view shows one UserInfoModel property;
 * the activity, the view model and the inverse listeners read some of them under other names.
 */
public abstract class UserInfoBaseBinding extends ViewDataBinding {
    @NonNull
    public final CustomNavigatorBar navigatorBar;
    /**
     * Both names hold the same TextView, so text or visibility set through one shows through the
     * other. The same holds for every comma-separated group of views below, while each
     * LinearLayout field stands alone.
     */
    @NonNull
    public final TextView birthdayText, birthday;
    @NonNull
    public final LinearLayout birthdayLayout;
    @NonNull
    public final TextView departmentText, department;
    @NonNull
    public final LinearLayout changeImg;
    @NonNull
    public final TextView workingAgeText, workingAge, glText;
    @NonNull
    public final LinearLayout glLayout;
    @NonNull
    public final TextView autographText, autograph, gxqmText;
    @NonNull
    public final LinearLayout gxqmLayout;
    @NonNull
    public final TextView entryTimeText;
    @NonNull
    public final LinearLayout inJopTimeLayout;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout jgLayout;
    @NonNull
    public final TextView mobileText, phoneText;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView honoursAwardsText, honoursText, ryjxText;
    @NonNull
    public final LinearLayout ryjxLayout;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final TextView idCardText, idCardInput;
    @NonNull
    public final TextView factionTimeText;
    @NonNull
    public final LinearLayout timeLayout;
    @NonNull
    public final ImageView txImg, headImg, headImage;
    @NonNull
    public final TextView postText;
    @NonNull
    public final TextView reamNameText, reamNameInput;
    @NonNull
    public final TextView usernameText, username;
    @NonNull
    public final TextView educationText, educationInput, xueliText;
    @NonNull
    public final LinearLayout xueliLayout;
    @NonNull
    public final TextView staffNumText, staffNumInput;
    @NonNull
    public final TextView technicalTitleText, technicalTitle, zhichengText;
    @NonNull
    public final LinearLayout zhichengLayout;
    @NonNull
    public final TextView politicsStatusText, politicsStatus;
    @NonNull
    public final LinearLayout zzmmLayout;
    @Bindable
    protected UserInfoModel userInfoModel;
    @Bindable
    protected UserInfoVm userInfoVm;

    /**
     * The parameters give one view per alias group in a fixed order that subclasses must follow.
     * Since all view fields are final and set only here, a view passed in the wrong slot would sit
     * under the wrong names for the binding's whole life.
     */
    protected UserInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , TextView birthdayText
        , LinearLayout birthdayLayout
        , TextView departmentText
        , LinearLayout changeImg
        , TextView workingAgeText
        , LinearLayout glLayout
        , TextView autographText
        , LinearLayout gxqmLayout
        , TextView entryTimeText
        , LinearLayout inJopTimeLayout
        , TextView addressText
        , LinearLayout jgLayout
        , TextView mobileText
        , LinearLayout phoneLayout
        , TextView honoursAwardsText
        , LinearLayout ryjxLayout
        , TextView sexText
        , TextView idCardText
        , TextView factionTimeText
        , LinearLayout timeLayout
        , ImageView txImg
        , TextView postText
        , TextView reamNameText
        , TextView usernameText
        , TextView educationText
        , LinearLayout xueliLayout
        , TextView staffNumText
        , TextView technicalTitleText
        , LinearLayout zhichengLayout
        , TextView politicsStatusText
        , LinearLayout zzmmLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigatorBar = navigatorBar;
        this.birthdayText = this.birthday = birthdayText;
        this.birthdayLayout = birthdayLayout;
        this.departmentText = this.department = departmentText;
        this.changeImg = changeImg;
        // Three names share one view here: workingAgeText, workingAge and glText all get the
        // workingAgeText argument, while glLayout on the next line is a separate view.
        this.workingAgeText = this.workingAge = this.glText = workingAgeText;
        this.glLayout = glLayout;
        this.autographText = this.autograph = this.gxqmText = autographText;
        this.gxqmLayout = gxqmLayout;
        this.entryTimeText = entryTimeText;
        this.inJopTimeLayout = inJopTimeLayout;
        this.addressText = addressText;
        this.jgLayout = jgLayout;
        this.mobileText = this.phoneText = mobileText;
        this.phoneLayout = phoneLayout;
        this.honoursAwardsText = this.honoursText = this.ryjxText = honoursAwardsText;
        this.ryjxLayout = ryjxLayout;
        this.sexText = sexText;
        this.idCardText = this.idCardInput = idCardText;
        this.factionTimeText = factionTimeText;
        this.timeLayout = timeLayout;
        // All three image names point to the one txImg view, so a picture loaded into headImage or
        // headImg appears in txImg.
        this.txImg = this.headImg = this.headImage = txImg;
        this.postText = postText;
        this.reamNameText = this.reamNameInput = reamNameText;
        this.usernameText = this.username = usernameText;
        this.educationText = this.educationInput = this.xueliText = educationText;
        this.xueliLayout = xueliLayout;
        this.staffNumText = this.staffNumInput = staffNumText;
        this.technicalTitleText = this.technicalTitle = this.zhichengText = technicalTitleText;
        this.zhichengLayout = zhichengLayout;
        this.politicsStatusText = this.politicsStatus = politicsStatusText;
        this.zzmmLayout = zzmmLayout;
    }

    /**
     * The concrete subclass decides how the model is stored and bound; null is allowed by the
     * annotation.
     */
    public abstract void setUserInfoModel(@Nullable UserInfoModel userInfoModel);

    /** Same as setUserInfoModel. */
    public void setUserInfo(@Nullable UserInfoModel userInfo) {
        // Forwards the argument unchanged, so a null also reaches setUserInfoModel.
        setUserInfoModel(userInfo);
    }
}
