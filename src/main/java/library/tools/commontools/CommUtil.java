/*
 * Two lookups: a picture's resource id by name through the application's resources, and HTML text
 * with its p tags stripped.
 */
package library.tools.commontools;

import android.content.Context;

import library.app.AppContext;

/**
 * Small helpers shared by several screens.
 */
public class CommUtil {

    /**
     * Id of the picture with this name (mipmap first, then drawable), 0 if there is none.
     */
    public static int getImageIdByName(String name) {
        Context context = AppContext.getInstance();
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        // getIdentifier gives 0 for an unknown name, which triggers the drawable lookup and the
        // final 0.
        return id != 0 ? id : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Removes the paragraph tags of an HTML fragment, e.g. "<p>a</p>" becomes "a".
     */
    public static String rmP(String html) {
        // Case-insensitive, so tags with attributes such as <P class="x"> go too; <pre> stays
        // because p must be followed by whitespace or ">".
        return html == null ? "" : html.replaceAll("(?i)</?p(\\s[^>]*)?>", "");
    }
}
