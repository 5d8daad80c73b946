/*
 * Turns epoch timestamps and durations into display strings, does simple day arithmetic, and holds
 * one shared countdown timer. Input units differ by method: getFrozenTime and getTime(Context,
 * long) take seconds and multiply by 1000, most others take milliseconds, and the getTimeString,
 * changeTime and getTime(int) family take plain second counts. Nearly every method builds a new
 * SimpleDateFormat per call, so no formatter is shared between calls. The instance methods
 * overwrite the field current with the clock on each call. The static timer field is shared by
 * setTimer, pauseTimer and getTaskTimer, and getTaskTimer cancels a running timer before
 * installing the next.
 */
package com.cyvero.common.util;

import android.content.Context;
import android.os.CountDownTimer;

import com.cyvero.common.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
    /**
     * Written by every constructor call, so it always holds the most recently created instance.
     */
    private static TimeUtils timeUtils;

    /**
     * One timer slot shared by all callers; installing a timer through getTaskTimer or setTimer
     * replaces whatever was here.
     */
    private static MyTimer mTimer;

    /**
     * Last clock reading taken by getTime, getSystemTime or getSystemTime30Min; each of these
     * calls overwrites it before comparing.
     */
    private long current;

    // 单例模式
    public static TimeUtils getInstance() {
        // The constructor stores itself in timeUtils, so the object built here on the first call
        // is the one returned by later calls.
        return timeUtils  == null ? new TimeUtils() : timeUtils;
    }

    public TimeUtils() {
        // Because this assignment runs on every construction, any direct new TimeUtils() also
        // changes what getInstance returns from then on.
        timeUtils = this;
    }

    /**
     * 得到现在的时间
     *
     * @return 得到现在时间
     */
    public static long getNowTime() {
        // Reads the current instant in epoch milliseconds through Calendar; the value is the same
        // as the system clock at that moment.
        Calendar cal = Calendar.getInstance();
        Date time = cal.getTime();
        return time.getTime();
    }

    public static String getImTime() {
        return null;
    }
    /**
     * 得到转码的时间 ， 传出 "HH:mm dd-MM-yyyy" 格式的时间
     *
     * @return 返回format格式的字符串时间
     */
    public static String getFormTime(long time) {
        // No locale or zone is given, so the device defaults decide the output; hours come first,
        // then day, month and year.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm dd-MM-yyyy");
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * 冻结时间
     */
    public static String getFrozenTime(long time) {
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The argument is in seconds: 1,700,000,000 becomes 1,700,000,000,000 ms before formatting
        // in the default zone.
        Date date = new Date(time * 1000);
        return format.format(date);
    }

    /**
     * 消息时间的格式化
     */
    public String getTime(Context mContext, long time) {
        // Zero means no timestamp and yields an empty string before any formatting or clock read.
        if (time == 0){
            return "";
        }
        // The caller passes seconds; from here on time is in milliseconds so it can be compared
        // with the system clock.
        time = time * 1000;

        current = System.currentTimeMillis();

        final SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy",
                Locale.CHINA);

        // 获得年份
        int differentYear = Integer.parseInt(sdf_year.format(current))
                - Integer.parseInt(sdf_year.format(time));

        if (differentYear >= 1) {// 大于1年
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.CHINA);
            return sdf.format(new Date(time));
        }

        // True when the message is at most 60,000 ms old, and also for any timestamp in the
        // future; the result is the string resource for "now".
        if (time + 1 * 60 * 1000 >= current) { // 小于1分钟
            return mContext.getString(R.string.im_chat_tips_now);
        }

        // Within 86,400,000 ms (24 hours) only the hour and minute are shown; the year check above
        // already ensures the same calendar year.
        if (time + 1 * 60 * 1000 * 60 * 24 >= current) { // 小于1天
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return sdf.format(new Date(time));
        }

        // Older than a day but in the current calendar year: month and day only.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
        return sdf.format(new Date(time));
    }

    /**
     * 判断时间差是否在15分钟内
     */
    public boolean getSystemTime30Min(long time) {

        // Zero is treated as no timestamp and answers false.
        if (time == 0){
            return false;
        }
        boolean flag = false;
        current = System.currentTimeMillis();


        // Takes milliseconds directly, unlike getTime; the window is 900,000 ms (15 minutes), so a
        // time 10 minutes old gives true and one 20 minutes old gives false.
        if (time + 1 * 60 * 1000 * 15 >= current) { // 小于15分钟
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * 得到systemtime的时间 ， 传出 "yyyy-MM-dd " 格式的时间
     *
     * @return 返回format格式的字符串时间
     */
    // 时间格式化：设置格式化的格式
    public String getSystemTime(Context mContext, long time) {
        // Same now/HH:mm rules as getTime, but the argument is already in milliseconds and there
        // is no year branch.
        if (time == 0){
            return "";
        }

        current = System.currentTimeMillis();

        if (time + 1 * 60 * 1000 >= current) { // 小于1分钟
            return mContext.getString(R.string.im_chat_tips_now);
        }

        if (time + 1 * 60 * 1000 * 60 * 24 >= current) { // 小于1天
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
            return sdf.format(new Date(time));
        }

        // Anything older than 24 hours falls through to the full date, whatever its year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdf.format(new Date(time));
    }

    /**
     * 计算两个时间相差多少天
     * @param nowTime 现在的时间
     * @param beginTime 开始的时间
     */
    public static int getDayCountTime(long nowTime, long beginTime) {
        Date now = new Date(nowTime);
        Date endTime = new Date(beginTime);

        long l = now.getTime() - endTime.getTime();
        long day = l / (1000 * 60 * 60 * 24);

        int total = (int) l;
        int yearCount = total / 365;
        int monthCount = total % 365 / 30;
        int weekCount = total % 365 % 30 / 7;
        int dayCount = total % 365 % 30 % 7;

        // The result uses the absolute difference, so swapping the two arguments gives the same
        // value; DAYS.convert truncates, so 36 hours (129,600,000 ms) gives 1.
        long date = Math.abs(now.getTime() - endTime.getTime());
        int valueDate = (int) TimeUnit.DAYS.convert(date,TimeUnit.MILLISECONDS);
        return valueDate;
    }

    /**
     * 访客时间
     *
     * @return 返回format格式的字符串时间
     */
    public String getVisitorsSystemTime(long time, Context mContext) {
        // All three day strings use the same pattern with its trailing space, so the equals checks
        // below compare like with like.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String visitDay = sdf.format(time);

        sdf = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA);
        String visitDayBegin;

        Calendar calendar = Calendar.getInstance();
        // Subtracting one DAY_OF_MONTH through Calendar rolls across month and year ends, so on
        // the 1st this yields the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date date = calendar.getTime();
        visitDayBegin = sdf.format(date);

        Calendar nowcalendar = Calendar.getInstance();
        // Adding zero leaves the calendar at the current instant; this string is today's date.
        nowcalendar.add(Calendar.DATE, 0);
        String now = new SimpleDateFormat("yyyy-MM-dd ", Locale.CHINA).format(nowcalendar.getTime());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        java.util.Date currentTime = new java.util.Date(time);
        java.text.SimpleDateFormat formatterTime = new java.text.SimpleDateFormat("HH:mm", Locale.CHINA);
        String dateString = formatterTime.format(currentTime);

        // Today shows only HH:mm, yesterday shows the localized label, a space and HH:mm, and any
        // other day shows yyyy-MM-dd HH:mm.
        if (visitDay.equals(now)) {
            return dateString;
        } else if (visitDay.equals(visitDayBegin)) {
            return mContext.getString(R.string.im_recent_visit_yesterday) + " " + dateString;
        }
        return formatter.format(currentTime);
    }

    /**
     * 礼物时间
     */
    public static String getGiftTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(time));
    }

    /** 账户解封日期 */
    public static String getAccountBlockedTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(time));
    }
    /**
     * 贵族剩余时间
     */
    public static String getNobleSurplusTime(long time) {
        // Formats a duration rather than a date: with the zone fixed to GMT, epoch 0 prints as
        // 00:00:00, so 3,723,000 ms gives 01:02:03; hours wrap at 24, so 25 hours prints 01:00:00.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.US);
        TimeZone tz = TimeZone.getTimeZone("GMT+00:00");
        sdf.setTimeZone(tz);
        return sdf.format(new Date(time));
    }

    /**
     * main boss 剩余时间
     */
    public static String getBossTime(long time) {
        SimpleDateFormat simpleDateFormat;
        // Under one hour only minutes and seconds show: 125,000 ms gives 02:05, while 3,600,000 ms
        // gives 01:00:00.
        if (time < 3600000) {//boss时间 小于1小时 分:秒
            simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
        } else {//boss时间 等于或大于1小时 时:分:秒
            simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        }
        // GMT keeps the duration from being shifted by the device zone offset.
        TimeZone tz = TimeZone.getTimeZone("GMT+00:00");
        simpleDateFormat.setTimeZone(tz);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 贵族中心剩余时间
     */
    public static String getNobleCenterSurplusTime(long time) {
        long oneDay = 1000 * 60 * 60 * 24;

        // Drops whole days first, then peels off hours, minutes and seconds: 90,061,000 ms leaves
        // 3,661,000, giving hour 1, minute 1, second 1.
        long remainingTime = time - (time / oneDay) * oneDay;
        oneDay = 1000 * 60 * 60;
        long oneHourMod = remainingTime / oneDay;

        remainingTime = remainingTime - oneDay * oneHourMod;

        oneDay = 1000 * 60;
        long oneMinuteMod = remainingTime / oneDay;

        remainingTime = remainingTime - oneDay * oneMinuteMod;

        oneDay = 1000;
        long oneSecondMod = remainingTime / oneDay;

        // Only the largest nonzero unit decides the shape: 3,661,000 ms gives "1h1m", 61,000 gives
        // "1m", 45,000 gives "45s"; a full day or more contributes nothing.
        if (oneHourMod > 0) {
            return oneHourMod + "h" + oneMinuteMod + "m";
        } else if (oneMinuteMod > 0) {
            return oneMinuteMod + "m";
        } else {
            return oneSecondMod + "s";
        }
    }

    /**
     * 贵族中心剩余领取时间
     */
    public static String getNobleCenterReceiveTime(long time) {
        long oneDay = 1000 * 60 * 60 * 24;

        // Same split as getNobleCenterSurplusTime: days removed, then hours, minutes and seconds,
        // with the same "1h1m", "1m" or "45s" output shapes.
        long remainingTime = time - (time / oneDay) * oneDay;
        oneDay = 1000 * 60 * 60;
        long oneHourMod = remainingTime / oneDay;

        remainingTime = remainingTime - oneDay * oneHourMod;

        oneDay = 1000 * 60;
        long oneMinuteMod = remainingTime / oneDay;

        remainingTime = remainingTime - oneDay * oneMinuteMod;

        oneDay = 1000;
        long oneSecondMod = remainingTime / oneDay;

        if (oneHourMod > 0) {
            return oneHourMod + "h" + oneMinuteMod + "m";
        } else if (oneMinuteMod > 0) {
            return oneMinuteMod + "m";
        } else {
            return oneSecondMod + "s";
        }
    }

    /**
     * 推送消息时间
     */
    public static String getPushTime(long time) {
        // No zone is set, so an epoch timestamp prints as the local wall-clock time of day.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        return format.format(new Date(time));
    }

    /**
     * 推送消息时间
     */
    public static String getPushHourTime(long time) {
        // Minutes are not zero-padded here while seconds are, and the default zone is used.
        SimpleDateFormat sdf = new SimpleDateFormat("m:ss");
        return sdf.format(new Date(time));
    }

    /**
     * 推送消息时间
     */
    public static String getPushPkHourTime(long time) {
        // Splits milliseconds into whole seconds and hundredths: 5,230 gives s 5 and ms 23.
        long s = time / 1000;
        long ms = (time - s * 1000) / 10;

        String str1 = "";
        if (s >= 10) {
            str1 = String.valueOf(s);
        } else {
            str1 = "0" + s;
        }

        String str2 = "";
        if (ms >= 10) {
            str2 = String.valueOf(ms);
        } else {
            str2 = "0" + ms;
        }
        // Both parts are padded to two digits, so 5,230 gives "05:23"; seconds are not wrapped at
        // 60, so 75,000 gives "75:00".
        return str1 + ":" + str2;
    }

    /**
     * 格式化时间
     */
    public static String formatTime(long time) {
        String timeString = "format time is error.";

        // Any value under one day in milliseconds is treated as finished and shown as "00:00"
        // rather than as a date.
        if (time < 86400000L) { //判断是为结束
            timeString = "00:00";
        } else {
            // Within the last 24 hours the time of day is shown as HH:mm:ss.
            if ((System.currentTimeMillis() - time) < 86400000L) {
                String[] currentTime = new SimpleDateFormat("yy_MM_dd_HH_mm_ss", Locale.US).format(new Date(System.currentTimeMillis())).split("_");
                String[] decipherTime = new SimpleDateFormat("dd_HH:mm:ss", Locale.US).format(new Date(time)).split("_");
                timeString = decipherTime[1];
                // Index 2 of the current split is the day of month; when today's day number is
                // larger, the timestamp is from an earlier day, so MM.dd is prepended with no
                // separator, e.g. "03.0422:10:00".
                if (Integer.parseInt(currentTime[2]) > Integer.parseInt(decipherTime[0])) {
                    timeString = new SimpleDateFormat("MM.dd", Locale.US).format(new Date(time)) + timeString;
                }
            } else {
                Date date1 = new Date(time);
                Date date2 = new Date(System.currentTimeMillis());
                Calendar c1 = Calendar.getInstance();
                c1.setTime(date1);
                Calendar c2 = Calendar.getInstance();
                c2.setTime(date2);
                // Counts calendar years: two or more years back gives yy.MM.dd, while the previous
                // and current year both give MM.dd.
                int years = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                if (years > 1) {
                    timeString = new SimpleDateFormat("yy.MM.dd", Locale.US).format(new Date(time));
                } else {
                    timeString = new SimpleDateFormat("MM.dd", Locale.US).format(new Date(time));
                }
            }
        }
        return timeString;
    }

    /**
     * 格式化时间（不含秒）
     */
    public static String formatBossTime(long time) {
        String timeString = "format time is error.";

        // Same flow as formatTime, with times of day shown only to the minute.
        if (time < 86400000L) { //判断是为结束
            timeString = "00:00";
        } else {
            if ((System.currentTimeMillis() - time) < 86400000L) {
                String[] currentTime = new SimpleDateFormat("yy_MM_dd_HH_mm_ss", Locale.US).format(new Date(System.currentTimeMillis())).split("_");
                String[] decipherTime = new SimpleDateFormat("dd_HH:mm", Locale.US).format(new Date(time)).split("_");
                timeString = decipherTime[1];
                // As in formatTime, the MM.dd prefix is added when today's day-of-month is larger
                // than the timestamp's, with no separator before HH:mm.
                if (Integer.parseInt(currentTime[2]) > Integer.parseInt(decipherTime[0])) {
                    timeString = new SimpleDateFormat("MM.dd", Locale.US).format(new Date(time)) + timeString;
                }
            } else {
                Date date1 = new Date(time);
                Date date2 = new Date(System.currentTimeMillis());
                Calendar c1 = Calendar.getInstance();
                c1.setTime(date1);
                Calendar c2 = Calendar.getInstance();
                c2.setTime(date2);
                int years = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
                if (years > 1) {
                    timeString = new SimpleDateFormat("yy.MM.dd", Locale.US).format(new Date(time));
                } else {
                    timeString = new SimpleDateFormat("MM.dd", Locale.US).format(new Date(time));
                }
            }
        }
        return timeString;
    }

    /**
     * Expects a dash-separated string whose second and third parts are month and day numbers; null
     * or a split not giving exactly three parts returns an empty string.
     */
    public static String getXingZuo(String birthday) {
        if (birthday == null) {
            return "";
        }
        String[] date = birthday.split("-");
        if (date.length != 3) {
            return "";
        }
        // Integer.parseInt throws NumberFormatException when either part is not a number, so the
        // caller sees the exception rather than an empty string.
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);
        String xingZuo = "";
        // Each month has one cutoff day: a day at or past it picks the month's later label, an
        // earlier day picks the preceding one; for example "1990-01-21" takes the first label of
        // case 1. A month outside 1 to 12 returns an empty string.
        switch (month) {
            case 1:
                if (day >= 21) {
                    xingZuo = "水瓶座";
                } else {
                    xingZuo = "摩羯座";
                }
                break;
            case 2:
                if (day >= 20) {
                    xingZuo = "双鱼座";
                } else {
                    xingZuo = "水瓶座";
                }
                break;
            case 3:
                if (day >= 21) {
                    xingZuo = "白羊座";
                } else {
                    xingZuo = "双鱼座";
                }
                break;
            case 4:
                if (day >= 21) {
                    xingZuo = "金牛座";
                } else {
                    xingZuo = "白羊座";
                }
                break;
            case 5:
                if (day >= 22) {
                    xingZuo = "双子座";
                } else {
                    xingZuo = "金牛座";
                }
                break;
            case 6:
                if (day >= 22) {
                    xingZuo = "巨蟹座";
                } else {
                    xingZuo = "双子座";
                }
                break;
            case 7:
                if (day >= 23) {
                    xingZuo = "狮子座";
                } else {
                    xingZuo = "巨蟹座";
                }
                break;
            case 8:
                if (day >= 24) {
                    xingZuo = "处女座";
                } else {
                    xingZuo = "狮子座";
                }
                break;
            case 9:
                if (day >= 24) {
                    xingZuo = "天秤座";
                } else {
                    xingZuo = "处女座";
                }
                break;
            case 10:
                if (day >= 24) {
                    xingZuo = "天蝎座";
                } else {
                    xingZuo = "天秤座";
                }
                break;
            case 11:
                if (day >= 23) {
                    xingZuo = "射手座";
                } else {
                    xingZuo = "天蝎座";
                }
                break;
            case 12:
                if (day >= 22) {
                    xingZuo = "摩羯座";
                } else {
                    xingZuo = "射手座";
                }
                break;
            default:
                break;
        }
        return xingZuo;
    }


    /**
     * 秒 转换 时：分：秒
     */
    public static String getTimeString(long totalSeconds) {
        // Seconds to a clock string: 3,725 gives minute 62, which splits into hour 1 and minute 2,
        // so the result is "01:02:05".
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60;
        long hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String secondString = (second < 10) ? "0" + second + ""
                : second + "";
        String minuteString = (minute < 10) ? "0" + minute + ""
                : minute + "";
        String hourString = (hour < 10) ? "0" + hour + ""
                : hour + "";
        // The hour part appears only when nonzero, so 125 gives "02:05"; hours are not capped, so
        // 360,000 gives "100:00:00".
        if (hour != 0) {
            return hourString + ":" + minuteString + ":" + secondString;
        } else {
            return minuteString + ":" + secondString;
        }
    }


    /**
     * Boss 倒计时 展示
     */
    public static String getBossTimeFormatForList(long totalSeconds) {
        // Same split as getTimeString, but leading zero units are dropped entirely: 5 gives "05s"
        // and 125 gives "02:05s".
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60;
        long hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String secondString = (second < 10) ? "0" + second  + "s"
                : second + "";
        String minuteString = (minute < 10) ? "0" + minute + ""
                : minute + "";
        String hourString = (hour < 10) ? "0" + hour + ""
                : hour + "";
        if (hour != 0) {
            return hourString + ":" + minuteString + ":" + secondString;
        } else if (minute != 0) {
            return minuteString + ":" + secondString;
        }
        return  secondString;
    }

    /**
     * Boss 倒计时 展示
     */
    public static String getBossTimeFormat(long totalSeconds) {
        // Every unit carries its letter: 3,725 gives "01h:02m:05s", 125 gives "02m:05s" and 5
        // gives "05s".
        long second = totalSeconds % 60;
        long minute = totalSeconds / 60;
        long hour = 0;
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String secondString = (second < 10) ? "0" + second + "s"
                : second + "s";
        String minuteString = (minute < 10) ? "0" + minute + "m"
                : minute + "m";
        String hourString = (hour < 10) ? "0" + hour + "h"
                : hour + "h";
        if (hour != 0) {
            return hourString + ":" + minuteString + ":" + secondString;
        } else if (minute != 0) {
            return minuteString + ":" + secondString;
        }
        return  secondString;
    }

    /**
     * Replaces the shared slot without cancelling whatever timer was stored before.
     */
    public static void setTimer(MyTimer timer) {
        mTimer = timer;
    }

    public static void pauseTimer() {
        // Cancels and clears only when the stored timer reports running; otherwise the reference
        // is kept.
        if (null != mTimer && mTimer.isRunning()) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Cancels a previous timer that is ticking so that one shared timer is active, then stores and
     * returns a new one; the caller must call start() on it, since CountDownTimer does not start
     * itself.
     */
    public static MyTimer getTaskTimer(long millisInFuture, long countDownInterval, ITimerTask iTimerTask) {
        if (null != mTimer && mTimer.isRunning()) {
            mTimer.cancel();
        }
        mTimer = new MyTimer(millisInFuture, countDownInterval, iTimerTask);
        return mTimer;
    }

    public static long getFamilyApplyTime(long applyTime) {
        // Remaining milliseconds until applyTime plus 12 hours, floored at zero so an expired
        // window gives 0.
        long time = getFamilyApplyEndTime(applyTime) - System.currentTimeMillis();
        return time <= 0 ? 0 : time;
    }

    /**
     * Any value of 60 or more returns whole minutes with the minute unit, e.g. 150 gives "2分";
     * below 60 returns the raw count with the seconds unit.
     */
    public static String parseSecond(int second) {
        if (second >= 60) {
            return second / 60 + "分";
        }else if (second >= 60 * 60) {
            return second / 60 * 60 + "时";
        }else if (second >= 60 * 60 * 24) {
            return second / 60 * 60 + "天";
        }
        return second + "秒";
    }

    /**
     * Expects "H:M:S" with two colons; a missing colon makes indexOf return -1 and substring
     * throw. "01:02:03" returns 3,723.
     */
    public long formatTurnSecond(String time) {
        int firstIndex = time.indexOf(":");
        int lastIndex = time.indexOf(":", firstIndex + 1);
        int hour = Integer.parseInt(time.substring(0, firstIndex));
        int min = Integer.parseInt(time.substring(firstIndex + 1, lastIndex));
        int second = Integer.parseInt(time.substring(lastIndex + 1));
        KLog.e("formatTurnSecond: 时间== " + hour * 60 * 60 + min * 60 + second);
        return hour * 60 * 60 + min * 60 + second;
    }


    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits: 3,725 gives
     * "01:02:05", an exact 7,200 gives "02:00:00", and 125 gives "00:02:05".
     */
    public static String changeTime(int time) {
        int length = 0;//小时
        int num = 0;//分钟
        int redu = 0;//秒
        if (time >= 60 * 60) {
            int s = time % 3600;
            if (s != 0) {
                length = time / 3600;
                if (s >= 60) {
                    num = s / 60;
                    int z = s % 60;
                    redu = z == 0 ? 0 : z;
                } else {
                    redu = s;
                }
            } else {
                length = time / 3600;
            }
        } else {
            length = 0;
            num = time / 60;
            int y = time % 60;
            redu = y == 0 ? 0 : y;
        }
        return (length < 10 ? "0" + length : length) + ":" + (num < 10 ? "0" + num : num) + ":" + (redu < 10 ? "0" + redu : redu);
    }


    /**
     * Same computation as getFamilyApplyTime: milliseconds left in the 12-hour window, never below
     * zero.
     */
    public static long getDownTime(long applyTime) {
        long time = getFamilyApplyEndTime(applyTime) - System.currentTimeMillis();
        return time <= 0 ? 0 : time;
    }


    /**
     * Same thresholds as parseSecond: 60 or more gives whole minutes with "min", e.g. 150 gives
     * "2min"; smaller values keep the count with "s".
     */
    public static String parseBossTime(int second) {
        if (second >= 60) {
            return second / 60 + "min";
        }else if (second >= 60 * 60) {
            return second / 60 * 60 + "时";
        }else if (second >= 60 * 60 * 24) {
            return second / 60 * 60 + "天";
        }
        return second + "s";
    }

    /**
     * Under an hour gives mm:ss, e.g. 65 gives "01:05"; an hour or more gives hh:mm:ss, e.g. 3,605
     * gives "01:00:05". Each branch below only chooses which parts need a leading zero.
     */
    public static String getTime(int time){
        if(time < 10) {//0-9秒
            return "00:0" + time;
        } else if(time < 60){//10-59秒
            return "00:" + time;
        }else if(time < 60 * 60) {//一分钟到一小时内
            int m = time / 60;//分钟
            int s = time - m * 60;//秒
            if(m < 10){//1-9分钟
                if(s < 10){//1-9秒
                    return "0" + m + ":0" + s;
                }else{//10-59秒
                    return "0" + m + ":" + s;
                }
            }else{//10-59分钟
                if(s < 10){//1-9秒
                    return m + ":0" + s;
                }else{//10-59秒
                    return m + ":" + s;
                }
            }
        }else{//大于等于一小时
            // Hours are not wrapped at 24, so 90,000 seconds gives "25:00:00".
            int h = time / (60 * 60);
            int remainderSecond = time - h * 60 * 60;
            int m = remainderSecond / 60;
            int s = remainderSecond - m * 60;
            if(h < 10) {//1-9小时
                if(m < 10){//1-9分钟
                    if(s < 10){//1-9秒
                        return "0" + h + ":0" + m + ":0" + s;
                    }else{//10-59秒
                        return "0" + h + ":0" + m + ":" + s;
                    }
                }else{//10-59分钟
                    if(s < 10){//1-9秒
                        return "0" + h + ":" + m + ":0" + s;
                    }else{//10-59秒
                        return "0" + h + ":" + m + ":" + s;
                    }
                }
            }else{//10-n小时
                if(m < 10){//1-9分钟
                    if(s < 10){//1-9秒
                        return h + ":0" + m + ":0" + s;
                    }else{//10-59秒
                        return h + ":0" + m + ":" + s;
                    }
                }else{//10-59分钟
                    if(s < 10){//1-9秒
                        return h + ":" + m + ":0" + s;
                    }else{//10-59秒
                        return h + ":" + m + ":" + s;
                    }
                }
            }
        }
    }

    /**
     * CountDownTimer that forwards each tick and the finish to an ITimerTask and keeps its own
     * running flag for pauseTimer and getTaskTimer.
     */
    public static class MyTimer extends CountDownTimer{
        private boolean isRunning = false;

        private ITimerTask iTimerTask;

        /**
         * Leaves the listener unset; onFinish checks it for null before calling.
         */
        public MyTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }
        public MyTimer(long millisInFuture, long countDownInterval, ITimerTask iTimerTask) {
            super(millisInFuture, countDownInterval);
            this.iTimerTask = iTimerTask;

        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The flag turns true on a tick, not when start() is called.
            isRunning = true;
            iTimerTask.onTask(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            if (iTimerTask != null){
                iTimerTask.onFished();
            }
            // CountDownTimer.cancel() does not call onFinish, so a cancelled timer keeps reporting
            // true here.
            isRunning = false;
        }

        public boolean isRunning() {
            return isRunning;
        }
    }

    /**
     * Callback pair for MyTimer: onTask gets the milliseconds left on each tick, onFished runs
     * once the countdown completes.
     */
    public interface ITimerTask{
        void onTask(long surplusTiem);
        void onFished();
    }

    /**
     * 时间戳转换成时间
     */
    public static String converTime(long c_time) {
        String time = "";
        // Elapsed time since c_time, converted to whole seconds before the bucket checks.
        long timex = System.currentTimeMillis() - c_time;
        timex /= 1000;
        // Over 365 days shows the full date and time, over three days shows month, day and time,
        // and between one and three days shows HH:mm with a one- or two-letter prefix; e.g. 30
        // hours ago (108,000 s) gives "y" plus HH:mm.
        if (timex > 365 * 24 * 60 * 60) {// 一年
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            Long times = new Long(c_time);
            String d = sdf.format(new Date(times));
            return d;
        } else if (timex > 3 * 24 * 60 * 60 && timex < 365 * 24 * 60 * 60) {// 超过三天，少于一年
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
            Long times = new Long(c_time);
            String d = sdf.format(new Date(times));
            return d;
        } else if (timex > 2 * 24 * 60 * 60 && timex < 3 * 24 * 60 * 60) {// 超过两天，少于三天
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            Long times = new Long(c_time);
            String d = sdf.format(new Date(times));
            return "yy" + d;
        } else if (timex > 1 * 24 * 60 * 60 && timex < 2 * 24 * 60 * 60){// 超过一天，少于两天
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            Long times = new Long(c_time);
            String d = sdf.format(new Date(times));
            return "y" + d;
        } else if (timex > 60 * 60) {// 少于一天
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            Long times = new Long(c_time);
            String d = sdf.format(new Date(times));
            return d;
        } else if (timex > 60) {// 少于一小时
            time = timex / 60 + "m ago";
        } else {// 少于一分钟
            time = "just now";
        }
        return time;
    }

    /**
     * 获取前几天的日期
     *
     * @param date 被减法的时间
     * @param num 减多少天
     */
    public static Date getDateBefore(Date date, int num){
        Calendar now =Calendar.getInstance();
        now.setTime(date);
        // Relies on Calendar's default lenient mode: a day number below 1 rolls back into the
        // previous month, so day 2 minus 5 lands near the end of the prior month.
        now.set(Calendar.DATE,now.get(Calendar.DATE)-num);
        return now.getTime();
    }

    /**
     * 获取后几天的日期
     *
     * @param date 被加法的时间
     * @param num 加多少天
     */
    public static Date getDateAfter(Date date, int num){
        Calendar now =Calendar.getInstance();
        now.setTime(date);
        // Lenient Calendar carries days past the month end into the next month or year.
        now.set(Calendar.DATE,now.get(Calendar.DATE)+num);
        return now.getTime();
    }

    /**
     * 得到北京时间（秒）
     */
    public static long getNetTime() {
        Calendar cd = Calendar.getInstance();
        // Setting a zone does not change the instant, so the result is the current epoch time in
        // seconds, the same whatever zone is set.
        cd.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        return cd.getTimeInMillis() / 1000;
    }

    public static String getImVoice(long time){
        // Formats a duration in GMT as minutes and seconds: 65,000 ms gives 01:05, and minutes
        // wrap each hour.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(new Date(time));
    }


    public static String getImVoiceLong(long time){
        // Same idea with hours, which wrap every 24 hours.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return sdf.format(new Date(time));
    }

    /**
     *获取过期时间间隔(天)
     */
    public static int getNobleTimeoutMillisecond(long timestamp){
        // Zero or negative gives 0; otherwise whole days are truncated, so 129,600,000 ms (36
        // hours) gives 1.
        if (timestamp <= 0) {
            return 0;
        }
        timestamp = timestamp/(24*3600*1000);
        return (int) timestamp;
    }

    public static String getGuildFormatAddDate(long addDate) {
        try {
            Date d1 = new Date(addDate);
            Date d2 = new Date(System.currentTimeMillis());
            Calendar c1 = Calendar.getInstance();
            c1.setTime(d1);
            Calendar c2 = Calendar.getInstance();
            c2.setTime(d2);
            // Formats in the default locale and zone; any exception is printed and an empty string
            // is returned instead.
            return new SimpleDateFormat("yyyy.MM.dd").format(new Date(addDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 10小时30分52秒==> 10:30:52
     */
    public static String getBeginToShowTime(long time) {
        long oneDay = 1000 * 60 * 60 * 24;
        long surplusTime = time / oneDay;
        // Hours are counted from the whole duration, not after removing days, so 90,061,000 ms
        // gives "25:01:01".
        long oneHourMod = time / (1000 * 60 * 60);
        long remainingTime = time - oneHourMod * 1000 * 60 * 60;
        long oneMinuteMod = remainingTime / (1000 * 60);
        remainingTime = remainingTime - oneMinuteMod * 1000 * 60;
        long oneSecondMod = remainingTime / (1000);
        return  (oneHourMod < 10 ? "0" + oneHourMod : String.valueOf(oneHourMod)) + ":" + (oneMinuteMod < 10 ? "0" + oneMinuteMod : String.valueOf(oneMinuteMod))
                + ":" + (oneSecondMod < 10 ? "0" + oneSecondMod : String.valueOf(oneSecondMod));
    }

    public static String getAnchorJoinTime(long time) {
        // Formats with dots for display, while getUnionDataTime below uses dashes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        return format.format(new Date(time));
    }

    public static String getUnionDataTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(new Date(time));
    }

    /**
     * 两个时间是否为同一天
     */
    public static boolean getNextDayOrNot(long oldTime, long newTime) {
        // Returns true when both instants fall on the same yyyyMMdd date in the default zone, e.g.
        // 23:59 and 00:01 of the next day give false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String oldDayStr = simpleDateFormat.format(oldTime);
        String newDayStr = simpleDateFormat.format(newTime);
        return oldDayStr.equals(newDayStr);
    }

    /**
     * 返回true 是当天，false不是
     * @param publishTime 发布的动态时间
     */
    public Boolean isSameDay(Long publishTime) {
        Calendar systemCalendar = Calendar.getInstance();
        systemCalendar.setTimeInMillis(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        // The boxed timestamp is passed straight to the formatter and compared with today's date
        // in the default zone.
        String oldDayStr = simpleDateFormat.format(publishTime);
        String newDayStr = simpleDateFormat.format(systemCalendar.getTimeInMillis());
        return oldDayStr.equals(newDayStr);
    }

    public static long getFamilyApplyEndTime(long applyTime) {
        // 43,200,000 ms is 12 hours; getFamilyApplyTime and getDownTime both measure against this
        // end.
        long endTime = applyTime + 43200000L;
        return endTime;
    }
}
