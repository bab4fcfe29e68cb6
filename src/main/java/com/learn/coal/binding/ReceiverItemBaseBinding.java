/*
 * Holds the root layout, selection image and text view of a receiver row as public final fields,
 * along with a bindable view-model field that subclasses assign. The constructor passes its first
 * three arguments to ViewDataBinding and only stores views that the subclass has already located.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.learn.coal.vm.ReciverVm;

public abstract class ReceiverItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ReciverVm receiverVm;

  protected ReceiverItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView selectImg, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.selectImg = selectImg;
    this.textView = textView;
  }
}
