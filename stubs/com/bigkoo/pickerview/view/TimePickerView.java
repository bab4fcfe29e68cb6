// Stands in for Android-PickerView's TimePickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for the date fields the options' type turns on, kept inside the range; fields
 * without a wheel keep the value of the date set last.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(PickerOptions<?> options, OnTimeSelectListener listener) {
        super(options);
        this.listener = listener;
        NumberPicker.OnValueChangeListener change = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (int i = 0; i < 6; i++) {
                    if (pickers[i] == picker) {
                        int day = i == 2 ? newVal : date.get(Calendar.DAY_OF_MONTH);
                        date.set(Calendar.DAY_OF_MONTH, 1);
                        date.set(FIELDS[i], i == 1 ? newVal - 1 : newVal);
                        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    }
                }
                update();
            }
        };
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                pickers[i] = addWheel(0, 0);
                pickers[i].setOnValueChangedListener(change);
            }
        }
    }

    /** The date shown when the picker opens. */
    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
    }

    @Override
    protected void onShow() {
        update();
    }

    /** Clamps the date to the range and sets every wheel's range, labels and value from it. */
    private void update() {
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        int startYear = options.startDate == null ? 1900 : options.startDate.get(Calendar.YEAR);
        int endYear = options.endDate == null ? 2100 : options.endDate.get(Calendar.YEAR);
        int[] max = {endYear, 12, date.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] min = {startYear, 1, 1, 0, 0, 0};
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) {
                continue;
            }
            String[] texts = new String[max[i] - min[i] + 1];
            for (int v = min[i]; v <= max[i]; v++) {
                texts[v - min[i]] = (v < 10 && i > 0 ? "0" : "") + v + options.labels[i];
            }
            p.setDisplayedValues(null);
            p.setMinValue(min[i]);
            p.setMaxValue(max[i]);
            p.setDisplayedValues(texts);
            p.setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), wheels);
        }
    }
}
