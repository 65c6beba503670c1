package com.PriviTix;

/**
 * Month lengths and the names Pollen prints. Months run from 1 (January) to 12 (December), and
 * weekdays from 0 (Sunday) to 6 (Saturday), as java.util.Date's getDay counts them.
 */
class Helper {

    /**
     * @return the number of days in the month; February has 29 in a Gregorian leap year
     */
    static int getDays(int month, int year) {
        if (month == 2) {
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                return 29;
            }
            return 28;
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {
            return 30;
        }
        return 31;
    }

    /**
     * @return "st", "nd", "rd" or "th", e.g. "st" for 1 and 21, "th" for 11, 12 and 13
     */
    static String getDayOfMonthSuffix(int day) {
        if (day % 100 >= 11 && day % 100 <= 13) {
            return "th";
        } else if (day % 10 == 1) {
            return "st";
        } else if (day % 10 == 2) {
            return "nd";
        } else if (day % 10 == 3) {
            return "rd";
        }
        return "th";
    }

    static String getDayAbbr(int dayOfWeek) {
        return getDayFull(dayOfWeek).substring(0, 3);
    }

    static String getDayFull(int dayOfWeek) {
        String[] days = {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
        return days[dayOfWeek];
    }

    static String getMonthAbbr(int month) {
        return getMonthFull(month).substring(0, 3);
    }

    static String getMonthFull(int month) {
        String[] months = {"January", "February", "March", "April", "May", "June", "July", "August",
                "September", "October", "November", "December"};
        return months[month - 1];
    }
}
