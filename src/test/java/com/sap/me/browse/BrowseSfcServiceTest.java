package com.sap.me.browse;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** SFC browse: the site's SFCs that match, each with the operations where it waits or is worked on. */
public class BrowseSfcServiceTest {

    private static String browse(String criteria) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:br='http://www.sap.com/me/browse'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.browse</moduleId>"
                + "<serviceName>BrowseSfcService</serviceName><methodName>browseSfcs</methodName><requests xsi:type='br:BrowseSfcRequest'>"
                + criteria + "</requests></me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    private static String sfc(String sfc, String item, String status) {
        return "('SFCBO:1000," + sfc + "', '1000', '" + sfc + "', 'ItemBO:1000," + item + "', 'StatusBO:1000," + status + "')";
    }

    @Test
    public void matchingSfcsComeWithTheirOperations() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO, STATUS_BO) VALUES " + sfc("ZBS1", "PUMP,A", "403")
                    + ", " + sfc("ZBS2", "PUMP,B", "402") + ", " + sfc("ZBS3", "VALVE,A", "403"));
            db.createStatement().executeUpdate("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('R1', 'SFCBO:1000,ZBS1')");
            db.createStatement().executeUpdate("INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, IN_USE) VALUES"
                    + " ('RR1', 'R1', 'RouterBO:1000,MAIN,U,A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, QTY_IN_QUEUE, QTY_IN_WORK) VALUES"
                    + " ('S1', 'RR1', '010', 'OperationBO:1000,OP10,#', 0, 1), ('S2', 'RR1', '020', 'OperationBO:1000,OP20,#', 1, 0),"
                    + " ('S3', 'RR1', '030', 'OperationBO:1000,OP30,#', 0, 0)");
        }
        String pumps = browse("<br:sfc>ZBS</br:sfc><br:item>PUMP</br:item>");
        assertTrue(pumps, pumps.contains(">SFCBO:1000,ZBS1</") && pumps.contains(">SFCBO:1000,ZBS2</") && !pumps.contains("ZBS3"));
        assertTrue(pumps, pumps.contains(">OperationBO:1000,OP10,#</") && pumps.contains(">OperationBO:1000,OP20,#</")
                && !pumps.contains("OP30") && pumps.contains(">RouterBO:1000,MAIN,U,A</"));

        String active = browse("<br:sfc>ZBS</br:sfc><br:sfcStatus>ACTIVE</br:sfcStatus>");
        assertTrue(active, active.contains("ZBS1") && active.contains("ZBS3") && !active.contains("ZBS2") && active.contains(">Active</"));
        String none = browse("<br:sfc>ZBSX</br:sfc>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("SFCBO"));
    }
}
