// Stands in for RichText's RichText entry point (obfuscated name com.zzhoujay.richtext.f_2).
package com.zzhoujay.richtext;

/** Starts rendering rich text. */
public class f_2 {

    /** fromHtml: a builder for the given HTML. */
    public static h.a_2 a(String html) {
        return new h.a_2(html);
    }
}
