/*
 * Binds the home tab layout, where only the count text is driven by data. A static id table places
 * 22 views into numbered slots, and the constructor casts those slots into the base binding's view
 * fields. Setting or observing a count model raises bits in mDirtyFlags, and requestRebind later
 * runs executeBindings. That method takes and clears the bits under the lock and writes
 * countModel.count into the text view. On the first pass it also attaches the two-way listener, so
 * edits in the view flow back through setCount.
 */
package com.learn.coal.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.model.CountModel;
import com.learn.coal.vm.TabHomeVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.MyViewPager;
import library.tools.viewwidget.autoviewpager.AutoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeBindingImpl extends TabHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 24-slot bindings array. Slot 0 is the root, and
        // slot 1, the count text, has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.srfl, 3);
        sViewsWithIds.put(R.id.pager_layout, 4);
        sViewsWithIds.put(R.id.topViewPager, 5);
        sViewsWithIds.put(R.id.mrwt_ll, 6);
        sViewsWithIds.put(R.id.mrwt_iv, 7);
        sViewsWithIds.put(R.id.mrwt, 8);
        sViewsWithIds.put(R.id.xwzx_ll, 9);
        sViewsWithIds.put(R.id.xwzx_iv, 10);
        sViewsWithIds.put(R.id.xwzx, 11);
        sViewsWithIds.put(R.id.ddjs_ll, 12);
        sViewsWithIds.put(R.id.ddjs_iv, 13);
        sViewsWithIds.put(R.id.ddjs, 14);
        sViewsWithIds.put(R.id.zjph_ll, 15);
        sViewsWithIds.put(R.id.zjph_iv, 16);
        sViewsWithIds.put(R.id.zjph, 17);
        sViewsWithIds.put(R.id.kzxxLayout, 18);
        sViewsWithIds.put(R.id.kzxxText, 19);
        sViewsWithIds.put(R.id.toEmail, 20);
        sViewsWithIds.put(R.id.zxdtMore, 21);
        sViewsWithIds.put(R.id.magic_indicator, 22);
        sViewsWithIds.put(R.id.vipagerFragment, 23);
    }
    @NonNull
    private final LinearLayout mRootView;

    // Writes text edited in the count view back to countModel.count
    private InverseBindingListener mCountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(countText);
            // Copies the model into a local, so the null check and setCount use one reference even
            // if setCountModel runs in between.
            CountModel countModel = mCountModel;
            boolean countModelJavaLangObjectNull = false;

            countModelJavaLangObjectNull = (countModel) != (null);
            // With no model set, the edited text is dropped rather than stored.
            if (countModelJavaLangObjectNull) {
                countModel.setCount(((String) (callbackArg_0)));
            }
        }
    };

    // 0x1: countModel, 0x2: tabHomeVm, 0x4: countModel.count, 0x8: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the library for a 24-slot array, one slot per view index the constructor below
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count: slot 0 serves the count model and slot 1 the home
        // view-model, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[14]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[19]
            , (MagicIndicator) bindings[22]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[20]
            , (CustomNavigatorBar) bindings[2]
            , (AutoScrollViewPager) bindings[5]
            , (MyViewPager) bindings[23]
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[17]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[21]
            );
        this.countText.setTag(null);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x8 alone, so the first executeBindings both
        // sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8, because the full-rebind bit already drives every
                // view write, so the other bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than model and vm, so the caller can tell the variable
        // does not belong to this layout.
        if (BR.model == variableId) {
            setCountModel((CountModel) variable);
        }
        else if (BR.vm == variableId) {
            setTabHomeVm((TabHomeVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountModel(@Nullable CountModel CountModel) {
        // Moves observation slot 0 from the previous model to this one, so the new model's later
        // property changes reach onFieldChange with id 0. Passing null just stops observing.
        updateRegistration(0, CountModel);
        this.mCountModel = CountModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setTabHomeVm(@Nullable TabHomeVm TabHomeVm) {
        this.tabHomeVm = TabHomeVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountModel((CountModel) object, fieldId);
            case 1 :
                return onChangeTabHomeVm((TabHomeVm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountModel(CountModel CountModel, int fieldId) {
        // A whole-object change sets 0x1 and a change to count sets 0x4. Both fall in
        // executeBindings' 0xd mask, so either one rewrites the text. Returning true makes the
        // library schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabHomeVm(TabHomeVm TabHomeVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets only 0x2, which lies outside both masks in executeBindings, so no view
                    // is rewritten for it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags in one locked step, so bits raised while binding runs
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String countModelCount = null;
        CountModel countModel = mCountModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a changed count or a full rebind. For example,
        // setCountModel leaves 0x1, and 0x1 & 0xd is 1, so count is read. With a null model,
        // countModelCount stays null and null is passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {
                if (countModel != null) {
                    // read countModel.count
                    countModelCount = countModel.getCount();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.countText, countModelCount);
        }
        // Attaches the text watcher only on a full rebind (0x8, set by invalidateAll), so a plain
        // model change such as 0x1 does not attach it again.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.countText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mCountListener);
        }
    }
}
