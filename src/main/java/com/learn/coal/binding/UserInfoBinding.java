/*
 * Binds a user profile model to eighteen text views. setUserInfoModel registers the model as
 * observed field 0, so each property change reaches onUserInfoChange and sets that property's bit
 * in mDirtyFlags; the constructor's invalidateAll sets a full-refresh bit instead. executeBindings
 * then snapshots and clears the bits, reads from the model only the getters whose mask matches,
 * writes those values into their views, and on a full refresh also attaches an
 * InverseBindingListener to seventeen of the views so their text changes notify the listeners. The
 * view model is stored, but executeBindings reads nothing from it.
 */
package com.learn.coal.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.learn.coal.BR;
import com.learn.coal.model.UserInfoModel;
import com.learn.coal.vm.UserInfoVm;

public class UserInfoBinding extends UserInfoBaseBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id take slots 19 to 33, after the root at 0 and the eighteen bound text views
     * at 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.learn.coal.R.id.baseLayout, 19);
        sViewsWithIds.put(com.learn.coal.R.id.changeImg, 20);
        sViewsWithIds.put(com.learn.coal.R.id.txImg, 21);
        sViewsWithIds.put(com.learn.coal.R.id.userPost, 22);
        sViewsWithIds.put(com.learn.coal.R.id.phoneLayout, 23);
        sViewsWithIds.put(com.learn.coal.R.id.xueliLayout, 24);
        sViewsWithIds.put(com.learn.coal.R.id.zhichengLayout, 25);
        sViewsWithIds.put(com.learn.coal.R.id.zzmmLayout, 26);
        sViewsWithIds.put(com.learn.coal.R.id.timeLayout, 27);
        sViewsWithIds.put(com.learn.coal.R.id.inJopTimeLayout, 28);
        sViewsWithIds.put(com.learn.coal.R.id.ryjxLayout, 29);
        sViewsWithIds.put(com.learn.coal.R.id.jgLayout, 30);
        sViewsWithIds.put(com.learn.coal.R.id.birthdayLayout, 31);
        sViewsWithIds.put(com.learn.coal.R.id.gxqmLayout, 32);
        sViewsWithIds.put(com.learn.coal.R.id.glLayuout, 33);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Slot 6 is kept here rather than in the base class and receives the model's userPost value;
     * slot 22, the view with id userPost, goes to the base constructor instead.
     */
    @android.support.annotation.NonNull
    final android.widget.TextView userPostView;
    // listeners
    private android.databinding.InverseBindingListener birthdayWatcher = new BirthdayListener(this);
    /**
     * Each watcher below, like birthdayWatcher above, is created once with this binding and
     * attached to its text view only on a full refresh in executeBindings.
     */
    private android.databinding.InverseBindingListener departmentWatcher = new DepartmentListener(this);
    private android.databinding.InverseBindingListener workingAgeWatcher = new WorkingAgeListener(this);
    private android.databinding.InverseBindingListener autographWatcher = new AutographListener(this);
    private android.databinding.InverseBindingListener entryTimeWatcher = new EntryTimeListener(this);
    private android.databinding.InverseBindingListener addressWatcher = new AddressListener(this);
    private android.databinding.InverseBindingListener userPostWatcher = new PostListener(this);
    private android.databinding.InverseBindingListener mobileWatcher = new MobileListener(this);
    private android.databinding.InverseBindingListener honoursAwardsWatcher = new HonoursListener(this);
    private android.databinding.InverseBindingListener factionTimeWatcher = new FactionTimeInverseListener(this);
    private android.databinding.InverseBindingListener idCardWatcher = new IdCardListener(this);
    private android.databinding.InverseBindingListener staffNumWatcher = new StaffNumListener(this);
    private android.databinding.InverseBindingListener reamNameWatcher = new ReamNameListener(this);
    private android.databinding.InverseBindingListener educationalBackgroundWatcher = new EducationListener(this);
    private android.databinding.InverseBindingListener usernameWatcher = new UserInfoUsernameListener(this);
    private android.databinding.InverseBindingListener technicalTitleWatcher = new TechnicalTitleListener(this);
    private android.databinding.InverseBindingListener politicsStatusWatcher = new PoliticsStatusListener(this);

    /**
     * Bit layout: 0x1 is the model reference or all of its properties, 0x2 the view model's
     * whole-object change, 0x4 to 0x80000 one model property each (reamName up to workingAge, as
     * set in onUserInfoChange), and 0x100000 a full refresh from invalidateAll. It starts at -1,
     * every bit set, until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Any bit counts as pending, including the view-model bit 0x2 that executeBindings ignores.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * BR.model and BR.vm are the only accepted ids; any other returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A model goes through setUserInfoModel, which also registers it and schedules a rebind; a
        // view model is only stored.
        if (BR.model == variableId) {
            setUserInfoModel((UserInfoModel) variable);
        }
        else if (BR.vm == variableId) {
            setUserInfoVm((UserInfoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfoModel(@Nullable UserInfoModel UserInfoModel) {
        // Moves the observer from any previously registered model to this one at local field 0, so
        // its property changes arrive in onFieldChange as localFieldId 0; a null model just drops
        // the registration.
        updateRegistration(0, UserInfoModel);
        this.userInfoModel = UserInfoModel;
        // Bit 0x1 is in every read mask in executeBindings, so a new model refreshes all eighteen
        // views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model property changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.model);
        // Schedules the pass that applies bit 0x1 and re-reads every view.
        super.requestRebind();
    }
    /**
     * Stores only: no observer is registered for local field 1 and no dirty bit is set, so a new
     * view model schedules no binding pass.
     */
    public void setUserInfoVm(@Nullable com.learn.coal.vm.UserInfoVm UserInfoVm) {
        this.userInfoVm = UserInfoVm;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: pending property bits are dropped, but 0x100000 is in every
                // mask, so all views are re-read and the watchers re-attached.
                mDirtyFlags = 0x100000L;
        }
        // Schedules the pass; as in the constructor, that pass attaches all seventeen watchers.
        requestRebind();
    }

    /**
     * Local field 0 is the model registered by setUserInfoModel and 1 the view model; other ids
     * return false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserInfoChange((UserInfoModel) object, fieldId);
            case 1 :
                return onUserInfoVmChange((UserInfoVm) object, fieldId);
        }
        return false;
    }
    // maps a changed property id of the model to its dirty flag
    private boolean onUserInfoChange(UserInfoModel UserInfoModel, int fieldId) {
        // BR._all means every property may have changed, so it sets 0x1, the same bit a new model
        // sets, which re-reads all views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed.
            return true;
        }
        else if (fieldId == BR.reamName) {
            // reamName
            synchronized(this) {
                    // Each property bit pairs with one view's mask in executeBindings; for example
                    // reamName's 0x4 matches only 0x100005, so only reamNameText is refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            // username
            synchronized(this) {
                    // username's 0x8 pairs with mask 0x100009, used only by usernameText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.staffNum) {
            // staffNum
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            // sex
            synchronized(this) {
                    // sex's 0x20 re-reads sexText only; that view has no watcher.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.department) {
            // department
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userPost) {
            // userPost
            synchronized(this) {
                    // userPost's 0x80 pairs with 0x100081, the mask of userPostView in slot 6.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.idCard) {
            // idCard
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            // mobile
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.educationalBackground) {
            // educationalBackground
            synchronized(this) {
                    // educationalBackground's 0x400 refreshes educationText, whose watcher field
                    // is educationalBackgroundWatcher.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.technicalTitle) {
            // technicalTitle
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.politicsStatus) {
            // politicsStatus
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.factionTime) {
            // factionTime
            synchronized(this) {
                    // factionTime's 0x2000 pairs with mask 0x102001 for factionTimeText.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.entryTime) {
            // entryTime
            synchronized(this) {
                    // entryTime's 0x4000 pairs with mask 0x104001 for entryTimeText.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.honoursAwards) {
            // honoursAwards
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.userAddress) {
            // userAddress
            synchronized(this) {
                    // userAddress's 0x10000 refreshes addressText through mask 0x110001.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.birthday) {
            // birthday
            synchronized(this) {
                    // birthday's 0x20000 pairs with mask 0x120001, the first view written in
                    // executeBindings.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.autograph) {
            // autograph
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.workingAge) {
            // workingAge
            synchronized(this) {
                    // workingAge takes 0x80000, the highest property bit; the next bit, 0x100000,
                    // is reserved for invalidateAll.
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Property ids not listed mark nothing and return false, so no rebind is requested for
        // them.
        return false;
    }
    /**
     * Only a whole-object change of the view model is tracked; its bit 0x2 is left out of every
     * mask in executeBindings, so it triggers no view update.
     */
    private boolean onUserInfoVmChange(UserInfoVm UserInfoVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the bindings array and delegates all field setup to the private constructor.
     */
    public UserInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // 34 slots: the root at 0, the bound text views at 1 to 18 and the fifteen id-only views
        // of sViewsWithIds at 19 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, the model at 0 and the view model at 1; each
        // cast must match the view's type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (library.tools.viewwidget.CustomNavigatorBar) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            );
        // The bound views carry the tags that mapBindings used to find them; once mapped, each tag
        // is cleared to null.
        this.birthdayText.setTag(null);
        this.departmentText.setTag(null);
        this.workingAgeText.setTag(null);
        this.autographText.setTag(null);
        this.entryTimeText.setTag(null);
        this.addressText.setTag(null);
        // Slot 0 is the root layout, cast here because the base constructor takes no parameter for
        // it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userPostView = (android.widget.TextView) bindings[6];
        this.userPostView.setTag(null);
        this.mobileText.setTag(null);
        this.honoursAwardsText.setTag(null);
        this.factionTimeText.setTag(null);
        this.idCardText.setTag(null);
        this.staffNumText.setTag(null);
        this.sexText.setTag(null);
        this.reamNameText.setTag(null);
        this.educationText.setTag(null);
        this.usernameText.setTag(null);
        this.technicalTitleText.setTag(null);
        this.politicsStatusText.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must stay last: it requests a rebind, which needs every view field above to be assigned.
        invalidateAll();
    }

    /**
     * Applies the pending bits to the views; the base class calls it for the rebinds requested
     * above.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its getter runs below; a value only reaches a view whose
        // setText mask is set in this same pass.
        java.lang.String userInfoModelBirthday = null;
        java.lang.String userInfoModelIdCard = null;
        java.lang.String userInfoModelStaffNum = null;
        java.lang.String userInfoModelWorkingAge = null;
        // Read once into a local so the whole pass uses the same model even if setUserInfoModel
        // runs meanwhile.
        com.learn.coal.model.UserInfoModel userInfoModel = this.userInfoModel;
        java.lang.String userInfoModelHonoursAwards = null;
        java.lang.String userInfoModelUsername = null;
        java.lang.String userInfoModelEducationalBackground = null;
        java.lang.String userInfoModelUserPost = null;
        java.lang.String userInfoModelSex = null;
        java.lang.String userInfoModelDepartment = null;
        java.lang.String userInfoModelFactionTime = null;
        java.lang.String userInfoModelReamName = null;
        java.lang.String userInfoModelTechnicalTitle = null;
        java.lang.String userInfoModelMobile = null;
        java.lang.String userInfoModelUserAddress = null;
        java.lang.String userInfoModelEntryTime = null;
        java.lang.String userInfoModelAutograph = null;
        java.lang.String userInfoModelPoliticsStatus = null;

        // 0x1ffffd is bits 0x1 to 0x100000 without 0x2; if only the view-model bit is set, no
        // getter runs and, since no setText mask has 0x2, no view changes.
        if ((dirtyFlags & 0x1ffffdL) != 0) {
            // Every read mask is 0x100000 | 0x1 | one property bit, here idCard's 0x100; with a
            // null model the local stays null and that null is passed to setText.
            if (((dirtyFlags & 0x100101L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.idCard
                        userInfoModelIdCard = userInfoModel.getIdCard();
                    }
            }
            // staffNum's mask 0x100011 adds bit 0x10 to the model and full-refresh bits.
            if (((dirtyFlags & 0x100011L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.staffNum
                        userInfoModelStaffNum = userInfoModel.getStaffNum();
                    }
            }
            // honoursAwards's mask 0x108001 is bit 0x8000 from BR.honoursAwards plus the model and
            // full-refresh bits.
            if (((dirtyFlags & 0x108001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.honoursAwards
                        userInfoModelHonoursAwards = userInfoModel.getHonoursAwards();
                    }
            }
            if (((dirtyFlags & 0x100009L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.username
                        userInfoModelUsername = userInfoModel.getUsername();
                    }
            }
            if (((dirtyFlags & 0x100401L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.educationalBackground
                        userInfoModelEducationalBackground = userInfoModel.getEducationalBackground();
                    }
            }
            if (((dirtyFlags & 0x100081L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.userPost
                        userInfoModelUserPost = userInfoModel.getUserPost();
                    }
            }
            if (((dirtyFlags & 0x100021L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.sex
                        userInfoModelSex = userInfoModel.getSex();
                    }
            }
            if (((dirtyFlags & 0x100041L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.department
                        userInfoModelDepartment = userInfoModel.getDepartment();
                    }
            }
            if (((dirtyFlags & 0x102001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.factionTime
                        userInfoModelFactionTime = userInfoModel.getFactionTime();
                    }
            }
            // Worked case: after onUserInfoChange gets BR.reamName, dirtyFlags is 0x4; 0x4 &
            // 0x100005 is 4, so this getter runs, while 0x4 & 0x100101 is 0 and idCard is skipped.
            if (((dirtyFlags & 0x100005L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.reamName
                        userInfoModelReamName = userInfoModel.getReamName();
                    }
            }
            // 0x180001 combines workingAge's 0x80000 with the full-refresh 0x100000 and model 0x1
            // bits.
            if (((dirtyFlags & 0x180001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.workingAge
                        userInfoModelWorkingAge = userInfoModel.getWorkingAge();
                    }
            }
            if (((dirtyFlags & 0x100801L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.technicalTitle
                        userInfoModelTechnicalTitle = userInfoModel.getTechnicalTitle();
                    }
            }
            if (((dirtyFlags & 0x100201L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.mobile
                        userInfoModelMobile = userInfoModel.getMobile();
                    }
            }
            if (((dirtyFlags & 0x110001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.userAddress
                        userInfoModelUserAddress = userInfoModel.getUserAddress();
                    }
            }
            if (((dirtyFlags & 0x104001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.entryTime
                        userInfoModelEntryTime = userInfoModel.getEntryTime();
                    }
            }
            if (((dirtyFlags & 0x140001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.autograph
                        userInfoModelAutograph = userInfoModel.getAutograph();
                    }
            }
            if (((dirtyFlags & 0x101001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.politicsStatus
                        userInfoModelPoliticsStatus = userInfoModel.getPoliticsStatus();
                    }
            }
            // With only one property bit set, exactly one read block runs; 0x1 or 0x100000 runs
            // all eighteen.
            if (((dirtyFlags & 0x120001L) != 0)) {
                    if (userInfoModel != null) {
                        // read userInfoModel.birthday
                        userInfoModelBirthday = userInfoModel.getBirthday();
                    }
            }
        }
        // Each setText uses the same mask as its getter above, so a view is only written in a pass
        // that also re-read its value.
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayText, userInfoModelBirthday);
        }
        // Only a full refresh attaches the watchers; the before, on and after callbacks are null,
        // and each InverseBindingListener is notified on every text change of its view.
        if ((dirtyFlags & 0x100000L) != 0) {
            // The same listener instance is passed on every full refresh; the adapter replaces any
            // watcher it added to the view earlier.
            TextViewBindingAdapter.setTextWatcher(this.birthdayText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, birthdayWatcher);
            TextViewBindingAdapter.setTextWatcher(this.departmentText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departmentWatcher);
            TextViewBindingAdapter.setTextWatcher(this.workingAgeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, workingAgeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.autographText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, autographWatcher);
            TextViewBindingAdapter.setTextWatcher(this.entryTimeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, entryTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.userPostView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPostWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mobileText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileWatcher);
            TextViewBindingAdapter.setTextWatcher(this.honoursAwardsText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, honoursAwardsWatcher);
            TextViewBindingAdapter.setTextWatcher(this.factionTimeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, factionTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idCardWatcher);
            TextViewBindingAdapter.setTextWatcher(this.staffNumText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, staffNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.reamNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reamNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.educationText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, educationalBackgroundWatcher);
            TextViewBindingAdapter.setTextWatcher(this.usernameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.technicalTitleText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, technicalTitleWatcher);
            // politicsStatusText gets the seventeenth and last watcher.
            TextViewBindingAdapter.setTextWatcher(this.politicsStatusText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, politicsStatusWatcher);
        }
        // departmentText shows the department getter's value under mask 0x100041, from bit 0x40.
        if ((dirtyFlags & 0x100041L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, userInfoModelDepartment);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.workingAgeText, userInfoModelWorkingAge);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.autographText, userInfoModelAutograph);
        }
        if ((dirtyFlags & 0x104001L) != 0) {
            TextViewBindingAdapter.setText(this.entryTimeText, userInfoModelEntryTime);
        }
        if ((dirtyFlags & 0x110001L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, userInfoModelUserAddress);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            TextViewBindingAdapter.setText(this.userPostView, userInfoModelUserPost);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, userInfoModelMobile);
        }
        if ((dirtyFlags & 0x108001L) != 0) {
            TextViewBindingAdapter.setText(this.honoursAwardsText, userInfoModelHonoursAwards);
        }
        if ((dirtyFlags & 0x102001L) != 0) {
            TextViewBindingAdapter.setText(this.factionTimeText, userInfoModelFactionTime);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.idCardText, userInfoModelIdCard);
        }
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.staffNumText, userInfoModelStaffNum);
        }
        // sexText gets its text here but is the only bound view left out of the watcher block
        // above.
        if ((dirtyFlags & 0x100021L) != 0) {
            TextViewBindingAdapter.setText(this.sexText, userInfoModelSex);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            TextViewBindingAdapter.setText(this.reamNameText, userInfoModelReamName);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            TextViewBindingAdapter.setText(this.educationText, userInfoModelEducationalBackground);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.usernameText, userInfoModelUsername);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            TextViewBindingAdapter.setText(this.technicalTitleText, userInfoModelTechnicalTitle);
        }
        // Last write of the pass; nothing here touches the fifteen id-only views or the view
        // model.
        if ((dirtyFlags & 0x101001L) != 0) {
            TextViewBindingAdapter.setText(this.politicsStatusText, userInfoModelPoliticsStatus);
        }
    }
}
