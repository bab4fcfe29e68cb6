/*
 * Static helpers for converting between Date values, epoch timestamps and date strings, rounding
 * dates down to a period start, shifting them by a unit, and building relative-time labels. Every
 * method creates its own SimpleDateFormat or Calendar per call, so no formatter or calendar state
 * is shared between calls. Most formatting and calendar work runs in the default time zone and
 * locale, except getGMTDateFormat and getDateToHMS, which fix the zone. Timestamps come in two
 * units: the long getDateTo* and distanceTimes(long) take milliseconds, while getTimes,
 * getlsTimes, getTimess, getCompare, distanceTimes(long, long) and TimeStamp2Date work in seconds.
 */
package library.tools;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    /**
     * Single-letter M and d do not zero-pad, so 7 March 2021 formats as "2021-3-7" and parsing
     * accepts one or two digits.
     */
    public static final String FORMAT_SHORT_YMD_DATE = "yyyy-M-d";
    public static final String FORMAT_YMD_FORMAT = "yyyy-MM-dd";
    public static final String FORMAT_All_DATE = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_YM_DATE = "yyyy-MM";
    public static final String FORMAT_YY_DATE = "yyyy";
    public static final String FORMAT_MD_DATE = "";
    public static final String FORMAT_HM_DATE = "";
    public static final String FORMAT_MINUS_SECOND_DATE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SEPARATE_YMD_DATE = "yyyy/MM/dd";
    public static final String FORMAT_SEPARATE_ALL_DATE = "yyyy/MM/dd HH:mm:ss";


    public static final String FORMAT_MDHM_DATE = "";
    public static final String FORMAT_HMS_DATE = "";
    public static final String FORMAT_YMD_FORMAT_ZI = "";
    public static final String FORMAT_YMD_FORMAT_MD = "";

    public DateTimeUtils() {
    }


    /**
     * Parses with "yyyy-MM" and reformats with the same pattern, so "2021-3" comes back as
     * "2021-03"; text after the month is ignored because DateFormat.parse(String) need not consume
     * the whole string, and a parse failure yields null.
     */
    public static String getSimpleShortFormat(final String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YM_DATE, Locale.getDefault());
        try {
            return getFormat(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a full "yyyy-MM-dd HH:mm:ss" string and keeps only year and month via getFormat, e.g.
     * "2021-03-07 10:20:30" becomes "2021-03".
     */
    public static String getMMShortFormat(final String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return getFormat(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads a full date-time string and returns just its "yyyy-MM-dd" part through the Date
     * overload; null when the text does not parse.
     */
    public static String getShortFormat(final String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            return getShortFormat(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses and reformats with "yyyy-MM-dd", which normalises unpadded input such as "2021-3-7"
     * to "2021-03-07".
     */
    public static String getLocalShortFormat(final String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return getShortFormat(simpleDateFormat.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getFormat(final Date date) {
        if (date == null) {
            return null;
        }
        return getFormatString(date, FORMAT_YM_DATE);
    }

    public static String getShortFormat(final Date date) {
        if (date == null) {
            return null;
        }
        return getFormatString(date, FORMAT_YMD_FORMAT);
    }

    public static String getSShortFormat(final Date date) {
        if (date == null) {
            return null;
        }
        return getFormatString(date, FORMAT_SHORT_YMD_DATE);
    }


    public static String getLongFormat(final Date date) {
        if (date == null) {
            return null;
        }
        return getFormatString(date, FORMAT_All_DATE);
    }

    /**
     * Shared formatting step behind the Date overloads above; returns null rather than throwing
     * when the date is null or the pattern is null or empty.
     */
    public static String getFormatString(final Date date, final String format) {
        if (date == null || TextUtils.isEmpty(format)) {
            return null;
        }
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }


    public static Date parseShortFormat(final String str) {
        return parse(str, FORMAT_YMD_FORMAT);
    }


    public static Date parseMidLongFormat(final String str) {
        return parse(str, FORMAT_MINUS_SECOND_DATE);
    }

    public static Date parseLongFormat(final String str) {
        return parse(str, FORMAT_All_DATE);
    }

    /**
     * Common parser for the parse* wrappers: empty input or pattern and any exception during
     * parsing all give null, so callers must check for null.
     */
    public static Date parse(final String str, final String pattern) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns whole seconds from d1 to d2, negative when d2 is earlier, truncated toward zero and
     * narrowed to int, so 1500 ms gives 1.
     */
    public static int dateDiff(Date d1, Date d2) {
        return (int) ((d2.getTime() - d1.getTime()) / 1000);
    }

    /**
     * Uses Locale.ENGLISH and GMT so the output does not depend on device language or time zone.
     */
    public static DateFormat getGMTDateFormat() {
        DateFormat df = new SimpleDateFormat("", Locale.ENGLISH);
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df;
    }

    /**
     * Calendar is lenient by default, so a seconds value past 59 or below 0 rolls into
     * neighbouring minutes; 10:00:50 plus 20 gives 10:01:10. The offset* methods below work the
     * same way.
     */
    public static Date offsetSecond(Date date, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.SECOND, c.get(Calendar.SECOND) + delta);
        return c.getTime();
    }

    public static Date offsetMinute(Date date, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) + delta);
        return c.getTime();
    }

    public static Date offsetHour(Date date, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, c.get(Calendar.HOUR_OF_DAY) + delta);
        return c.getTime();
    }

    public static Date offsetDay(Date date, int delta) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_YEAR overflow carries into the next year, so 31 December plus 1 becomes 1 January
        // of the following year.
        c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + delta);
        return c.getTime();
    }

    /**
     * Truncates to 00:00:00.000 on the first day of the date's month in the default time zone.
     */
    public static Date convertToShortMonth(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date convertToShortYear(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Month 0 is January, so together with day 1 this lands on the first instant of the year.
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DATE, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Clears minutes, seconds and milliseconds but keeps the hour, e.g. 10:45:12 becomes 10:00:00.
     */
    public static Date convertToShortHour(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date convertToShortWeek(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // DAY_OF_WEEK 1 is Calendar.SUNDAY; the week it is taken from follows the default locale's
        // first day of week, so the result can be before or after the input date.
        c.set(Calendar.DAY_OF_WEEK, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * Keeps year, month and day and resets the time to local midnight.
     */
    public static Date convertToShortDate(Date date) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getCurrentDate() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string to seconds and measures it against the current time in
     * seconds; trim() means a null argument throws before parsing.
     */
    public static String distanceOfTimes(String dateStr) {
        return distanceTimes(getlsTimes(dateStr.trim()), getTimess());
    }

    /**
     * Current time as whole epoch seconds, the unit distanceTimes(long, long) and getCompare
     * expect.
     */
    public static long getTimess() {
        try {
            Date date = new Date();
            return (date.getTime() / 1000);

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Takes two epoch-second values; the label defaults to time1 as "yyyy-MM-dd" and is only
     * replaced when the gap is between 0 and 4320 minutes (three days). A result outside int range
     * makes parseInt throw, which the catch turns into null.
     */
    public static String distanceTimes(long time1, long time2) {
        String dates;
        try {
            // Minutes are truncated toward zero, so a 119-second gap counts as 1 minute and takes
            // the first branch.
            int minutes = Integer.parseInt((time2 - time1) / 60 + "");
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            dates = simpleDateFormats.format(time1 * 1000);
            if (minutes >= 0) {
                if (minutes <= 1) {
                    dates = "" + "";
                } else if (minutes < 60) {
                    dates = minutes + "";
                } else if (minutes <= 4320) {
                    if (minutes / 60 <= 24) {
                        dates = minutes / 60 + "";
                    } else if (minutes / 60 > 24 && minutes / 60 <= 48) {
                        dates = "" + "\ufffd\ufffd\ufffd\ufffd";
                    } else if (minutes / 60 > 48) {
                        dates = "";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dates = null;
        }
        return dates;
    }

    /**
     * Widens an unpadded "yyyy-M-d" date to "yyyy-MM-dd", e.g. "2021-3-7" to "2021-03-07"; returns
     * null when parsing fails.
     */
    public static String convertMdToMMdd(final String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_SHORT_YMD_DATE, Locale.getDefault());
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT, Locale.getDefault());
        return date == null ? null : dateFormat.format(date);
    }

    /**
     * Takes epoch milliseconds and formats in the default time zone; like the other getDateTo*
     * methods, the single-argument SimpleDateFormat constructor uses the default locale.
     */
    public static String getDateToYMD(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;
    }

    public static String getDateToShortYMD(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_SHORT_YMD_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }


    public static String getDateToMD(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_MD_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToYMDZI(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT_ZI);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToAll(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_All_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToSeparateYMD(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_SEPARATE_YMD_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToSeparateAll(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_SEPARATE_ALL_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToYM(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YM_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToYY(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YY_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateTosString(long time, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    /**
     * The zone is fixed at GMT+00:00 so the value is formatted with no local offset added.
     */
    public static String getDateToHMS(long time) {
        SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_HMS_DATE);
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String hms = formatter.format(time);
        return hms;
    }

    public static String getDateToHM(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_HM_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToMinusSecond(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_MINUS_SECOND_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    public static String getDateToShortYMDHM(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_MDHM_DATE);
        Date date = new Date(time);
        String dates = simpleDateFormat.format(date);
        return dates;

    }

    /**
     * True when the millisecond timestamp falls on the current calendar day in the default time
     * zone, by comparing "yyyy-MM-dd" strings.
     */
    public static boolean isOneDay(long times) {
        String dayTime = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT);
        Date date = new Date();

        dayTime = simpleDateFormat.format(date);

        String time = getDateToYMD(times);

        if (dayTime.equals(time)) {
            return true;
        }
        return false;
    }


    /**
     * Both ends are reduced to seconds at the start of a month: dateStr via getTimes and now via
     * getTimess, then passed to getCompare for a whole-day count.
     */
    public static int distanceOfTimes1(String dateStr) {
        return (getCompare(getTimes(dateStr.trim()), getTimess()));
    }

    /**
     * Both strings must be "yyyy-MM"; a failed parse counts as 0 seconds in the subtraction.
     */
    public static int distanceOfTimes1(String dateStr, String mTimes) {
        return (getCompare(getTimes(dateStr.trim()), getTimes(mTimes.trim())));
    }

    //两个秒级时间戳相差的天数
    public static int getCompare(long time1, long time2) {
        // Integer division truncates toward zero, so 100000 seconds gives 1 day and 172800 gives
        // 2.
        return Integer.parseInt((time2 - time1) / 60 / 60 / 24 + "");
    }

    /**
     * Converts a "yyyy-MM-dd HH:mm:ss" string to epoch seconds in the default zone, returning 0 on
     * any failure, including null input.
     */
    public static long getlsTimes(String dateStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            Date date = simpleDateFormat.parse(dateStr);

            return (date.getTime() / 1000);
        } catch (Exception e) {

            e.printStackTrace();

            return 0;

        }
    }

    //将yyyy-MM格式的月份转为秒级时间戳
    public static long getTimes(String dateStr) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
            Date date = simpleDateFormat.parse(dateStr);
            return (date.getTime() / 1000);

        } catch (Exception e) {
            e.printStackTrace();
            return 0;

        }
    }


    /**
     * Converts a seconds timestamp string to "yyyy/MM/dd", then reads fixed positions 0-4, 5-7 and
     * 8-10 for year, month and day, so it depends on that pattern's exact layout.
     */
    public static Boolean isToday(String mTime) {
        Calendar today = Calendar.getInstance();
        String time = TimeStamp2Date(mTime);
        int year = Integer.valueOf(time.substring(0, 4));
        int month = Integer.valueOf(time.substring(5, 7)) - 1;  //月份须从0算起
        int date = Integer.valueOf(time.substring(8, 10));
        return today.get(Calendar.YEAR) == year &&
                today.get(Calendar.MONTH) == month &&
                today.get(Calendar.DATE) == date ? true : false;
    }

    public static String getConstellation(final Integer month, final Integer day) {
        //星座每月开始日期
        final Integer[] monthBeginning = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
        String sb = "";
        // The index is twice the month, less 2 when the day is before that month's entry in
        // monthBeginning (looked up at month - 1); month 3, day 10 gives 6 - 2 = 4.
        int monthIndex = (month.intValue() * 2) - ((day.intValue() < monthBeginning[month.intValue() - 1]) ? 2 : 0);
        return sb.substring(monthIndex, monthIndex + 2);
    }


    /**
     * Needs at least 10 characters laid out as "yyyy-MM-dd"; shorter or empty input returns an
     * empty string.
     */
    public static String parseDate(String dateInfo) {
        if (TextUtils.isEmpty(dateInfo)) {
            return "";
        } else {
            if (dateInfo.length() < 10) {
                return "";
            }
        }

        // Here the variable named month holds the day digits plus a space, and date holds the
        // month digits used to choose the suffix.
        String month = dateInfo.substring(8, 10).toString() + " ";
        String date = dateInfo.substring(5, 7).toString();
        if ("01".equals(date)) {
            month = month + "";
        } else if ("02".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("03".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("04".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("05".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("06".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("07".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("08".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("09".equals(date)) {
            month = month + "\ufffd\ufffd";
        } else if ("10".equals(date)) {
            month = month + "";
        } else if ("11".equals(date)) {
            month = month + "";
        } else if ("12".equals(date)) {
            month = month + "";
        }
        // This suffix is appended after whichever month branch ran, including when no branch
        // matched.
        month = month + "\ufffd\ufffd";
        return month;
    }

    /**
     * Returns Calendar.DAY_OF_WEEK for now: 1 for Sunday through 7 for Saturday.
     */
    public static int getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        return week;
    }


    /**
     * The argument is a pattern, not a date; the current time is formatted with it.
     */
    public static String getStringToday(String dateStr) {
        Date currentTime = new Date();
        SimpleDateFormat DTime = new SimpleDateFormat(dateStr);
        String dateString = DTime.format(currentTime);
        return dateString;
    }


    /**
     * Returns null on a parse failure instead of throwing.
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * Seconds elapsed since local midnight today: the date is formatted as "yyyy-MM-dd" and parsed
     * back, which gives midnight, and that is subtracted from now; at 09:30:15 the result is
     * 34215.
     */
    public static long getTime() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT, Locale.getDefault());
            Date date = new Date();
            String dateStr = simpleDateFormat.format(date);
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat(FORMAT_YMD_FORMAT, Locale.getDefault());
            return (date.getTime() - simpleDateFormats.parse(dateStr + "").getTime()) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Only the "yyyy-MM-dd" prefix of each string is read, so time parts are ignored; if either
     * string fails to parse, the result is false.
     */
    public static boolean isSameDay(String dateInput, String dateBase) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT, Locale.getDefault());
        Date date, dateCompare;
        boolean ifCompare = false;
        try {
            date = simpleDateFormat.parse(dateInput);
            dateCompare = simpleDateFormat.parse(dateBase);
            System.out.println("date time:" + date.getTime() + ", dateBase time:" + dateCompare.getTime());
            if (date.getTime() == dateCompare.getTime()) {
                ifCompare = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ifCompare;
    }

    /**
     * Takes millisecond timestamps and compares their local calendar days as formatted strings.
     */
    public static boolean isSameDay(long time1, long time2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YMD_FORMAT, Locale.getDefault());
        return simpleDateFormat.format(new Date(time1)).equals(simpleDateFormat.format(new Date(time2)));
    }

    /**
     * Same check as isSameDay(String, String) but at "yyyy-MM" resolution, so any two dates in one
     * month match.
     */
    public static boolean isSameMonth(String dateInput, String dateBase) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_YM_DATE, Locale.getDefault());
        Date date, dateCompare;
        boolean ifCompare = false;
        try {
            date = simpleDateFormat.parse(dateInput);
            dateCompare = simpleDateFormat.parse(dateBase);
            System.out.println("date time:" + date.getTime() + ", dateBase time:" + dateCompare.getTime());
            if (date.getTime() == dateCompare.getTime()) {
                ifCompare = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ifCompare;
    }


    /**
     * time1 is in milliseconds here; elapsed time is measured against now, and the label is chosen
     * by elapsed seconds, then by whether the start is on today or in this year.
     */
    public static String distanceTimes(long time1) {
        long time2 = System.currentTimeMillis();

        long elapsedSeconds = (time2 - time1) / 1000;

        // Dropping the sub-second part keeps all the formatted strings below based on the same
        // whole-second instant.
        long startSeconds = time1 / 1000;

        String top = getDateToHM(startSeconds * 1000);
        String minuteText = getDateToMinusSecond(startSeconds * 1000);
        String shortText = getDateToShortYMDHM(startSeconds * 1000);
        String startDay = getDateToYMD(startSeconds * 1000);
        String today = getDateToYMD(time2);

        String startYear = getDateToYY(startSeconds * 1000);
        String thisYear = getDateToYY(time2);
        boolean isSameDay = startDay.equals(today);
        boolean isSameYear = startYear.equals(thisYear);

        if (elapsedSeconds < 60) {
            top = "";
        } else if (elapsedSeconds < 60 * 60) {
            top = elapsedSeconds / 60 + "";
        } else if (elapsedSeconds < 60 * 60 * 24) {
            if (!isSameDay) {
                top = "" + top;
            }
        } else if (elapsedSeconds < 60 * 60 * 24 * 3) {
            String mm = elapsedSeconds / (60 * 60 * 24) + "";
            if ("1".equals(mm)) {
                top = "" + top;
            } else {
                top = "" + top;
            }
        } else if (isSameYear) {
            top = shortText;
        } else {
            top = minuteText;
        }
        return top;
    }

    /**
     * Both arguments are millisecond timestamps; only the local calendar day of time1 versus time2
     * decides the prefix, and the clock part of time1 is always kept.
     */
    public static String distanceTimesByJin(long time1, long time2) {
        Date mTimesP1 = new Date(time1);
        Date mTimesP2 = new Date(time2);

        //按年月和日比较两个时间的先后
        int isSameInLocalTime = 0;
        // Year times 12 plus month gives one ordinal per month, so months are compared before days
        // and the result is 0, 1 or -1.
        if (mTimesP1.getYear() * 12 + mTimesP1.getMonth() == mTimesP2.getYear() * 12 + mTimesP2.getMonth()) {
            if (mTimesP1.getDate() == mTimesP2.getDate()) {
                isSameInLocalTime = 0;
            } else if (mTimesP1.getDate() > mTimesP2.getDate()) {
                isSameInLocalTime = 1;
            } else {
                isSameInLocalTime = -1;
            }
        } else if (mTimesP1.getYear() * 12 + mTimesP1.getMonth() > mTimesP2.getYear() * 12 + mTimesP2.getMonth()) {
            isSameInLocalTime = 1;
        } else {
            isSameInLocalTime = -1;
        }

        // Splitting "yyyy-MM-dd HH:mm" on the space gives [date, time], so index 1 is the "HH:mm"
        // part.
        String top = new SimpleDateFormat(FORMAT_MINUS_SECOND_DATE).format(new Date(time1));

        switch (isSameInLocalTime) {
            case 0:
                top = "" + top.split(" ")[1]; //仅显示时、分
                break;
            case 1:
                top = "" + top.split(" ")[1];
                break;
            case -1:
                top = "\ufffd\ufffd\ufffd\ufffd" + top.split(" ")[1];
                break;
            default:
                break;
        }

        return top;
    }

    /**
     * Takes seconds as a decimal string and scales them to milliseconds; non-numeric input makes
     * Long.parseLong throw NumberFormatException.
     */
    public static String TimeStamp2Date(String timestampString){
        Long timestamp = Long.parseLong(timestampString)*1000;
        String date = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new java.util.Date(timestamp));
        return date;
    }

    /**
     * Same conversion as the one-argument form, but with a caller-supplied pattern in the default
     * locale.
     */
    public static String TimeStamp2Date(String timestampString,String format){
        SimpleDateFormat simpleDateFormats = new SimpleDateFormat(format, Locale.getDefault());
        Long timestamp = Long.parseLong(timestampString)*1000;
        String date = simpleDateFormats.format(new java.util.Date(timestamp));
        return date;
    }
}
