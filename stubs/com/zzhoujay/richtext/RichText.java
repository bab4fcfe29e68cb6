// Stands in for RichText's entry point, com.zzhoujay.richtext.RichText.
package com.zzhoujay.richtext;

/** Starts rendering rich text. */
public class RichText {

    /** A builder for the given HTML. */
    public static RichTextConfig.RichTextConfigBuild fromHtml(String html) {
        return new RichTextConfig.RichTextConfigBuild(html);
    }
}
