/*
 * Maps the web and video article layout onto the views declared by WebViewBinding, and keeps one
 * WebViewVm reference and an included no-network binding. The constructor walks the root once
 * through mapBindings into a 13-slot array, passes the slots to the base constructor, then tags
 * the root and marks everything dirty. The dirty bits only record that something changed, and
 * executeBindings clears them and passes the work on to the included binding. Because of this,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach noNetWork as
 * well as this binding.
 */
package com.learn.coal.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.vm.WebViewVm;

import library.tools.viewwidget.CustomNavigatorBar;
import library.tools.viewwidget.ProgressWebView;

/**
 * Binds the article and web screen with its included no-network layout, and the WebViewVm
 * variable.
 */
public class NewsVideoWebBindingImpl extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots: 0 is the root LinearLayout, 1 is the binding of the included
        // no_network_layout, and 2 to 12 are the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits directly under the root (slot 0), and its binding goes to slot 1, which
        // the constructor casts to NoNetWorkBinding.
        sIncludes.setIncludes(0,
            new String[] {"no_network_layout"},
            new int[] {1},
            new int[] {R.layout.no_network_layout});
        // Each id maps to a fixed slot, and the casts in the private constructor depend on these
        // numbers, so a change to one needs the same change in the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseLayout, 2);
        sViewsWithIds.put(R.id.newsTitle, 3);
        sViewsWithIds.put(R.id.readCount, 4);
        sViewsWithIds.put(R.id.newsTime, 5);
        sViewsWithIds.put(R.id.videoView, 6);
        sViewsWithIds.put(R.id.videoCover, 7);
        sViewsWithIds.put(R.id.videoPlay, 8);
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.praiseLayout, 10);
        sViewsWithIds.put(R.id.praiseIcon, 11);
        sViewsWithIds.put(R.id.praiseText, 12);
    }
    @NonNull
    private final LinearLayout mRootView;
    // bit 0: WebViewVm changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsVideoWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private NewsVideoWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable field is registered. The arguments follow
        // the base's parameter order, not slot order: praiseIcon at slot 11 is passed first and
        // newsTitle at slot 3 second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[10]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (CustomNavigatorBar) bindings[2]
            , (NoNetWorkBinding) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (VideoView) bindings[6]
            , (ProgressWebView) bindings[9]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Removes the tag left by mapping so that setRootTag can store this binding on the root.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them, because the full-rebind bit alone already
            // covers any earlier bits.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        noNetWork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding.
        if (noNetWork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view model id is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setWebViewVm((WebViewVm) variable);
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0 but does not call requestRebind, so the new view model is only taken up by a pass
     * that something else starts. The field is assigned outside the lock.
     */
    public void setWebViewVm(@Nullable WebViewVm WebViewVm) {
        this.mWebViewVm = WebViewVm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle as this binding.
        noNetWork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered: the included bindings rebind on their own.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view holds a binding expression: a pass only clears the flags
        // and runs the included bindings.
        executeBindingsOn(noNetWork);
    }
}
