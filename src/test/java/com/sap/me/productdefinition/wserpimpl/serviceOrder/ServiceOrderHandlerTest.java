package com.sap.me.productdefinition.wserpimpl.serviceOrder;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.productdefinition.wserpimpl.router.RouterServiceHandlerAdapterTest.step;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * An ERP service order (RMA) creates its shop order for the item's current revision through the service-order web service;
 * one without an RMA number takes the next number of the site's RMA-number definition; the order's RMA_NUMBER row holds the number (a number used before takes a suffix), its RMA data rows hang on it;
 * a routing sent with the order is created with its steps and planned for the order; its planned serial numbers carry their own RMA data (one it does not plan is refused).
 */
public class ServiceOrderHandlerTest {

    private static String serviceOrder(String order, String item) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<createServiceOrder>" + site + "<shopOrder><shopOrder>" + order + "</shopOrder>" + site + "<plannedItemRef><item>" + item + "</item>" + site
                + "</plannedItemRef><quantityToBuild><value>1</value></quantityToBuild><priority>500</priority><rMANumber>wsrma1</rMANumber>"
                + statusRef("501") + "<rmaShopOrderDataTypeRef><category><value>RMA_SHOP_ORDER</value></category><dataTypeName><value>WSRMA</value></dataTypeName>"
                + "</rmaShopOrderDataTypeRef></shopOrder><rma><rmaDataList><rmaData><dataField><value>FAULT</value></dataField><dataAttribute><value>cracked</value>"
                + "</dataAttribute></rmaData></rmaDataList></rma></createServiceOrder>";
    }

    @Test
    public void aServiceOrderCreatesItsShopOrder() throws Exception {
        status("501");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSV-IT,B', '1000', 'WSERPSV-IT', 'B', 'true')");
            db.createStatement().executeUpdate("INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME) VALUES ('DataTypeBO:1000,RMA_SHOP_ORDER,WSRMA', '1000', 'RMA_SHOP_ORDER', 'WSRMA')");
            db.createStatement().executeUpdate("MERGE INTO DATA_FIELD (HANDLE, SITE, DATA_FIELD, FIELD_TYPE, VALIDATION_TYPE) KEY (HANDLE) VALUES ('DataFieldBO:1000,FAULT', '1000', 'FAULT', 'C', 'T')");
            db.createStatement().executeUpdate("INSERT INTO DATA_TYPE_FIELD (HANDLE, DATA_TYPE_BO, DATA_FIELD_BO, SEQUENCE, REQUIRED) VALUES ('DataTypeFieldBO:WSRMA', "
                    + "'DataTypeBO:1000,RMA_SHOP_ORDER,WSRMA', 'DataFieldBO:1000,FAULT', 10, 'false')");
        }
        String created = call("ServiceOrderWebService", serviceOrder("WSERPSV1", "WSERPSV-IT"));
        assertTrue(created, created.startsWith("200") && created.contains("<shopOrder>WSERPSV1</shopOrder>"));
        assertEquals(List.of("ItemBO:1000,WSERPSV-IT,B|1|StatusBO:1000,501"),
                query("SELECT PLANNED_ITEM_BO, CAST(QTY_TO_BUILD AS INT), STATUS_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPSV1'"));
        assertEquals(List.of("RMANumberBO:1000,WSRMA1,ShopOrderBO:1000,WSERPSV1|ShopOrderBO:1000,WSERPSV1|FAULT|cracked"),
                query("SELECT N.HANDLE, D.RMA_CONTEXT_GBO, D.DATA_FIELD, D.DATA_ATTR FROM RMA_NUMBER N JOIN RMA_DATA D ON D.RMA_NUMBER_BO = N.HANDLE"
                        + " WHERE N.SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV1'"));
        assertTrue(call("ServiceOrderWebService", serviceOrder("WSERPSV4", "WSERPSV-IT")).startsWith("200"));
        assertEquals(List.of("WSRMA1-1"), query("SELECT RMA_NUMBER FROM RMA_NUMBER WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV4'"));

        call("NextNumberWebService", "<updateNextNumber><nextNumberType>R</nextNumberType><siteRef><site>1000</site></siteRef><prefix>RMA</prefix><incrementBy>1</incrementBy>"
                + "<minSequence>1</minSequence><maxSequence>9999</maxSequence><sequenceBase>10</sequenceBase><currentSequence>7</currentSequence></updateNextNumber>");
        try {
            String numbered = call("ServiceOrderWebService", serviceOrder("WSERPSV3", "WSERPSV-IT").replace("<rMANumber>wsrma1</rMANumber>", ""));
            assertTrue(numbered, numbered.startsWith("200") && numbered.contains("<shopOrder>WSERPSV3</shopOrder>"));
            assertEquals(List.of("8"), query("SELECT CAST(CURRENT_SEQUENCE AS INT) FROM NEXT_NUMBER WHERE SITE = '1000' AND NEXT_NUMBER_TYPE = 'R'"));
            assertEquals(List.of("RMA7"), query("SELECT RMA_NUMBER FROM RMA_NUMBER WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV3'"));
        } finally {
            try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
                db.createStatement().executeUpdate("DELETE FROM NEXT_NUMBER WHERE SITE = '1000' AND NEXT_NUMBER_TYPE = 'R'");
            }
        }
        String noItem = call("ServiceOrderWebService", serviceOrder("WSERPSV2", ""));
        assertTrue(noItem, noItem.startsWith("500") && noItem.contains("12905"));
        String badRelease = call("ServiceOrderWebService", serviceOrder("WSERPSV5", "WSERPSV-IT").replace("</createServiceOrder>",
                "<shopOrderReleaseInfo><release><value>many</value></release></shopOrderReleaseInfo></createServiceOrder>"));
        assertTrue(badRelease, badRelease.startsWith("500") && badRelease.contains("10011"));
        assertEquals(List.of(), query("SELECT HANDLE FROM RMA_NUMBER WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV5' UNION SELECT HANDLE FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPSV5'"));
    }

    @Test
    public void aServiceOrderBringsItsRouting() throws Exception {
        status("501");
        status("274");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSV-IT2,A', '1000', 'WSERPSV-IT2', 'A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,WSERPSVOP,A', '1000', 'WSERPSVOP', 'A', 'true')");
        }
        String site = "<siteRef><site>1000</site></siteRef>";
        String router = "<router><router>WSERPSVR</router><routerType>U</routerType>" + site + statusRef("274") + "<routerStepList>" + step("0010", "WSERPSVOP", null)
                + "</routerStepList></router>";
        String order = serviceOrder("WSERPSV6", "WSERPSV-IT2").replace("wsrma1", "wsrma6").replaceAll("<rmaShopOrderDataTypeRef>.*</rma>", "</shopOrder>");
        String created = call("ServiceOrderWebService", order.replace("<shopOrder><shopOrder>", router + "<shopOrder><shopOrder>")
                .replace("<quantityToBuild>", "<plannedRouterRef><router>WSERPSVR</router><routerType>U</routerType>" + site + "</plannedRouterRef><quantityToBuild>"));
        assertTrue(created, created.startsWith("200") && created.contains("<router>WSERPSVR</router>"));
        assertEquals(List.of("RouterBO:1000,WSERPSVR,U,A|0010|OperationBO:1000,WSERPSVOP,#"), query("SELECT S.ROUTER_BO, S.STEP_ID, O.OPERATION_BO FROM ROUTER_STEP S"
                + " JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE WHERE S.ROUTER_BO LIKE 'RouterBO:1000,WSERPSVR,%'"));
        assertEquals(List.of("RouterBO:1000,WSERPSVR,U,A"), query("SELECT PLANNED_ROUTER_BO FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPSV6'"));
    }

    @Test
    public void aServiceOrderPlansItsSerialsWithTheirRmaData() throws Exception {
        status("501");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPSV-IT3,A', '1000', 'WSERPSV-IT3', 'A', 'true')");
            db.createStatement().executeUpdate("INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME) VALUES ('DataTypeBO:1000,RMA_SFC,WSRMASFC', '1000', 'RMA_SFC', 'WSRMASFC')");
            db.createStatement().executeUpdate("MERGE INTO DATA_FIELD (HANDLE, SITE, DATA_FIELD, FIELD_TYPE, VALIDATION_TYPE) KEY (HANDLE) VALUES ('DataFieldBO:1000,FAULT', '1000', 'FAULT', 'C', 'T')");
            db.createStatement().executeUpdate("INSERT INTO DATA_TYPE_FIELD (HANDLE, DATA_TYPE_BO, DATA_FIELD_BO, SEQUENCE, REQUIRED) VALUES ('DataTypeFieldBO:WSRMASFC', "
                    + "'DataTypeBO:1000,RMA_SFC,WSRMASFC', 'DataFieldBO:1000,FAULT', 10, 'false')");
        }
        String plans = "<shopOrderSFCPlanList><shopOrderSFCPlan><serialNumber><value>WSSN1</value></serialNumber></shopOrderSFCPlan>"
                + "<shopOrderSFCPlan><serialNumber><value>WSSN2</value></serialNumber></shopOrderSFCPlan></shopOrderSFCPlanList>"
                + "<rmaSFCDataTypeRef><category><value>RMA_SFC</value></category><dataTypeName><value>WSRMASFC</value></dataTypeName></rmaSFCDataTypeRef>";
        String serials = "<rma><serialNumberList><serialNumber><serialNumber><value>WSSN2</value></serialNumber><rmaDataList><rmaData><dataField><value>FAULT</value>"
                + "</dataField><dataAttribute><value>bent</value></dataAttribute></rmaData></rmaDataList></serialNumber></serialNumberList></rma>";
        String order = serviceOrder("WSERPSV7", "WSERPSV-IT3").replace("wsrma1", "wsrma7").replace("<value>1</value></quantityToBuild>", "<value>2</value></quantityToBuild>")
                .replaceAll("<rmaShopOrderDataTypeRef>.*</rma>", plans + "</shopOrder>" + serials);
        String created = call("ServiceOrderWebService", order);
        assertTrue(created, created.startsWith("200"));
        assertEquals(List.of("10|WSSN1|N|null|null", "20|WSSN2|N|FAULT|bent"), query("SELECT CAST(P.SEQUENCE AS INT), P.SERIAL_NUMBER, P.STATE, D.DATA_FIELD, D.DATA_ATTR FROM SHOP_ORDER_SFC_PLAN P"
                + " LEFT JOIN RMA_DATA D ON D.RMA_CONTEXT_GBO = P.HANDLE WHERE P.SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV7' ORDER BY P.SERIAL_NUMBER"));
        String unplanned = call("ServiceOrderWebService", order.replace("WSERPSV7", "WSERPSV8").replace("wsrma7", "wsrma8").replace("<value>WSSN2</value></serialNumber><rmaDataList>",
                "<value>WSSN9</value></serialNumber><rmaDataList>"));
        assertTrue(unplanned, unplanned.startsWith("500") && unplanned.contains("12001"));
        assertEquals(List.of(), query("SELECT HANDLE FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPSV8' UNION SELECT HANDLE FROM SHOP_ORDER_SFC_PLAN WHERE SHOP_ORDER_BO = 'ShopOrderBO:1000,WSERPSV8'"));
    }
}
