/*
 * Builds a centered dialog with a transparent window background, showing a title, a message, an
 * optional cancel button and a confirm button, with all texts given to the constructor.
 * onCreateDialog inflates the layout, fills in the texts and attaches CancelClickListener and
 * ConfirmClickListener. Each listener dismisses the dialog and then calls the shared callback
 * field. onActivityCreated then installs CommonBackKeyListener on the dialog so that Back does
 * nothing. onResume resizes the window each time the fragment resumes.
 */
package com.learn.coal.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.learn.coal.R;

import utils.display.DisplayUtils;

@SuppressLint("ValidFragment")
public class CommonDialogFragment extends BaseDialogFragment {
    private Activity activity;
    /**
     * Package-private so the click listeners in this package can read it; it may be null, and then
     * the buttons only dismiss.
     */
    DialogCallback callback;
    private TextView cancelView,confirmView,contentView, titleView;
    private String contentText, cancelText, confirmText, titleText;
    public CommonDialogFragment(Activity activity,String title,String content,String cancel,String confirm,DialogCallback callback) {
        this.activity = activity;
        this.callback=callback;
        this.titleText=title;
        this.contentText=content;
        this.cancelText=cancel;
        this.confirmText=confirm;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog already exists here, created through onCreateDialog, so getDialog() is
        // non-null when the key listener is attached.
        getDialog().setOnKeyListener(new CommonBackKeyListener(this));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(
                R.layout.common_dialog1, null);
        contentView=view.findViewById(R.id.tv_content);
        cancelView=view.findViewById(R.id.tv_cancel);
        confirmView=view.findViewById(R.id.tv_confirm);
        titleView=view.findViewById(R.id.tv_title);

        dialog.setContentView(view);
        titleView.setText(titleText);
        contentView.setText(contentText);
        // A null cancel text hides the cancel button with GONE, leaving confirm as the only
        // button; any non-null text shows it with that text.
        if(cancelText==null){
            cancelView.setVisibility(View.GONE);
        }else{
            cancelView.setVisibility(View.VISIBLE);
            cancelView.setText(cancelText);
        }
        confirmView.setText(confirmText);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Together with the Back key listener, these flags leave the two buttons as the only way
        // the user can close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//设置背景透明
        cancelView.setOnClickListener(new CancelClickListener(this));
        confirmView.setOnClickListener(new ConfirmClickListener(this));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        int screenWidth =DisplayUtils.getScreenWidth(activity);
        // Reapplied on every resume; for example, on a 1080px-wide screen where 50dp converts to
        // 150px, the dialog becomes 930px wide.
        lp.width = screenWidth - DisplayUtils.dip2px(activity, 50.0F);
        getDialog().getWindow().setAttributes(lp);
    }
}
