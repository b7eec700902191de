/*
 * Static helpers for reading the current time, formatting and parsing dates with pattern strings,
 * and shifting a date by a count of calendar units. The format overloads treat a null value as
 * now. The two dateDifference methods map a MODE_ name to a Calendar field and then add the span.
 * Each call builds its own SimpleDateFormat or DateTimeFormatter, so calls share no formatter
 * state.
 */
package com.qualelia.tool.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Pattern strings for the format overloads. They are written in SimpleDateFormat and
     * DateTimeFormatter syntax, which agree on these letters.
     */
    public static final String YYYY_MM_DD_WITH_HYPHEN = "yyyy-MM-dd";
    public static final String YYYY_MM_DD = "yyyyMMdd";

    public static final String YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyyMMddHHmmss";

    public static final String HH_MM_SS_WITH_COLON = "HH:mm:ss";

    /**
     * Unit names accepted by dateDifference. Any other non-null name falls back to days.
     */
    public static final String MODE_SECOND = "SECOND";
    public static final String MODE_MINUTE = "MINUTE";
    public static final String MODE_HOUR = "HOUR";
    public static final String MODE_DAY = "DAY";
    public static final String MODE_WEEK = "WEEK";
    public static final String MODE_MONTH = "MONTH";
    public static final String MODE_YEAR = "YEAR";
    public static final String MODE_MILLISECOND = "MILLISECOND";

    /**
     * 获取当前时间戳
     * @return
     */
    public static Long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
    /**
     * 获取当前时间戳
     * @return
     */
    public static Long getCurrentTimeMillis(String timezone) {
        // An empty offset becomes "+8", and a null one is passed on for ZoneOffset.of to reject.
        // The same offset is applied and then removed, so any valid offset yields the current
        // instant's epoch milliseconds. A malformed offset throws DateTimeException.
        if(null!=timezone && 0==timezone.length()){
            timezone="+8";
        }
        return LocalDateTime.now(ZoneOffset.of(timezone)).toInstant(ZoneOffset.of(timezone)).toEpochMilli();
    }

    /**
     * 获取当前 Date 实例
     * @return
     */
    public static Date getDate(){
        return new Date();
    }

    /**
     * 获取当前 LocalDate 实例
     * @return
     */
    public static LocalDate getLocalDate(){
        return LocalDate.now();
    }

    /**
     * 获取当前 LocalDateTime 实例
     * @return
     */
    public static LocalDateTime getLocalDateTime(){
        return LocalDateTime.now();
    }

    /**
     * 获取当前 LocalTime 实例
     * @return
     */
    public static LocalTime getLocalTime(){
        return LocalTime.now();
    }

    /**
     * 将时间戳转为 Date 实例
     * @param timestamp
     * @return
     */
    public static Date getDate(Long timestamp){
        // The Long is unboxed here, so a null timestamp throws NullPointerException.
        return new Date(timestamp);
    }

    /**
     * 将日期转为指定格式
     * @param date
     * @param format
     * @return
     */
    public static String format(Date date, String format){
        return null==date?
                new SimpleDateFormat(format).format(getDate()):
                new SimpleDateFormat(format).format(date);
    }
    /**
     * 将日期转为指定格式
     * @param localDate
     * @param format
     * @return
     */
    public static String format(LocalDate localDate, String format){
        // DateTimeFormatter.ofPattern throws IllegalArgumentException for a malformed pattern.
        // Formatting a LocalDate with time letters such as HH fails at run time with a
        // DateTimeException.
        return null==localDate?
                getLocalDate().format(DateTimeFormatter.ofPattern(format)):
                localDate.format(DateTimeFormatter.ofPattern(format));
    }
    /**
     * 将时分秒转为指定格式
     * @param localTime
     * @param format
     * @return
     */
    public static String format(LocalTime localTime, String format){
        return null==localTime?
                getLocalTime().format(DateTimeFormatter.ofPattern(format)):
                localTime.format(DateTimeFormatter.ofPattern(format));
    }
    /**
     * 将日期和时间转为指定格式
     * @param localDateTime
     * @param format
     * @return
     */
    public static String format(LocalDateTime localDateTime, String format){
        return null== localDateTime?
                getLocalDateTime().format(DateTimeFormatter.ofPattern(format)):
                localDateTime.format(DateTimeFormatter.ofPattern(format));
    }
    /**
     * 将时间戳转为指定格式的字符串
     * @param timestamp
     * @param format
     * @return
     */
    public static String format(Long timestamp, String format){
        return null==timestamp?
                new SimpleDateFormat(format).format(getDate()):
                new SimpleDateFormat(format).format(getDate(timestamp));
    }
    /**
     * 将指定格式的日期字符串转换成 Date
     * @param date
     * @param format
     * @return
     * @throws ParseException
     */
    public static Date format(String date, String format) throws ParseException {
        // A null string is replaced by the current time printed as yyyy-MM-dd HH:mm:ss, and that
        // text is then parsed with the given pattern. parse reads from the start and may stop
        // early, so yyyy-MM-dd yields today at midnight. A pattern that does not fit that text
        // throws ParseException.
        return null==date?new SimpleDateFormat(format).parse(format(getDate(),YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN)):new SimpleDateFormat(format).parse(date);
    }

    /**
     * 获取当前时间前后时间段
     * @param mode
     * @param timeSpan
     * @return
     */
    public static Date dateDifference(String mode, int timeSpan){
        // A zero span is raised to 1, so the time always moves. Negative spans move backwards:
        // HOUR with -3 gives three hours ago.
        if(0==timeSpan){
            timeSpan=1;
        }
        // Only an empty mode becomes DAY. A null mode reaches the String switch and throws
        // NullPointerException.
        if(null!=mode && 0==mode.length()){
            mode=MODE_DAY;
        }
        // Starts as the day field, so an unrecognised mode shifts by days.
        int calendarMode = Calendar.DAY_OF_MONTH;
        switch (mode) {
            case MODE_WEEK:
                calendarMode = Calendar.WEEK_OF_YEAR;
                break;
            case MODE_DAY:
                calendarMode = Calendar.DAY_OF_MONTH;
                break;
            case MODE_HOUR:
                calendarMode = Calendar.HOUR_OF_DAY;
                break;
            case MODE_MINUTE:
                calendarMode = Calendar.MINUTE;
                break;
            case MODE_MONTH:
                calendarMode = Calendar.MONTH;
                break;
            case MODE_SECOND:
                calendarMode = Calendar.SECOND;
                break;
            case MODE_YEAR:
                calendarMode = Calendar.YEAR;
                break;
            case MODE_MILLISECOND:
                calendarMode = Calendar.MILLISECOND;
                break;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDate());
        // Calendar.add carries into larger fields and clamps the day. For example, adding one
        // MONTH to January 31 gives the last day of February.
        calendar.add(calendarMode, timeSpan);
        return calendar.getTime();
    }
    /**
     * 获取指定日期前后时间段
     * @param date
     * @param mode
     * @param timeSpan
     * @return
     */
    public static Date dateDifference(Date date, String mode, int timeSpan){
        // Follows the same rules as the current-time overload, with a null date taken as now.
        if(null==date){
            date=getDate();
        }
        if(0==timeSpan){
            timeSpan=1;
        }
        if(null!=mode && 0==mode.length()){
            mode=MODE_DAY;
        }
        int calendarMode = Calendar.DAY_OF_MONTH;
        switch (mode) {
            case MODE_WEEK:
                calendarMode = Calendar.WEEK_OF_YEAR;
                break;
            case MODE_DAY:
                calendarMode = Calendar.DAY_OF_MONTH;
                break;
            case MODE_HOUR:
                calendarMode = Calendar.HOUR_OF_DAY;
                break;
            case MODE_MINUTE:
                calendarMode = Calendar.MINUTE;
                break;
            case MODE_MONTH:
                calendarMode = Calendar.MONTH;
                break;
            case MODE_SECOND:
                calendarMode = Calendar.SECOND;
                break;
            case MODE_YEAR:
                calendarMode = Calendar.YEAR;
                break;
            case MODE_MILLISECOND:
                calendarMode = Calendar.MILLISECOND;
                break;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(calendarMode, timeSpan);
        return calendar.getTime();
    }
}
