package com.zaltero.globalization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.DayOfWeekType;

import org.junit.Test;

public class DateTimeTest {

    private final DateGlobalizationServiceInterface dates = (DateGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

    @Test
    public void arithmeticCrossesMonthAndYearEnds() throws Exception {
        DateTimeInterface date = dates.fromIso8601AsDateTime("2023-12-31T23:30:00Z");
        DateTimeInterface copy = date.createCopy();
        date.addMinutes(45);
        assertEquals("2024-01-01T00:15:00.000Z", dates.toIso8601(date));
        date.addMonth(1);
        date.addDay(30);
        assertEquals("2024-03-02T00:15:00.000Z", dates.toIso8601(date));
        assertTrue(copy.isBefore(date));
        assertEquals(2023, copy.getYear());
    }

    @Test
    public void isoFormatKeepsTheInstantAcrossOffsets() throws Exception {
        DateTimeInterface date = dates.fromIso8601AsDateTime("2024-06-15T12:00:00.250+02:00");
        assertEquals("2024-06-15T10:00:00.250Z", dates.toIso8601(date));
        assertEquals(dates.fromIso8601AsDateTime("2024-06-15T10:00:00.250Z").getTimeInMillis(), date.getTimeInMillis());
    }

    /** The day's type is the one of the date's own day of the week, Sunday included. */
    @Test
    public void dayOfWeekTypeIsTheDatesOwn() throws Exception {
        assertEquals(DayOfWeekType.WEEKEND, dates.fromIso8601AsDateTime("2024-06-16T12:00:00Z").getDayOfWeekType());
        assertEquals(DayOfWeekType.WEEKDAY, dates.fromIso8601AsDateTime("2024-06-17T12:00:00Z").getDayOfWeekType());
    }
}
