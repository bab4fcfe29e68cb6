/*
 * Shrinks a photo file for upload in two steps. decodeSampledBitmapFromResource reads only the
 * image size, picks a power-of-two sample factor and decodes the smaller bitmap. saveFile then
 * writes that bitmap as a PNG in the temporary directory for the uploader to send.
 */
package library.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload.
 */
public class BitMapUtil {

    /** Longest side a decoded photo keeps at most, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * Decodes the file down-sampled by a power of two so that its longest side is at most
     * MAX_SIDE; null when the file is not an image.
     */
    public static Bitmap decodeSampledBitmapFromResource(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated; for a file that is not an image they are -1, so the loop below never runs.
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        // Integer division; for a 4000x3000 photo the factor goes 1 (4000), 2 (2000), 4 (1000) and
        // stops at 4.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /**
     * Writes the bitmap as a PNG under the temporary directory (the app's cache directory on a
     * device) and returns that file.
     */
    public static File saveFile(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(System.getProperty("java.io.tmpdir"), fileName);
        FileOutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality 100 has no effect; an existing file of the same name
            // is overwritten.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }
}
