/*
 * Runs the program's entry point with standard output redirected into a buffer and checks the
 * exact text it prints: "false" then "true", each followed by the platform line separator.
 */
package com.PriviTix;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class MainTest {

    @Test
    public void demoPrintsFalseThenTrue() {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally so a failing main cannot leave other tests writing into the
            // buffer.
            System.setOut(out);
        }
        assertEquals("false" + System.lineSeparator() + "true" + System.lineSeparator(), buffer.toString());
    }
}
