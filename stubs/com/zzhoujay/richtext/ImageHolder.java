// Stands in for RichText's ImageHolder.
package com.zzhoujay.richtext;

/** One image of the text: its source and the size it is shown at (0 = its own size). */
public class ImageHolder {
    private final String source;
    private int width, height;

    public ImageHolder(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The image's own size. */
    public static class SizeHolder {
        public final int width, height;

        public SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
