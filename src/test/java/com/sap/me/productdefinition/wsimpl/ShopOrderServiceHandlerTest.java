package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** Shop orders created, changed and found through the shop-order web service. */
public class ShopOrderServiceHandlerTest {

    private static String update(String order, int quantity, String status) throws Exception {
        return call("ShopOrderWebService", "<updateShopOrder><shopOrder>" + order + "</shopOrder><siteRef><site>1000</site></siteRef>"
                + "<plannedItemRef><item>WSSO-IT</item><revision>A</revision><siteRef><site>1000</site></siteRef></plannedItemRef>"
                + "<quantityToBuild><value>" + quantity + "</value></quantityToBuild><priority>500</priority>" + statusRef(status) + "</updateShopOrder>");
    }

    @Test
    public void shopOrdersAreCreatedChangedAndFound() throws Exception {
        status("501");
        status("502");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSSO-IT,A', '1000', 'WSSO-IT', 'A', 'true')");
        }
        String created = update("WSSO1", 5, "501");
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String changed = update("WSSO1", 8, "502");
        assertTrue(changed, changed.startsWith("200") && changed.contains("UPDATE"));
        assertEquals(List.of("ShopOrderBO:1000,WSSO1|ItemBO:1000,WSSO-IT,A|8|StatusBO:1000,502"),
                query("SELECT HANDLE, PLANNED_ITEM_BO, CAST(QTY_TO_BUILD AS INT), STATUS_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSSO1'"));

        String found = call("ShopOrderWebService", "<findShopOrderByBasicData><shopOrder>WSSO1</shopOrder><siteRef><site>1000</site></siteRef></findShopOrderByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("<shopOrder>WSSO1</shopOrder>"));
        String deleted = call("ShopOrderWebService", "<deleteShopOrder><siteRef><site>1000</site></siteRef></deleteShopOrder>");
        assertTrue(deleted, deleted.startsWith("500") && deleted.contains("12907"));
    }
}
