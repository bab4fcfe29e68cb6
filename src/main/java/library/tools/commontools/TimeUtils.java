/*
 * Month-length helper built on Calendar.
 */
package library.tools.commontools;

import java.util.Calendar;

/**
 * Date helpers.
 */
public class TimeUtils {

    /**
     * Days in the month (1-12) of the year. A year below 1900 counts from 1900, as Date.getYear
     * gives it; month 0 is December of the year before.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields, so only the date set below counts.
        calendar.clear();
        calendar.set(year < 1900 ? year + 1900 : year, month - 1, 1);
        // Leap years count: (2024, 2) and (124, 2) both give 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
