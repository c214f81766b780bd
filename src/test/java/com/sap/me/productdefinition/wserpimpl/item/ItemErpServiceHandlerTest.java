package com.sap.me.productdefinition.wserpimpl.item;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** ERP materials created (revision A when none is given) and changed through the ERP item web service. */
public class ItemErpServiceHandlerTest {

    private static String item(String operation, String item, String lotSize) {
        return "<" + operation + "><item>" + item + "</item><siteRef><site>1000</site></siteRef><itemType>P</itemType><lotSize>" + lotSize
                + "</lotSize>" + statusRef("271") + "</" + operation + ">";
    }

    @Test
    public void materialsAreCreatedAndChanged() throws Exception {
        status("271");
        String created = callErp("ItemWebService", item("updateItem", "WSERPI1", "3"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String changed = callErp("ItemWebService", item("updateItem", "WSERPI1", "7"));
        assertTrue(changed, changed.startsWith("200") && changed.contains("UPDATE"));
        assertTrue(callErp("ItemWebService", item("createItem", "WSERPI2", "2")).startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSERPI1,A|P|7", "ItemBO:1000,WSERPI2,A|P|2"),
                query("SELECT HANDLE, ITEM_TYPE, LOT_SIZE FROM ITEM WHERE ITEM LIKE 'WSERPI%' ORDER BY 1"));

        String again = callErp("ItemWebService", item("createItem", "WSERPI2", "2"));
        assertTrue(again, again.startsWith("500") && again.contains("10026"));
    }

    /** An ERP material made, then an ERP production order: the material is the current revision, so an ERP production order names it by "#" */
    @Test
    public void anOrderNamesTheCurrentRevisionOfAnErpMaterial() throws Exception {
        status("271");
        status("501");
        assertTrue(callErp("ItemWebService", item("updateItem", "WSERPI3", "1")).startsWith("200"));
        String site = "<siteRef><site>1000</site></siteRef>";
        String order = callErp("ErpProductionOrderWebService", "<updateProductionOrder>" + site + "<shopOrderIn><shopOrder>WSERPI3-SO</shopOrder>" + site
                + "<plannedItemRef><item>WSERPI3</item>" + site + "</plannedItemRef><quantityToBuild><value>2</value></quantityToBuild>"
                + "<priority>500</priority>" + statusRef("501") + "</shopOrderIn><erpOrderType>MAKE_TO_ORDER</erpOrderType></updateProductionOrder>");
        assertTrue(order, order.startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSERPI3,A|true"), query("SELECT S.PLANNED_ITEM_BO, I.CURRENT_REVISION FROM SHOP_ORDER S JOIN ITEM I"
                + " ON I.HANDLE = 'ItemBO:1000,WSERPI3,A' WHERE S.SHOP_ORDER = 'WSERPI3-SO'"));

        // a new revision the ERP sends becomes the current one in its place
        assertTrue(callErp("ItemWebService", item("updateItem", "WSERPI3", "1").replace("<itemType>", "<revision>B</revision><itemType>")).startsWith("200"));
        assertEquals(List.of("A|false", "B|true"), query("SELECT REVISION, CURRENT_REVISION FROM ITEM WHERE ITEM = 'WSERPI3' ORDER BY 1"));
    }
}
