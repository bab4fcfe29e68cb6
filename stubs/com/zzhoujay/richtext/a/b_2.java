// Stands in for RichText's ImageFixCallback (obfuscated name com.zzhoujay.richtext.a.b_2).
package com.zzhoujay.richtext.a;

import com.zzhoujay.richtext.a_2;

/** Follows each image of the text; onImageReady may change the size it is shown at. */
public interface b_2 {
    void onInit(a_2 holder);

    void onLoading(a_2 holder);

    void onSizeReady(a_2 holder, int imageWidth, int imageHeight, a_2.b_2 sizeHolder);

    void onImageReady(a_2 holder, int width, int height);

    void onFailure(a_2 holder, Exception e);
}
