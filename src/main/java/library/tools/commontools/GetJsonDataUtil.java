/*
 * Loads a text asset, usually JSON, into one string.
 */
package library.tools.commontools;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a JSON file from the assets.
 */
public class GetJsonDataUtil {

    /**
     * The UTF-8 text of the asset, or "" if it cannot be read.
     */
    public String getJson(Context context, String fileName) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the asset stream on every path; a missing file makes open
        // throw IOException, which gives "".
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded only once all are read, so a multi-byte character split across
            // two buffers is not broken.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.d("asset " + fileName + " unreadable: " + e);
            return "";
        }
    }
}
