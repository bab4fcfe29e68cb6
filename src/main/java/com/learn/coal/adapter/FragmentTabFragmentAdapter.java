/*
 * Keeps the fragment at currentIndex on screen. On each check change it finds the new index,
 * pauses the old fragment, adds or resumes the new one, and flips show and hide in one
 * transaction. The fragments list and the group's children must be in the same order. currentIndex
 * starts at 0 to match the fragment the constructor adds.
 */
package com.learn.coal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import java.util.List;

/**
 * Switches fragments in one container from a RadioGroup: the checked button's index among the
 * group's children is the index of the fragment shown. Fragment 0 is added at once; the others
 * are added the first time their button is checked and are then only shown and hidden.
 */
public class FragmentTabFragmentAdapter implements RadioGroup.OnCheckedChangeListener {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;
    private int currentIndex;
    private OnRgsExtraCheckedChangedListener extraListener;

    public FragmentTabFragmentAdapter(FragmentManager fragmentManager, List<Fragment> fragments, int containerId, RadioGroup radioGroup) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        // The add is only scheduled by the commit, so fragment 0 may not yet report isAdded when
        // the first switch comes.
        fragmentManager.beginTransaction().add(containerId, fragments.get(0)).commitAllowingStateLoss();
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Called after each switch, with the index of the fragment now shown.
     */
    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener listener) {
        this.extraListener = listener;
    }

    /**
     * The tabs refresh their data in onResume and stop work in onPause, which show and hide alone
     * do not call, so a tab that was already added is paused and resumed by hand.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        int index = -1;
        // Only indexes present in both the group and the list are searched. Example: with three
        // buttons and two fragments, checking the third button leaves index at -1 and nothing
        // changes.
        for (int i = 0; i < group.getChildCount() && i < fragments.size(); i++) {
            if (group.getChildAt(i).getId() == checkedId) {
                index = i;
            }
        }
        // Unmatched ids and a re-check of the tab already shown are ignored, and no transaction is
        // made.
        if (index < 0 || index == currentIndex) {
            return;
        }
        Fragment current = fragments.get(currentIndex);
        Fragment next = fragments.get(index);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (current.isResumed()) {
            current.onPause();
        }
        if (next.isAdded()) {
            next.onResume();
        } else {
            ft.add(containerId, next);
        }
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                ft.show(fragments.get(i));
            } else if (fragments.get(i).isAdded() || i == currentIndex) {
                ft.hide(fragments.get(i));
            }
        }
        ft.commitAllowingStateLoss();
        currentIndex = index;
        if (extraListener != null) {
            extraListener.OnRgsExtraCheckedChanged(group, checkedId, index);
        }
    }

    public interface OnRgsExtraCheckedChangedListener {
        void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId, int index);
    }
}
