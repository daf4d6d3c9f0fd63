/*
 * Date helpers: a month difference between two dates computed from calendar fields, and a
 * fixed-pattern timestamp formatter.
 */
package app.download.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * 获得两个日期相隔的月数
     */
    public static int monthsBetween(Date oldDate, Date nowDate) {
        Calendar oldCal = Calendar.getInstance();
        Calendar nowCal = Calendar.getInstance();
        oldCal.setTime(oldDate);
        nowCal.setTime(nowDate);
        int oldYear = oldCal.get(Calendar.YEAR);
        int nowYear = nowCal.get(Calendar.YEAR);
        // Only year and month fields are used; days are ignored. In the same year the result is
        // the absolute month gap, so March and July give 4. Across years it adds the months left
        // after the old month, the months into the new year, and 12 per year in between: Nov 2020
        // to Feb 2022 gives 1 + 2 + 12 = 15.
        if (oldYear == nowYear) {
            // 是同一年
            return Math.abs(oldCal.get(Calendar.MONTH) - nowCal.get(Calendar.MONTH));
        } else {
            int oldMonth = oldCal.get(Calendar.MONTH) + 1;
            int nowMonth = nowCal.get(Calendar.MONTH) + 1;
            int num = Math.abs(12 - oldMonth);
            num += nowMonth;
            num += 12 * Math.abs(nowYear - oldYear - 1);
            return num;
        }
    }

    /**
     * 将时间戳格式化为日期时间字符串
     */
    public static String formatDateTime(long timeMillis) {
        String strDateTime;
        try {
            // A new formatter is built on each call, using the default locale and time zone. If
            // formatting throws, the raw milliseconds are returned as text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(timeMillis);
            strDateTime = simpleDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            strDateTime = timeMillis + "";
        }
        return strDateTime;
    }
}
