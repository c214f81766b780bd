package com.sap.me.demand;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.RecordingActivity;
import com.sap.me.production.LifeCycleData;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: a released order's SFCs are in queue on the order's router, else the item's, built to the order's BOM, else the
 * item's (SFC_BOM), and take their components; the site's hooks at POST_ORDER_RELEASE and
 * POST_ORDER_CLOSE run as an order is released and closed.
 */
public class ShopOrderReleaseTest {

    private static final String HEAD = "<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
            + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>";

    /** An item made on the router with the BOM given, whose component (assembly data type NONE) is assembled at the operation, as many as given. */
    private static void itemWithBom(String item, String router, String bom, String component, String operation, int quantity) throws Exception {
        String bomComponent = "BOMComponentBO:BOMBO:1000," + bom + ",U,A,ItemBO:1000," + component + ",#,10";
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES ('ItemBO:1000,"
                            + item + ",A', '1000', '" + item + "', 'A', 'true', 'A', 1, 'M', '" + router + "', 'BOMBO:1000," + bom + ",U,A')",
                    "MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE) KEY (HANDLE) VALUES ('ItemBO:1000," + component + ",A', '1000', '"
                            + component + "', 'A', 'true', 'P')",
                    "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000," + bom + ",U,A', '1000', '" + bom + "', 'U', 'A', 'true')",
                    "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, MAXIMUM_USAGE) VALUES ('" + bomComponent
                            + "', 'BOMBO:1000," + bom + ",U,A', 'ItemBO:1000," + component + ",#', 10, " + quantity + ", 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 1)",
                    "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + bomComponent + ",OperationBO:1000," + operation
                            + ",#', '" + bomComponent + "', 'OperationBO:1000," + operation + ",#', " + quantity + ")" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String release(String order, String... sfcs) throws Exception {
        String ids = "";
        for (String sfc : sfcs) {
            ids += "<demand:newSfcList><demand:id>" + sfc + "</demand:id></demand:newSfcList>";
        }
        return post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000," + order + "</demand:shopOrderRef><demand:quantityToRelease>" + sfcs.length + "</demand:quantityToRelease>" + ids + "</requests>"));
    }

    @Test
    public void releasedSfcsAreBuiltToTheOrdersBomAndTakeItsComponents() throws Exception {
        String router = LifeCycleData.router("RB-RT", "RB-OP");
        itemWithBom("RB-W", router, "RB-BOMI", "RB-NUT", "RB-OP", 1);
        itemWithBom("RB-X", router, "RB-BOMO", "RB-NUT", "RB-OP", 2);
        LifeCycleData.shopOrder("RB-SO1", "RB-W", router, 1);
        LifeCycleData.shopOrder("RB-SO2", "RB-W", router, 1);
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("UPDATE SHOP_ORDER SET PLANNED_BOM_BO = 'BOMBO:1000,RB-BOMO,U,A' WHERE HANDLE = 'ShopOrderBO:1000,RB-SO2'");
            db.createStatement().executeUpdate("UPDATE SHOP_ORDER SET PLANNED_ROUTER_BO = NULL WHERE HANDLE = 'ShopOrderBO:1000,RB-SO1'");
        }
        assertTrue(release("RB-SO1", "RB1").startsWith("200 "));
        assertTrue(release("RB-SO2", "RB2").startsWith("200 "));
        assertEquals(Arrays.asList("RB1|" + router + "|1", "RB2|" + router + "|1"), query("SELECT S.SFC, R.ROUTER_BO, CAST(T.QTY_IN_QUEUE AS INT) FROM SFC S"
                + " JOIN SFC_ROUTING G ON G.SFC_BO = S.HANDLE JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE JOIN SFC_STEP T ON T.SFC_ROUTER_BO = R.HANDLE"
                + " WHERE S.SFC LIKE 'RB%' ORDER BY 1"));
        assertEquals(Arrays.asList("SFCBOMBO:SFCBO:1000,RB1|BOMBO:1000,RB-BOMI,U,A", "SFCBOMBO:SFCBO:1000,RB2|BOMBO:1000,RB-BOMO,U,A"),
                query("SELECT HANDLE, BOM_BO FROM SFC_BOM WHERE SFC_BO LIKE 'SFCBO:1000,RB%' ORDER BY 1"));
        String assembled = LifeCycleData.call("AssemblyService", "assembleComponents", "<requests xsi:type='production:AssembleComponentsRequest'>"
                + "<production:event>baseFinished:ComponentAdd</production:event><production:operationRef>OperationBO:1000,RB-OP,#</production:operationRef>"
                + "<production:sfcRef>SFCBO:1000,RB2</production:sfcRef><production:componentList><production:actualComponentRef>ItemBO:1000,RB-NUT,A"
                + "</production:actualComponentRef><production:qty>2</production:qty><production:bomComponentRef>BOMComponentBO:BOMBO:1000,RB-BOMO,U,A,"
                + "ItemBO:1000,RB-NUT,#,10</production:bomComponentRef></production:componentList></requests>");
        assertTrue(assembled, assembled.startsWith("200 "));
        assertEquals(Arrays.asList("ItemBO:1000,RB-NUT,A|2"), query("SELECT COMPONENT_BO, CAST(QTY AS INT) FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,RB2'"));
    }

    private static String siteHook(String method, String type, String hookPoint, String activity, int sequence) {
        return "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService</serviceName><methodName>" + method
                + "</methodName><requests xsi:type='a:" + type + "'><a:hookPoint>" + hookPoint + "</a:hookPoint><a:contextRef><a:site>1000</a:site></a:contextRef>"
                + (activity == null ? "" : "<a:hookActivity>" + activity + "</a:hookActivity><a:enabled>true</a:enabled>") + "<a:sequence>" + sequence
                + "</a:sequence></requests></me:serviceInvocationRequest>";
    }

    private static String activity(String activity, String className) {
        return "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>ActivityConfigurationService</serviceName>"
                + "<methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'><me:activity>" + activity + "</me:activity><me:description>"
                + activity + "</me:description><a:enabled>true</a:enabled><a:executionType>JAVA</a:executionType><a:classOrProgram>" + className
                + "</a:classOrProgram><a:visible>true</a:visible></requests></me:serviceInvocationRequest>";
    }

    @Test
    public void theSitesHooksRunAsAnOrderIsReleasedAndClosed() throws Exception {
        String router = LifeCycleData.router("RH-RT", "RH-OP");
        itemWithBom("RH-W", router, "RH-BOM", "RH-NUT", "RH-OP", 2);
        LifeCycleData.shopOrder("RH-SO", "RH-W", router, 2);
        String hooked = post(HEAD + activity("RH_AUTO_ASSY", "com.sap.me.production.AutoAssembleComponentsHK")
                + activity("RH_RECORD", "com.sap.me.activity.RecordingActivity")
                + siteHook("maintainActivityAtHookPoint", "AssignActivityToHookPointRequest", "POST_ORDER_RELEASE", "RH_AUTO_ASSY", 210)
                + siteHook("maintainActivityAtHookPoint", "AssignActivityToHookPointRequest", "POST_ORDER_RELEASE", "RH_RECORD", 220)
                + siteHook("maintainActivityAtHookPoint", "AssignActivityToHookPointRequest", "POST_ORDER_CLOSE", "RH_RECORD", 230) + "</me:serviceInvocationRequests>");
        assertTrue(hooked, hooked.startsWith("200 "));
        try {
            assertTrue(release("RH-SO", "RH1", "RH2").startsWith("200 "));
            assertEquals(Arrays.asList("SFCBO:1000,RH1|ItemBO:1000,RH-NUT,A|2", "SFCBO:1000,RH2|ItemBO:1000,RH-NUT,A|2"), query("SELECT B.SFC_BO, A.COMPONENT_BO,"
                    + " CAST(A.QTY AS INT) FROM SFC_ASSY A JOIN SFC_BOM B ON A.SFC_BOM_BO = B.HANDLE WHERE B.SFC_BO LIKE 'SFCBO:1000,RH%' ORDER BY 1"));
            ShopOrderReleaseHookDTO released = (ShopOrderReleaseHookDTO) RecordingActivity.input;
            assertEquals("ShopOrderBO:1000,RH-SO", released.getShopOrderBO().getValue());
            assertEquals("SFCBO:1000,RH2", released.getAdditionalInfoList().get(1).getSfcBO().getValue());

            String closed = post(request("com.sap.me.demand", "ShopOrderService", "closeShopOrder", "<requests xsi:type='demand:CloseShopOrderRequest'>"
                    + "<demand:shopOrderRef>ShopOrderBO:1000,RH-SO</demand:shopOrderRef><demand:status>Closed</demand:status></requests>"));
            assertTrue(closed, closed.startsWith("200 "));
            ShopOrderCloseHookDTO close = (ShopOrderCloseHookDTO) RecordingActivity.input;
            assertEquals("ShopOrderBO:1000,RH-SO|1000|POST_ORDER_CLOSE", close.getShopOrderBO().getValue() + "|" + close.getSite() + "|" + close.getHookPoint());
        } finally {
            post(HEAD + siteHook("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", "POST_ORDER_RELEASE", null, 210)
                    + siteHook("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", "POST_ORDER_RELEASE", null, 220)
                    + siteHook("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", "POST_ORDER_CLOSE", null, 230) + "</me:serviceInvocationRequests>");
        }
    }

    /**
     * AutoAsBuiltHK at the site's POST_ORDER_RELEASE: a kit order (a collector item, build quantity 1)
     * takes the first SFC of the installation order pegged to it as its component, through inventory
     * of that SFC (on hand negated after); a kit order with nothing pegged releases with nothing
     * assembled, one pegged to an order not of type INSTALLATION is refused (13664), and an order without a type releases. At the site's
     * POST_ORDER_CLOSE, closing the installation order marks the kit SFC's record of its SFC assembled and consumes that SFC's inventory.
     */
    @Test
    public void aKitOrderTakesTheSfcOfItsPeggedInstallationOrderAsItIsReleased() throws Exception {
        String router = LifeCycleData.router("AB-RT", "AB-OP");
        itemWithBom("AB-KIT", router, "AB-BOM", "AB-ENG", "AB-OP", 1);
        String component = "BOMComponentBO:BOMBO:1000,AB-BOM,U,A,ItemBO:1000,AB-ENG,#,10";
        assertTrue(post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'>"
                + "<datatype:name>SFC</datatype:name><datatype:type>TEXT</datatype:type><datatype:origin>CUSTOM</datatype:origin></requests>")).startsWith("200 "));
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME, DESCRIPTION) VALUES ('DataTypeBO:1000,ASSEMBLY,AB-SFC', '1000', 'ASSEMBLY', 'AB-SFC', 'SFC')",
                    "INSERT INTO DATA_TYPE_FIELD (HANDLE, DATA_TYPE_BO, DATA_FIELD_BO, SEQUENCE, REQUIRED) VALUES ('DataTypeFieldBO:AB-SFC', 'DataTypeBO:1000,ASSEMBLY,AB-SFC', 'DataFieldBO:1000,SFC', 10, 'true')",
                    "UPDATE BOM_COMPONENT SET ASSY_DATA_TYPE_BO = 'DataTypeBO:1000,ASSEMBLY,AB-SFC' WHERE HANDLE = '" + component + "'",
                    "UPDATE ITEM SET IS_COLLECTOR = 'true' WHERE HANDLE = 'ItemBO:1000,AB-KIT,A'",
                    "UPDATE ITEM SET ROUTER_BO = '" + router + "', LOT_SIZE = 1 WHERE HANDLE = 'ItemBO:1000,AB-ENG,A'",
                    "INSERT INTO SHOP_ORDER_TYPE (HANDLE, SITE, ORDER_TYPE) VALUES ('ShopOrderTypeBO:1000,INSTALLATION', '1000', 'INSTALLATION')",
                    "INSERT INTO SHOP_ORDER_TYPE (HANDLE, SITE, ORDER_TYPE) VALUES ('ShopOrderTypeBO:1000,PRODUCTION', '1000', 'PRODUCTION')" }) {
                db.createStatement().executeUpdate(statement);
            }
            for (String[] order : new String[][] { { "AB-ENG-SO", "AB-ENG", "INSTALLATION" }, { "AB-ENG-SO2", "AB-ENG", "PRODUCTION" },
                    { "AB-KIT-SO", "AB-KIT", "PRODUCTION" }, { "AB-KIT-SO2", "AB-KIT", "PRODUCTION" }, { "AB-KIT-SO3", "AB-KIT", "PRODUCTION" } }) {
                LifeCycleData.shopOrder(order[0], order[1], router, 1);
                db.createStatement().executeUpdate("UPDATE SHOP_ORDER SET SHOP_ORDER_TYPE_BO = 'ShopOrderTypeBO:1000," + order[2] + "' WHERE HANDLE = 'ShopOrderBO:1000,"
                        + order[0] + "'");
            }
            LifeCycleData.shopOrder("AB-NT-SO", "AB-ENG", router, 1);
            for (String[] pegged : new String[][] { { "AB-ENG-SO", "AB-KIT-SO" }, { "AB-ENG-SO2", "AB-KIT-SO3" } }) {
                db.createStatement().executeUpdate("INSERT INTO SHOP_ORDER_SUBASSY_PEGGED (HANDLE, PEGGED_SHOP_ORDER_BO, PARENT_SHOP_ORDER_BO) VALUES ('ShopOrderPeggingBO:"
                        + "ShopOrderBO:1000," + pegged[1] + ",ShopOrderBO:1000," + pegged[0] + "', 'ShopOrderBO:1000," + pegged[0] + "', 'ShopOrderBO:1000," + pegged[1] + "')");
            }
        }
        String hooked = post(HEAD + activity("AB_AS_BUILT", "com.sap.me.production.impl.AutoAsBuiltHK")
                + siteHook("maintainActivityAtHookPoint", "AssignActivityToHookPointRequest", "POST_ORDER_RELEASE", "AB_AS_BUILT", 240)
                + siteHook("maintainActivityAtHookPoint", "AssignActivityToHookPointRequest", "POST_ORDER_CLOSE", "AB_AS_BUILT", 250) + "</me:serviceInvocationRequests>");
        assertTrue(hooked, hooked.startsWith("200 "));
        try {
            assertTrue(release("AB-ENG-SO", "ABE1").startsWith("200 "));
            assertTrue(release("AB-ENG-SO2", "ABE2").startsWith("200 "));
            String kit = release("AB-KIT-SO", "ABK1");
            assertTrue(kit, kit.startsWith("200 "));
            assertEquals(Arrays.asList("ItemBO:1000,AB-ENG,A|1|SFC|ABE1"), query("SELECT A.COMPONENT_BO, CAST(A.QTY AS INT), D.DATA_FIELD, D.DATA_ATTR FROM SFC_ASSY A"
                    + " JOIN SFC_BOM B ON A.SFC_BOM_BO = B.HANDLE LEFT JOIN SFC_ASSY_DATA D ON D.SFC_ASSY_BO = A.HANDLE WHERE B.SFC_BO = 'SFCBO:1000,ABK1'"));
            assertEquals(Arrays.asList("ItemBO:1000,AB-ENG,A|-1"), query("SELECT ITEM_BO, CAST(QTY_ON_HAND AS INT) FROM INVENTORY WHERE HANDLE = 'InventoryBO:1000,ABE1'"));
            assertTrue(release("AB-KIT-SO2", "ABK2").startsWith("200 "));
            assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SFC_ASSY A JOIN SFC_BOM B ON A.SFC_BOM_BO = B.HANDLE WHERE B.SFC_BO = 'SFCBO:1000,ABK2'"));
            String notInstallation = release("AB-KIT-SO3", "ABK3");
            assertTrue(notInstallation, notInstallation.contains("<errorCode>13664</errorCode>"));
            assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SFC WHERE HANDLE = 'SFCBO:1000,ABK3'"));
            assertTrue(release("AB-NT-SO", "ABN1").startsWith("200 "));
            assertEquals(Arrays.asList("ShopOrderBO:1000,AB-NT-SO"), query("SELECT SHOP_ORDER_BO FROM SFC WHERE HANDLE = 'SFCBO:1000,ABN1'"));
            int used = Integer.parseInt(query("SELECT COALESCE(USAGE_COUNT, 0) FROM INVENTORY WHERE HANDLE = 'InventoryBO:1000,ABE1'").get(0));
            String closed = post(request("com.sap.me.demand", "ShopOrderService", "closeShopOrder", "<requests xsi:type='demand:CloseShopOrderRequest'>"
                    + "<demand:shopOrderRef>ShopOrderBO:1000,AB-ENG-SO</demand:shopOrderRef><demand:status>Closed</demand:status></requests>"));
            assertTrue(closed, closed.startsWith("200 "));
            assertEquals(Arrays.asList("StatusBO:1000,504"), query("SELECT STATUS_BO FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,AB-ENG-SO'"));
            assertEquals(Arrays.asList("false"), query("SELECT A.PLANNED FROM SFC_ASSY A JOIN SFC_BOM B ON A.SFC_BOM_BO = B.HANDLE WHERE B.SFC_BO = 'SFCBO:1000,ABK1'"));
            assertEquals(Arrays.asList("0|" + (used + 1)), query("SELECT CAST(QTY_ON_HAND AS INT), USAGE_COUNT FROM INVENTORY WHERE HANDLE = 'InventoryBO:1000,ABE1'"));
        } finally {
            post(HEAD + siteHook("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", "POST_ORDER_RELEASE", null, 240)
                    + siteHook("removeActivityFromHookPoint", "DeleteActivityFromHookPointRequest", "POST_ORDER_CLOSE", null, 250) + "</me:serviceInvocationRequests>");
        }
    }
}
