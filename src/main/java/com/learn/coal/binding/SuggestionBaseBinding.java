/*
 * Holds the views of a suggestion form plus a bindable view-model field. The constructor takes
 * five views and stores four of them under two field names each.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.learn.coal.vm.PublicSuggestionVm;

import library.tools.viewwidget.CustomNavigatorBar;

public abstract class SuggestionBaseBinding extends ViewDataBinding {
  @NonNull
  public final CustomNavigatorBar navigatorBar, titleBar;

  @NonNull
  public final EditText feedInfoEdit, contentEdit;

  @NonNull
  public final ImageView feedImage, imgView;

  @NonNull
  public final View linView;

  @NonNull
  public final TextView submitText, submitButton;

  @Bindable
  protected PublicSuggestionVm suggestionVm;

  protected SuggestionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomNavigatorBar navigatorBar, EditText feedInfoEdit, ImageView feedImage, View linView,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each chained assignment makes a pair of aliases: navigatorBar and titleBar, feedInfoEdit and
    // contentEdit, feedImage and imgView, and submitText and submitButton. Each pair refers to the
    // same object, so either name reaches the same view.
    this.navigatorBar = this.titleBar = navigatorBar;
    this.feedInfoEdit = this.contentEdit = feedInfoEdit;
    this.feedImage = this.imgView = feedImage;
    this.linView = linView;
    this.submitText = this.submitButton = submitText;
  }
}
