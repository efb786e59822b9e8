/*
 * Converts between a count of seconds and an "mm:ss" string, and formats integers with thousands
 * separators.
 */
package com.fenvador.ecapp.utils;

/**
 * 字符串工具类
 */
public class StringUtil {
    /**
     * Splits seconds into minutes and remainder and zero-pads each below 10: 125 gives "02:05";
     * minutes are not capped, so 6000 gives "100:00".
     */
    public static String convertIntToTimeString(int secNum) {
        int minute = secNum / 60;
        int seconds = secNum - minute * 60;
        String minuteStr = minute + "";
        String secondsStr = seconds + "";
        if (minute < 10) {
            minuteStr = "0" + minute;
        }
        if (seconds < 10) {
            secondsStr = "0" + seconds;
        }
        return minuteStr + ":" + secondsStr;
    }

    /**
     * Expects "minutes:seconds": "02:05" gives 125. A string without a colon throws
     * ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
     */
    public static int getSecFromTimeString(String totalSec) {
        String[] min_sec = totalSec.split(":");
        int min = Integer.parseInt(min_sec[0]);
        int sec = Integer.parseInt(min_sec[1]);
        return min * 60 + sec;
    }


    /**
     * 获取千分位格式的数字字符串
     * @param money int类型
     * @return "1,234,567"
     */
    public static String getMoneyFormatString(int money) {
        // Without a Locale argument the default locale's grouping separator is used, so 1234567
        // gives "1,234,567" only in locales that group with commas.
        return String.format("%,d",money);
    }
}
