package com.sap.me.alarm;

import static org.junit.Assert.assertEquals;

import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.globalization.GlobalizationService;

import org.junit.After;
import org.junit.Test;

/** The indicator icons of alarms, shown to each user in the user's language. */
public class AlarmSeverityRangeTest {

    @After
    public void clearContext() {
        ServiceContext.instance().clear();
    }

    /** The text cached for a German user is not shown to an English user. */
    @Test
    public void theCachedTextIsInEachUsersLanguage() {
        GlobalizationService.createUserContext(null, "de", null);
        assertEquals("Hoher Alarm", AlarmSeverityRange.RED.getIconText(true));
        GlobalizationService.createUserContext(null, "en", null);
        assertEquals("High alarm", AlarmSeverityRange.RED.getIconText(true));
    }
}
