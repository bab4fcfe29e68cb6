/*
 * Holds its EmptyLayout in a final field and passes the tapped image view itself, not the layout,
 * on to EmptyLayout.onClick.
 */
package com.telvevo.androidbaselibrary.view;

import android.view.View;

/**
 * A tap on EmptyLayout's error image retries: it is handled like a tap on the layout, which
 * passes it to the layout's listener while clicks are enabled.
 */
class ImageRetryClickListener implements View.OnClickListener {

    final EmptyLayout layout;

    ImageRetryClickListener(EmptyLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        layout.onClick(v);
    }
}
