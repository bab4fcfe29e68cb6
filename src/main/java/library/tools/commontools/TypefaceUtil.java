/*
 * Scales text in two calls that must share one map. getFontSize walks a view tree and stores each
 * TextView's current pixel size. setFontSize then applies a factor to those stored sizes.
 */
package library.tools.commontools;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

/**
 * Scales the text of a view tree.
 */
public class TypefaceUtil {

    /**
     * Records the text size (px) of every TextView under root that is not yet in the map, so a
     * later setFontSize scales from the original size.
     */
    public static void getFontSize(View root, Map<TextView, Float> map) {
        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            // Only the first size seen is kept, so sizes already scaled are never recorded again
            // and scaling never compounds.
            if (!map.containsKey(textView)) {
                map.put(textView, textView.getTextSize());
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                getFontSize(group.getChildAt(i), map);
            }
        }
    }

    /**
     * Sets every recorded TextView to its recorded size times scale.
     */
    public static void setFontSize(Map<TextView, Float> map, float scale) {
        for (Map.Entry<TextView, Float> entry : map.entrySet()) {
            // Pixels, to match getTextSize: a recorded 14 px at scale 1.5 becomes 21 px, and a
            // later scale of 1.0 brings it back.
            entry.getKey().setTextSize(TypedValue.COMPLEX_UNIT_PX, entry.getValue() * scale);
        }
    }
}
