package com.sap.me.productdefinition.wserpimpl.shopOrder;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.productdefinition.wserpimpl.bom.BOMServiceHandlerAdapterTest.erpConfiguration;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * ERP shop orders created and updated through the ERP shop-order web service: an import that changes no field the
 * ERP configuration of SHOP_ORDER names leaves the order as it is; one that does is written, its planned serial numbers and inspection lots too.
 */
public class ShopOrderServiceHandlerAdapterTest {

    private static String order(String quantity, String priority) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<updateShopOrder><shopOrder>WSERPSO1</shopOrder>" + site + "<plannedItemRef><item>WSERPSO-IT</item><revision>A</revision>" + site
                + "</plannedItemRef><quantityToBuild><value>" + quantity + "</value></quantityToBuild><priority>" + priority + "</priority>"
                + statusRef("501") + "</updateShopOrder>";
    }

    @Test
    public void shopOrdersAreCreatedAndTheirConfiguredFieldsUpdated() throws Exception {
        status("501");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSO-IT,A', '1000', 'WSERPSO-IT', 'A', 'true')");
        }
        String created = callErp("ShopOrderWebService", order("5", "500"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String sql = "SELECT PLANNED_ITEM_BO, CAST(QTY_TO_BUILD AS INT), CAST(PRIORITY AS INT), STATUS_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPSO1'";
        String ignored = callErp("ShopOrderWebService", order("5", "600"));
        assertTrue(ignored, ignored.startsWith("200") && ignored.contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPSO-IT,A|5|500|StatusBO:1000,501"), query(sql));
        assertTrue(callErp("ShopOrderWebService", order("8", "700")).contains("UPDATE"));
        assertEquals(List.of("ItemBO:1000,WSERPSO-IT,A|8|700|StatusBO:1000,501"), query(sql));
    }

    /** an order's planned serial numbers and inspection lots are its SHOP_ORDER_SFC_PLAN (numbered in order) and SHOP_ORDER_INSPECTION_LOT
     *  rows; an update replaces them with those sent */
    @Test
    public void anOrdersPlannedSerialsAreCreatedAndReplaced() throws Exception {
        status("501");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSO-IT2,A', '1000', 'WSERPSO-IT2', 'A', 'true')");
        }
        String plans = "<shopOrderSFCPlanList><shopOrderSFCPlan><serialNumber><value>WSSO1</value></serialNumber></shopOrderSFCPlan>"
                + "<shopOrderSFCPlan><serialNumber><value>WSSO2</value></serialNumber></shopOrderSFCPlan></shopOrderSFCPlanList><shopOrderInspectionLotList>"
                + "<shopOrderInspectionLot><inspectionSampleSize>5</inspectionSampleSize><routerStepRef><routerRef><router>WSERPSOR</router><routerType>U</routerType>"
                + "<revision>A</revision><siteRef><site>1000</site></siteRef></routerRef><stepId>10</stepId></routerStepRef></shopOrderInspectionLot></shopOrderInspectionLotList><priority>";
        String order = order("2", "500").replace("WSERPSO1", "WSERPSO2").replace("WSERPSO-IT<", "WSERPSO-IT2<").replace("<priority>", plans);
        String created = callErp("ShopOrderWebService", order);
        assertTrue(created, created.contains("CREATE"));
        String sql = "SELECT CAST(SEQUENCE AS INT), SERIAL_NUMBER, STATE, ENABLED FROM SHOP_ORDER_SFC_PLAN WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSO2' ORDER BY 1";
        assertEquals(List.of("10|WSSO1|N|true", "20|WSSO2|N|true"), query(sql));
        String lots = "SELECT ROUTER_STEP_BO, CAST(INSPECTION_SAMPLE_SIZE AS INT) FROM SHOP_ORDER_INSPECTION_LOT WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSO2'";
        assertEquals(List.of("RouterStepBO:RouterBO:1000,WSERPSOR,U,A,10|5"), query(lots));
        String updated = callErp("ShopOrderWebService", order.replace("WSSO1", "WSSO3").replace(">5<", ">7<"));
        assertTrue(updated, updated.contains("UPDATE"));
        assertEquals(List.of("10|WSSO3|N|true", "20|WSSO2|N|true"), query(sql));
        assertEquals(List.of("RouterStepBO:RouterBO:1000,WSERPSOR,U,A,10|7"), query(lots));
    }
}
