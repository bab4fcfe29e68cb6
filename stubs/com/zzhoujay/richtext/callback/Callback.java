// Stands in for RichText's Callback.
package com.zzhoujay.richtext.callback;

/** Told when the text has been set on the TextView. */
public interface Callback {
    void done(boolean imageLoadDone);
}
