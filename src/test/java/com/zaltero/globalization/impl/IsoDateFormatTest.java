package com.zaltero.globalization.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

import org.junit.Test;

/** ISO dates read by a date format, as the date service's parse uses it. */
public class IsoDateFormatTest {

    private final IsoDateFormat format = new IsoDateFormat(Calendar.getInstance(TimeZone.getTimeZone("UTC")), "yyyy'-'MM'-'dd");

    /** A date inside a longer text is read from the position given. */
    @Test
    public void aDateIsReadFromTheGivenPosition() {
        ParsePosition pos = new ParsePosition(8);
        Date date = format.parse("Shipped 2024-06-15 by truck", pos);
        assertEquals("2024-06-15", format.format(date));
        assertEquals(18, pos.getIndex());
    }

    /** A date written with other separators is refused, not read as another date. */
    @Test
    public void aDateWithOtherSeparatorsIsRefused() {
        try {
            fail("read as " + format.parse("2024/06/15"));
        } catch (ParseException e) {
            assertEquals(4, e.getErrorOffset());
        }
    }
}
