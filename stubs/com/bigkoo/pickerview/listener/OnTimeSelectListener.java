// Stands in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Gets the date chosen in a time picker. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
