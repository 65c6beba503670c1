/*
 * Builds a Pollen from the system clock and another from a day-first date-time string, then prints
 * two comparisons against a later date-time.
 */
package com.PriviTix;

import com.PriviTix.PolenException.PolenException;

public class Main {

    public static void main(String[] args) {
        try {
            Pollen t = new Pollen();
            Pollen t2 = new Pollen("dd-mm-yyyy","hh:mm:ss","19-03-1997 12:22:31");
            // The stored year 1997 is less than 2017, so this line prints false and the next
            // prints true.
            System.out.println(t2.isBeforeDateTime("19-03-2017 12:21:30"));
            System.out.println(t2.isAfterDateTime("19-03-2017 12:21:30"));
        } catch (PolenException e) {
            e.printStackTrace();
        }


    }
}
