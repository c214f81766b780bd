package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Standard rates copied onto a shop order, through the program's XML entry. */
public class ShopOrderStandardRateConfigurationServiceTest {

    private static String call(String service, String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.schedulingstandards", service, method, "<requests xsi:type='" + type + "'>" + fields + "</requests>"));
    }

    private static String copy(String order, String resource) throws Exception {
        return call("ShopOrderStandardRateConfigurationService", "createShopOrderStandardRate", "CreateShopOrderStandardRateRequest",
                "<resourceRef>ResourceBO:1000," + resource + "</resourceRef><shopOrderRef>ShopOrderBO:1000," + order + "</shopOrderRef>"
                + "<itemRef>ItemBO:1000,TSOITEM,A</itemRef><routerRef>RouterBO:1000,TSOROUTE,U,A</routerRef><operationRef>OperationBO:1000,TSOOP,#</operationRef>");
    }

    @Test
    public void theMatchingRateIsCopiedOntoTheOrderAndReadBack() throws Exception {
        assertTrue(call("StandardRateConfigurationService", "createStandardRate", "StandardRateConfigurationCreateRequest",
                "<resourceRef>ResourceBO:1000,TSOR</resourceRef><timeUnitsType>MINUTES</timeUnitsType><quantity>20</quantity><time>2</time>").startsWith("200 "));
        assertTrue(copy("TSO35", "TSOR").startsWith("200 "));
        assertTrue(copy("TSO36", "TSOR").startsWith("200 "));
        assertEquals(Arrays.asList("ShopOrderBO:1000,TSO35|20|2", "ShopOrderBO:1000,TSO36|20|2"), query("SELECT SHOP_ORDER_BO, CAST(STANDARD_RATE_QTY AS INT),"
                + " CAST(STANDARD_RATE_TIME AS INT) FROM SHOP_ORDER_STANDARD_RATE WHERE RESOURCE_BO = 'ResourceBO:1000,TSOR' ORDER BY SHOP_ORDER_BO"));

        String read = call("ShopOrderStandardRateConfigurationService", "readShopOrderStandardRate", "ReadShopOrderStandardRateRequest",
                "<shopOrderRef>ShopOrderBO:1000,TSO35</shopOrderRef><resourceRef>ResourceBO:1000,TSOR</resourceRef><operationRef>OperationBO:1000,TSOOP,#</operationRef>");
        assertTrue(read, read.startsWith("200 ") && read.contains("<quantity>20</quantity>"));
    }

    @Test
    public void nothingIsCopiedWithoutAMatchingRate() throws Exception {
        String answer = copy("TSO37", "TSONONE");
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SHOP_ORDER_STANDARD_RATE WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,TSO37'"));
    }
}
