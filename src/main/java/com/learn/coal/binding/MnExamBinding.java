/*
 * Abstract data-binding base for a screen with a navigator bar, a header image, two text views and
 * a list. It stores the views passed in by a subclass constructor and keeps the bindable view
 * model that the subclass sets.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.learn.coal.vm.MnExamVm;

import library.tools.viewwidget.CustomNavigatorBar;

public abstract class MnExamBinding extends android.databinding.ViewDataBinding {
  @NonNull
    public final ImageView headerImage;
  @NonNull
    public final CustomNavigatorBar navigatorBar;
  @NonNull
    public final TextView departmentText;
  @NonNull
    public final ListView listView;
  @NonNull
    public final TextView nameText;
  /**
   * The implementation's setter assigns this field directly; no other code here reads it.
   */
  @Bindable
    protected MnExamVm vm;

    protected MnExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomNavigatorBar navigatorBar
        , ImageView headerImage
        , ListView listView
        , TextView departmentText
        , TextView nameText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.navigatorBar = navigatorBar;
                this.headerImage = headerImage;
                this.listView = listView;
                this.departmentText = departmentText;
                this.nameText = nameText;
    }
}
