// Stands in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview).
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the chosen index of each wheel (0 for wheels not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
