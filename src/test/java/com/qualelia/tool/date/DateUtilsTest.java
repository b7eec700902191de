/*
 * Tests DateUtils conversions between epoch millis, Date, the java.time types and pattern strings.
 * Also covers its current-time lookup and its date arithmetic. All expected strings assume the
 * default zone is set before any test runs.
 */
package com.qualelia.tool.date;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.TimeZone;

import static org.junit.jupiter.api.Assertions.*;

class DateUtilsTest {
    @BeforeAll
    static void setTimeZone() {
        // Asia/Shanghai is UTC+8, so epoch 0 formats as "1970-01-01 08:00:00". If this line is
        // removed, the format and parse assertions fail in other zones.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @Test
    void currentTimeMillisIsNowForEmptyAndOtherOffsets() {
        long before = System.currentTimeMillis();
        long now = DateUtils.getCurrentTimeMillis("");
        // A one-second margin on each side allows the clock to move between calls. Both "" and
        // "+0" must yield the current time.
        assertTrue(now >= before - 1000 && now <= DateUtils.getCurrentTimeMillis() + 1000);
        now = DateUtils.getCurrentTimeMillis("+0");
        assertTrue(now >= before - 1000 && now <= DateUtils.getCurrentTimeMillis() + 1000);
    }

    @Test
    void formatEachType() {
        assertEquals("1970-01-01 08:00:00", DateUtils.format(0L, DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN));
        assertEquals("19700101", DateUtils.format(DateUtils.getDate(0L), DateUtils.YYYY_MM_DD));
        assertEquals("2024-02-29", DateUtils.format(LocalDate.of(2024, 2, 29), DateUtils.YYYY_MM_DD_WITH_HYPHEN));
        assertEquals("13:05:09", DateUtils.format(LocalTime.of(13, 5, 9), DateUtils.HH_MM_SS_WITH_COLON));
        assertEquals("20240229130509", DateUtils.format(LocalDateTime.of(2024, 2, 29, 13, 5, 9), DateUtils.YYYY_MM_DD_HH_MM_SS));
    }

    @Test
    void parseString() throws Exception {
        // The String overload of format parses, which is the inverse of the first assertion in
        // formatEachType.
        assertEquals(0L, DateUtils.format("1970-01-01 08:00:00", DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN).getTime());
    }

    @Test
    void dateDifferenceOnGivenDate() throws Exception {
        Date date = DateUtils.format("2024-01-31 10:00:00", DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN);
        // An empty mode with an amount of 0 must still move the date forward by one day.
        assertEquals("2024-02-01 10:00:00", DateUtils.format(DateUtils.dateDifference(date, "", 0), DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN));
        // Going back two months from January 31 lands on November 30, because November has only 30
        // days.
        assertEquals("2023-11-30 10:00:00", DateUtils.format(DateUtils.dateDifference(date, DateUtils.MODE_MONTH, -2), DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN));
        // An amount of -3 in hour mode moves the time back three hours on the same day.
        assertEquals("2024-01-31 07:00:00", DateUtils.format(DateUtils.dateDifference(date, DateUtils.MODE_HOUR, -3), DateUtils.YYYY_MM_DD_HH_MM_SS_WITH_HYPHEN));
    }
}
