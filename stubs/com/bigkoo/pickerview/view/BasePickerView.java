// Stands in for Android-PickerView's BasePickerView (com.bigkoo.pickerview): the dialog around the wheels.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Shows a row of wheels in a dialog with the title, cancel and submit buttons of the options;
 * submit hands the choice on through {@link #onSubmit()}.
 */
public abstract class BasePickerView {
    protected final PickerOptions<?> options;
    protected final LinearLayout wheels;

    protected BasePickerView(PickerOptions<?> options) {
        this.options = options;
        wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
    }

    /** Adds one wheel with the given range. */
    protected NumberPicker addWheel(int min, int max) {
        NumberPicker wheel = new NumberPicker(options.context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Called when the submit button is pressed. */
    protected abstract void onSubmit();

    /** Brings the wheels up to date before showing. */
    protected void onShow() {
    }

    public void show() {
        onShow();
        if (wheels.getParent() != null) {
            ((ViewGroup) wheels.getParent()).removeView(wheels);
        }
        TextView title = new TextView(options.context);
        title.setText(options.title);
        title.setTextColor(options.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        // This stub always shows a centred AlertDialog, whereas Android-PickerView by default
        // slides the picker up at the bottom of the activity's window unless it is set to show as
        // a dialog.
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setView(wheels)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                })
                .show();
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), options.cancelColor);
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), options.submitColor);
    }

    private void style(TextView button, int color) {
        if (button != null) {
            button.setTextColor(color);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.buttonSize);
        }
    }
}
