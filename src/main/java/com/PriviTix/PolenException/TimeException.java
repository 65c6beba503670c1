/*
 * Checked exception for an invalid time value, with the same three message forms as the date
 * exception.
 */
package com.PriviTix.PolenException;

public class TimeException extends PolenException {
    public TimeException(){
        super("The Time is Invalid");
    }
    public TimeException(String message){
        super(message);
    }
    /**
     * For example, ("Hour", 25) builds the message "Hour: 25 is Invalid".
     */
    public TimeException(String message, int number){
        super(message + ": " + number + " is Invalid");
    }
}
