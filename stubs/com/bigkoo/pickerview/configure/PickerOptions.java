// Stands in for Android-PickerView's PickerOptions and its builders' shared setters (com.bigkoo.pickerview).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

/**
 * Settings of one picker, filled through the builders' shared setters (text sizes in sp).
 */
@SuppressWarnings("unchecked")
public class PickerOptions<B extends PickerOptions<B>> {
    public final Context context;
    public String title = "", cancelText = "Cancel", submitText = "OK";
    public int titleColor = Color.DKGRAY, cancelColor = Color.BLACK, submitColor = Color.BLACK;
    public int titleSize = 16, buttonSize = 16, contentSize = 14;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar startDate, endDate;

    protected PickerOptions(Context context) {
        this.context = context;
    }

    public B setCancelText(String text) {
        cancelText = text;
        return (B) this;
    }

    public B setSubmitText(String text) {
        submitText = text;
        return (B) this;
    }

    public B setTitleText(String text) {
        title = text;
        return (B) this;
    }

    public B setCancelColor(int color) {
        cancelColor = color;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        submitColor = color;
        return (B) this;
    }

    public B setTitleColor(int color) {
        titleColor = color;
        return (B) this;
    }

    /** The buttons' text size. */
    public B setSubCalSize(int sp) {
        buttonSize = sp;
        return (B) this;
    }

    public B setTitleSize(int sp) {
        titleSize = sp;
        return (B) this;
    }

    /** The wheels' text size. */
    public B setContentTextSize(int sp) {
        contentSize = sp;
        return (B) this;
    }
}
