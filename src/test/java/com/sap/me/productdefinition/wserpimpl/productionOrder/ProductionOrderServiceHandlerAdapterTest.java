package com.sap.me.productdefinition.wserpimpl.productionOrder;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.productdefinition.wserpimpl.bom.BOMServiceHandlerAdapterTest.erpConfiguration;
import static com.sap.me.productdefinition.wserpimpl.router.RouterServiceHandlerAdapterTest.operationListIn;
import static com.sap.me.productdefinition.wserpimpl.router.RouterServiceHandlerAdapterTest.siteRules;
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
 * An ERP production order (its shop order and the order's own BOM) imported through the ERP production-order web
 * service (ProductionOrderPersister, ProductionOrderSO and its workflow), then changed: the stored order is compared with
 * the import as the ERP configuration of SHOP_ORDER asks; an order with its routing (the order's own router, its operations).
 */
public class ProductionOrderServiceHandlerAdapterTest {

    private static String order(String quantity) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<updateProductionOrder>" + site + "<shopOrderIn><shopOrder>WSERPPO1</shopOrder>" + site + "<plannedItemRef><item>WSERPPO-IT</item>"
                + "<revision>A</revision>" + site + "</plannedItemRef><quantityToBuild><value>" + quantity + "</value></quantityToBuild><priority>500</priority>"
                + statusRef("501") + "</shopOrderIn><bOMIn><bom>WSERPPO-B</bom>" + site + statusRef("501") + "</bOMIn>"
                + "<erpOrderType>MAKE_TO_ORDER</erpOrderType></updateProductionOrder>";
    }

    @Test
    public void anOrderIsImportedWithItsBOMAndChanged() throws Exception {
        status("501");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPPO-IT,A', '1000', 'WSERPPO-IT', 'A', 'true')");
        }
        String created = call("ErpProductionOrderWebService", order("4"));
        assertTrue(created, created.startsWith("200") && created.contains("<bom>WSERPPO1-WSERPPO-B</bom>") && created.contains("<shopOrder>WSERPPO1</shopOrder>"));
        String sql = "SELECT S.PLANNED_ITEM_BO, S.PLANNED_BOM_BO, CAST(S.QTY_TO_BUILD AS INT), B.CURRENT_REVISION FROM SHOP_ORDER S JOIN BOM B"
                + " ON B.HANDLE = S.PLANNED_BOM_BO WHERE S.SHOP_ORDER = 'WSERPPO1'";
        assertEquals(List.of("ItemBO:1000,WSERPPO-IT,A|BOMBO:1000,WSERPPO1-WSERPPO-B,H,A-1|4|true"), query(sql));

        String changed = call("ErpProductionOrderWebService", order("6"));
        assertTrue(changed, changed.startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSERPPO-IT,A|BOMBO:1000,WSERPPO1-WSERPPO-B,H,A-1|6|true"), query(sql));
    }

    /** an alternate the ERP sends without a quantity adds none to its primary component */
    @Test
    public void anAlternateWithoutAQuantityIsFoldedIntoItsPrimary() throws Exception {
        status("501");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String item : List.of("WSERPPO-IT4", "WSERPPO-C1", "WSERPPO-C2")) {
                db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000," + item + ",A', '1000', '" + item + "', 'A', 'true')");
            }
        }
        String alternates = "<erpAlternateComponentListIn>" + alternate("WSERPPO-C1", 10, 1) + alternate("WSERPPO-C2", 20, 2) + "</erpAlternateComponentListIn>";
        String components = "<bomComponentList>" + component("WSERPPO-C1", 10, "<quantity>2</quantity>") + component("WSERPPO-C2", 20, "") + "</bomComponentList>";
        String answer = call("ErpProductionOrderWebService", order("1").replace("WSERPPO1", "WSERPPO4").replace("WSERPPO-IT", "WSERPPO-IT4").replace("</bOMIn>", components + "</bOMIn>" + alternates));
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("ItemBO:1000,WSERPPO-C1,A|2|ItemBO:1000,WSERPPO-C2,A"), query("SELECT C.COMPONENT_GBO, C.QTY, A.ITEM_BO FROM BOM_COMPONENT C"
                + " JOIN ALTERNATE_COMPONENT A ON A.BOM_COMPONENT_BO = C.HANDLE WHERE C.BOM_BO LIKE 'BOMBO:1000,WSERPPO4-%'"));
    }

    private static String component(String item, int sequence, String quantity) {
        return "<bomComponent><component><item>" + item + "</item><revision>A</revision></component><sequence><value>" + sequence + "</value></sequence>"
                + quantity + "</bomComponent>";
    }

    private static String alternate(String item, int sequence, int rank) {
        return "<erpAlternateComponentIn><alternateItemGroup>G</alternateItemGroup><alternateItemRankingOrder>" + rank + "</alternateItemRankingOrder><component><item>"
                + item + "</item><revision>A</revision></component><sequence><value>" + sequence + "</value></sequence></erpAlternateComponentIn>";
    }

    /** an order of item WSERPPO-IT2 on the routing WSERPPO-R, sent with the routing (two steps and their operations) or without */
    private static String orderWithRouting(String order, boolean withRouting) {
        String site = "<siteRef><site>1000</site></siteRef>";
        String routing = "<routing>" + operationListIn("WSERPPO-RT", "WSERPPO-OP1", "WSERPPO-OP2") + "<routerIn><router>WSERPPO-R</router><routerType>U</routerType>"
                + site + statusRef("201") + "<routerStepList>" + step("0010", "WSERPPO-OP1", "0020") + step("0020", "WSERPPO-OP2", null) + "</routerStepList></routerIn></routing>";
        return "<updateProductionOrder>" + site + "<shopOrderIn><shopOrder>" + order + "</shopOrder>" + site + "<plannedItemRef><item>WSERPPO-IT2</item><revision>A</revision>"
                + site + "</plannedItemRef><plannedRouterRef><router>WSERPPO-R</router><routerType>U</routerType><revision>A</revision>" + site + "</plannedRouterRef>"
                + "<quantityToBuild><value>3</value></quantityToBuild><priority>500</priority>" + statusRef("501") + "</shopOrderIn>" + (withRouting ? routing : "")
                + "<erpOrderType>MAKE_TO_ORDER</erpOrderType></updateProductionOrder>";
    }

    @Test
    public void anOrderIsImportedWithItsRouting() throws Exception {
        status("501");
        status("274");
        erpConfiguration();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            // the routing's status: Releasable, as the site's initial data has it
            db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION, DEFAULT_STATUS) KEY (HANDLE)"
                    + " VALUES ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable', 'true')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,WSERPPO-IT2,A', '1000', 'WSERPPO-IT2', 'A', 'true')");
        }
        for (int i = 0; i < 2; i++) { // created, then imported again unchanged
            String answer = call("ErpProductionOrderWebService", orderWithRouting("WSERPPO2", true));
            assertTrue(answer, answer.startsWith("200") && answer.contains("<router>WSERPPO2-WSERPPO-R</router>"));
            assertEquals(List.of("ItemBO:1000,WSERPPO-IT2,A|RouterBO:1000,WSERPPO2-WSERPPO-R,H,A|3"),
                    query("SELECT PLANNED_ITEM_BO, PLANNED_ROUTER_BO, CAST(QTY_TO_BUILD AS INT) FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPPO2'"));
            assertEquals(List.of("0010|OperationBO:1000,WSERPPO-OP1,A|ResourceTypeBO:1000,WSERPPO-RT", "0020|OperationBO:1000,WSERPPO-OP2,A|ResourceTypeBO:1000,WSERPPO-RT"),
                    query("SELECT S.STEP_ID, P.HANDLE, P.RESOURCE_TYPE_BO FROM ROUTER_STEP S JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE"
                            + " JOIN OPERATION P ON P.HANDLE = O.OPERATION_BO WHERE S.ROUTER_BO = 'RouterBO:1000,WSERPPO2-WSERPPO-R,H,A' ORDER BY 1"));
        }
    }

    @Test
    public void aSiteThatAuthorsItsRoutingsTakesNoneFromAnOrder() throws Exception {
        status("501");
        siteRules(true);
        try {
            String refused = call("ErpProductionOrderWebService", orderWithRouting("WSERPPO3", true));
            assertTrue(refused, refused.startsWith("500") && refused.contains("RoutingNotAuthoredInMEForShopOrderException"));
            String missing = call("ErpProductionOrderWebService", orderWithRouting("WSERPPO3", false));
            assertTrue(missing, missing.startsWith("500") && missing.contains("RoutingNotFoundForShopOrderException"));
            assertEquals(List.of(), query("SELECT HANDLE FROM SHOP_ORDER WHERE SHOP_ORDER = 'WSERPPO3'"));
        } finally {
            siteRules(false);
        }
    }
}
