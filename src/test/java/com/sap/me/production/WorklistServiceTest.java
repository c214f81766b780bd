package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PROD-35 through the XML entry: the worklist of an operation lists the SFCs in queue there (the
 * service's SQL over SFC, SFC_ROUTING, SFC_ROUTER, SFC_STEP and ROUTER) and counts them.
 */
public class WorklistServiceTest {

    @BeforeClass
    public static void sfcsInQueue() throws Exception {
        post("");
        StringBuilder sql = new StringBuilder("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION) VALUES ('RouterBO:1000,WL-RT,U,A', '1000', 'WL-RT', 'U', 'A');"
                + "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WL-IT,A', '1000', 'WL-IT', 'A', 'true');");
        // WL1 and WL2 in queue at WL-OP10, WL3 in queue at WL-OP20
        String[][] sfcs = { { "WL1", "WL-OP10" }, { "WL2", "WL-OP10" }, { "WL3", "WL-OP20" } };
        for (String[] sfc : sfcs) {
            String router = "SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc[0] + ",RouterBO:1000,WL-RT,U,A";
            sql.append("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,").append(sfc[0]).append("', '1000', '")
                    .append(sfc[0]).append("', 'StatusBO:1000,402', 1, 'ItemBO:1000,WL-IT,A');")
                    .append("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,").append(sfc[0]).append("', 'SFCBO:1000,").append(sfc[0]).append("');")
                    .append("INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES ('").append(router)
                    .append("', 'SFCRoutingBO:SFCBO:1000,").append(sfc[0]).append("', 'RouterBO:1000,WL-RT,U,A', 1, 'true');")
                    .append("INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('SFCStepBO:")
                    .append(router).append(",010', '").append(router).append("', '010', 'OperationBO:1000,").append(sfc[1]).append(",#', 1, 1, 0);");
        }
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute(sql.toString());
        }
    }

    private static String call(String method, String type, String operation, String selection) throws Exception {
        return post(request("com.sap.me.production", "WorklistService", method, "<requests xsi:type='production:" + type + "'>" + selection
                + "<production:statusList>IN_QUEUE</production:statusList>"
                + "<production:operationRef>OperationBO:1000," + operation + ",#</production:operationRef></requests>"));
    }

    @Test
    public void theSfcsInQueueAtTheOperationAreListedAndCounted() throws Exception {
        String items = call("findWorklistItems", "RetrieveWorklistItemsRequest", "WL-OP10",
                "<production:selectionList>SFC</production:selectionList><production:selectionList>STATUS</production:selectionList>");
        assertTrue(items, items.contains(":sfcRef>SFCBO:1000,WL1</") && items.contains(":sfcRef>SFCBO:1000,WL2</")
                && !items.contains("WL3") && items.contains(":sfcStatus>IN_QUEUE</"));
        String count = call("findWorklistItemsCount", "RetrieveWorklistItemsCountRequest", "WL-OP10", "");
        assertTrue(count, count.contains(":count>2</"));
    }

    @Test
    public void anOperationWithoutSfcsListsNone() throws Exception {
        String items = call("findWorklistItems", "RetrieveWorklistItemsRequest", "WL-NONE", "<production:selectionList>SFC</production:selectionList>");
        assertTrue(items, items.startsWith("200 ") && !items.contains("sfcRef"));
    }
}
