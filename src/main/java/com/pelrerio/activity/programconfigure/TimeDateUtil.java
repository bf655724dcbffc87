/*
 * Returns the number of days in a given month of a given year, using the Gregorian leap-year rule
 * for February.
 */
package com.pelrerio.activity.programconfigure;

/**
 * Description: 日期和时间工具类
 */

public class TimeDateUtil {
    /**
     * 返回输入的年、月份一个月的天数
     */
    public static int getNumberOfDays(int year, int month) {
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if (isLeapYear(year)) {
                    return 29;
                } else {
                    return 28;
                }
            default:
                // Any month outside 1 to 12 yields 100 rather than an error.
                return 100;
        }
    }

    /*是否为闰年*/
    private static boolean isLeapYear(int year) {
        // A year is leap when divisible by 4, except centuries not divisible by 400: 2024 and 2000
        // are leap, but 1900 is not.
        if ((year % 4) != 0) {
            return false;
        } else if ((year % 100) == 0 && (year % 400) != 0) {
            return false;
        }
        return true;
    }
}
