package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.call;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * PROD-7 through the XML entry, its checks: a child SFC in queue at the parent's operation on the same
 * routing and shop order may be merged; one of another item, or named twice, is refused. (The merge itself
 * goes on into data collection's parametric data, whose business object isn't there yet.)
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
        sql("UPDATE SFC SET SHOP_ORDER_BO = 'ShopOrderBO:1000,MG-SO' WHERE SFC IN ('MG1', 'MG2', 'MG3')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES"
                        + " ('StatusBO:1000,401', '1000', '401', 'SFC_HOLD_TEST', 'New')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES"
                        + " ('MergeTest401', 'StatusBO:1000,401', 'Enabled', 'true')");
        String fits = validate("MG2");
        assertTrue(fits, fits.startsWith("200 "));
        String otherItem = validate("MG3");
        assertTrue(otherItem, otherItem.startsWith("500 ") && otherItem.contains("<errorCode>13898</errorCode>"));
        String twice = validate("MG2", "MG2");
        assertTrue(twice, twice.startsWith("500 ") && twice.contains("<errorCode>13844</errorCode>"));
    }
}
