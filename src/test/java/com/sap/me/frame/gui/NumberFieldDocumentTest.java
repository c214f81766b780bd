package com.sap.me.frame.gui;

import static org.junit.Assert.assertEquals;

import host.RunningProgram;

import org.junit.Test;

/** What a number field keeps of what the user types. */
public class NumberFieldDocumentTest {

    @Test
    public void takesAFractionOnlyWhereFractionsAreAllowed() throws Exception {
        RunningProgram.url("/");
        NumberFieldDocument whole = new NumberFieldDocument(10, false);
        whole.insertString(0, "12.5", null);
        whole.insertString(0, "7", null);
        assertEquals("7", whole.getText(0, whole.getLength()));
        NumberFieldDocument decimal = new NumberFieldDocument(10, true);
        decimal.insertString(0, "12.5", null);
        assertEquals("12.5", decimal.getText(0, decimal.getLength()));
    }
}
