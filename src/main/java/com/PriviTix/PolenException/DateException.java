/*
 * Checked exception for an invalid date value, raised with a default message, a custom message, or
 * a message naming the bad number.
 */
package com.PriviTix.PolenException;

public class DateException extends PolenException {
    public DateException(){
        super("The Date Number is Invalid");
    }
    public DateException(String message){
        super(message);
    }

    /**
     * For example, ("Day", 32) builds the message "Day: 32 is Invalid".
     */
    public DateException(String message, int number) {
        super(message + ": " + number + " is Invalid");
    }
}
