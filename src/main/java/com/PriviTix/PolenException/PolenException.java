/*
 * Checked base type of the date, date format and time exceptions, so callers can catch them
 * together.
 */
package com.PriviTix.PolenException;

public class PolenException extends Exception {
    public PolenException(){
        super();
    }
    public PolenException(String message){
        super(message);
    }
}
