/*
 * Base of the app's data-bound fragments: a subclass names a layout, a view-model class and
 * initView, and gets a view model that owns the inflated binding and holds the fragment as its
 * FragmentUpdater. The lifecycle sets the order: onAttach stores the context that onCreateView
 * later hands to the model, onCreate subscribes to EventBus, and onDestroy unsubscribes before it
 * tells the model to clean up. The fragment is also the model's way to the screen, passing clicks
 * on to the model and activity starts on to the host.
 */
package library.view;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.learn.coal.BR;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import library.view.callback.FragmentUpdater;
import library.viewmodel.BaseVModel;
import library.viewmodel.EventModel;

/**
 * MVVM fragment. context is the host activity from onAttach on. The EventBus registration
 * (isEventBus) happens in onCreate, before the view model exists, so events can arrive while
 * viewModel is null. The first onCreateView builds the view model, its binding and updater, then
 * calls initView; the view is kept and reused when the fragment's view is created again.
 */
public abstract class BaseFragment<VM extends BaseVModel> extends Fragment implements View.OnClickListener, FragmentUpdater {
    public VM viewModel;
    public Context context;
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract Class<VM> getViewModelClass();

    protected abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate on the same instance from registering it
        // twice, which EventBus rejects with an exception.
        if (isEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            // Detached from its old parent, or adding it again throws IllegalStateException.
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        try {
            // Class.newInstance needs a public no-argument constructor on the view-model class;
            // any failure is rethrown with this fragment's class name.
            viewModel = getViewModelClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the view model of " + getClass().getName(), e);
        }
        // Set before inflating, so the model already has the host from onAttach when the layout
        // binds to it.
        viewModel.mContext = context;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        viewModel.bind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewModel.bind.setVariable(BR.vm, viewModel);
        viewModel.setUpdataFragmentView(this);
        rootView = viewModel.bind.getRoot();
        // initView runs last, once viewModel.bind and rootView are both set.
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Null when the fragment is destroyed without ever having created its view.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Subclasses that return true get events in onEventMainThread.
     */
    public boolean isEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventModel event) {
    }

    /**
     * Clicks go to the view model's onTitleBtnClick.
     */
    @Override
    public void onClick(View v) {
        if (viewModel != null) {
            viewModel.onTitleBtnClick(v);
        }
    }

    @Override
    public <T> void update(T data) {
    }

    /**
     * Starts the intent from the host activity, which stays open.
     */
    @Override
    public void startIntent(Intent intent, boolean isAnim) {
        startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, boolean isAnim) {
        // This does not loop: startIntent calls the one-argument Fragment.startActivity, not this
        // method.
        startIntent(intent, isAnim);
    }
}
