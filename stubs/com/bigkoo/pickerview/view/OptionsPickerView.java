// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * One to three linked wheels: the second lists {@code l2.get(first)}, the third
 * {@code l3.get(first).get(second)}. Items show {@code getPickerViewText()} if they have it.
 */
@SuppressWarnings("rawtypes")
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List l1 = Collections.emptyList(), l2, l3;
    private NumberPicker w1, w2, w3;

    public OptionsPickerView(PickerOptions<?> options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
    }

    /** One level. */
    public void setPicker(List items) {
        setPicker(items, null, null);
    }

    /** Three levels. */
    public void setPicker(List l1, List l2, List l3) {
        this.l1 = l1;
        this.l2 = l2;
        this.l3 = l3;
        wheels.removeAllViews();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill();
            }
        };
        w1 = addWheel(0, 0);
        w1.setOnValueChangedListener(relink);
        w2 = l2 == null ? null : addWheel(0, 0);
        if (w2 != null) {
            w2.setOnValueChangedListener(relink);
        }
        w3 = l3 == null ? null : addWheel(0, 0);
    }

    @Override
    protected void onShow() {
        fill();
    }

    /** Sets each wheel's items from the choice in the wheels before it. */
    private void fill() {
        if (w1 == null) {
            return;
        }
        set(w1, l1);
        if (w2 != null) {
            set(w2, w1.getValue() < l2.size() ? (List) l2.get(w1.getValue()) : null);
        }
        if (w3 != null) {
            List mid = w1.getValue() < l3.size() ? (List) l3.get(w1.getValue()) : null;
            set(w3, mid != null && w2.getValue() < mid.size() ? (List) mid.get(w2.getValue()) : null);
        }
    }

    private static void set(NumberPicker wheel, List items) {
        int n = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[n];
        for (int i = 0; i < n; i++) {
            texts[i] = items == null || items.isEmpty() ? "" : text(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
    }

    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onSubmit() {
        if (listener != null && w1 != null && !l1.isEmpty()) {
            listener.onOptionsSelect(w1.getValue(), w2 == null ? 0 : w2.getValue(), w3 == null ? 0 : w3.getValue(), wheels);
        }
    }
}
