package com.sap.me.productdefinition.wserpimpl.item;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** WS-25: ERP materials created (revision A when none is given) and changed through the ERP item web service. */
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
}
