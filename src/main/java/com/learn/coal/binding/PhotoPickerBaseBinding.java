/*
 * Holds a photo picker's camera, cancel and photo TextViews as public final fields, assigned once
 * in the constructor. No bindable variable is declared, so a subclass supplies only the views and
 * its observed-field count to ViewDataBinding.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class PhotoPickerBaseBinding extends ViewDataBinding {

    protected PhotoPickerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cameraButton
        , android.widget.TextView cancelButton
        , android.widget.TextView photoButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.photoButton = photoButton;
    }
    @NonNull
    public final android.widget.TextView cameraButton;
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView photoButton;
}
