/*
 * Holds the four text views of a ranking row as public final fields, assigned once in the
 * constructor from views a subclass has already located. The first three constructor arguments
 * pass straight to ViewDataBinding, and no bindable variable is declared.
 */
package com.learn.coal.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class RankItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView fengshuText;

  @NonNull
  public final TextView rankNameText;

  @NonNull
  public final TextView timeText;

  protected RankItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView fengshuText, TextView rankNameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.fengshuText = fengshuText;
    this.rankNameText = rankNameText;
    this.timeText = timeText;
  }
}
