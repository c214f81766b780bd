package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: two SFCs placed on immediate hold with their item (HOLD_LOG, HOLD_DETAIL,
 * SFC status 404, ITEM.HOLD_ID read back), one released back to its status; releasing it again, or holding
 * with an unknown reason code, is refused.
 */
public class HoldServiceTest {

    static final String DB = "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1";

    @BeforeClass
    public static void sfcs() throws Exception {
        post("");
        sql("INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY) VALUES ('ReasonCodeBO:1000,HOLD1,H', '1000', 'HOLD1', 'H')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,HOLD-IT,A', '1000', 'HOLD-IT', 'A')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES"
                        + " ('SFCBO:1000,HS1', '1000', 'HS1', 'StatusBO:1000,402', 2, 'ItemBO:1000,HOLD-IT,A'),"
                        + " ('SFCBO:1000,HS2', '1000', 'HS2', 'StatusBO:1000,403', 3, 'ItemBO:1000,HOLD-IT,A')");
    }

    static void sql(String... statements) throws Exception {
        try (Connection db = DriverManager.getConnection(DB, "sa", "")) {
            for (String statement : statements) {
                db.createStatement().execute(statement);
            }
        }
    }

    static String read(String query) throws Exception {
        StringBuilder rows = new StringBuilder();
        try (Connection db = DriverManager.getConnection(DB, "sa", ""); ResultSet rs = db.createStatement().executeQuery(query)) {
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    rows.append(i > 1 ? "|" : rows.length() > 0 ? ";" : "").append(rs.getString(i));
                }
            }
        }
        return rows.toString();
    }

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "HoldService", method, request));
    }

    private static String hold(String reasonCode) throws Exception {
        return call("placeSfcOnImmediateHold", "<requests xsi:type='production:PlaceImmediateHoldGroupRequest'>"
                + "<production:sfcList><ref>SFCBO:1000,HS1</ref></production:sfcList><production:sfcList><ref>SFCBO:1000,HS2</ref></production:sfcList>"
                + "<production:reasonCodeList><ref>" + reasonCode + "</ref></production:reasonCodeList>"
                + "<production:holdItem>true</production:holdItem><production:comments>bad batch</production:comments></requests>");
    }

    private static String release(String holdId) throws Exception {
        return call("releaseSfcFromImmediateHold", "<requests xsi:type='production:ReleaseImmediateHoldGroupRequest'>"
                + "<production:holdRequest><production:holdLogRef>HoldLogBO:1000," + holdId + "</production:holdLogRef><production:sfcRef>SFCBO:1000,HS1</production:sfcRef>"
                + "<production:reasonCodeRef>ReasonCodeBO:1000,HOLD1,H</production:reasonCodeRef></production:holdRequest>"
                + "<production:releaseComments>checked</production:releaseComments></requests>");
    }

    @Test
    public void sfcsAreHeldAndReleased() throws Exception {
        String held = hold("ReasonCodeBO:1000,HOLD1,H");
        assertTrue(held, held.startsWith("200 ") && held.contains("SFCBO:1000,HS2") && held.contains(":itemOnHoldRef>ItemBO:1000,HOLD-IT,A</"));
        String holdId = read("SELECT HOLD_ID FROM HOLD_LOG WHERE COMMENTS = 'bad batch'");
        assertTrue(held, held.contains(":holdId>" + holdId + "</"));
        assertEquals("SFCBO:1000,HS1|StatusBO:1000,402|false;SFCBO:1000,HS2|StatusBO:1000,403|false", read("SELECT HOLD_CONTEXT_G_BO,"
                + " ORIGINAL_STATUS_BO, RELEASED FROM HOLD_DETAIL WHERE HOLD_LOG_BO = 'HoldLogBO:1000," + holdId + "' ORDER BY 1"));
        assertEquals("StatusBO:1000,404;StatusBO:1000,404", read("SELECT STATUS_BO FROM SFC WHERE SFC IN ('HS1', 'HS2') ORDER BY SFC"));
        assertEquals(holdId, read("SELECT HOLD_ID FROM ITEM WHERE HANDLE = 'ItemBO:1000,HOLD-IT,A'"));

        String released = release(holdId);
        assertTrue(released, released.startsWith("200 ") && released.contains("SFCBO:1000,HS1") && !released.contains("HS2"));
        assertEquals("StatusBO:1000,402;StatusBO:1000,404", read("SELECT STATUS_BO FROM SFC WHERE SFC IN ('HS1', 'HS2') ORDER BY SFC"));
        assertEquals("true|checked;false|null", read("SELECT RELEASED, RELEASE_COMMENTS FROM HOLD_DETAIL WHERE HOLD_LOG_BO = 'HoldLogBO:1000,"
                + holdId + "' ORDER BY HOLD_CONTEXT_G_BO"));

        String again = release(holdId);
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>15049</errorCode>"));
        String unknown = hold("ReasonCodeBO:1000,NONE,H");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>13744</errorCode>"));
    }

    /** an SFC's newer immediate hold named alone is released alone; its older one named alone is not its current hold (15049) */
    @Test
    public void theNewerOfTwoHoldsNamedAloneIsReleasedAlone() throws Exception {
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,HS6', '1000', 'HS6', 'StatusBO:1000,402', 1),"
                + " ('SFCBO:1000,HS7', '1000', 'HS7', 'StatusBO:1000,402', 1)");
        String[] holdIds = new String[4];
        for (int i = 0; i < 4; i++) {
            call("placeSfcOnImmediateHold", "<requests xsi:type='production:PlaceImmediateHoldGroupRequest'><production:sfcList><ref>SFCBO:1000,HS"
                    + (6 + i / 2) + "</ref></production:sfcList><production:reasonCodeList><ref>ReasonCodeBO:1000,HOLD1,H</ref></production:reasonCodeList>"
                    + "<production:comments>twice " + i + "</production:comments></requests>");
            holdIds[i] = read("SELECT HOLD_ID FROM HOLD_LOG WHERE COMMENTS = 'twice " + i + "'");
        }
        String release = "<requests xsi:type='production:ReleaseImmediateHoldGroupRequest'><production:holdRequest>"
                + "<production:holdLogRef>HoldLogBO:1000,NUMBER</production:holdLogRef></production:holdRequest></requests>";
        String released = call("releaseSfcFromImmediateHold", release.replace("NUMBER", holdIds[1]));
        assertTrue(released, released.startsWith("200 ") && released.contains("SFCBO:1000,HS6"));
        assertEquals("false;true", read("SELECT D.RELEASED FROM HOLD_DETAIL D JOIN HOLD_LOG L ON L.HANDLE = D.HOLD_LOG_BO"
                + " WHERE D.HOLD_CONTEXT_G_BO = 'SFCBO:1000,HS6' ORDER BY L.HOLD_ID"));
        assertEquals("StatusBO:1000,404", read("SELECT STATUS_BO FROM SFC WHERE SFC = 'HS6'"));
        String older = call("releaseSfcFromImmediateHold", release.replace("NUMBER", holdIds[2]));
        assertTrue(older, older.startsWith("500 ") && older.contains("<errorCode>15049</errorCode>"));
    }

    @Test
    public void aFutureHoldWaitsAtTheOperationUntilRemoved() throws Exception {
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,HS5', '1000', 'HS5', 'StatusBO:1000,402', 1)",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,HS5', 'SFCBO:1000,HS5')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES ('HS5R', 'SFCRoutingBO:SFCBO:1000,HS5', 'RouterBO:1000,HR,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, OPERATION_BO, QTY_IN_QUEUE, DONE) VALUES"
                        + " ('HS5S10', 'HS5R', '10', 1, 'OperationBO:1000,HOP1,A', 1, 'false'), ('HS5S20', 'HS5R', '20', 2, 'OperationBO:1000,HOP2,A', 0, 'false')");
        String future = "<requests xsi:type='production:PlaceFutureHoldGroupRequest'><production:sfcList><ref>SFCBO:1000,HS5</ref></production:sfcList>"
                + "<production:futureHoldOperationList><ref>OPERATION</ref></production:futureHoldOperationList>"
                + "<production:reasonCodeList><ref>ReasonCodeBO:1000,HOLD1,H</ref></production:reasonCodeList><production:comments>later</production:comments></requests>";
        String held = call("placeSfcOnFutureHold", future.replace("OPERATION", "OperationBO:1000,HOP2,#"));
        assertTrue(held, held.startsWith("200 "));
        assertEquals("HS5S20|true|1", read("SELECT T.SFC_STEP_BO, T.IS_PENDING, S.FUTURE_HOLD_COUNT FROM HOLD_DETAIL_STEP T JOIN SFC_STEP S ON S.HANDLE = T.SFC_STEP_BO"
                + " WHERE S.SFC_ROUTER_BO = 'HS5R'"));
        assertEquals("StatusBO:1000,402", read("SELECT STATUS_BO FROM SFC WHERE SFC = 'HS5'"));
        String holdId = read("SELECT HOLD_ID FROM HOLD_LOG WHERE COMMENTS = 'later'");
        String removed = call("removeSfcFromFutureHold", "<requests xsi:type='production:RemoveFutureHoldGroupRequest'><production:holdRequest>"
                + "<production:holdLogRef>HoldLogBO:1000," + holdId + "</production:holdLogRef><production:sfcRef>SFCBO:1000,HS5</production:sfcRef>"
                + "<production:sfcStepRef>HS5S20</production:sfcStepRef><production:reasonCodeRef>ReasonCodeBO:1000,HOLD1,H</production:reasonCodeRef>"
                + "</production:holdRequest></requests>");
        assertTrue(removed, removed.startsWith("200 ") && removed.contains(">1<"));
        assertEquals("false|0", read("SELECT T.IS_PENDING, S.FUTURE_HOLD_COUNT FROM HOLD_DETAIL_STEP T JOIN SFC_STEP S ON S.HANDLE = T.SFC_STEP_BO WHERE S.SFC_ROUTER_BO = 'HS5R'"));
        String nowhere = call("placeSfcOnFutureHold", future.replace("OPERATION", "OperationBO:1000,HOP9,#"));
        assertTrue(nowhere, nowhere.startsWith("500 ") && nowhere.contains("<errorCode>13612</errorCode>"));
    }

    /** A shop order held with its SFCs, then released */
    @Test
    public void aShopOrderIsHeldAndReleased() throws Exception {
        sql("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,402', '1000', '402', 'SFC_HOLD_TEST'),"
                + " ('StatusBO:1000,404', '1000', '404', 'SFC_HOLD_TEST')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES"
                        + " ('HoldTest402', 'StatusBO:1000,402', 'Enabled', 'true'), ('HoldTest404', 'StatusBO:1000,404', 'Hold', 'true')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER) VALUES ('ShopOrderBO:1000,HOLD-SO', '1000', 'HOLD-SO')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, SHOP_ORDER_BO) VALUES"
                        + " ('SFCBO:1000,HS3', '1000', 'HS3', 'StatusBO:1000,402', 1, 'ShopOrderBO:1000,HOLD-SO'),"
                        + " ('SFCBO:1000,HS4', '1000', 'HS4', 'StatusBO:1000,402', 1, 'ShopOrderBO:1000,HOLD-SO')",
                "INSERT INTO SHOP_ORDER_SFC (HANDLE, SHOP_ORDER_BO, SFC_BO) VALUES ('HoldSo3', 'ShopOrderBO:1000,HOLD-SO', 'SFCBO:1000,HS3'),"
                        + " ('HoldSo4', 'ShopOrderBO:1000,HOLD-SO', 'SFCBO:1000,HS4')");
        String held = call("placeShopOrderOnHold", "<requests xsi:type='production:ShopOrderPlaceOnHoldRequest'>"
                + "<production:shopOrderRef>ShopOrderBO:1000,HOLD-SO</production:shopOrderRef>"
                + "<production:reasonCodeRef>ReasonCodeBO:1000,HOLD1,H</production:reasonCodeRef><production:comments>order held</production:comments></requests>");
        assertTrue(held, held.startsWith("200 "));
        String holdId = read("SELECT HOLD_ID FROM HOLD_LOG WHERE COMMENTS = 'order held'");
        assertEquals(holdId, read("SELECT HOLD_ID FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,HOLD-SO'"));
        assertEquals("StatusBO:1000,404;StatusBO:1000,404", read("SELECT STATUS_BO FROM SFC WHERE SFC IN ('HS3', 'HS4') ORDER BY SFC"));

        String released = call("releaseShopOrderFromHold", "<requests xsi:type='production:ShopOrderReleaseFromHoldRequest'>"
                + "<production:shopOrderRef>ShopOrderBO:1000,HOLD-SO</production:shopOrderRef>"
                + "<production:reasonCodeRef>ReasonCodeBO:1000,HOLD1,H</production:reasonCodeRef><production:releaseComments>fine</production:releaseComments></requests>");
        assertTrue(released, released.startsWith("200 "));
        assertEquals("", read("SELECT HOLD_ID FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,HOLD-SO' AND HOLD_ID IS NOT NULL"));
        assertEquals("StatusBO:1000,402;StatusBO:1000,402", read("SELECT STATUS_BO FROM SFC WHERE SFC IN ('HS3', 'HS4') ORDER BY SFC"));
    }
}
