// Stands in for RichText's ImageHolder (obfuscated name com.zzhoujay.richtext.a_2).
package com.zzhoujay.richtext;

/** One image of the text: its source and the size it is shown at (0 = its own size). */
public class a_2 {
    private final String source;
    private int width, height;

    public a_2(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    /** setWidth. */
    public void d(int width) {
        this.width = width;
    }

    /** setHeight. */
    public void b(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** SizeHolder: the image's own size. */
    public static class b_2 {
        public final int width, height;

        public b_2(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
