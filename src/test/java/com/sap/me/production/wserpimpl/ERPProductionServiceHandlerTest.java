package com.sap.me.production.wserpimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** The status of the resource (or tool number) of an ERP equipment number changed through the ERP production web service. */
public class ERPProductionServiceHandlerTest {

    private static String change(String equipment, String status) throws Exception {
        return call("ERPProductionWebService", "<erpChangeEquipmentStatus><siteRef><site>1000</site></siteRef><erpEquipmentNumber><value>" + equipment
                + "</value></erpEquipmentNumber><statusRef><status><value>" + status + "</value></status></statusRef><immediate>true</immediate>"
                + "<comments><value>broken</value></comments></erpChangeEquipmentStatus>");
    }

    @Test
    public void theResourceOfTheEquipmentNumberChangesItsStatus() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String status : new String[] {"301", "302"}) {
                db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                        + "VALUES ('StatusBO:1000," + status + "', '1000', '" + status + "', 'RESOURCE', 'S" + status + "')");
            }
            db.createStatement().executeUpdate("INSERT INTO RESRCE (HANDLE, SITE, RESRCE, ERP_EQUIPMENT_NUMBER, STATUS_BO)"
                    + " VALUES ('ResourceBO:1000,WS-EQ1', '1000', 'WS-EQ1', 'EQ-77', 'StatusBO:1000,301')");
        }
        String changed = change("eq-77", "302");
        assertTrue(changed, changed.startsWith("200") && changed.contains("WS-EQ1"));
        assertEquals(List.of("StatusBO:1000,302"), query("SELECT STATUS_BO FROM RESRCE WHERE RESRCE = 'WS-EQ1'"));

        String unknown = change("EQ-NONE", "302");
        assertTrue(unknown, unknown.startsWith("500") && unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("EQ-NONE"));
    }

    @Test
    public void theToolNumberOfTheEquipmentNumberChangesItsStatus() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String status : new String[] {"301", "302"}) {
                db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                        + "VALUES ('StatusBO:1000," + status + "', '1000', '" + status + "', 'RESOURCE', 'S" + status + "')");
            }
            db.createStatement().executeUpdate("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO) VALUES ('ToolGroupBO:1000,WS-TG', '1000', 'WS-TG', 'StatusBO:1000,301')");
            db.createStatement().executeUpdate("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, ERP_EQUIPMENT_NUMBER)"
                    + " VALUES ('ToolNumberBO:1000,WS-T1', '1000', 'WS-T1', 'ToolGroupBO:1000,WS-TG', 'StatusBO:1000,301', 'EQ-T1')");
        }
        String changed = change("EQ-T1", "302");
        assertTrue(changed, changed.startsWith("200") && changed.contains("WS-T1"));
        assertEquals(List.of("StatusBO:1000,302"), query("SELECT STATUS_BO FROM TOOL_NUMBER WHERE TOOL_NUMBER = 'WS-T1'"));
    }
}
