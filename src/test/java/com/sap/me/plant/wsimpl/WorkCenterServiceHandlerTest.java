package com.sap.me.plant.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** Work centers created with their status and changed through the work-center web service. */
public class WorkCenterServiceHandlerTest {

    public static void status(String status) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                    + "VALUES ('StatusBO:1000," + status + "', '1000', '" + status + "', 'BASIC', 'Status " + status + "')");
        }
    }

    public static String statusRef(String status) {
        return "<statusRef><status><value>" + status + "</value></status></statusRef>";
    }

    @Test
    public void workCentersAreCreatedWithTheirStatus() throws Exception {
        status("101");
        status("102");
        String create = "<createWorkCenter><workCenter>WSWC1</workCenter><siteRef><site>1000</site></siteRef>" + statusRef("101") + "</createWorkCenter>";
        assertTrue(call("WorkCenterWebService", create).startsWith("200"));
        String change = "<changeWorkCenter><workCenter>WSWC1</workCenter><siteRef><site>1000</site></siteRef>" + statusRef("102") + "</changeWorkCenter>";
        assertTrue(call("WorkCenterWebService", change).startsWith("200"));
        assertEquals(List.of("WorkCenterBO:1000,WSWC1|StatusBO:1000,102"), query("SELECT HANDLE, STATUS_BO FROM WORK_CENTER WHERE WORK_CENTER = 'WSWC1'"));

        String describe = "<changeWorkCenter><workCenter>WSWC1</workCenter><siteRef><site>1000</site></siteRef>" + statusRef("102") + "<description>Press line</description></changeWorkCenter>";
        assertTrue(call("WorkCenterWebService", describe).startsWith("200"));
        assertEquals(List.of("Press line"), query("SELECT DESCRIPTION FROM WORK_CENTER_T WHERE WORK_CENTER_BO = 'WorkCenterBO:1000,WSWC1'"));

        String again = call("WorkCenterWebService", create);
        assertTrue(again, again.startsWith("500"));
    }

    @Test
    public void workCentersAreUpdatedOrCreatedAndFound() throws Exception {
        status("101");
        status("102");
        String update = "<updateWorkCenter><workCenter>WSWC2</workCenter><siteRef><site>1000</site></siteRef>%s</updateWorkCenter>";
        String created = call("WorkCenterWebService", String.format(update, statusRef("101")));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        // UPDATE: the find answered with the stored work center (with no members)
        String updated = call("WorkCenterWebService", String.format(update, statusRef("102")));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("WorkCenterBO:1000,WSWC2|StatusBO:1000,102"), query("SELECT HANDLE, STATUS_BO FROM WORK_CENTER WHERE WORK_CENTER = 'WSWC2'"));

        String found = call("WorkCenterWebService", "<findWorkCenterByBasicData><workCenter>WSWC2</workCenter><siteRef><site>1000</site></siteRef></findWorkCenterByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("findWorkCenterByBasicDataResponse"));
    }
}
