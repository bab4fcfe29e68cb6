package library.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.learn.coal.BR;
import com.learn.coal.R;
import com.learn.coal.dialog.ConfirmDialog;
import com.learn.coal.uiview.actvity.CommonWebView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Timer;

import library.app.ApiUrls;
import library.tools.ToastUtil;
import library.tools.manager.AppManager;
import library.tools.manager.SpManager;
import library.view.callback.ViewUpdater;
import library.viewmodel.BaseVModel;
import library.viewmodel.EventModel;

/**
 * MVVM screen. super.onCreate builds everything initView needs, in this order: the view model
 * (getViewModelClass), its mContext, the binding of getLayoutId as content view, the updater,
 * currentActivity and context, the AppManager entry and the EventBus registration
 * (isEventBusEnabled); then it calls initView.
 */
public abstract class BaseActivity<VM extends BaseVModel> extends AppCompatActivity implements View.OnClickListener, ViewUpdater {
    public VM viewModel;
    /**
     * This activity.
     */
    public Activity currentActivity;
    public Context context;
    /**
     * SpManager keys of the privacy consent and of the version code it was given for.
     */
    final String privacyKey = "privacyAgreed";
    final String versionCodeKey = "privacyVersionCode";
    int appVersionCode;
    /**
     * Set by the first back press of exitOnDoubleBack; FlagResetTask clears it on a Timer thread.
     */
    volatile boolean backPressedOnce;

    protected abstract Class<VM> getViewModelClass();

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        context = this;
        try {
            appVersionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            viewModel = getViewModelClass().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot set up " + getClass().getName(), e);
        }
        viewModel.mContext = this;
        viewModel.bind = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel.bind.setVariable(BR.vm, viewModel);
        viewModel.setUpdataView(this);
        AppManager.getAppManager().addActivity(this);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Subclasses that return true get events in onEventMainThread.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventModel event) {
    }

    /**
     * The back button (id back) closes the screen; other clicks go to the view model's
     * onTitleBtnClick.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (viewModel != null) {
            viewModel.onTitleBtnClick(v);
        }
    }

    public void onItemClick(Object object, int position) {
    }

    public void handleData(Object data, int type) {
    }

    @Override
    public void updateItem(Object data, int position) {
    }

    /**
     * Starts the intent; with finish true this screen closes, so Back does not come back to it.
     */
    @Override
    public void launchActivity(Intent intent, boolean finish) {
        startActivity(intent);
        if (finish) {
            finish();
        }
    }

    @Override
    public void openIntent(Intent intent, boolean finish) {
        launchActivity(intent, finish);
    }

    /**
     * As openIntent, with no transition animation.
     */
    @Override
    public void openIntentNoAnim(Intent intent, boolean finish) {
        launchActivity(intent, finish);
        overridePendingTransition(0, 0);
    }

    @Override
    public void startActivity(Intent intent, boolean finish) {
        launchActivity(intent, finish);
    }

    @Override
    public void startIntent(Intent intent, boolean finish) {
        launchActivity(intent, finish);
    }

    protected void startActivityWithFlags(Intent intent, boolean finish) {
        launchActivity(intent, finish);
    }

    /**
     * Starts the intent; with clearOthers true every open screen closes, so the new one is alone.
     */
    public void openActivity(Intent intent, boolean clearOthers) {
        startActivity(intent);
        if (clearOthers) {
            AppManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void refresh() {
        finish();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void onUpdate() {
        finish();
    }

    /**
     * The plain back step, for screens whose onBackPressed asks first.
     */
    protected void handleBack() {
        super.onBackPressed();
    }

    /**
     * The first back press only shows a hint; a second one within 2 s closes every screen.
     */
    protected void exitOnDoubleBack() {
        if (backPressedOnce) {
            AppManager.getAppManager().finishAllActivity();
            return;
        }
        backPressedOnce = true;
        ToastUtil.showShort(getString(R.string.fw_press_again_exit));
        new Timer(true).schedule(new FlagResetTask(this), 2000);
    }

    /**
     * Opens the user agreement and privacy policy page.
     */
    public void openUserAgreement() {
        Intent intent = new Intent(this, CommonWebView.class);
        intent.putExtra("webViewTitle", getString(R.string.fw_user_agreement));
        intent.putExtra("webViewUrl", ApiUrls.webUrl + "agreement.html");
        startActivity(intent);
    }

    /**
     * Shows the privacy agreement unless it was accepted for this version code. Its two links open
     * the agreement; accepting stores the consent (ConfirmClickListener), declining closes this
     * screen (DismissAndExitListener). Back does not dismiss it.
     */
    protected void showPrivacyAgreement() {
        if (SpManager.getSPBoolean(privacyKey) && SpManager.getSPInt(versionCodeKey) == appVersionCode) {
            return;
        }
        String first = getString(R.string.fw_user_agreement_link);
        String second = getString(R.string.fw_privacy_policy_link);
        String text = getString(R.string.fw_privacy_text, first, second);
        SpannableString info = new SpannableString(text);
        addLink(info, text.indexOf(first), first.length(), new ClickLinkSpan(this));
        addLink(info, text.indexOf(second), second.length(), new ClickLinkSpan(this));
        ConfirmDialog dialog = new ConfirmDialog(this, info, getString(R.string.fw_agree), getString(R.string.fw_disagree));
        dialog.binding.infoView.setMovementMethod(LinkMovementMethod.getInstance());
        dialog.binding.sureView.setOnClickListener(new ConfirmClickListener(this, dialog));
        dialog.binding.cancelView.setOnClickListener(new DismissAndExitListener(this, dialog));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void addLink(SpannableString text, int start, int length, ClickableSpan span) {
        text.setSpan(span, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The link spans leave the colour alone, so it is set here.
        text.setSpan(new ForegroundColorSpan(0xFF4C77FF), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
