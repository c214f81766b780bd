package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: an SFC split into two new SFCs (their rows, routing steps in queue and
 * shop-order membership read back, the parent keeping the rest), another serialized whole into two named
 * SFCs (the parent left invalid); splitting all of an SFC, or serializing into an SFC that exists, is refused.
 * A child SFC of a shop order that collects parent serials is recorded in its parent once; a child of
 * another shop order is refused.
 */
public class SplitSerializeServiceTest {

    @BeforeClass
    public static void sfcs() throws Exception {
        post("");
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES"
                + " ('SFCBO:1000,SP1', '1000', 'SP1', 'StatusBO:1000,402', 5, 'ItemBO:1000,SP-IT,A', 'ShopOrderBO:1000,SO-SP'),"
                + " ('SFCBO:1000,SP2', '1000', 'SP2', 'StatusBO:1000,402', 2, 'ItemBO:1000,SP-IT,A', 'ShopOrderBO:1000,SO-SP')",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SP1', 'SFCBO:1000,SP1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES"
                        + " ('SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP1,1', 'SFCRoutingBO:SFCBO:1000,SP1', 'RouterBO:1000,SP,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK) VALUES"
                        + " ('SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP1,1,010', 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP1,1', '010', 1, 5, 0),"
                        + " ('SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP1,1,020', 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP1,1', '020', 2, 0, 0)");
    }

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "SplitSerializeService", method, request));
    }

    private static String split(String sfc, String... quantities) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String qty : quantities) {
            list.append("<production:newSfcList><production:quantity>").append(qty).append("</production:quantity></production:newSfcList>");
        }
        return call("splitSfc", "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>" + list + "</requests>");
    }

    private static String serialize(String... names) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String name : names) {
            list.append("<production:newSfcList><production:sfc>").append(name).append("</production:sfc></production:newSfcList>");
        }
        return call("serializeSfc", "<requests xsi:type='production:SerializeSfcRequest'><production:sfcRef>SFCBO:1000,SP2</production:sfcRef>"
                + "<production:quantityToSerialize>" + names.length + "</production:quantityToSerialize>" + list + "</requests>");
    }

    @Test
    public void anSfcIsSplit() throws Exception {
        String answer = split("SP1", "2", "1");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("SFCBO:1000,SP1-1") && answer.contains("SFCBO:1000,SP1-2"));
        assertEquals("SP1|2|StatusBO:1000,402;SP1-1|2|StatusBO:1000,402;SP1-2|1|StatusBO:1000,402",
                read("SELECT SFC, QTY, STATUS_BO FROM SFC WHERE SFC LIKE 'SP1%' ORDER BY SFC"));
        assertEquals("SFCBO:1000,SP1|010|2;SFCBO:1000,SP1-1|010|2;SFCBO:1000,SP1-2|010|1", read("SELECT G.SFC_BO, S.STEP_ID, S.QTY_IN_QUEUE"
                + " FROM SFC_STEP S JOIN SFC_ROUTER R ON R.HANDLE = S.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO"
                + " WHERE G.SFC_BO LIKE 'SFCBO:1000,SP1%' AND S.QTY_IN_QUEUE > 0 ORDER BY 1"));
        assertEquals("SFCBO:1000,SP1-1;SFCBO:1000,SP1-2", read("SELECT SFC_BO FROM SHOP_ORDER_SFC WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SO-SP' ORDER BY 1"));
        String all = split("SP1", "2");
        assertTrue(all, all.startsWith("500 ") && all.contains("<errorCode>13885</errorCode>"));
    }

    /** Of an SFC in work by two users, the quantity split off leaves the work of one of them only. */
    @Test
    public void anSfcInWorkByTwoUsersIsSplit() throws Exception {
        String step = "SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP5,1,010";
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,SP5', '1000', 'SP5', 'StatusBO:1000,403', 4, 'ItemBO:1000,SP-IT,A')",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SP5', 'SFCBO:1000,SP5')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES"
                        + " ('SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP5,1', 'SFCRoutingBO:SFCBO:1000,SP5', 'RouterBO:1000,SP,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK) VALUES"
                        + " ('" + step + "', 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,SP5,1', '010', 1, 0, 4)",
                "INSERT INTO SFC_IN_WORK (HANDLE, SFC_STEP_BO, QTY_IN_WORK, USER_BO) VALUES ('SFCInWorkBO:" + step + ",A', '" + step + "', 3, 'UserBO:1000,A'),"
                        + " ('SFCInWorkBO:" + step + ",B', '" + step + "', 1, 'UserBO:1000,B')");
        String answer = split("SP5", "1");
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals("UserBO:1000,A|2;UserBO:1000,B|1", read("SELECT USER_BO, CAST(QTY_IN_WORK AS INT) FROM SFC_IN_WORK WHERE SFC_STEP_BO = '" + step + "' ORDER BY 1"));
        assertEquals("UserBO:1000,A|1", read("SELECT USER_BO, CAST(QTY_IN_WORK AS INT) FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,SP5-1,%'"));
    }

    /** A split quantity the item's QUANTITY_RESTRICTION does not allow is refused: 13855 (whole numbers), 13854 (only 1). */
    @Test
    public void aSplitOutsideTheItemsQuantityRestrictionIsRefused() throws Exception {
        sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, QUANTITY_RESTRICTION) VALUES ('ItemBO:1000,SP-W,A', '1000', 'SP-W', 'A', 'W'),"
                + " ('ItemBO:1000,SP-O,A', '1000', 'SP-O', 'A', 'O')", "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES"
                + " ('SFCBO:1000,SP3', '1000', 'SP3', 'StatusBO:1000,402', 3, 'ItemBO:1000,SP-W,A'), ('SFCBO:1000,SP4', '1000', 'SP4', 'StatusBO:1000,402', 1, 'ItemBO:1000,SP-O,A')");
        String whole = split("SP3", "1.5");
        assertTrue(whole, whole.startsWith("500 ") && whole.contains("<errorCode>13855</errorCode>"));
        String one = split("SP4", "0.5");
        assertTrue(one, one.startsWith("500 ") && one.contains("<errorCode>13854</errorCode>"));
        assertEquals("SP3|3;SP4|1", read("SELECT SFC, QTY FROM SFC WHERE SFC LIKE 'SP3%' OR SFC LIKE 'SP4%' ORDER BY SFC"));
    }

    @Test
    public void anSfcIsSerialized() throws Exception {
        String answer = serialize("SN-A", "SN-B");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("SFCBO:1000,SN-A") && answer.contains("SFCBO:1000,SN-B"));
        assertEquals("SN-A|1;SN-B|1;SP2|0", read("SELECT SFC, QTY FROM SFC WHERE SFC IN ('SP2', 'SN-A', 'SN-B') ORDER BY SFC"));
        assertEquals("StatusBO:1000,408", read("SELECT STATUS_BO FROM SFC WHERE SFC = 'SP2'"));
        assertEquals("SFCBO:1000,SN-A|SP2|Z", read("SELECT SFC_BO, SFC, REASON FROM SFC_ID_HISTORY WHERE SFC_BO = 'SFCBO:1000,SN-A'"));
        sql("UPDATE SFC SET QTY = 1, STATUS_BO = 'StatusBO:1000,402' WHERE SFC = 'SP2'");
        String twice = serialize("SN-A");
        assertTrue(twice, twice.startsWith("500 ") && twice.contains("<errorCode>13974</errorCode>"));
    }

    private static String collect(String child, String parent) throws Exception {
        return call("collectParentSerialNumber", "<requests xsi:type='production:CollectParentSerialNumberRequest'><production:sfcRef>SFCBO:1000," + child
                + "</production:sfcRef><production:parentSerialNumber>" + parent + "</production:parentSerialNumber></requests>");
    }

    @Test
    public void aParentSerialIsCollectedOnce() throws Exception {
        sql("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, COLLECT_PARENT_SERIAL) VALUES ('ShopOrderBO:1000,SO-CP', '1000', 'SO-CP', 'true')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO, SHOP_ORDER_BO) VALUES"
                        + " ('SFCBO:1000,CP-C', '1000', 'CP-C', 'StatusBO:1000,402', 1, 'ItemBO:1000,CP-SUB,A', 'ShopOrderBO:1000,SO-CP'),"
                        + " ('SFCBO:1000,CP-P', '1000', 'CP-P', 'StatusBO:1000,402', 1, 'ItemBO:1000,CP-TOP,A', 'ShopOrderBO:1000,SO-SP')");
        String collected = collect("CP-C", "CP-P");
        assertTrue(collected, collected.startsWith("200 "));
        assertEquals("SFCBOMBO:SFCBO:1000,CP-P|1|ItemBO:1000,CP-SUB,A|1|SFC|CP-C", read("SELECT A.SFC_BOM_BO, A.ASSY_ID, A.COMPONENT_BO, A.QTY, D.DATA_FIELD, D.DATA_ATTR"
                + " FROM SFC_ASSY A JOIN SFC_ASSY_DATA D ON D.SFC_ASSY_BO = A.HANDLE WHERE A.SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,CP-P'"));
        String again = collect("CP-C", "CP-P");
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>16608</errorCode>"));
        String notCollecting = collect("CP-P", "CP-C");
        assertTrue(notCollecting, notCollecting.startsWith("500 ") && notCollecting.contains("<errorCode>16609</errorCode>"));
    }
}
