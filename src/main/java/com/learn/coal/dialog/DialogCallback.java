/*
 * Result callback for CommonDialogFragment: onConfirm follows the confirm button and onCancel
 * follows the cancel button, each after dismissal.
 */
package com.learn.coal.dialog;

public abstract class DialogCallback{
    public abstract void onConfirm();
    public abstract void onCancel();
}
