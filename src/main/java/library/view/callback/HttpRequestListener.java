/*
 * One listener serves one request: onStart runs before sending, onFinish after the answer or
 * failure, and onSuccess or onError carries the outcome. The progress dialog is its only state; it
 * is built on the first onStart and reused on later ones.
 */
package library.view.callback;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import com.learn.coal.R;

import library.requbean.ResponseBean;

/**
 * Callback of one RxRetrofitClient request. With showProgress, a progress dialog is shown from
 * onStart to onFinish; the context must then be an Activity. onFinish may run more than once.
 */
public abstract class HttpRequestListener {
    private final Context context;
    private final boolean showProgress;
    AlertDialog dialogprogress;

    public HttpRequestListener(Context context, boolean showProgress) {
        this.context = context;
        this.showProgress = showProgress;
    }

    /**
     * Called on the calling thread before the request is sent.
     */
    public void onStart() {
        // Without an Activity, or with one that is finishing, no dialog is opened at all.
        if (!showProgress || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        if (dialogprogress == null) {
            dialogprogress = new AlertDialog.Builder(context)
                    .setOnKeyListener(new BackKeyDismissListener(this)).setCancelable(false).create();
        }
        dialogprogress.show();
        // Transparent frame around the progress layout, as in PublicSuggestionVm.showProgress.
        Window window = dialogprogress.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The content is replaced after show, once AlertDialog has installed its own layout, so
        // the progress layout is the one that stays.
        window.setContentView(R.layout.progress);
    }

    /**
     * Called on the main thread when the answer has arrived or the request failed.
     */
    public void onFinish() {
        // The isShowing check makes the extra onFinish calls do nothing.
        if (dialogprogress != null && dialogprogress.isShowing()) {
            try {
                dialogprogress.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity's window is already gone.
            }
        }
    }

    public abstract void onSuccess(ResponseBean responseBean);

    public abstract void onError(int code, String msg);
}
