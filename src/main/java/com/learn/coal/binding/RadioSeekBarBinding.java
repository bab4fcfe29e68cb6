/*
 * Base binding that exposes eight views of a radio-and-seek-bar layout as public final fields: a
 * container, a title, a radio group with three buttons, a seek bar and a footer text.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class RadioSeekBarBinding extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;
    @NonNull
    public final TextView footerText;

    protected RadioSeekBarBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , LinearLayout container
        , TextView titleText
        , RadioGroup radioGroup
        , SeekBar seekBar
        , RadioButton firstRadio
        , RadioButton secondRadio
        , RadioButton thirdRadio
        , TextView footerText
        ) {
        // The local field count goes to ViewDataBinding unchanged, and each view parameter is
        // stored in the field of the same name. A subclass must pass views in this parameter
        // order: the two TextViews, or the three RadioButtons, share a type and could be swapped
        // without any cast failing.
        super(_bindingComponent, _root, _localFieldCount);
                this.container = container;
                this.titleText = titleText;
                this.radioGroup = radioGroup;
                this.seekBar = seekBar;
                this.firstRadio = firstRadio;
                this.secondRadio = secondRadio;
                this.thirdRadio = thirdRadio;
                this.footerText = footerText;
    }
}
