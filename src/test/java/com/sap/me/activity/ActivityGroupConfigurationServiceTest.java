package com.sap.me.activity;

import static com.sap.me.activity.ActivityRequests.call;
import static com.sap.me.activity.ActivityRequests.createActivity;
import static com.sap.me.activity.ActivityRequests.reference;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Activity groups: created through the older layer with their members, read back, found by name. */
public class ActivityGroupConfigurationServiceTest {

    private static String group(String name, String... members) {
        StringBuilder list = new StringBuilder();
        for (String member : members) {
            list.append("<a:activityGroupMemberList><a:memberRef>").append(member).append("</a:memberRef></a:activityGroupMemberList>");
        }
        return "<requests xsi:type='a:ActivityGroupConfiguration'><a:activityGroup>" + name + "</a:activityGroup><me:description>"
                + name + " group</me:description>" + list + "</requests>";
    }

    @Test
    public void aGroupIsKeptWithItsMembers() throws Exception {
        createActivity("Z_GRP1", "JAVA", "com.sap.me.activity.RecordingActivity");
        createActivity("Z_GRP2", "JAVA", "com.sap.me.activity.RecordingActivity");
        String created = call("ActivityGroupConfigurationService", "createActivityGroup", group("Z_TOOLS", "ActivityBO:Z_GRP1", "ActivityBO:Z_GRP2"));
        assertTrue(created, created.contains(">ActivityGroupBO:Z_TOOLS</"));
        assertEquals(Arrays.asList("ActivityBO:Z_GRP1", "ActivityBO:Z_GRP2"), query(
                "SELECT ACTIVITY_OR_GROUP_GBO FROM ACTIVITY_GROUP_ACTIVITY WHERE ACTIVITY_GROUP_BO = 'ActivityGroupBO:Z_TOOLS' ORDER BY 1"));
        String read = call("ActivityGroupConfigurationService", "readActivityGroup", reference("ActivityGroupBO:Z_TOOLS"));
        assertTrue(read, read.contains(">ActivityBO:Z_GRP1</") && read.contains(">ActivityBO:Z_GRP2</"));
        String found = call("ActivityGroupConfigurationService", "findActivityGroupConfigurationByName",
                "<requests xsi:type='a:FindActivityGroupByNameRequest'><a:activityGroup>Z_TOOLS</a:activityGroup></requests>");
        assertTrue(found, found.contains(">Z_TOOLS group</"));
    }

    /** A group created twice is refused the second time. */
    @Test
    public void aGroupExistsOnce() throws Exception {
        assertTrue(call("ActivityGroupConfigurationService", "createActivityGroup", group("Z_ONCE")).startsWith("200 "));
        assertTrue(call("ActivityGroupConfigurationService", "createActivityGroup", group("Z_ONCE")).startsWith("500 "));
        assertEquals(1, query("SELECT 1 FROM ACTIVITY_GROUP WHERE ACTIVITY_GROUP = 'Z_ONCE'").size());
    }
}
