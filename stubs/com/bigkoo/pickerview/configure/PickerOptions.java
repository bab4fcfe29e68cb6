// Stands in for Android-PickerView's PickerOptions and its builders' shared setters (com.bigkoo.pickerview).
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import java.util.Calendar;

/**
 * Settings of one picker; builders fill them through the obfuscated setters
 * (a/b/c(String) = cancel/submit/title text, e(int) = title colour, a/d(int) = cancel/submit
 * colour, c/b/f(int) = title/button/wheel text size in sp).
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

    /** setCancelText. */
    public B a(String text) {
        cancelText = text;
        return (B) this;
    }

    /** setSubmitText. */
    public B b(String text) {
        submitText = text;
        return (B) this;
    }

    /** setTitleText. */
    public B c(String text) {
        title = text;
        return (B) this;
    }

    /** setCancelColor. */
    public B a(int color) {
        cancelColor = color;
        return (B) this;
    }

    /** setSubmitColor. */
    public B d(int color) {
        submitColor = color;
        return (B) this;
    }

    /** setTitleColor. */
    public B e(int color) {
        titleColor = color;
        return (B) this;
    }

    /** setSubCalSize: button text size. */
    public B b(int sp) {
        buttonSize = sp;
        return (B) this;
    }

    /** setTitleSize. */
    public B c(int sp) {
        titleSize = sp;
        return (B) this;
    }

    /** setContentTextSize. */
    public B f(int sp) {
        contentSize = sp;
        return (B) this;
    }
}
