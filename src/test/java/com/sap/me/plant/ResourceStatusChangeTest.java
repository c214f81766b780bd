package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static com.sap.me.plant.ResourceConfigurationServiceTest.resource;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Resource status changes through ChangeStatusSO: one resource, a work center's resources, a hold, through the XML entry. */
public class ResourceStatusChangeTest {

    @BeforeClass
    public static void statuses() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String status : new String[] {"301", "302", "303"}) {
                db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                        + "VALUES ('StatusBO:1000," + status + "', '1000', '" + status + "', 'RESOURCE', 'S" + status + "')");
            }
        }
    }

    private static String change(String resource, String status, boolean immediate) throws Exception {
        return call("ResourceConfigurationService", "changeResourceCustomStatus", "<requests xsi:type='plant:ChangeResourceCustomStatusRequest'>"
                + "<plant:resourceRef>ResourceBO:1000," + resource + "</plant:resourceRef><plant:immendiate>" + immediate + "</plant:immendiate>"
                + "<plant:status>" + status + "</plant:status><plant:comments>worn tool</plant:comments>"
                + "<plant:reasonCodeRef>ReasonCodeBO:1000,RC1,RESOURCE</plant:reasonCodeRef></requests>");
    }

    @Test
    public void theStatusIsSetAtOnceOrKeptPendingWhileAnSfcIsInWork() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("CS1"));
        String changed = change("CS1", "302", false);
        assertTrue(changed, changed.contains("<ns3:status>302</ns3:status>"));
        assertEquals(Arrays.asList("StatusBO:1000,302|null"), query("SELECT STATUS_BO, PENDING_STATUS_BO FROM RESRCE WHERE RESRCE = 'CS1'"));
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SFC_IN_WORK (HANDLE, RESOURCE_BO) VALUES ('SFCInWorkBO:CS1', 'ResourceBO:1000,CS1')");
        }
        change("CS1", "301", false);
        assertEquals(Arrays.asList("StatusBO:1000,302|StatusBO:1000,301|worn tool|ReasonCodeBO:1000,RC1,RESOURCE"),
                query("SELECT STATUS_BO, PENDING_STATUS_BO, PENDING_COMMENTS, PENDING_REASON_CODE_BO FROM RESRCE WHERE RESRCE = 'CS1'"));
        change("CS1", "301", true);
        assertEquals(Arrays.asList("StatusBO:1000,301|null"), query("SELECT STATUS_BO, PENDING_STATUS_BO FROM RESRCE WHERE RESRCE = 'CS1'"));
        String found = call("ResourceConfigurationService", "findResourceStatusByRef", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,CS1</ref></requests>");
        assertTrue(found, found.contains("StatusBO:1000,301") && found.contains("S301"));
        String unknown = change("NONE", "301", true);
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("NONE"));
    }

    @Test
    public void aWorkCenterChangesTheResourcesUnderIt() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("CW1") + resource("CW2"));
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO WORK_CENTER (HANDLE, SITE, WORK_CENTER) VALUES ('WorkCenterBO:1000,CLINE', '1000', 'CLINE')");
            db.createStatement().executeUpdate("INSERT INTO WORK_CENTER (HANDLE, SITE, WORK_CENTER) VALUES ('WorkCenterBO:1000,CCELL', '1000', 'CCELL')");
            db.createStatement().executeUpdate("INSERT INTO WORK_CENTER_MEMBER (HANDLE, WORK_CENTER_BO, WORK_CENTER_OR_RESOURCE_GBO) VALUES "
                    + "('M1', 'WorkCenterBO:1000,CLINE', 'ResourceBO:1000,CW1'), ('M2', 'WorkCenterBO:1000,CLINE', 'WorkCenterBO:1000,CCELL'), "
                    + "('M3', 'WorkCenterBO:1000,CCELL', 'ResourceBO:1000,CW2')");
        }
        String changed = call("ResourceConfigurationService", "changeResourceCustomStatusByWorkCenter",
                "<requests xsi:type='plant:ChangeResourceCustomStatusByWorkCenterRequest'><plant:workCenterRef>WorkCenterBO:1000,CLINE</plant:workCenterRef>"
                        + "<plant:immediate>true</plant:immediate><plant:status>302</plant:status><plant:comments>shutdown</plant:comments>"
                        + "<plant:reasonCodeRef>ReasonCodeBO:1000,RC1,RESOURCE</plant:reasonCodeRef></requests>");
        assertTrue(changed, changed.contains("<ns3:counter>2</ns3:counter>"));
        assertEquals(Arrays.asList("CW1|StatusBO:1000,302", "CW2|StatusBO:1000,302"),
                query("SELECT RESRCE, STATUS_BO FROM RESRCE WHERE RESRCE LIKE 'CW%' ORDER BY RESRCE"));
        String found = call("ResourceConfigurationService", "findResourceStatusesByWorkCenterRef",
                "<requests xsi:type='me:ObjectReference'><ref>WorkCenterBO:1000,CLINE</ref></requests>");
        assertTrue(found, found.contains("ResourceBO:1000,CW1") && found.contains("ResourceBO:1000,CW2") && found.contains("StatusBO:1000,302"));
    }

    @Test
    public void aResourceIsPlacedOnHoldAndAnUnknownOneIsRefused() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("CH1"));
        String hold = "<requests xsi:type='plant:PlaceResourceOnHoldRequest'><me:resource>%s</me:resource>"
                + "<plant:updateEffect>IMMEDIATE</plant:updateEffect><me:comments>leak</me:comments></requests>";
        String held = call("ResourceProductionService", "placeResourceOnHold", String.format(hold, "CH1"));
        assertTrue(held, held.contains("CH1"));
        assertEquals(Arrays.asList("StatusBO:1000,303"), query("SELECT STATUS_BO FROM RESRCE WHERE RESRCE = 'CH1'"));
        String unknown = call("ResourceProductionService", "placeResourceOnHold", String.format(hold, "NOPE"));
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("NOPE"));
    }

    /** The standard statuses PRODUCTIVE ... NON_SCHEDULED are the site's statuses 1-6 (its initial data) */
    @Test
    public void aResourceTakesTheStandardStatuses() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("CP1") + resource("CP2"));
        String status = "<requests xsi:type='plant:ChangeResourceStatusRequest'><plant:resourceRef>ResourceBO:1000,%s</plant:resourceRef>"
                + "<plant:immendiate>true</plant:immendiate><plant:status>%s</plant:status></requests>";
        String changed = call("ResourceConfigurationService", "changeResourceStatus", String.format(status, "CP1", "PRODUCTIVE")
                + String.format(status, "CP2", "NON_SCHEDULED"));
        assertTrue(changed, changed.startsWith("200 "));
        assertEquals(Arrays.asList("CP1|StatusBO:1000,1", "CP2|StatusBO:1000,6"), query("SELECT RESRCE, STATUS_BO FROM RESRCE WHERE RESRCE LIKE 'CP%' ORDER BY 1"));
    }
}
