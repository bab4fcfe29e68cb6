/*
 * Builds a ConfirmDialog, hooks its sure and cancel views through its binding, and shows it; each
 * listener dismisses first and only then calls the matching callback method.
 */
package library.tools.viewwidget;

import android.content.Context;

import com.learn.coal.dialog.ConfirmDialog;

/**
 * Confirm dialogs over ConfirmDialog. Either button closes the dialog before its callback runs.
 */
public class DialogUtils {

    /**
     * Two buttons with the texts 确定 / 取消.
     */
    public static void showSureDialog(Context context, String msg, IdialogCallBack callBack) {
        // Only fills in the default button texts and delegates to the four-argument form.
        showSureDialog(context, msg, "确定", "取消", callBack);
    }

    public static void showSureDialog(Context context, String msg, String sure, String cancel, final IdialogCallBack callBack) {
        final ConfirmDialog dialog = new ConfirmDialog(context, msg, sure, cancel);
        // callBack must not be null, or the tap throws after the dialog has already been
        // dismissed.
        dialog.binding.sureView.setOnClickListener(v -> {
            dialog.dismiss();
            callBack.doSure();
        });
        dialog.binding.cancelView.setOnClickListener(v -> {
            dialog.dismiss();
            callBack.doCanle();
        });
        dialog.show();
    }

    /**
     * One button only.
     */
    public static void showSureDialog(Context context, String msg, String sure, final ISingleBtnDialogCallBack callBack) {
        // cancel is passed as null and no cancel listener is set, so only the sure view calls
        // back.
        final ConfirmDialog dialog = new ConfirmDialog(context, msg, sure, null);
        dialog.binding.sureView.setOnClickListener(v -> {
            dialog.dismiss();
            callBack.doSure();
        });
        dialog.show();
    }

    public interface IdialogCallBack {
        void doSure();

        void doCanle();
    }

    public interface ISingleBtnDialogCallBack {
        void doSure();
    }
}
