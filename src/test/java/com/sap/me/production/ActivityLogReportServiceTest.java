package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: the activity log report finds the site's log rows whose SFC matches
 * the wildcard, with the shop order joined, in SFC order.
 */
public class ActivityLogReportServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER) VALUES ('ShopOrderBO:1000,RPT-SO', '1000', 'RPT-SO')");
            connection.createStatement().execute("INSERT INTO ACTIVITY_LOG (HANDLE, SITE, SFC, ACTION_CODE, OPERATION, SHOP_ORDER_BO, DATE_TIME) VALUES"
                    + " ('RPT:2', '1000', 'RPT2', 'START', 'RPT-OP', NULL, TIMESTAMP '2026-01-02 10:00:00'),"
                    + " ('RPT:1', '1000', 'RPT1', 'COMPLETE', 'RPT-OP', 'ShopOrderBO:1000,RPT-SO', TIMESTAMP '2026-01-01 10:00:00'),"
                    + " ('RPT:3', '2000', 'RPT3', 'START', 'RPT-OP', NULL, TIMESTAMP '2026-01-01 10:00:00')");
            connection.createStatement().execute("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, SHOP_ORDER_TYPE_BO) VALUES"
                    + " ('ShopOrderBO:1000,OTY-SO', '1000', 'OTY-SO', 'ShopOrderTypeBO:1000,REPAIR')");
            connection.createStatement().execute("INSERT INTO ACTIVITY_LOG (HANDLE, SITE, SFC, ACTION_CODE, OPERATION, SHOP_ORDER_BO, DATE_TIME) VALUES"
                    + " ('OTY:1', '1000', 'OTY1', 'START', 'RPT-OP', 'ShopOrderBO:1000,OTY-SO', TIMESTAMP '2026-01-01 10:00:00'),"
                    + " ('OTY:2', '1000', 'OTY2', 'START', 'RPT-OP', 'ShopOrderBO:1000,RPT-SO', TIMESTAMP '2026-01-01 10:00:00')");
        }
    }

    @Test
    public void findsTheSitesRowsByWildcardWithTheirShopOrder() throws Exception {
        String answer = post(request("com.sap.me.production", "ActivityLogReportService", "find",
                "<requests xsi:type='production:FindActivityLogCriteriaRequest'><production:sfc>RPT*</production:sfc>"
                + "<production:site>1000</production:site></requests>"));
        assertTrue(answer, answer.contains(":totalCount>2</"));
        int first = answer.indexOf(":sfc>RPT1</"), second = answer.indexOf(":sfc>RPT2</");
        assertTrue(answer, first > 0 && second > first && !answer.contains("RPT3"));
        assertTrue(answer, answer.contains(":shopOrder>RPT-SO</") && answer.contains(":actionCode>COMPLETE</"));
    }

    private static String findOrderType(String orderType) throws Exception {
        return post(request("com.sap.me.production", "ActivityLogReportService", "find",
                "<requests xsi:type='production:FindActivityLogCriteriaRequest'><production:sfc>OTY*</production:sfc>"
                + "<production:orderType>" + orderType + "</production:orderType><production:site>1000</production:site></requests>"));
    }

    /** An order type keeps only the rows whose shop order is of that type; ALL keeps every row. */
    @Test
    public void findsOnlyTheRowsOfTheOrderTypeAsked() throws Exception {
        String repair = findOrderType("REPAIR");
        assertTrue(repair, repair.contains(":totalCount>1</") && repair.contains(":sfc>OTY1</") && !repair.contains("OTY2"));
        String all = findOrderType("ALL");
        assertTrue(all, all.contains(":totalCount>2</"));
    }
}
