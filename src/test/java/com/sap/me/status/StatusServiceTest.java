package com.sap.me.status;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The status jobs through the program's XML entry. The statuses are configuration
 * data that no public service creates: they are made through the older layer's StatusBO.
 */
public class StatusServiceTest {

    /** the request of a method without parameters */
    private static final String NO_ARGUMENT = "<requests xsi:type='me:VoidType'/>";

    @BeforeClass
    public static void statuses() throws Exception {
        post("");  // boots the program
        status("T401", "New", "SFC", false, "Enabled", "true", "Hold", "false", "Done", "false");
        status("T403", "On hold", "SFC", false, "Enabled", "false", "Hold", "true", "Done", "false");
        status("T405", "Finished", "SFC", false, "Enabled", "false", "Hold", "false", "Done", "true");
        status("T1", "Open", "USER DEFINITION", false, "Enabled", "true");
        status("T2", "Closed", "USER DEFINITION", true, "Enabled", "false");
        status("T301", "Productive", "RESOURCE", true, "Enabled", "true");
        status("T302", "Standby", "RESOURCE", false, "Enabled", "true");
        status("T303", "Down", "RESOURCE", false, "Enabled", "false");
    }

    /** A status of site 1000 (group as stored, e.g. "USER DEFINITION") with its meaning type/value pairs. */
    private static void status(String status, String description, String group, boolean isDefault, String... meanings)
            throws Exception {
        Data data = new Data("SITE", "1000");
        data.put("STATUS", status);
        data.put("STATUS_DESCRIPTION", description);
        data.put("STATUS_GROUP", group);
        data.put("DEFAULT_STATUS", String.valueOf(isDefault));
        Data meaningRows = new Data();
        for (int i = 0; i < meanings.length; i += 2) {
            meaningRows.put("STATUS_MEANING_TYPE", meanings[i], i / 2);
            meaningRows.put("STATUS_MEANING", meanings[i + 1], i / 2);
        }
        data.put("STATUS_MEANING", meaningRows);
        statusBO().dbCreate(data);
    }

    private static StatusBOInterface statusBO() {
        return (StatusBOInterface) ServiceLocator.getService("StatusBO");
    }

    private static String call(String method, String... requests) throws Exception {
        return post(request("com.sap.me.status", "StatusService", method, String.join("", requests)));
    }

    private static String identifier(String status) {
        return "<requests xsi:type='status:StatusIdentifier'><status:statusRef>StatusBO:1000," + status
                + "</status:statusRef></requests>";
    }

    private static String group(String group) {
        return "<requests xsi:type='status:StatusSearchByGroupRequest'><status:statusGroup>" + group + "</status:statusGroup></requests>";
    }

    private static String timeElementType(String status, String timeElementType) {
        return "<status:resourceStatusWithTimeElementTypeList><status:statusRef>StatusBO:1000," + status
                + "</status:statusRef><status:timeElementTypeRef>TimeElementTypeBO:1000," + timeElementType
                + "</status:timeElementTypeRef></status:resourceStatusWithTimeElementTypeList>";
    }

    private static String update(String... timeElementTypes) {
        return "<requests xsi:type='status:UpdateResourceStatusesWithTimeElementTypeRequest'>" + String.join("", timeElementTypes)
                + "</requests>";
    }

    @Test
    public void meaningChecksAndGroupLookups() throws Exception {
        String answer = call("isHold", identifier("T403"), identifier("T401"));
        assertTrue(answer, answer.startsWith("200 ") && answer.indexOf(">true</responses>") > 0
                && answer.indexOf(">false</responses>") > answer.indexOf(">true</responses>"));
        String done = call("isDone", identifier("T405"));
        assertTrue(done, done.contains(">true</responses>"));
        String found = call("findStatusesByGroup", group("SFC"));
        assertTrue(found, found.contains("<ns3:ref>StatusBO:1000,T401</ns3:ref>") && found.contains("<ns3:ref>StatusBO:1000,T403</ns3:ref>")
                && found.contains("<ns3:statusDescription>Finished</ns3:statusDescription>") && !found.contains("T301"));
        String byRef = call("findStatusByRef", "<requests xsi:type='me:ObjectReference'><ref>StatusBO:1000,T403</ref></requests>");
        assertTrue(byRef, byRef.contains("<ns3:statusDescription>On hold</ns3:statusDescription><ns3:statusGroup>SFC</ns3:statusGroup>")
                || byRef.contains("<ns3:statusGroup>SFC</ns3:statusGroup><ns3:statusDescription>On hold</ns3:statusDescription>"));
        assertTrue(call("flushStatusConfigurationCache", NO_ARGUMENT).startsWith("200 "));
    }

    @Test
    public void resourceStatusesTakeTimeElementTypes() throws Exception {
        String answer = call("updateResourceStatusesWithTimeElementType", update(timeElementType("T302", "STANDBY"), timeElementType("T303", "NOT_APPL")));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:timeElementTypeRef>TimeElementTypeBO:1000,STANDBY</ns3:timeElementTypeRef>"));
        assertEquals(Arrays.asList("T301|null", "T302|TimeElementTypeBO:1000,STANDBY", "T303|TimeElementTypeBO:1000,NOT_APPL"),
                query("SELECT STATUS, TIME_ELEMENT_TYPE_BO FROM STATUS WHERE STATUS IN ('T301', 'T302', 'T303') ORDER BY STATUS"));
        // a status without a time element type, or with the placeholder NOT_APPL, is not listed
        String found = call("findResourceStatusesWithAssignedTimeElementTypes", NO_ARGUMENT);
        assertTrue(found, found.contains("<ns3:ref>StatusBO:1000,T302</ns3:ref>") && !found.contains("T301") && !found.contains("T303"));
    }

    @Test
    public void anUnknownStatusIsRefused() throws Exception {
        String answer = call("isHold", identifier("NONE"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>16001</errorCode>")
                && answer.contains("StatusBO:1000,NONE"));
    }

    @Test
    public void onlyResourceStatusesTakeATimeElementTypeAndAFailedUpdateChangesNothing() throws Exception {
        String answer = call("updateResourceStatusesWithTimeElementType", update(timeElementType("T301", "PROD"), timeElementType("T401", "PROD")));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>1411</errorCode>")
                && answer.contains("StatusBO:1000,T401") && answer.contains("SFC"));
        assertEquals(Arrays.asList("null", "null"),
                query("SELECT TIME_ELEMENT_TYPE_BO FROM STATUS WHERE STATUS IN ('T301', 'T401')"));
    }

    @Test
    public void defaultUniqueAndDescriptionLookups() throws Exception {
        String byDefault = call("findDefaultStatusByGroup", group("USER_DEFINITION"));
        assertTrue(byDefault, byDefault.contains("<ns3:ref>StatusBO:1000,T2</ns3:ref>") && !byDefault.contains("T1<"));
        String unique = call("findUniqueStatusConfiguration", "<requests xsi:type='status:StatusSearchRequest'><status:status>T1</status:status></requests>");
        assertTrue(unique, unique.contains("<ns3:statusDescription>Open</ns3:statusDescription>"));
        String described = call("findUniqueStatusByDescription",
                "<requests xsi:type='status:StatusSearchByDescriptionRequest'><status:statusGroup>USER_DEFINITION</status:statusGroup>"
                        + "<status:statusDescription>Closed</status:statusDescription></requests>",
                "<requests xsi:type='status:StatusSearchByDescriptionRequest'><status:statusGroup>USER_DEFINITION</status:statusGroup>"
                        + "<status:statusDescription>closed</status:statusDescription></requests>");
        // the description must match exactly: the second search finds nothing
        assertTrue(described, described.contains("<ns3:ref>StatusBO:1000,T2</ns3:ref>")
                && described.indexOf("<responses") == described.lastIndexOf("<responses"));
        String none = call("findUniqueStatusConfiguration", "<requests xsi:type='status:StatusSearchRequest'><status:status>NONE</status:status></requests>");
        assertTrue(none, none.startsWith("500 ") && none.contains("<errorCode>16001</errorCode>"));
    }

    @Test
    public void theStatusObjectFindsStatusesByGroupAndMeaning() throws Exception {
        StatusBOInterface bo = statusBO();
        Data all = bo.getAllCodes("1000", "USER DEFINITION");
        assertEquals(2, all.size());
        assertEquals("T1", all.getString("STATUS", null, 0));
        assertEquals("StatusBO:1000,T2", all.getString("HANDLE", null, 1));
        assertEquals("StatusBO:1000,T2", bo.getInitialCode("1000", "USER DEFINITION").getValue());
        // the SFC statuses of the site's initial data may be there too
        Data hold = bo.getStatusForMeaning("1000", "SFC", "Hold", "true");
        assertTrue(hold.findRow("HANDLE", "StatusBO:1000,T403") >= 0 && hold.findRow("HANDLE", "StatusBO:1000,T401") < 0);
        assertNull(bo.getStatusForMeaning("1000", "USER DEFINITION", "Hold", "true"));
        Data meanings = StatusUtils.getStatusMeaningData(new StatusBOHandle("1000", "T405"));
        assertTrue(bo.isMeaningValue("Done", meanings));
        assertFalse(StatusUtils.meaningValue("Enabled", meanings));
        assertEquals("Finished", StatusUtils.getStatusDescriptionData(new StatusBOHandle("1000", "T405")).getString("STATUS_DESCRIPTION", null));
    }
}
