package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static com.sap.me.plant.ResourceConfigurationServiceTest.resource;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Shifts of a resource within the time of their user shift, through the XML entry. */
public class ResourceShiftConfigurationServiceTest {

    /** A user shift of 2030 (06:00 to 14:00, in seconds after midnight), working days Monday to Friday. */
    private static void userShift(String name) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String dayClass : new String[] { "NORMAL", "WEEKEND" }) {
                connection.createStatement().executeUpdate("MERGE INTO PRODUCTION_DAY_CLASS (HANDLE, SITE, DAY_CLASS) KEY (HANDLE)"
                        + " VALUES ('ProductionDayClassBO:1000," + dayClass + "', '1000', '" + dayClass + "')");
            }
        }
        StringBuilder xml = new StringBuilder("<requests xsi:type='labor:UserShiftConfiguration'><labor:ref>-</labor:ref><labor:name>" + name + "</labor:name>");
        for (String day : new String[] { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" }) {
            boolean weekend = day.startsWith("s");
            xml.append("<labor:").append(day).append("ProductionDay>").append(weekend ? "NONPRODUCTION" : "PRODUCTION").append("</labor:")
                    .append(day).append("ProductionDay><labor:").append(day).append("DayClass>").append(weekend ? "WEEKEND" : "NORMAL")
                    .append("</labor:").append(day).append("DayClass>");
        }
        xml.append("<labor:userShiftDefinitionList><labor:validFrom>2030-01-01T00:00:00Z</labor:validFrom><labor:validTo>2030-12-31T00:00:00Z</labor:validTo>"
                + "<labor:shiftBegin>21600</labor:shiftBegin><labor:clockInStart>19800</labor:clockInStart><labor:clockInEnd>23400</labor:clockInEnd>"
                + "<labor:shiftEnd>50400</labor:shiftEnd><labor:laborAssignment>SHIFT_START_DAY</labor:laborAssignment></labor:userShiftDefinitionList></requests>");
        String created = post(request("com.sap.me.labor", "UserShiftConfigurationService", "createUserShift", xml.toString()));
        assertTrue(created, created.contains("UserShiftBO:1000," + name));
    }

    private static String shift(String resource, String from, String to) throws Exception {
        return call("ResourceShiftConfigurationService", "createResourceShift", "<requests xsi:type='plant:ResourceShiftBasicConfiguration'>"
                + "<plant:resourceRef>ResourceBO:1000," + resource + "</plant:resourceRef><plant:userShiftRef>UserShiftBO:1000,RS_DAY</plant:userShiftRef>"
                + "<plant:validFrom>" + from + "T00:00:00Z</plant:validFrom><plant:validTo>" + to + "T00:00:00Z</plant:validTo></requests>");
    }

    @Test
    public void aResourceGetsShiftsInTheTimeOfItsUserShift() throws Exception {
        userShift("RS_DAY");
        call("ResourceConfigurationService", "createResource", resource("RS1"));
        String created = shift("RS1", "2030-02-01", "2030-03-01");
        assertTrue(created, created.contains("ResourceBO:1000,RS1") && !created.contains("errorCode"));
        String reversed = shift("RS1", "2030-05-01", "2030-04-01");
        assertTrue(reversed, reversed.contains("<errorCode>12937</errorCode>"));
        String unknown = shift("NONE", "2030-06-01", "2030-07-01");
        assertTrue(unknown, unknown.contains("Resource ResourceBO:1000,NONE does not exist (Error 15008)"));
        assertEquals(Arrays.asList("UserShiftBO:1000,RS_DAY|2030-02-01 00:00:00|2030-03-01 00:00:00"), query("SELECT USER_SHIFT_BO, CAST(VALID_FROM AS DATE), CAST(VALID_TO AS DATE) FROM RESOURCE_SHIFT"
                + " WHERE RESOURCE_BO LIKE 'ResourceBO:1000,%'"));
        String found = call("ResourceShiftConfigurationService", "findAllResourceShiftsByResource",
                "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,RS1</ref></requests>");
        assertTrue(found, found.contains("UserShiftBO:1000,RS_DAY"));
        String window = call("ResourceShiftConfigurationService", "findShiftsByResourceAndTime", "<requests xsi:type='plant:FindShiftsByResourceAndTimeRequest'>"
                + "<plant:resourceRef>ResourceBO:1000,RS1</plant:resourceRef><plant:dateTime>2030-02-05T08:00:00Z</plant:dateTime></requests>");
        assertTrue(window, window.contains("<ns3:startDateTime>2030-02-05T06:00:00.000Z</ns3:startDateTime><ns3:endDateTime>2030-02-05T14:00:00.000Z</ns3:endDateTime>"));
        try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().executeUpdate("INSERT INTO RESOURCE_SHIFT (HANDLE, RESOURCE_BO, USER_SHIFT_BO, VALID_FROM, VALID_TO) VALUES"
                    + " ('ResourceShiftBO:RS1-OLD', 'ResourceBO:1000,RS1', 'UserShiftBO:1000,RS_GONE', TIMESTAMP '2020-01-01 00:00:00', TIMESTAMP '2020-12-31 00:00:00')");
        }
        String besideGone = shift("RS1", "2030-06-01", "2030-07-01");
        assertTrue(besideGone, besideGone.contains("ResourceBO:1000,RS1") && !besideGone.contains("errorCode"));
    }
}
