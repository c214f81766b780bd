package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The jobs on the shop-order BOM components of ERP reservations, run through the program's XML entry. */
public class ShopOrderBomComponentServiceTest {

    private static final String ORDER = "ShopOrderBO:1000,SB_ORDER";
    private static final String BOM = "BOMBO:1000,SB_BOM,U,A";

    private static String reservation(String list, String component, String item, String number) {
        return "<productdefinition:" + list + "><productdefinition:shopOrderRef>" + ORDER + "</productdefinition:shopOrderRef>"
                + "<productdefinition:bomComponentRef>BOMComponentBO:" + BOM + "," + component + "</productdefinition:bomComponentRef>"
                + "<productdefinition:componentRef>" + item + "</productdefinition:componentRef><productdefinition:bomRef>" + BOM + "</productdefinition:bomRef>"
                + "<productdefinition:reservationOrderNumber>R100</productdefinition:reservationOrderNumber>"
                + "<productdefinition:reservationItemNumber>" + number + "</productdefinition:reservationItemNumber></productdefinition:" + list + ">";
    }

    private static String find(String component, String item) throws Exception {
        return call("ShopOrderBomComponentService", "findErpReservation", requests("FindErpReservationRequest",
                "<productdefinition:shopOrderRef>" + ORDER + "</productdefinition:shopOrderRef><productdefinition:bomComponentRef>BOMComponentBO:"
                        + BOM + "," + component + "</productdefinition:bomComponentRef><productdefinition:componentRef>" + item + "</productdefinition:componentRef>"));
    }

    @Test
    public void reservationsAreStoredAndFoundByTheirComponent() throws Exception {
        String answer = call("ShopOrderBomComponentService", "processErpReservation", requests("CreateUpdateErpReservationRequest",
                reservation("createErpReservationList", "10", "ItemBO:1000,SB_SHAFT,A", "0010")
                        + reservation("createErpReservationList", "20", "ItemBO:1000,SB_SEAL,A", "0020")));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("ItemBO:1000,SB_SEAL,A|R100|0020", "ItemBO:1000,SB_SHAFT,A|R100|0010"), query("SELECT COMPONENT_BO,"
                + " RESERVATION_ORDER_NUMBER, RESERVATION_ITEM_NUMBER FROM SHOP_ORDER_BOM_COMPONENT WHERE SHOP_ORDER_BO = '" + ORDER + "' ORDER BY COMPONENT_BO"));
        String found = find("20", "ItemBO:1000,SB_SEAL,A");
        assertTrue(found, found.contains(">0020</"));
    }

    @Test
    public void anUnknownComponentHasNoReservation() throws Exception {
        String none = find("99", "ItemBO:1000,SB_NONE,A");
        assertTrue(none, none.startsWith("200 "));
        assertFalse(none, none.contains("<responses"));
    }
}
