package com.sap.me.productdefinition.wserpimpl.productionOrder;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.productdefinition.wserpimpl.bom.BOMServiceHandlerAdapterTest.erpConfiguration;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * WS-24: an ERP production order (its shop order and the order's own BOM) imported through the ERP production-order web
 * service (ProductionOrderPersister, ProductionOrderSO and its workflow), then changed: the stored order is compared with
 * the import as the ERP configuration of SHOP_ORDER asks.
 */
public class ProductionOrderServiceHandlerAdapterTest {

    private static String order(String quantity) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<updateProductionOrder>" + site + "<shopOrderIn><shopOrder>WSERPPO1</shopOrder>" + site + "<plannedItemRef><item>WSERPPO-IT</item>"
                + "<revision>A</revision>" + site + "</plannedItemRef><quantityToBuild><value>" + quantity + "</value></quantityToBuild><priority>500</priority>"
                + statusRef("501") + "</shopOrderIn><bOMIn><bom>WSERPPO-B</bom>" + site + statusRef("501") + "</bOMIn>"
                + "<erpOrderType>MAKE_TO_ORDER</erpOrderType></updateProductionOrder>";
    }

    @Test
    public void anOrderIsImportedWithItsBOMAndChanged() throws Exception {
        status("501");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPPO-IT,A', '1000', 'WSERPPO-IT', 'A', 'true')");
        }
        String created = call("ErpProductionOrderWebService", order("4"));
        assertTrue(created, created.startsWith("200") && created.contains("<bom>WSERPPO1-WSERPPO-B</bom>") && created.contains("<shopOrder>WSERPPO1</shopOrder>"));
        String sql = "SELECT S.PLANNED_ITEM_BO, S.PLANNED_BOM_BO, CAST(S.QTY_TO_BUILD AS INT), B.CURRENT_REVISION FROM SHOP_ORDER S JOIN BOM B"
                + " ON B.HANDLE = S.PLANNED_BOM_BO WHERE S.SHOP_ORDER = 'WSERPPO1'";
        assertEquals(List.of("ItemBO:1000,WSERPPO-IT,A|BOMBO:1000,WSERPPO1-WSERPPO-B,H,A-1|4|true"), query(sql));

        String changed = call("ErpProductionOrderWebService", order("6"));
        assertTrue(changed, changed.startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSERPPO-IT,A|BOMBO:1000,WSERPPO1-WSERPPO-B,H,A-1|6|true"), query(sql));
    }
}
