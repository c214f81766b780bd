package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The SFC-plan job: planned SFCs and serial numbers of a rework order kept, found with the SFC of their original order, and deleted. */
public class ShopOrderSfcPlanTest {

    @BeforeClass
    public static void originalOrderAndReworkOrder() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String order : new String[] { "SP-ORIG", "SP-RW" }) {
                db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, QTY_TO_BUILD, STATUS_BO) VALUES "
                        + "('ShopOrderBO:1000," + order + "', '1000', '" + order + "', 'ItemBO:1000,SP-PUMP,A', 1, 'StatusBO:1000,501')");
            }
            db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_SFC_PLAN (HANDLE, SHOP_ORDER_BO, SFC, SERIAL_NUMBER, STATE, SEQUENCE, ENABLED) VALUES "
                    + "('ShopOrderSfcPlanBO:ShopOrderBO:1000,SP-ORIG,10', 'ShopOrderBO:1000,SP-ORIG', 'SP-ORIG-1', 'SN-77', 'R', 10, 'true')");
        }
    }

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.demand", "ShopOrderService", method, requests));
    }

    @Test
    public void aReworkPlanIsKeptFoundWithItsOriginalSfcAndDeleted() throws Exception {
        String plan = "<demand:shopOrderSfcPlanConfigurationList><demand:shopOrderRef>ShopOrderBO:1000,SP-RW</demand:shopOrderRef>"
                + "<demand:sequence>10</demand:sequence><demand:sfc>SP-RW-1</demand:sfc><me:serialNumber>SN-77</me:serialNumber>"
                + "<demand:state>NEW</demand:state><demand:enabled>true</demand:enabled></demand:shopOrderSfcPlanConfigurationList>";
        String inserted = call("insertShopOrderSfcPlanInformation", "<requests xsi:type='demand:InsertShopOrderSfcPlanInformationRequest'>" + plan + "</requests>");
        assertTrue(inserted, !inserted.contains("<error>"));
        assertEquals(Arrays.asList("SP-RW-1|SN-77|N"), query("SELECT SFC, SERIAL_NUMBER, STATE FROM SHOP_ORDER_SFC_PLAN WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,SP-RW'"));

        String found = call("findShopOrderSfcPlanInformation", "<requests xsi:type='demand:ShopOrderSfcPlanInformationRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,SP-RW</demand:shopOrderRef></requests>");
        assertTrue(found, found.contains(">SP-RW-1<") && found.contains("originalSfc>SP-ORIG-1<"));
        String serial = call("findSfcSerialNumberByShopOrder", "<requests xsi:type='demand:ShopOrderSfcPlanSerialNumberSearchRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,SP-RW</demand:shopOrderRef><demand:sfcRef>SP-RW-1</demand:sfcRef></requests>");
        assertTrue(serial, serial.contains(">SN-77<"));

        call("deleteShopOrderSfcPlanInformation", "<requests xsi:type='demand:DeleteShopOrderSfcPlanInformationRequest'>" + plan + "</requests>");
        assertEquals(Arrays.asList("SP-ORIG-1"), query("SELECT SFC FROM SHOP_ORDER_SFC_PLAN WHERE SERIAL_NUMBER = 'SN-77'"));
    }
}
