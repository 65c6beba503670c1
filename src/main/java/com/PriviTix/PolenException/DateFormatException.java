/*
 * Checked exception for a date whose format conflicts with its day of month, with a fixed default
 * message.
 */
package com.PriviTix.PolenException;

public class DateFormatException extends PolenException {
    public DateFormatException(){
        super("The Date Format does not match the dayOfMonth");
    }
    public DateFormatException(String message){
        super(message);
    }
}
