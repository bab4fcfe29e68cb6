/*
 * Holds one image view as a public final field, assigned once in the constructor after the other
 * arguments pass straight to ViewDataBinding. No bindable variable is declared.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

public abstract class SingleImageBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView singleImageView;

  protected SingleImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView singleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleImageView = singleImageView;
  }
}
