/*
 * Holds the views of a record page as public final fields: text fields, a header image, a wave
 * view, a line chart, a list, a scroll view and an included empty-state binding. It also has a
 * bindable view-model field for subclasses. The constructor stores each view as given and
 * registers the included binding as a child of this one.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.learn.coal.vm.RecordItemVm;

import library.tools.viewwidget.IWaveView;
import library.tools.viewwidget.MyListView;

public abstract class RecordItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTypeText;

  /**
   * This is a nested binding, not a view: it is the included layout's own binding object.
   */
  @NonNull
  public final AbstractItemBinding emptyLayout;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final IWaveView waveView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView examCountText;

  @NonNull
  public final MyListView listView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView timesText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userNameText;

  @Bindable
  protected RecordItemVm recordItemVm;

  protected RecordItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTypeText, AbstractItemBinding emptyLayout, TextView scoreText,
      IWaveView waveView, ImageView headerImg, TextView jobText, TextView examCountText,
      MyListView listView, LineChart lineChart, TextView averageText, ScrollView scrollView,
      TextView timesText, LinearLayout topLayout, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTypeText = dayTypeText;
    this.emptyLayout = emptyLayout;
    // Makes this binding the container of the included one, so a rebind the child requests is
    // routed through this binding. It must follow the assignment above, since it reads the field.
    setContainedBinding(this.emptyLayout);
    this.scoreText = scoreText;
    this.waveView = waveView;
    this.headerImg = headerImg;
    this.jobText = jobText;
    this.examCountText = examCountText;
    this.listView = listView;
    this.lineChart = lineChart;
    this.averageText = averageText;
    this.scrollView = scrollView;
    this.timesText = timesText;
    this.topLayout = topLayout;
    this.userNameText = userNameText;
  }
}
