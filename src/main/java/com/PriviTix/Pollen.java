package com.PriviTix;

import com.PriviTix.PolenException.DateException;
import com.PriviTix.PolenException.DateFormatException;
import com.PriviTix.PolenException.PolenException;
import com.PriviTix.PolenException.TimeException;

import java.util.Date;

/**
 * Holds a date and time as separate integer fields and reads and writes them through letter
 * patterns: y, m and d in the date format, and h, m and s in the time format. Each run of a letter
 * marks where that field's digits sit.
 */
public class Pollen {
    /**
     * These defaults apply to the single-string constructor; the three-argument constructor
     * replaces both before parsing.
     */
    private String dateFormat = "yyyy-mm-dd";
    private String timeFormat = "hh:mm:ss";
    private int dayOfMonth, month, year, hour, min, sec, dayOfWeek;
    /**
     * dateD is read only to derive dayOfWeek and, in the no-argument constructor, the initial
     * fields; formatting and comparisons use the int fields.
     */
    Date dateD;

    /**
     * Creates a new Pollen Object, using the system current date and time
     */
    public Pollen() {
        dateD = new Date();
        // setCorrectDay reads only dateD, so it can run before the fields are copied out.
        setCorrectDay();
        dayOfMonth = dateD.getDate();
        // getMonth counts from 0, so adding 1 gives the month from 1 to 12.
        month = dateD.getMonth() + 1;
        // getYear counts from 1900, so adding 1900 gives the full year, e.g. 117 becomes 2017.
        year = dateD.getYear() + 1900;
        hour = dateD.getHours();
        min = dateD.getMinutes();
        sec = dateD.getSeconds();
    }

    /**
     * Creates a new Pollen Object, The date Format and Time Format of this object is as follows
     * "yyyy-mm-dd" and "hh:mm:ss"
     *
     * @param dateTime A String representation of the Date and Time, This string MUST follow the same format described
     *                 above, e.g 2017-02-05 18:02:30
     * @throws PolenException When an exception occurs
     */
    public Pollen(String dateTime) throws PolenException {
        // The date part is the first dateFormat.length() characters, one separator character is
        // skipped, and the rest is the time. With "2017-02-05 18:02:30" the date is "2017-02-05"
        // and the time starts at index 11.
        int dateFormatLen = dateFormat.length();
        setDate(dateTime.substring(0, dateFormatLen)); //Parsing the Date
        setTime(dateTime.substring(dateFormatLen + 1, dateTime.length())); // Parsing the Time
        // setTime rebuilds dateD but leaves dayOfWeek alone, so the day of week is recomputed here
        // once all six fields are parsed.
        dateD = new Date(year - 1900, month - 1, dayOfMonth, hour, min, sec);
        setCorrectDay();
    }

    /**
     * Creates a new Pollen Object,
     *
     * @param dateFormat the format of the Date
     * @param timeFormat the format of the Time
     * @param dateTime   A String representation of the Date and Time, This string MUST follow the
     *                   date and time format Above
     * @throws PolenException When an exception occurs
     */
    public Pollen(String dateFormat, String timeFormat, String dateTime) throws PolenException {
        // The formats must be set first, since setDate and setTime read them to locate each field.
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        int dateFormatLen = dateFormat.length();
        setDate(dateTime.substring(0, dateFormatLen)); //Parsing the Date
        setTime(dateTime.substring(dateFormatLen + 1, dateTime.length())); // Parsing the Time
        dateD = new Date(year - 1900, month - 1, dayOfMonth, hour, min, sec);
        setCorrectDay();
    }

    /**
     * Takes dateD's weekday, 0 for Sunday to 6 for Saturday.
     */
    private void setCorrectDay() {
        dayOfWeek = dateD.getDay();
    }

    /**
     * Decrements the Day of the week according to the number given,
     *
     * @param dayNo the number of days required to decrement the day of week by
     */
    public void decrementDayOfWeek(int dayNo) {
        // Only shifts of 0 to 6 are applied; 7 or more leaves dayOfWeek unchanged.
        if (dayNo < 7) {
            if (dayOfWeek >= dayNo) {
                dayOfWeek -= dayNo;
            } else {
                // Wraps below zero: with dayOfWeek 1 and dayNo 3, excessDays is 1 and the result
                // is 5, the same as (1 - 3 + 7) % 7.
                int excessDays = dayNo - (dayOfWeek + 1);
                dayOfWeek = 6 - excessDays;
            }
        }
    }

    // API Methods

    public int dayOfWeek() {
        return dayOfWeek;
    }

    public void dayOfWeek(int dayofWeek) throws DateException {
        // The value is stored before the 0 to 6 check, so it stays set when the check throws.
        this.dayOfWeek = dayofWeek;
        if (dayofWeek > 6 || dayofWeek < 0) {
            DateException e = new DateException("The Day Of Week Number", dayofWeek);
            throw e;
        }
    }

    public int dayOfMonth() {
        return dayOfMonth;
    }

    public void dayOfMonth(int day) throws DateException {
        this.dayOfMonth = day;
        // Accepts 1 to 31 whatever the month; an out-of-range value is reset to 1 before the
        // exception.
        if (day >= 1 && day <= 31) {

        } else {
            dayOfMonth = 1;
            DateException e = new DateException("The Day Of Month Number", day);
            throw e;
        }
    }

    /**
     * @return the day of the month with the suffix, e.g 1st, 8th, 22nd
     */
    public String dayOfMonthSuffix() {
        return dayOfMonth + Helper.getDayOfMonthSuffix(dayOfMonth);
    }

    public String dayOfWeekAbbr() {
        return Helper.getDayAbbr(dayOfWeek);
    }

    public String dayOfWeekFull() {
        return Helper.getDayFull(dayOfWeek);
    }

    public String getDateTime() {
        return getDate() + " " + getTime();
    }

    /**
     * Adds days, rolling into later months and years with Helper.getDays giving each month's
     * length. Day 30 of a 31-day month plus 5 gives day 4 of the next month.
     */
    public void incrementDays(int dayNo) {
        int newDay = dayOfMonth + dayNo;


        int dayNumber = Helper.getDays(month, year);
        if (newDay > dayNumber) {
            int excessDays = newDay - dayNumber;
            incrementMonths(1);

            if (excessDays > Helper.getDays(month, year)) {
                // Starting from zero lets the recursive call add the whole remainder, moving on
                // another month each time it still overflows.
                dayOfMonth = 0;
                incrementDays(excessDays);
            } else {
                dayOfMonth = excessDays;
            }
        } else {
            dayOfMonth = newDay;
        }
    }

    /**
     * Subtracts days, moving back through months; landing exactly on zero gives the previous
     * month's last day.
     */
    public void decrementDays(int dayNo) {
        if (dayNo < dayOfMonth) {
            dayOfMonth = dayOfMonth - dayNo;
        } else if (dayNo == dayOfMonth) {
            decrementMonths(1);
            dayOfMonth = Helper.getDays(month, year);
        } else {
            // excessDays is how far before day 1 the result falls; day 5 minus 10, with a 30-day
            // month before, gives day 25.
            int excessDays = dayNo - dayOfMonth;
            decrementMonths(1);
            int newDaysNo = Helper.getDays(month, year);
            if (excessDays < newDaysNo) {
                dayOfMonth = newDaysNo - excessDays;
            } else {
                // The remainder covers the whole previous month, so drop it and restart from the
                // last day of the month before. Day 5 minus 40, with a 30-day then a 31-day month
                // behind, gives day 26.
                excessDays = excessDays - newDaysNo;
                decrementMonths(1);
                dayOfMonth = Helper.getDays(month, year);
                decrementDays(excessDays);

            }
        }

    }


    public int month() {
        return month;
    }

    /**
     * Accepts 1 to 12, then rejects a stored day beyond that month's length as Helper.getDays
     * gives it for the current year field. The month is stored before either check.
     */
    public void month(int month) throws DateException {
        this.month = month;
        if (month > 12 || month < 1) {
            DateException e = new DateException("The Month Number", month);
            throw e;
        } else if (dayOfMonth > Helper.getDays(month, year) || dayOfMonth < 1) {
            DateException e = new DateException("The Day Number", dayOfMonth);
            throw e;
        }
    }

    public String monthAbbr() {
        return Helper.getMonthAbbr(month);
    }

    public String monthFull() {
        return Helper.getMonthFull(month);
    }

    /**
     * Months wrap from 12 to 1 with a year carried, e.g. month 11 plus 3 gives month 2 of the next
     * year. A day past the new month's end becomes its last day.
     */
    public void incrementMonths(int monthNo) {
        int newMonth = month + monthNo;
        if (newMonth > 12) {
            int excessMonths = newMonth - 12;
            year++;
            if (excessMonths > 12) {
                // With more than a year of overflow, restart from 0 and recurse so each pass
                // carries one year; 11 plus 15 ends at month 2, two years on.
                month = 0;
                incrementMonths(excessMonths);
            } else {
                month = excessMonths;
            }
        } else {
            month = newMonth;
        }
        if (dayOfMonth > Helper.getDays(month, year)) {
            dayOfMonth = Helper.getDays(month, year);
        }
    }

    /**
     * Going back exactly to zero gives December of the previous year; month 3 minus 5 gives month
     * 10 of the previous year. A day past the new month's end becomes its last day.
     */
    public void decrementMonths(int monthNo) {
        if (monthNo < month) {
            month -= monthNo;
        } else if (monthNo == month) {
            year--;
            month = 12;
        } else {
            int excessMonths = monthNo - month;
            if (excessMonths >= 12) {
                // With twelve or more months left, step to December of the previous year and
                // recurse on the remainder; month 3 minus 16 gives month 11 two years back.
                year--;
                month = 12;
                decrementMonths(excessMonths);
            } else {
                year--;
                month = 12 - excessMonths;
            }
        }
        if (dayOfMonth > Helper.getDays(month, year)) {
            dayOfMonth = Helper.getDays(month, year);
        }
    }

    public int year() {
        return year;
    }

    public void year(int year) throws DateException {
        this.year = year;
        // Years below 1 are reset to 2000 before the exception.
        if (year < 1) {
            this.year = 2000;
            DateException e = new DateException("The Year Number", year);
            throw e;
        }

    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Each field's digits are taken from the same positions as its letter run in dateFormat, from
     * the first to the last occurrence of the letter. "dd-mm-yyyy" over "19-03-1997" gives 19, 3
     * and 1997. Day and year are read before month so the month check sees the new day and year.
     * Non-digits make Integer.parseInt throw NumberFormatException.
     */
    public void setDate(String date) throws PolenException {
        if (dateFormat.contains("d")) {
            dayOfMonth(Integer.parseInt(date.substring(dateFormat.indexOf('d'), dateFormat.lastIndexOf('d') + 1)));
            if (dateFormat.contains("m")) {
                if (dateFormat.contains("y")) {
                    year = Integer.parseInt(date.substring(dateFormat.indexOf('y'), dateFormat.lastIndexOf('y') + 1));
                }
                month(Integer.parseInt(date.substring(dateFormat.indexOf('m'), dateFormat.lastIndexOf('m') + 1)));
                if (dateFormat.contains("y")) {
                    year(Integer.parseInt(date.substring(dateFormat.indexOf('y'), dateFormat.lastIndexOf('y') + 1)));
                    // Rebuilt only after all three date fields are parsed, then the day of week is
                    // refreshed from it.
                    dateD = new Date(year - 1900, month - 1, dayOfMonth, hour, min, sec);
                    setCorrectDay();
                } else {
                    // A format missing a required letter sets a placeholder value and throws
                    // DateFormatException.
                    year = 1;
                    DateFormatException e = new DateFormatException("The Date Format does not match the Date: Couldn't find the year notation 'y'");
                    throw e;
                }
            } else {
                month = 1;
                DateFormatException e = new DateFormatException("The Date Format does not match the Date: Couldn't find the Month notation 'm'");
                throw e;
            }
        } else {
            dayOfMonth = 1;
            DateFormatException e = new DateFormatException("The Date Format does not match the Date: Couldn't find the Day notation 'd'");
            throw e;
        }
    }

    public int hour() {
        return hour;
    }

    public void hour(int hour) throws TimeException {
        this.hour = hour;
        // Accepts 0 to 23; the value stays stored when the exception is thrown.
        if (hour > 23 || hour < 0) {
            TimeException e = new TimeException("The Hour Number", hour);
            throw e;
        }
    }

    public int min() {
        return min;
    }

    public void min(int min) throws TimeException {
        this.min = min;
        // Accepts 0 to 59; the value stays stored when the exception is thrown.
        if (min > 59 || min < 0) {
            TimeException e = new TimeException("The Minutes Number", min);
            throw e;
        }
    }

    public int sec() {
        return sec;
    }

    public void sec(int sec) throws TimeException {
        this.sec = sec;
        // Accepts 0 to 59; the value stays stored when the exception is thrown.
        if (sec > 59 || sec < 0) {
            TimeException e = new TimeException("The Seconds Number", sec);
            throw e;
        }
    }


    /**
     * Sets the time for this Pollen Object, according to the time Format
     * e.g "hh:mm:ss"
     *
     * @param time Time String object, MUST follow the same format as time format
     */
    public void setTime(String time) throws PolenException {
        // h and m are required and s is optional, defaulting to 0; here m means minutes. dateD is
        // rebuilt but dayOfWeek is not recomputed.
        if (timeFormat.contains("h")) {
            hour(Integer.parseInt(time.substring(timeFormat.indexOf('h'), timeFormat.lastIndexOf('h') + 1)));
            if (timeFormat.contains("m")) {
                min(Integer.parseInt(time.substring(timeFormat.indexOf('m'), timeFormat.lastIndexOf('m') + 1)));
                if (timeFormat.contains("s")) {
                    sec(Integer.parseInt(time.substring(timeFormat.indexOf('s'), timeFormat.lastIndexOf('s') + 1)));
                } else {
                    sec = 00;
                }
                dateD = new Date(year - 1900, month - 1, dayOfMonth, hour, min, sec);
            } else {
                min = 00;
                DateFormatException e = new DateFormatException("The Time Format does not match the Time: Couldn't find the Minutes notation 'm'");
                throw e;
            }
        } else {
            hour = 12;
            DateFormatException e = new DateFormatException("The Time Format does not match the Time: Couldn't find the hour notation 'h'");
            throw e;
        }
    }

    /**
     * Sets the DateTime of this object. Making it compatible with the dateFormat and
     * the timeFormat
     *
     * @param dateTime The String object consisting of the Date and the corresponding Time.
     *                 The DateTime string MUST follow the forms of the dateFormat and the timeFormat
     * @throws PolenException
     */
    public void setDateTime(String dateTime) throws PolenException {
        // Same split as the constructors: the date is the first dateFormat.length() characters,
        // then one separator is skipped.
        int dateFormatLen = dateFormat.length();
        setDate(dateTime.substring(0, dateFormatLen)); //Parsing the Date
        setTime(dateTime.substring(dateFormatLen + 1, dateTime.length())); // Parsing the Time
    }

    /**
     * Writes the fields back into dateFormat's pattern. Each value is left-padded with zeros to
     * its letter run's width, then its rightmost digits fill that run. Day 5, month 3, year 1997
     * in "dd-mm-yyyy" gives "05-03-1997"; a "yy" run would give "97".
     */
    public String getDate() {
        String f1 = "";
        String f2 = "";
        String f3 = "";

        if (dateFormat.contains("y")) {
            f1 = dateFormat.substring(dateFormat.indexOf('y'), dateFormat.lastIndexOf('y') + 1);
        }
        if (dateFormat.contains("m")) {
            f2 = dateFormat.substring(dateFormat.indexOf('m'), dateFormat.lastIndexOf('m') + 1);
        }
        if (dateFormat.contains("d")) {
            f3 = dateFormat.substring(dateFormat.indexOf("d"), dateFormat.lastIndexOf('d') + 1);
        }
        String year_s = year + "";
        String month_s = month + "";
        String day_s = dayOfMonth + "";

        if (year_s.length() < f1.length()) {
            int differnce = f1.length() - year_s.length();
            for (int i = 0; i < differnce; i++) {
                year_s = "0" + year_s;
            }
        }
        if (month_s.length() < f2.length()) {
            int differnce = f2.length() - month_s.length();
            for (int i = 0; i < differnce; i++) {
                month_s = "0" + month_s;
            }
        }
        if (day_s.length() < f3.length()) {
            int differnce = f3.length() - day_s.length();
            for (int i = 0; i < differnce; i++) {
                day_s = "0" + day_s;
            }
        }


        char[] year = year_s.toCharArray();
        char[] month = month_s.toCharArray();
        char[] day = day_s.toCharArray();
        char[] f1_c = f1.toCharArray();
        char[] f2_c = f2.toCharArray();
        char[] f3_c = f3.toCharArray();
        char[] format_c = dateFormat.toCharArray();


        int y = year.length - 1;
        int m = month.length - 1;
        int d = day.length - 1;


        // Copying from the right keeps the low-order digits when a value is wider than its run.
        for (int i = f1_c.length - 1; i >= 0; i--) {
            f1_c[i] = year[y];
            y--;
        }

        for (int i = f2_c.length - 1; i >= 0; i--) {
            f2_c[i] = month[m];
            m--;
        }
        for (int i = f3_c.length - 1; i >= 0; i--) {
            f3_c[i] = day[d];
            d--;
        }
        y = 0;
        m = 0;
        d = 0;
        // Letters are replaced left to right from each field's buffer; a replaced character is a
        // digit, so the later checks in the same pass never match it.
        for (int i = 0; i < format_c.length; i++) {
            if (format_c[i] == 'y') {
                format_c[i] = f1_c[y];
                y++;
            }
            if (format_c[i] == 'm') {
                format_c[i] = f2_c[m];
                m++;
            }
            if (format_c[i] == 'd') {
                format_c[i] = f3_c[d];
                d++;
            }
        }
        // Characters other than y, m and d pass through, and any '`' is then dropped.
        return convertToString(format_c);
    }

    /**
     * Same scheme as getDate using h, m and s from timeFormat, where m stands for minutes.
     */
    private String getTime() {
        String f1 = "";
        String f2 = "";
        String f3 = "";

        if (timeFormat.contains("h")) {
            f1 = timeFormat.substring(timeFormat.indexOf('h'), timeFormat.lastIndexOf('h') + 1);
        }
        if (timeFormat.contains("m")) {
            f2 = timeFormat.substring(timeFormat.indexOf('m'), timeFormat.lastIndexOf('m') + 1);
        }
        if (timeFormat.contains("s")) {
            f3 = timeFormat.substring(timeFormat.indexOf("s"), timeFormat.lastIndexOf('s') + 1);
        }
        String hour_s = hour + "";
        String minute_s = min + "";
        String seconds_s = sec + "";

        if (hour_s.length() < f1.length()) {
            int differnce = f1.length() - hour_s.length();
            for (int i = 0; i < differnce; i++) {
                hour_s = "0" + hour_s;
            }
        }
        if (minute_s.length() < f2.length()) {
            int differnce = f2.length() - minute_s.length();
            for (int i = 0; i < differnce; i++) {
                minute_s = "0" + minute_s;
            }
        }
        if (seconds_s.length() < f3.length()) {
            int differnce = f3.length() - seconds_s.length();
            for (int i = 0; i < differnce; i++) {
                seconds_s = "0" + seconds_s;
            }
        }


        char[] hour = hour_s.toCharArray();
        char[] minutes = minute_s.toCharArray();
        char[] seconds = seconds_s.toCharArray();
        char[] f1_c = f1.toCharArray();
        char[] f2_c = f2.toCharArray();
        char[] f3_c = f3.toCharArray();
        char[] format_c = timeFormat.toCharArray();


        int h = hour.length - 1;
        int m = minutes.length - 1;
        int s = seconds.length - 1;


        for (int i = f1_c.length - 1; i >= 0; i--) {
            f1_c[i] = hour[h];
            h--;
        }

        for (int i = f2_c.length - 1; i >= 0; i--) {
            f2_c[i] = minutes[m];
            m--;
        }
        for (int i = f3_c.length - 1; i >= 0; i--) {
            f3_c[i] = seconds[s];
            s--;
        }
        h = 0;
        m = 0;
        s = 0;


        for (int i = 0; i < format_c.length; i++) {
            if (format_c[i] == 'h') {
                format_c[i] = f1_c[h];
                h++;
            }
            if (format_c[i] == 'm') {
                format_c[i] = f2_c[m];
                m++;
            }
            if (format_c[i] == 's') {
                format_c[i] = f3_c[s];
                s++;
            }
        }
        return convertToString(format_c);
    }

    /**
     * Returns a string representation of the Time and the Date contained in this pollen object.
     * The string is represented in the same format as the time format and the date format
     * as declared by the user
     *
     */
    public String dateTime() {
        return getDate() + " " + getTime();
    }

    /**
     * Checks to see if the date given is later than the Date
     * contained by this Pollen object. If it is, then it returns true
     * otherwise it returns false.
     *
     * @param date The date to check the Pollen object's Date against.
     *             The Date String must follow the format of the dateFormat
     */

    public boolean isAfterDate(String date) throws PolenException {

        // Parses the argument into this object's own fields with setDate, compares them with the
        // saved copy, then puts the saved values back. If parsing throws, the restore is skipped
        // and the fields keep whatever was parsed before the failure.
        boolean afterDate = false;
        int year1 = year, month1 = month, day1 = dayOfMonth, dayOfWeek1 = dayOfWeek;

        setDate(date);

        // Compared from year down, so a later year or month decides the result regardless of the
        // day.
        if (year1 == year) {
            if (month1 == month) {
                if (day1 < dayOfMonth) {
                    afterDate = true;
                }
            } else if (month1 < month) {
                afterDate = true;
            }
        } else if (year1 < year) {
            afterDate = true;
        }
        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;

        return afterDate;
    }

    /**
     * Mirror of isAfterDate: true when the argument's date is earlier than this object's.
     */
    public boolean isBeforeDate(String date) throws PolenException {

        boolean beforeDate = false;
        int year1 = year, month1 = month, day1 = dayOfMonth, dayOfWeek1 = dayOfWeek;

        setDate(date);

        if (year1 == year) {
            if (month1 == month) {
                if (day1 > dayOfMonth) {
                    beforeDate = true;
                }
            } else if (month1 > month) {
                beforeDate = true;
            }
        } else if (year1 > year) {
            beforeDate = true;
        }
        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;

        return beforeDate;
    }

    public boolean isEqualToDate(String date) throws PolenException {

        boolean equalDate = false;
        int year1 = year, month1 = month, day1 = dayOfMonth, dayOfWeek1 = dayOfWeek;

        setDate(date);

        if (year1 == year && month1 == month && day1 == dayOfMonth) {
            equalDate = true;
        }

        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;

        return equalDate;
    }

    /**
     * True when the argument is later, comparing year, month, day, hour, minute and second in that
     * order; equal values give false.
     */
    public boolean isAfterDateTime(String dateTime) throws PolenException {
        boolean afterDateTime = false;
        int year1 = year, month1 = month, day1 = dayOfMonth, hour1 = hour, min1 = min, sec1 = sec, dayOfWeek1 = dayOfWeek;

        setDateTime(dateTime); //Parsing

        if (year1 == year) {
            if (month1 == month) {
                if (day1 == dayOfMonth) {
                    if (hour1 == hour) {
                        if (min1 == min) {
                            if (sec1 < sec) {
                                afterDateTime = true;
                            }
                        } else if (min1 < min) {
                            afterDateTime = true;
                        }
                    } else if (hour1 < hour) {
                        afterDateTime = true;
                    }

                } else if (day1 < dayOfMonth) {
                    afterDateTime = true;
                }
            } else if (month1 < month) {
                afterDateTime = true;
            }
        } else if (year1 < year) {
            afterDateTime = true;
        }

        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;
        hour = hour1;
        min = min1;
        sec = sec1;

        return afterDateTime;
    }

    /**
     * Mirror of isAfterDateTime: true when the argument is earlier; equal values give false.
     */
    public boolean isBeforeDateTime(String dateTime) throws PolenException {
        boolean beforeDateTime = false;
        int year1 = year, month1 = month, day1 = dayOfMonth, hour1 = hour, min1 = min, sec1 = sec, dayOfWeek1 = dayOfWeek;

        setDateTime(dateTime); //Parsing

        if (year1 == year) {
            if (month1 == month) {
                if (day1 == dayOfMonth) {
                    if (hour1 == hour) {
                        if (min1 == min) {
                            if (sec1 > sec) {
                                beforeDateTime = true;
                            }
                        } else if (min1 > min) {
                            beforeDateTime = true;
                        }
                    } else if (hour1 > hour) {
                        beforeDateTime = true;
                    }

                } else if (day1 > dayOfMonth) {
                    beforeDateTime = true;
                }
            } else if (month1 > month) {
                beforeDateTime = true;
            }
        } else if (year1 > year) {
            beforeDateTime = true;
        }

        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;
        hour = hour1;
        min = min1;
        sec = sec1;

        return beforeDateTime;
    }

    /**
     * True only when all six fields equal those parsed from the argument.
     */
    public boolean isEqualToDateTime(String dateTime) throws PolenException {

        boolean equalDate = false;

        int year1 = year, month1 = month, day1 = dayOfMonth, hour1 = hour, min1 = min, sec1 = sec, dayOfWeek1 = dayOfWeek;

        setDateTime(dateTime);

        if (year1 == year && month1 == month && day1 == dayOfMonth && hour1 == hour && min1 == min && sec1 == sec) {
            equalDate = true;
        }

        year = year1;
        month = month1;
        dayOfMonth = day1;
        dayOfWeek = dayOfWeek1;
        hour = hour1;
        min = min1;
        sec = sec1;

        return equalDate;
    }

    /**
     * The weekday comes from the stored dayOfWeek, not from the day, month and year fields.
     */
    public String getDateAbbr() {
        return Helper.getDayAbbr(dayOfWeek) + " " + dayOfMonth + Helper.getDayOfMonthSuffix(dayOfMonth) + " " + Helper.getMonthAbbr(month) + " " + year;
    }

    public String getDateFull() {
        return Helper.getDayFull(dayOfWeek) + " " + dayOfMonth + Helper.getDayOfMonthSuffix(dayOfMonth) + " " + Helper.getMonthFull(month) + " " + year;
    }

    /**
     * The time comes first, formatted with timeFormat, followed by the abbreviated date.
     */
    public String getDateTimeAbbr() {
        return getTime() + " " + Helper.getDayAbbr(dayOfWeek) + " " + dayOfMonth + Helper.getDayOfMonthSuffix(dayOfMonth) + " " + Helper.getMonthAbbr(month) + " " + year;
    }

    public String getDateTimeFull() {
        return getTime() + " " + Helper.getDayFull(dayOfWeek) + " " + dayOfMonth + Helper.getDayOfMonthSuffix(dayOfMonth) + " " + Helper.getMonthFull(month) + " " + year;
    }


    // Joins the characters, skipping any '`'
    private String convertToString(char[] array) {
        String data = "";
        for (int i = 0; i < array.length; i++) {
            if (array[i] != '`') {
                data += array[i];
            }
        }
        return data;
    }

}
