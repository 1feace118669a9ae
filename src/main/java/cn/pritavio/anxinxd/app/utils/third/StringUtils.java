/*
 * Converts the API's date text into a Date or into a Chinese-style date string.
 */
package cn.pritavio.anxinxd.app.utils.third;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期字符串转换,接口日期格式为 yyyy-MM-dd
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * "2024-03-05" 转为 "2024年03月05日"
     */
    public static String changeStr2YMDDate(String date) throws ParseException {
        // A new SimpleDateFormat is created on every call because instances of that class must not
        // be shared between threads.
        return new SimpleDateFormat("yyyy年MM月dd日").format(changeString2Date(date));
    }

    /**
     * "2024-03-05" 转为当天零点的 Date
     */
    public static Date changeString2Date(String date) throws ParseException {
        // Parsing is lenient by default, so "2024-13-01" rolls over to 2025-01-01 instead of
        // failing. The result is midnight in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd").parse(date);
    }
}
