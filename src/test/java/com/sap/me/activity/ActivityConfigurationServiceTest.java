package com.sap.me.activity;

import static com.sap.me.activity.ActivityRequests.call;
import static com.sap.me.activity.ActivityRequests.createActivity;
import static com.sap.me.activity.ActivityRequests.reference;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Activities: created through the older layer with their options, read, updated, deleted. */
public class ActivityConfigurationServiceTest {

    private static final String CLASS = "com.sap.me.activity.RecordingActivity";

    @Test
    public void anActivityIsKeptWithItsOptions() throws Exception {
        String created = createActivity("Z_CONF", "JAVA", CLASS, "MAX_AGE", "30", "MODE", "FULL");
        assertTrue(created, created.contains(">ActivityBO:Z_CONF</"));
        assertEquals(Arrays.asList("MAX_AGE|30", "MODE|FULL"),
                query("SELECT EXEC_UNIT_OPTION, SETTING FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = 'ActivityBO:Z_CONF' ORDER BY 1"));
        String read = call("ActivityConfigurationService", "readActivity", reference("ActivityBO:Z_CONF"));
        assertTrue(read, read.contains(">JAVA</") && read.contains(">30</") && read.contains(">FULL</"));

        String version = read.substring(read.indexOf("<modifiedDateTime>"), read.indexOf("</modifiedDateTime>") + 19);
        String update = "<requests xsi:type='a:ActivityFullConfiguration'><a:ref>ActivityBO:Z_CONF</a:ref><me:activity>Z_CONF</me:activity>"
                + "<me:description>renamed</me:description><a:enabled>false</a:enabled><a:executionType>JAVA</a:executionType><a:classOrProgram>"
                + CLASS + "</a:classOrProgram><a:activityOptionList><a:execUnitOption>MAX_AGE</a:execUnitOption><me:setting>60</me:setting>"
                + "</a:activityOptionList>" + version + "</requests>";
        assertTrue(call("ActivityConfigurationService", "updateActivity", update).startsWith("200 "));
        assertEquals(Arrays.asList("MAX_AGE|60"), query("SELECT EXEC_UNIT_OPTION, SETTING FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = 'ActivityBO:Z_CONF'"));
        assertEquals(Arrays.asList("renamed"), query("SELECT DESCRIPTION FROM ACTIVITY WHERE ACTIVITY = 'Z_CONF'"));

        String found = call("ActivityConfigurationService", "findActivityConfigurationByName",
                "<requests xsi:type='a:FindActivityByNameRequest'><me:activity>Z_CONF</me:activity></requests>");
        assertTrue(found, found.contains(">renamed</"));
        assertTrue(call("ActivityConfigurationService", "deleteActivity", reference("ActivityBO:Z_CONF")).startsWith("200 "));
        assertEquals(0, query("SELECT 1 FROM ACTIVITY_OPTION WHERE ACTIVITY_BO = 'ActivityBO:Z_CONF'").size());
    }

    /** Options of an unknown activity are none; an activity key with lower-case letters is refused. */
    @Test
    public void unknownAndInvalidActivities() throws Exception {
        String options = call("ActivityConfigurationService", "findActivityOptions",
                "<requests xsi:type='a:FindActivityOptionsRequest'><me:activity>Z_NONE</me:activity></requests>");
        assertTrue(options, options.startsWith("200 ") && !options.contains("<responses"));
        assertTrue(createActivity("z_lower", "JAVA", CLASS).startsWith("500 "));
        assertEquals(0, query("SELECT 1 FROM ACTIVITY WHERE ACTIVITY = 'z_lower'").size());
    }
}
