// Stands in for RichText's Callback (obfuscated name com.zzhoujay.richtext.a.a_2).
package com.zzhoujay.richtext.a;

/** Told when the text has been set on the TextView. */
public interface a_2 {
    void done(boolean imageLoadDone);
}
