/*
 * Declares the mine tab's views and its two bindable models for a concrete binding to fill. Many
 * views are stored under two names by chained assignment, so each pair refers to one view. The
 * user model arrives through the abstract setUserInfo, and setInfoModel forwards to it. The two
 * inverse-binding listeners in this package read mUserInfo directly.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.model.UserInfoModel;
import com.learn.coal.vm.TabOwnVm;

/**
 * Base for the mine tab (tab5). kzxxLin is the row of the letter-to-the-manager entry, which the
 * fragment hides for the manager as upgradeView.
 */
public abstract class TabOwnBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgHeader, headImage;
    @NonNull
    public final TextView kzxx, kzxxView;
    @NonNull
    public final View kzxxLin, upgradeView;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView reamName;
    @NonNull
    public final TextView phb, phbView;
    @NonNull
    public final View questionLin;
    @NonNull
    public final TextView questionSelect, questionSelectView;
    @NonNull
    public final TextView qzjy, qzjyView;
    @NonNull
    public final TextView reciver, reciverView;
    @NonNull
    public final TextView setting, settingView;
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final TextView wdzj, wdzjView;
    @NonNull
    public final TextView userPostdepartment;
    /**
     * Read by the real-name and department listeners when their text changes; while it is null,
     * edits are not copied anywhere.
     */
    @Bindable
    protected UserInfoModel mUserInfo;
    @Bindable
    protected TabOwnVm mTabOwn;

    /**
     * kzxxLin and questionLin are typed as plain View, so callers can only use View methods such
     * as visibility and click listeners on them.
     */
    protected TabOwnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgHeader
        , TextView kzxx
        , View kzxxLin
        , ImageView more
        , TextView reamName
        , TextView phb
        , View questionLin
        , TextView questionSelect
        , TextView qzjy
        , TextView reciver
        , TextView setting
        , RelativeLayout topLayout
        , TextView wdzj
        , TextView userPostdepartment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = this.headImage = imgHeader;
        this.kzxx = this.kzxxView = kzxx;
        // upgradeView is the same object as kzxxLin, so a visibility change through either name
        // hides or shows the one row.
        this.kzxxLin = this.upgradeView = kzxxLin;
        this.more = more;
        this.reamName = reamName;
        this.phb = this.phbView = phb;
        this.questionLin = questionLin;
        this.questionSelect = this.questionSelectView = questionSelect;
        this.qzjy = this.qzjyView = qzjy;
        this.reciver = this.reciverView = reciver;
        this.setting = this.settingView = setting;
        this.topLayout = topLayout;
        this.wdzj = this.wdzjView = wdzj;
        this.userPostdepartment = userPostdepartment;
    }

    /**
     * The concrete binding decides how the model reaches the views and the inverse listeners.
     */
    public abstract void setUserInfo(@Nullable UserInfoModel userInfoModel);

    /** Same as setUserInfo. */
    public void setInfoModel(@Nullable UserInfoModel userInfo) {
        // Only forwards, so both names behave the same for any argument, null included.
        setUserInfo(userInfo);
    }
}
