/*
 * Holds the five views of the record screen and a bindable MyRecordVm. Each view is set once from
 * the constructor's arguments, which come in a fixed order starting with the back button, so a
 * subclass must pass its mapped views in that same order.
 */
package com.learn.coal.binding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.learn.coal.vm.MyRecordVm;

/**
 * Base for the record and ranking hub (activity_myrecord): the tab group over the R.id.tab_content
 * frame (my record, question ranking, points ranking) and the month picker.
 */
public abstract class AbstractRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final TextView selectMonth;
    @NonNull
    public final RadioGroup tabGroup;
    /** The question-ranking tab. */
    @NonNull
    public final RadioButton tabRank;
    /** The points-ranking tab, shown only when the points ranking is open. */
    @NonNull
    public final RadioButton tabRecord;
    /**
     * Stays null until a subclass stores a view model; nothing in this class reads or writes it.
     */
    @Bindable
    protected MyRecordVm mVm;

    protected AbstractRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImg
        , TextView selectMonth
        , RadioGroup tabGroup
        , RadioButton tabRank
        , RadioButton tabRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.selectMonth = selectMonth;
        this.tabGroup = tabGroup;
        this.tabRank = tabRank;
        this.tabRecord = tabRecord;
    }
}
