/*
 * Base data-binding view model that holds the generated binding and a Context for subclasses. It
 * also holds ViewUpdater and FragmentUpdater callbacks, which are set through setters. It has
 * empty destroy, title-click and bind hooks to override, and extends BaseObservable so subclasses
 * can notify bound views of changes.
 */
package library.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.io.Serializable;

import library.view.callback.FragmentUpdater;
import library.view.callback.ViewUpdater;

/***
 * 封装父类 子类不要定义 binding 和context
 */

public abstract class BaseVModel<B extends ViewDataBinding> extends BaseObservable implements Serializable {
    /**
     * These fields are public and assigned from outside; subclasses rely on them, for example
     * ShareVModel anchors its popup on bind's root view.
     */
    public B bind;
    public Context mContext;

    protected ViewUpdater updataView;
    protected FragmentUpdater updataFragmnetView;

    public void setUpdataView(ViewUpdater updataView) {
        this.updataView = updataView;
    }

    public void setUpdataFragmentView(FragmentUpdater updataView) {
        this.updataFragmnetView = updataView;
    }

    /**
     * Empty by default; subclasses override it to release what they hold when the screen goes
     * away.
     */
    public void onDestroy() {

    }

    public void onTitleBtnClick(View v) {
    }

    /**
     * Hook for binding the model object to the layout; empty by default.
     */
    public void bindModel() {
    }

}
