package com.sap.me.extension;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;

import com.sap.me.frame.domain.LengthOutOfBoundsException;

import java.util.Locale;

import org.junit.Test;

/** A custom extension reads localized texts and the message of a business exception with its fields filled in. */
public class LocalizationTest {

    @Test
    public void textsAndExceptionMessagesAreLocalized() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        assertEquals("Operation", Localization.getLocalizedText("operation.default.LABEL", Locale.ENGLISH));
        assertEquals("DESCRIPTION is longer than 40 characters", Localization.getMessageForException(
                new LengthOutOfBoundsException(LengthOutOfBoundsException.EXCEED_MAX_LENGTH_ERROR, "DESCRIPTION", "x", String.class, 40), Locale.ENGLISH));
    }
}
