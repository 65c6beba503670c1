/*
 * Unit tests for Pollen: building it from the current clock or from text in default or custom
 * formats, refusing formats that lack a required letter group, re-parsing in the formats in force,
 * naming weekdays and months, shifting days, months and weekdays across boundaries, and date
 * comparisons that must leave the held value unchanged. Field setters are driven by reflection so
 * each out-of-range value can be checked for its exception type and exact message.
 */
package com.PriviTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.PriviTix.PolenException.DateException;
import com.PriviTix.PolenException.DateFormatException;
import com.PriviTix.PolenException.PolenException;
import com.PriviTix.PolenException.TimeException;
import java.time.Duration;
import java.time.LocalDateTime;
import org.junit.Test;

public class PollenTest {

    /**
     * Shared fixture in day-first format; the naming test shows this date falls on a Wednesday.
     */
    private static Pollen march19() throws PolenException {
        return new Pollen("dd-mm-yyyy", "hh:mm:ss", "19-03-1997 12:22:31");
    }

    @Test
    public void nowHoldsTheMachinesDateAndTime() {
        Pollen p = new Pollen();
        LocalDateTime held = LocalDateTime.of(p.year(), p.month(), p.dayOfMonth(), p.hour(), p.min(), p.sec());
        // Five seconds of slack covers the gap between construction and the call to now.
        assertTrue(Math.abs(Duration.between(held, LocalDateTime.now()).getSeconds()) < 5);
        // java.time counts Monday as 1 and Sunday as 7, so % 7 maps Sunday to 0 and Saturday to 6,
        // matching Pollen's count.
        assertEquals(held.getDayOfWeek().getValue() % 7, p.dayOfWeek());
    }

    @Test
    public void parsesTheDefaultFormats() throws PolenException {
        // With one argument the default formats apply, which the printed text shows to be
        // yyyy-mm-dd and hh:mm:ss.
        Pollen p = new Pollen("2017-02-05 18:02:30");
        assertEquals(2017, p.year());
        assertEquals(2, p.month());
        assertEquals(5, p.dayOfMonth());
        assertEquals(18, p.hour());
        assertEquals(2, p.min());
        assertEquals(30, p.sec());
        assertEquals("2017-02-05 18:02:30", p.getDateTime());
        assertEquals("2017-02-05 18:02:30", p.dateTime());
    }

    @Test
    public void parsesOwnFormats() throws PolenException {
        Pollen p = march19();
        assertEquals(19, p.dayOfMonth());
        assertEquals(3, p.month());
        assertEquals(1997, p.year());
        assertEquals("19-03-1997 12:22:31", p.getDateTime());
        // Changing the format re-renders the held date; yy keeps the last two digits, so 1997
        // prints as 97.
        p.setDateFormat("dd-mm-yy");
        assertEquals("19-03-97", p.getDate());

        // A time format without ss is accepted; seconds then read as 0 and are left out of the
        // output.
        Pollen noSeconds = new Pollen("yyyy/mm/dd", "hh-mm", "2017/02/05 18-02");
        assertEquals(0, noSeconds.sec());
        assertEquals("2017/02/05 18-02", noSeconds.getDateTime());
    }

    @Test
    public void formatsWithoutARequiredLetterAreRefused() throws PolenException {
        // Each pair drops exactly one group: dd, mm or yyyy from the date, or hh or the minutes mm
        // from the time; ss may be omitted, as shown above.
        String[][] formats = {{"mm-yyyy", "hh:mm"}, {"dd-yyyy", "hh:mm"}, {"dd-mm-", "hh:mm"},
                {"dd-mm-yyyy", "mm:ss"}, {"dd-mm-yyyy", "hh:ss"}};
        for (String[] format : formats) {
            try {
                // Only DateFormatException is caught, so any other PolenException escapes and
                // fails the test.
                new Pollen(format[0], format[1], "19-03-1997 12:22:31");
                fail(format[0] + " " + format[1]);
            } catch (DateFormatException e) {
                // expected
            }
        }
    }

    @Test
    public void setsAgainInTheFormatsInForce() throws PolenException {
        Pollen p = march19();
        p.setDateFormat("mm/dd/yyyy");
        // Parsed with the month-first format just set, so this is 2 January, not 1 February.
        p.setDate("01/02/2021");
        p.setTimeFormat("hh.mm");
        p.setTime("09.30");
        assertEquals("01/02/2021 09.30", p.getDateTime());
        assertEquals(2, p.dayOfMonth());
        p.setDateTime("12/31/2020 23.59");
        assertEquals(12, p.month());
        assertEquals("12/31/2020 23.59", p.getDateTime());
    }

    @Test
    public void namesTheMonthAndDay() throws PolenException {
        Pollen p = march19();
        assertEquals("March", p.monthFull());
        assertEquals("Mar", p.monthAbbr());
        assertEquals("19th", p.dayOfMonthSuffix());
        // Full form is weekday, day with suffix, month, year; the abbreviated form uses the first
        // three letters of each name.
        assertEquals("Wednesday 19th March 1997", p.getDateFull());
        assertEquals("Wed 19th Mar 1997", p.getDateAbbr());
        assertEquals("12:22:31 Wednesday 19th March 1997", p.getDateTimeFull());
        assertEquals("12:22:31 Wed 19th Mar 1997", p.getDateTimeAbbr());
        assertEquals("Sunday", new Pollen("2017-02-05 18:02:30").dayOfWeekFull());
        assertEquals("Sat", new Pollen("2000-01-01 09:30:45").dayOfWeekAbbr());
        p.setDateFormat("mm/dd/yyyy");
        p.setDate("01/02/2021");
        // The weekday follows the new date: 2 January 2021 is a Saturday.
        assertEquals("Saturday 2nd January 2021", p.getDateFull());
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        String[] suffixed = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"};
        for (int i = 0; i < days.length; i++) {
            // The held month is now January, so every day up to 31 is valid; 11 to 13 take th
            // although they end in 1 to 3.
            p.dayOfMonth(days[i]);
            assertEquals(suffixed[i], p.dayOfMonthSuffix());
        }
    }

    private static String addDays(String date, int days) throws PolenException {
        // A fixed midday time means only the date part changes; negative counts go to
        // decrementDays as their magnitude.
        Pollen p = new Pollen(date + " 12:30:30");
        if (days < 0) {
            p.decrementDays(-days);
        } else {
            p.incrementDays(days);
        }
        return p.getDate();
    }

    @Test
    public void shiftsDaysAcrossMonthAndYearEnds() throws PolenException {
        // 2016 is a leap year, so 28 February steps to 29; in 2017 it steps to 1 March.
        assertEquals("2016-02-29", addDays("2016-02-28", 1));
        assertEquals("2017-03-01", addDays("2017-02-28", 1));
        assertEquals("2017-05-01", addDays("2017-04-30", 1));
        assertEquals("2018-01-04", addDays("2017-12-30", 5));
        // 1 January plus 30 is 31 January, plus 28 is 28 February, plus 31 is 31 March, plus 11 is
        // 11 April.
        assertEquals("2017-04-11", addDays("2017-01-01", 100));
        assertEquals("2016-02-29", addDays("2016-03-01", -1));
        assertEquals("2017-12-30", addDays("2018-01-04", -5));
        // 5 May minus 5 is 30 April, minus 30 is 31 March, minus 5 is 26 March.
        assertEquals("2017-03-26", addDays("2017-05-05", -40));
    }

    private static String addMonths(String date, int months) throws PolenException {
        Pollen p = new Pollen(date + " 12:30:30");
        if (months < 0) {
            p.decrementMonths(-months);
        } else {
            p.incrementMonths(months);
        }
        return p.getDate();
    }

    @Test
    public void shiftsMonthsAndWeekdays() throws PolenException {
        assertEquals("2018-02-05", addMonths("2017-11-05", 3));
        // Months carry into the year while the day stays 5: November plus 15 is February two years
        // on.
        assertEquals("2019-02-05", addMonths("2017-11-05", 15));
        assertEquals("2016-12-05", addMonths("2017-03-05", -3));
        // March 2017 minus 12 is March 2016, minus 4 more is November 2015.
        assertEquals("2015-11-05", addMonths("2017-03-05", -16));
        assertEquals("2015-12-05", addMonths("2017-03-05", -15));

        Pollen p = march19();
        // The weekday is set apart from the date; 1 minus 3 wraps past Sunday to 5, then 5 minus 2
        // gives 3.
        p.dayOfWeek(1);
        p.decrementDayOfWeek(3);
        assertEquals(5, p.dayOfWeek());
        p.decrementDayOfWeek(2);
        assertEquals(3, p.dayOfWeek());
    }

    @Test
    public void comparesDates() throws PolenException {
        Pollen p = march19();
        // Snapshot used to prove that each comparison leaves the held value unchanged.
        String before = p.getDateTimeFull();
        // True when the argument is later than the held date; an equal date gives false for both
        // after and before.
        assertTrue(p.isAfterDate("20-03-1997"));
        assertEquals(before, p.getDateTimeFull());
        assertFalse(p.isAfterDate("19-03-1997"));
        assertTrue(p.isBeforeDate("19-02-1997"));
        assertEquals(before, p.getDateTimeFull());
        assertFalse(p.isBeforeDate("19-03-1998"));
        assertTrue(p.isEqualToDate("19-03-1997"));
        assertFalse(p.isEqualToDate("19-03-1996"));
        assertEquals(before, p.getDateTimeFull());
    }

    @Test
    public void comparesDatesAndTimes() throws PolenException {
        Pollen p = march19();
        String before = p.getDateTimeFull();
        // Same sense down to the second: one second later counts as after.
        assertTrue(p.isAfterDateTime("19-03-1997 12:22:32"));
        assertFalse(p.isAfterDateTime("18-03-1997 12:22:32"));
        assertEquals(before, p.getDateTimeFull());
        assertTrue(p.isBeforeDateTime("19-03-1997 12:21:59"));
        assertFalse(p.isBeforeDateTime("20-03-1997 12:21:59"));
        assertEquals(before, p.getDateTimeFull());
        assertTrue(p.isEqualToDateTime("19-03-1997 12:22:31"));
        assertFalse(p.isEqualToDateTime("19-03-1996 12:22:31"));
        assertEquals(before, p.getDateTimeFull());
    }

    @Test
    public void checksEachField() throws PolenException {
        Pollen p = march19();
        // The day is set while the month is still March; setting 30 after April would also pass,
        // but 31 would not.
        p.dayOfMonth(30);
        p.month(4);
        p.year(2020);
        p.hour(23);
        p.min(59);
        p.sec(59);
        p.dayOfWeek(6);
        assertEquals("30-04-2020 23:59:59", p.getDateTime());
        assertEquals(6, p.dayOfWeek());

        // The refusal names the day, since 30 does not fit February.
        assertRefused(p, "month", 2, "The Day Number: 30 is Invalid");
        assertRefused(p, "dayOfMonth", 32, "The Day Of Month Number: 32 is Invalid");
        assertRefused(p, "month", 13, "The Month Number: 13 is Invalid");
        assertRefused(p, "year", 0, "The Year Number: 0 is Invalid");
        assertRefused(p, "dayOfWeek", 7, "The Day Of Week Number: 7 is Invalid");
    }

    @Test
    public void takesTheTimesAClockShows() throws PolenException {
        String[] times = {"2017-02-05 18:00:30", "2017-02-05 18:02:00", "2017-02-05 00:15:10"};
        for (String time : times) {
            assertEquals(time, new Pollen(time).getDateTime());
        }
        Pollen p = march19();
        assertRefused(p, "hour", 24, "The Hour Number: 24 is Invalid");
        assertRefused(p, "min", 60, "The Minutes Number: 60 is Invalid");
        assertRefused(p, "sec", 60, "The Seconds Number: 60 is Invalid");
    }

    private static void assertRefused(Pollen p, String field, int value, String message) {
        try {
            // Looks up the public setter taking one int; invoke wraps whatever it throws in
            // InvocationTargetException, so the cause is checked.
            Pollen.class.getMethod(field, int.class).invoke(p, value);
            fail(field + " " + value);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            assertTrue(cause instanceof DateException || cause instanceof TimeException);
            assertEquals(message, cause.getMessage());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
