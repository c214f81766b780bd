package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The shop-order-type job: types created through ShopOrderTypeBO, found by key fields and resolved. */
public class ShopOrderTypeConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "ShopOrderTypeConfigurationService", method, requests));
    }

    static String type(String name, String processing) {
        return "<requests xsi:type='demand:ShopOrderTypeConfiguration'><demand:ShopOrderType>" + name + "</demand:ShopOrderType>"
                + "<me:description>" + name + " orders</me:description><demand:orderProcessingType>" + processing
                + "</demand:orderProcessingType></requests>";
    }

    @Test
    public void typesAreCreatedFoundAndResolved() throws Exception {
        String created = call("createShopOrderType", type("SOT-PROD", "PROCESSING_TYPE_NORMAL") + type("SOT-RMA", "PROCESSING_TYPE_RMA"));
        assertTrue(created, created.contains("<ns3:ref>ShopOrderTypeBO:1000,SOT-PROD</ns3:ref>")
                && created.contains("<ns3:orderProcessingType>PROCESSING_TYPE_RMA</ns3:orderProcessingType>"));
        assertEquals(Arrays.asList("SOT-PROD|N|false", "SOT-RMA|M|false"),
                query("SELECT ORDER_TYPE, ORDER_PROCESSING_TYPE, DEFAULT_TYPE FROM SHOP_ORDER_TYPE WHERE ORDER_TYPE LIKE 'SOT-%' ORDER BY ORDER_TYPE"));

        String found = call("findShopOrderTypeByKeyFields", "<requests xsi:type='demand:FindShopOrderTypeByKeyFieldsRequest'>"
                + "<demand:shopOrderType>SOT-RMA</demand:shopOrderType></requests>");
        assertTrue(found, found.contains("ShopOrderTypeBO:1000,SOT-RMA"));
    }

    @Test
    public void aTypeIsCreatedOnceAndAnUnknownOneIsNotResolved() throws Exception {
        call("createShopOrderType", type("SOT-ONCE", "PROCESSING_TYPE_NORMAL"));
        String again = call("createShopOrderType", type("SOT-ONCE", "PROCESSING_TYPE_NORMAL"));
        assertTrue(again, again.contains("<errorCode>10026</errorCode>"));
        String unknown = call("resolveShopOrderType", "<requests xsi:type='demand:ResolveShopOrderTypeByKeyFieldsRequest'>"
                + "<demand:shopOrderType>NONE</demand:shopOrderType></requests>");
        assertTrue(unknown, unknown.contains("ShopOrderTypeNotFoundException"));
    }
}
