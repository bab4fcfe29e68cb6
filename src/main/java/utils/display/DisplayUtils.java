/*
 * Both helpers read the display metrics of the given resources each time; nothing is cached.
 */
package utils.display;

import android.app.Activity;
import android.content.Context;

/**
 * Screen size and unit conversion.
 */
public class DisplayUtils {

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
