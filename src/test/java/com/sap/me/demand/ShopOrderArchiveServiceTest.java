package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.common.ArchiveBatchRequest;
import com.sap.me.common.ArchiveBatchResponse;
import com.zaltero.frame.service.ServiceLocator;

/** Archive of shop orders with their SFCs and what hangs on them, through the program's XML entry. */
public class ShopOrderArchiveServiceTest {

    public static void update(String... statements) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String sql : statements) {
                db.createStatement().executeUpdate(sql);
            }
        }
    }

    /** An order of site 1000 with its SFCs (done), their child rows, a standard rate and a speed loss. */
    public static void order(String order, String status, String... sfcs) throws Exception {
        String so = "ShopOrderBO:1000," + order;
        update("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, QTY_TO_BUILD, STATUS_BO, MODIFIED_DATE_TIME) VALUES ('" + so + "', '1000', '"
                + order + "', 2, 'StatusBO:1000," + status + "', DATEADD('DAY', -90, CURRENT_TIMESTAMP))",
                "INSERT INTO SHOP_ORDER_STANDARD_RATE (HANDLE, SHOP_ORDER_BO, STANDARD_RATE_QTY) VALUES ('ShopOrderStandardRateBO:" + order + "', '" + so + "', 3)",
                "INSERT INTO RESOURCE_SPEED_LOSS (HANDLE, SHOP_ORDER_BO, DURATION) VALUES ('ResourceSpeedLossBO:" + order + "', '" + so + "', 4)");
        for (String sfc : sfcs) {
            String ref = "SFCBO:1000," + sfc;
            update("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, SHOP_ORDER_BO, MODIFIED_DATE_TIME) VALUES ('" + ref + "', '1000', '" + sfc
                    + "', 1, 'StatusBO:1000,405', '" + so + "', DATEADD('DAY', -90, CURRENT_TIMESTAMP))",
                    "INSERT INTO SFC_ID_HISTORY (HANDLE, SFC_BO, SFC, SEQUENCE) VALUES ('SfcIdHistoryBO:" + ref + ",1', '" + ref + "', '" + sfc + "', 1)",
                    "INSERT INTO SHOP_ORDER_SFC (HANDLE, SFC_BO, SHOP_ORDER_BO) VALUES ('ShopOrderSfcBO:" + so + "," + ref + "', '" + ref + "', '" + so + "')");
        }
    }

    /** WIP and archive counts of the order: order, SFCs, SFC id history, order's SFC rows, standard rates, speed losses. */
    static String counts(String order) throws Exception {
        String so = "'ShopOrderBO:1000," + order + "'";
        StringBuilder sql = new StringBuilder("SELECT ");
        for (String prefix : new String[] {"", "AR_"}) {
            sql.append("(SELECT COUNT(*) FROM ").append(prefix).append("SHOP_ORDER WHERE HANDLE = ").append(so).append(") || '/' || (SELECT COUNT(*) FROM ")
                    .append(prefix).append("SFC WHERE SHOP_ORDER_BO = ").append(so).append(") || '/' || (SELECT COUNT(*) FROM ").append(prefix)
                    .append("SFC_ID_HISTORY WHERE SFC_BO LIKE 'SFCBO:1000,").append(order).append("%') || '/' || (SELECT COUNT(*) FROM ").append(prefix)
                    .append("SHOP_ORDER_SFC WHERE SHOP_ORDER_BO = ").append(so).append(") || '/' || (SELECT COUNT(*) FROM ").append(prefix)
                    .append("SHOP_ORDER_STANDARD_RATE WHERE SHOP_ORDER_BO = ").append(so).append(") || '/' || (SELECT COUNT(*) FROM ").append(prefix)
                    .append("RESOURCE_SPEED_LOSS WHERE SHOP_ORDER_BO = ").append(so).append(")").append(prefix.isEmpty() ? ", " : " FROM DUAL");
        }
        return query(sql.toString()).get(0);
    }

    private static String archive(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.demand", "ShopOrderArchiveService", method, "<requests xsi:type='me:" + type + "'>" + fields + "</requests>"));
    }

    @Test
    public void anOrderMovesWithItsSfcsRatesAndLossesToTheArchiveAndBack() throws Exception {
        post("");
        order("TSOA1", "503", "TSOA1-1", "TSOA1-2");
        assertEquals("1/2/2/2/1/1|0/0/0/0/0/0", counts("TSOA1"));

        String archived = archive("archive", "ArchiveRequest", "<archiving>true</archiving><identifier>ShopOrderBO:1000,TSOA1</identifier>"
                + "<actionForActiveSfc>ARCHIVE</actionForActiveSfc>");
        assertTrue(archived, archived.startsWith("200 ") && archived.contains(">1<"));
        assertEquals("0/0/0/0/0/0|1/2/2/2/1/1", counts("TSOA1"));
        assertEquals(Arrays.asList("H|TSOA1|true", "S|TSOA1-1|true", "S|TSOA1-2|true"),
                query("SELECT ID_TYPE, ID, ARCHIVED FROM ID_USED WHERE ID LIKE 'TSOA1%' ORDER BY ID"));

        String back = archive("archive", "ArchiveRequest", "<archiving>false</archiving><identifier>ShopOrderBO:1000,TSOA1</identifier>");
        assertTrue(back, back.startsWith("200 ") && back.contains(">1<"));
        assertEquals("1/2/2/2/1/1|0/0/0/0/0/0", counts("TSOA1"));
        assertEquals(Arrays.asList("false", "false", "false"), query("SELECT ARCHIVED FROM ID_USED WHERE ID LIKE 'TSOA1%'"));
    }

    @Test
    public void anOrderWithAnSfcInWorkIsNotArchivedAndAnUnknownOrderIsRefused() throws Exception {
        post("");
        order("TSOA2", "501", "TSOA2-1");
        update("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:TSOA2', 'SFCBO:1000,TSOA2-1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO) VALUES ('SFCRouterBO:TSOA2', 'SFCRoutingBO:TSOA2')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, QTY_IN_WORK) VALUES ('SFCStepBO:TSOA2', 'SFCRouterBO:TSOA2', 1)");
        String refused = archive("archiveMultiple", "ArchiveRequest", "<archiving>true</archiving><identifier>ShopOrderBO:1000,TSOA2</identifier>"
                + "<actionForActiveSfc>TERMINATE</actionForActiveSfc>");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>30391</errorCode>"));
        String unknown = archive("archive", "ArchiveRequest", "<archiving>true</archiving><identifier>ShopOrderBO:1000,TSOA9</identifier>");
        assertTrue(unknown, unknown.startsWith("500 "));
        assertEquals("1/1/1/1/1/1|0/0/0/0/0/0", counts("TSOA2"));
    }

    @Test
    public void aBatchArchivesTheFinishedOrdersWithoutSfcsOlderThanTheRule() throws Exception {
        order("TSOA3", "504");
        order("TSOA4", "501");
        // the batch runs outside a transaction (as ArchiveGenRad's helper does), so not through the XML entry
        ArchiveBatchResponse batch = ((ShopOrderArchiveServiceInterface) ServiceLocator.getService("com.sap.me.demand", "ShopOrderArchiveService"))
                .archiveBatch(new ArchiveBatchRequest());
        assertTrue(batch.getMessage(), batch.getTotalNumber().intValue() >= 1);
        assertEquals("0/0/0/0/0/0|1/0/0/0/1/1", counts("TSOA3"));
        assertEquals("1/0/0/0/1/1|0/0/0/0/0/0", counts("TSOA4"));
    }
}
