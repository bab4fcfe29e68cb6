/*
 * Taps the first record title programmatically.
 */
package com.learn.coal.uiview.fragment.tabrecordchild;

class RecordChildAutoClickTask implements Runnable {
    final RecordChildTab tab;

    RecordChildAutoClickTask(RecordChildTab tab) {
        this.tab = tab;
    }
    @Override
    public void run() {
        // Set before the click because RecordTitleClickListener reads isReady synchronously inside
        // performClick and then clears it.
        this.tab.isReady = true;
        this.tab.viewModel.simplePagerTitleViewList.get(0).performClick();
    }
}
