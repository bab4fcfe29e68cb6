/*
 * Inflates the dialog layout through data binding, makes its root the dialog's content, and writes
 * the three constructor strings into the message and button views. All click handling is left to
 * the caller.
 */
package com.learn.coal.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.learn.coal.R;
import com.learn.coal.binding.ConfirmDialogBinding;

/**
 * Message dialog over the dialog_sure layout: the message, a sure button and, unless its text is
 * null, a cancel button. Callers set the button listeners on binding; the privacy agreement and
 * DialogUtils use it.
 */
public class ConfirmDialog extends AppCompatDialog {
    /**
     * Public so callers can reach the inner views after construction, for example to set listeners
     * on sureView and cancelView.
     */
    public final ConfirmDialogBinding binding;

    public ConfirmDialog(Context context, CharSequence info, String sure, String cancel) {
        super(context, R.style.ConfirmDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sure, null, false);
        setContentView(binding.getRoot());
        binding.infoView.setText(info);
        binding.sureView.setText(sure);
        binding.cancelView.setText(cancel);
        // A null cancel leaves a one-button dialog; GONE also removes the button's space from the
        // layout.
        binding.cancelView.setVisibility(cancel == null ? View.GONE : View.VISIBLE);
    }
}
