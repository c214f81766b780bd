package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.call;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry, its checks: a child SFC in queue at the parent's operation on the same
 * routing and shop order may be merged; one of another item, or named twice, is refused. The merge adds the
 * child's quantity to the parent, empties the child and copies the child's collected data to the parent; a child
 * of another shop order (merge across shop orders) moves its released quantity to the parent's order.
 */
public class SfcMergeServiceTest {

    private static String validate(String... children) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String child : children) {
            list.append("<production:childSfcList>").append(child).append("</production:childSfcList>");
        }
        return call("SfcMergeService", "validateMerge", "<requests xsi:type='production:SfcMergeRequest'><production:sfc>MG1</production:sfc>"
                + list + "</requests>");
    }

    @Test
    public void childSfcsAreCheckedForTheMerge() throws Exception {
        String router = LifeCycleData.router("MG-RT", "MG-OP1");
        LifeCycleData.item("MG-ITEM", router, 1);
        LifeCycleData.item("MG-OTHER", router, 1);
        String[][] sfcs = { { "MG1", "MG-ITEM" }, { "MG2", "MG-ITEM" }, { "MG3", "MG-OTHER" } };
        for (String[] sfc : sfcs) {
            assertTrue(call("CreateSfcService", "createSfc", "<requests xsi:type='production:CreateSfcRequest'><production:resourceRef>ResourceBO:1000,MG-RES"
                    + "</production:resourceRef><production:itemRef>ItemBO:1000," + sfc[1] + ",A</production:itemRef><production:operationRef>OperationBO:1000,MG-OP1,A"
                    + "</production:operationRef><production:sfc>" + sfc[0] + "</production:sfc><production:quantity>1</production:quantity></requests>")
                    .startsWith("200 "));
        }
        host.RunningProgram.initialData();
        sql("UPDATE SFC SET SHOP_ORDER_BO = 'ShopOrderBO:1000,MG-SO' WHERE SFC IN ('MG1', 'MG2', 'MG3')");
        String fits = validate("MG2");
        assertTrue(fits, fits.startsWith("200 "));
        String otherItem = validate("MG3");
        assertTrue(otherItem, otherItem.startsWith("500 ") && otherItem.contains("<errorCode>13898</errorCode>"));
        String twice = validate("MG2", "MG2");
        assertTrue(twice, twice.startsWith("500 ") && twice.contains("<errorCode>13844</errorCode>"));
        sql("INSERT INTO PARAMETRIC (HANDLE, SITE, TRANSACTION_ID, PARA_CONTEXT_GBO) VALUES ('PA:MG,901', 'MG', 901, 'SFCBO:1000,MG2')",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, TRANSACTION_ID, SEQUENCE, MEASURE_NAME, ACTUAL, PARA_CONTEXT_GBO) VALUES"
                        + " ('PM:PA:MG,901,1', 'PA:MG,901', 901, 1, 'WIDTH', '4.2', 'SFCBO:1000,MG2')");
        String merged = call("SfcMergeService", "merge", "<requests xsi:type='production:SfcMergeRequest'><production:sfc>MG1</production:sfc>"
                + "<production:childSfcList>MG2</production:childSfcList></requests>");
        assertTrue(merged, merged.startsWith("200 "));
        assertEquals("2|StatusBO:1000,408", read("SELECT CAST(S.QTY AS INT) || '|' || C.STATUS_BO FROM SFC S, SFC C WHERE S.SFC = 'MG1' AND C.SFC = 'MG2'"));
        assertEquals("PM:PA:MG,902,1|WIDTH|4.2|SFCBO:1000,MG2", read("SELECT M.HANDLE, M.MEASURE_NAME, M.ACTUAL, P.ORIGINAL_SFC_BO FROM PARAMETRIC P"
                + " JOIN PARAMETRIC_MEASURE M ON M.PARAMETRIC_BO = P.HANDLE WHERE P.PARA_CONTEXT_GBO = 'SFCBO:1000,MG1'"));
    }

    @Test
    public void aChildOfAnotherShopOrderMovesItsReleasedQuantity() throws Exception {
        String router = LifeCycleData.router("MS-RT", "MS-OP1");
        LifeCycleData.item("MS-ITEM", router, 2);
        host.RunningProgram.initialData();
        for (String order : new String[] { "1", "2" }) {
            LifeCycleData.shopOrder("MS-SO" + order, "MS-ITEM", router, 2);
            post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                    + "ShopOrderBO:1000,MS-SO" + order + "</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList>"
                    + "<demand:id>MS" + order + "</demand:id></demand:newSfcList></requests>"));
        }
        String merged = call("SfcMergeService", "merge", "<requests xsi:type='production:SfcMergeRequest'><production:sfc>MS1</production:sfc>"
                + "<production:childSfcList>MS2</production:childSfcList><production:mergeAcrossShopOrders>true</production:mergeAcrossShopOrders></requests>");
        assertTrue(merged, merged.startsWith("200 "));
        assertEquals("4;0", read("SELECT CAST(QTY_RELEASED AS INT) FROM SHOP_ORDER WHERE SHOP_ORDER IN ('MS-SO1', 'MS-SO2') ORDER BY SHOP_ORDER"));
    }
}
