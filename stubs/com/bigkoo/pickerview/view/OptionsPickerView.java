// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

/**
 * One to three linked wheels: the second lists {@code options2Items.get(first)}, the third
 * {@code options3Items.get(first).get(second)}. Items show {@code getPickerViewText()} if they
 * have it.
 */
@SuppressWarnings("rawtypes")
public class OptionsPickerView extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List options1Items = Collections.emptyList(), options2Items, options3Items;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions<?> options, OnOptionsSelectListener listener) {
        super(options);
        this.listener = listener;
    }

    /** One level. */
    public void setPicker(List items) {
        setPicker(items, null, null);
    }

    /** Three levels. */
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill();
            }
        };
        wheel1 = addWheel(0, 0);
        wheel1.setOnValueChangedListener(relink);
        wheel2 = options2Items == null ? null : addWheel(0, 0);
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener(relink);
        }
        wheel3 = options3Items == null ? null : addWheel(0, 0);
    }

    @Override
    protected void onShow() {
        fill();
    }

    /** Sets each wheel's items from the choice in the wheels before it. */
    private void fill() {
        if (wheel1 == null) {
            return;
        }
        set(wheel1, options1Items);
        if (wheel2 != null) {
            set(wheel2, wheel1.getValue() < options2Items.size() ? (List) options2Items.get(wheel1.getValue()) : null);
        }
        if (wheel3 != null) {
            List mid = wheel1.getValue() < options3Items.size() ? (List) options3Items.get(wheel1.getValue()) : null;
            set(wheel3, mid != null && wheel2.getValue() < mid.size() ? (List) mid.get(wheel2.getValue()) : null);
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

    /**
     * Any item with a public getPickerViewText method is shown by it here. Android-PickerView uses
     * that method only for items that implement its IPickerViewData and shows toString() for the
     * rest.
     */
    private static String text(Object item) {
        try {
            return String.valueOf(item.getClass().getMethod("getPickerViewText").invoke(item));
        } catch (Exception e) {
            return String.valueOf(item);
        }
    }

    @Override
    protected void onSubmit() {
        if (listener != null && wheel1 != null && !options1Items.isEmpty()) {
            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), wheels);
        }
    }
}
