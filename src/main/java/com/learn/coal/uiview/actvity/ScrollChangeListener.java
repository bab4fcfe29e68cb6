/*
 * Forwards every scroll of the email screen's scroll view to the view model's restSwit, ignoring
 * the x and y offsets.
 */
package com.learn.coal.uiview.actvity;

import library.tools.viewwidget.ObservableScrollView;

class ScrollChangeListener implements ObservableScrollView.OnScrollChangedListener {

    final ZzEmailActivity activity;

    ScrollChangeListener(ZzEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(int x, int y) {
        activity.viewModel.restSwit();
    }
}
