/*
 * Converts dp and sp sizes to pixels with TypedValue.applyDimension and the display metrics of the
 * given context or resources.
 */
package library.tools.ratingstar;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * @description dp px转换
 */
public class UnitUtil {

    public static float dp2Px(Context context, float resDp) {
        // A null context returns 0 rather than throwing.
        if (context == null) {
            return 0;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resDp,
                context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(float dpValue, Resources res) {
        // The int cast truncates: 1.5dp at density 1.5 gives 2.25, returned as 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, res.getDisplayMetrics());
    }

    public static float sp2Px(Context context, float resSp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resSp,
                context.getResources().getDisplayMetrics());
    }
}
