package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Items created with their type, lot size and status through the item web service, and found. */
public class ItemServiceHandlerTest {

    public static String item(String operation, String item, String type, String lotSize) {
        return "<" + operation + "><item>" + item + "</item><revision>A</revision><siteRef><site>1000</site></siteRef><itemType>" + type
                + "</itemType><lotSize>" + lotSize + "</lotSize>" + statusRef("291") + "</" + operation + ">";
    }

    @Test
    public void itemsAreCreatedWithTheirTypeLotSizeAndStatus() throws Exception {
        status("291");
        assertTrue(call("ItemWebService", item("createItem", "WSIT1", "M", "5")).startsWith("200"));
        assertTrue(call("ItemWebService", item("createItem", "WSIT2", "P", "12")).startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSIT1,A|M|5|StatusBO:1000,291", "ItemBO:1000,WSIT2,A|P|12|StatusBO:1000,291"),
                query("SELECT HANDLE, ITEM_TYPE, LOT_SIZE, STATUS_BO FROM ITEM WHERE ITEM LIKE 'WSIT%' ORDER BY 1"));

        String found = call("ItemWebService", "<findItemByBasicData><item>WSIT2</item><revision>A</revision><siteRef><site>1000</site></siteRef></findItemByBasicData>");
        assertTrue(found, found.contains("<lotSize>12</lotSize>") && found.contains("<itemType>P</itemType>"));

        String again = call("ItemWebService", item("createItem", "WSIT1", "M", "5"));
        assertTrue(again, again.startsWith("500") && again.contains("MaterialExistsException"));
    }
}
