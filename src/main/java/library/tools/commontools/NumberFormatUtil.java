/*
 * Formats numbers for display with one fixed decimal.
 */
package library.tools.commontools;

import java.util.Locale;

/**
 * Number formatting.
 */
public class NumberFormatUtil {

    /**
     * One decimal, e.g. 5.0 gives "5.0" and 2.46 gives "2.5".
     */
    public static String oneDecimal(double value) {
        // Locale.US keeps the dot as the separator whatever the device locale.
        return String.format(Locale.US, "%.1f", value);
    }
}
