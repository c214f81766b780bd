package com.sap.me.production;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** An SFC started, completed, signed off, split, serialized, scrapped, held and released through the production web service (ProductionFacadeSO). */
public class ProductionWebServiceTest {

    private static String atOperation(String operation, String sfc, String step) throws Exception {
        return call("ProductionWebService", "<" + operation + "><siteRef><site>1000</site></siteRef><sfcRef><sfc>" + sfc
                + "</sfc><siteRef><site>1000</site></siteRef></sfcRef><operationRef><operation>" + step + "</operation><revision>A</revision>"
                + "</operationRef><resourceRef><resource><value>LC-RES</value></resource></resourceRef></" + operation + ">");
    }

    private static String steps(String sfc) throws Exception {
        return query("SELECT STEP_ID || ':' || CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) || '/' || CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc + ",%' ORDER BY STEP_ID").toString();
    }

    @Test
    public void anSfcIsStartedAndCompletedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WS-RT", "WS-OP1", "WS-OP2");
        LifeCycleData.item("WS-ITEM", router, 2);
        LifeCycleData.create("WS1", "WS-ITEM", "WS-OP1", 2);

        String started = atOperation("start", "WS1", "WS-OP1");
        assertTrue(started, started.startsWith("200") && started.contains("<sfc>WS1</sfc>"));
        assertEquals("[10:0/2/0, 20:0/0/0]", steps("WS1"));

        String completed = atOperation("complete", "WS1", "WS-OP1");
        assertTrue(completed, completed.startsWith("200") && completed.contains("<done>false</done>"));
        assertEquals("[10:0/0/2, 20:2/0/0]", steps("WS1"));
    }

    @Test
    public void aStartedSfcSignedOffThroughTheWebServiceIsInQueueAgain() throws Exception {
        String router = LifeCycleData.router("WSS-RT", "WSS-OP1");
        LifeCycleData.item("WSS-ITEM", router, 1);
        LifeCycleData.create("WSS1", "WSS-ITEM", "WSS-OP1", 1);
        assertTrue(atOperation("start", "WSS1", "WSS-OP1").startsWith("200"));
        assertEquals("[10:0/1/0]", steps("WSS1"));

        String signedOff = atOperation("signoff", "WSS1", "WSS-OP1");
        assertTrue(signedOff, signedOff.startsWith("200"));
        assertEquals("[10:1/0/0]", steps("WSS1"));
    }

    private static String sfcs(String like) throws Exception {
        return query("SELECT SFC || ':' || CAST(QTY AS INT) || ':' || STATUS_BO FROM SFC WHERE SFC LIKE '" + like + "' ORDER BY SFC").toString();
    }

    @Test
    public void anSfcIsSplitAndSerializedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSP-RT", "WSP-OP1");
        LifeCycleData.item("WSP-ITEM", router, 5);
        LifeCycleData.create("WSP1", "WSP-ITEM", "WSP-OP1", 5);

        String split = call("ProductionWebService", "<split><siteRef><site>1000</site></siteRef><sfcRef><sfc>WSP1</sfc></sfcRef>"
                + "<newSfcList><quantity>2</quantity></newSfcList><newSfcList><quantity>1</quantity></newSfcList></split>");
        assertTrue(split, split.startsWith("200") && split.contains("<sfc>WSP1-1</sfc>") && split.contains("<sfc>WSP1-2</sfc>"));
        String serialized = call("ProductionWebService", "<serialize><siteRef><site>1000</site></siteRef><sfcRef><sfc>WSP1-1</sfc></sfcRef>"
                + "<newSfcList><sfc>WSP-SN1</sfc></newSfcList><newSfcList><sfc>WSP-SN2</sfc></newSfcList></serialize>");
        assertTrue(serialized, serialized.startsWith("200") && serialized.contains("<sfc>WSP-SN2</sfc>"));
        assertEquals("[WSP-SN1:1:StatusBO:1000,401, WSP-SN2:1:StatusBO:1000,401, WSP1:2:StatusBO:1000,401, WSP1-1:0:StatusBO:1000,408,"
                + " WSP1-2:1:StatusBO:1000,401]", sfcs("WSP%"));

        String all = call("ProductionWebService", "<split><siteRef><site>1000</site></siteRef><sfcRef><sfc>WSP1</sfc></sfcRef>"
                + "<newSfcList><quantity>2</quantity></newSfcList></split>");
        assertTrue(all, all.startsWith("500") && all.contains("13885"));
    }

    @Test
    public void sfcsAreScrappedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSC-RT", "WSC-OP1");
        LifeCycleData.item("WSC-ITEM", router, 3);
        LifeCycleData.create("WSC1", "WSC-ITEM", "WSC-OP1", 3);
        LifeCycleData.create("WSC2", "WSC-ITEM", "WSC-OP1", 3);

        String scrapped = call("ProductionWebService", "<scrap><siteRef><site>1000</site></siteRef><sfcRequest><sfcRef><sfc>WSC1</sfc></sfcRef>"
                + "<quantity>1</quantity></sfcRequest><sfcRequest><sfcRef><sfc>WSC2</sfc></sfcRef><quantity>3</quantity></sfcRequest></scrap>");
        assertTrue(scrapped, scrapped.startsWith("200"));
        assertEquals("[WSC1:2:StatusBO:1000,401, WSC2:0:StatusBO:1000,407]", sfcs("WSC%"));

        String tooMuch = call("ProductionWebService", "<scrap><siteRef><site>1000</site></siteRef><sfcRequest><sfcRef><sfc>WSC1</sfc></sfcRef>"
                + "<quantity>5</quantity></sfcRequest></scrap>");
        assertTrue(tooMuch, tooMuch.startsWith("500") && tooMuch.contains("13904"));
    }

    @Test
    public void sfcsAreHeldReleasedAndHeldInFutureThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSH-RT", "WSH-OP1");
        LifeCycleData.item("WSH-ITEM", router, 1);
        LifeCycleData.create("WSH1", "WSH-ITEM", "WSH-OP1", 1);
        LifeCycleData.create("WSH2", "WSH-ITEM", "WSH-OP1", 1);
        HoldServiceTest.sql("INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY) VALUES ('ReasonCodeBO:1000,WSH,H', '1000', 'WSH', 'H')");
        String sfcs = "<sfcList><sfcRef><sfc>WSH1</sfc></sfcRef></sfcList><sfcList><sfcRef><sfc>WSH2</sfc></sfcRef></sfcList>";

        String held = call("ProductionWebService", "<placeImmediateHold><siteRef><site>1000</site></siteRef>" + sfcs
                + "<reasonCodeRef><category><value>H</value></category><reasonCode>WSH</reasonCode></reasonCodeRef><comments>bad lot</comments></placeImmediateHold>");
        assertTrue(held, held.startsWith("200") && held.contains("<holdId>"));
        String holdId = held.replaceAll("(?s).*<holdId>([^<]*)</holdId>.*", "$1");
        assertEquals("[WSH1:1:StatusBO:1000,404, WSH2:1:StatusBO:1000,404]", sfcs("WSH%"));
        assertEquals(Arrays.asList("bad lot"), query("SELECT COMMENTS FROM HOLD_LOG WHERE HANDLE = 'HoldLogBO:1000," + holdId + "'"));

        String release = "<removeImmediateHold><siteRef><site>1000</site></siteRef><sfcList><sfcRef><sfc>WSH1</sfc></sfcRef></sfcList><holdId>" + holdId
                + "</holdId><comments>checked</comments></removeImmediateHold>";
        String released = call("ProductionWebService", release);
        assertTrue(released, released.startsWith("200") && released.contains("<sfc>WSH1</sfc>"));
        assertEquals("[WSH1:1:StatusBO:1000,401, WSH2:1:StatusBO:1000,404]", sfcs("WSH%"));
        String again = call("ProductionWebService", release);
        assertTrue(again, again.startsWith("500") && again.contains("15049"));

        String future = call("ProductionWebService", "<placeFutureHold><siteRef><site>1000</site></siteRef><sfcList><sfcRef><sfc>WSH1</sfc></sfcRef></sfcList>"
                + "<reasonCodeRef><category><value>H</value></category><reasonCode>WSH</reasonCode></reasonCodeRef><comments>next lot</comments></placeFutureHold>");
        assertTrue(future, future.startsWith("200") && future.contains("<holdId>"));
        assertEquals(Arrays.asList("F|false"), query("SELECT HOLD_TYPE, RELEASED FROM HOLD_DETAIL WHERE HOLD_CONTEXT_G_BO = 'SFCBO:1000,WSH1' AND HOLD_TYPE = 'F'"));
        String removed = call("ProductionWebService", "<removeFutureHold><siteRef><site>1000</site></siteRef><sfcList><sfcRef><sfc>WSH1</sfc></sfcRef></sfcList>"
                + "<comments>not needed</comments></removeFutureHold>");
        assertTrue(removed, removed.startsWith("200") && removed.contains("<sfc>WSH1</sfc>"));
        assertEquals(Arrays.asList("true|not needed"), query("SELECT RELEASED, RELEASE_COMMENTS FROM HOLD_DETAIL WHERE HOLD_CONTEXT_G_BO = 'SFCBO:1000,WSH1' AND HOLD_TYPE = 'F'"));
        assertEquals("[WSH1:1:StatusBO:1000,401, WSH2:1:StatusBO:1000,404]", sfcs("WSH%"));
    }
    @Test
    public void anNcIsLoggedOnAnSfcThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSN-RT", "WSN-OP1");
        LifeCycleData.item("WSN-ITEM", router, 2);
        LifeCycleData.create("WSN1", "WSN-ITEM", "WSN-OP1", 2);
        LifeCycleData.sql("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,WSN-DENT', '1000', 'WSN-DENT', 'DEFECT')");

        String logged = call("ProductionWebService", "<logNC><siteRef><site>1000</site></siteRef><sfcRef><sfc>WSN1</sfc></sfcRef><ncCodeRef><ncCode>"
                + "<value>WSN-DENT</value></ncCode></ncCodeRef><operationRef><operation>WSN-OP1</operation><revision>A</revision></operationRef>"
                + "<resourceRef><resource><value>LC-RES</value></resource></resourceRef><quantity>2</quantity><comments>left side</comments></logNC>");
        assertTrue(logged, logged.startsWith("200") && logged.contains("<ncDataRef>NCDataBO:SFCBO:1000,WSN1,"));
        assertEquals(Arrays.asList("NCCodeBO:1000,WSN-DENT|DEFECT|O|2|OperationBO:1000,WSN-OP1,A|ResourceBO:1000,LC-RES|left side"), query("SELECT NC_CODE_BO,"
                + " NC_CATEGORY, NC_STATE, CAST(QTY AS INT), OPERATION_BO, RESOURCE_BO, COMMENTS FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,WSN1'"));
    }
    /** An NC code that doesn't exist is refused with 14947, and no NC is logged. */
    @Test
    public void anNcOfAnUnknownCodeIsRefusedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSU-RT", "WSU-OP1");
        LifeCycleData.item("WSU-ITEM", router, 1);
        LifeCycleData.create("WSU1", "WSU-ITEM", "WSU-OP1", 1);

        String logged = call("ProductionWebService", "<logNC><siteRef><site>1000</site></siteRef><sfcRef><sfc>WSU1</sfc></sfcRef><ncCodeRef><ncCode>"
                + "<value>WSU-GHOST</value></ncCode></ncCodeRef><operationRef><operation>WSU-OP1</operation><revision>A</revision></operationRef>"
                + "<resourceRef><resource><value>LC-RES</value></resource></resourceRef><quantity>1</quantity></logNC>");
        assertTrue(logged, logged.startsWith("500") && logged.contains("<errorCode>14947</errorCode>") && logged.contains("NC code NCCodeBO:1000,WSU-GHOST does not exist"));
        assertEquals(0, query("SELECT 1 FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,WSU1'").size());
    }
    @Test
    public void theProductionOfAnSfcIsChangedThroughTheWebService() throws Exception {
        LifeCycleData.item("WCP-IT1", LifeCycleData.router("WCP-R1", "WCP-OP1"), 1);
        String router = LifeCycleData.router("WCP-R2", "WCP-OP2", "WCP-OP3");
        LifeCycleData.item("WCP-IT2", router, 1);
        LifeCycleData.shopOrder("WCP-SO2", "WCP-IT2", router, 1);
        LifeCycleData.create("WCP1", "WCP-IT1", "WCP-OP1", 1);

        String changed = call("ProductionWebService", "<changeProduction><siteRef><site>1000</site></siteRef><sfcList><sfcRef><sfc>WCP1</sfc></sfcRef>"
                + "</sfcList><newItem><item>WCP-IT2</item></newItem><newRouter><router>WCP-R2</router></newRouter><newShopOrder><shopOrder>WCP-SO2"
                + "</shopOrder></newShopOrder><placementOperation><operation>WCP-OP3</operation></placementOperation></changeProduction>");
        assertTrue(changed, changed.startsWith("200") && changed.contains("<sfc>WCP1</sfc>") && changed.contains("<shopOrder>WCP-SO2</shopOrder>"));
        assertEquals(Arrays.asList("ItemBO:1000,WCP-IT2,A|ShopOrderBO:1000,WCP-SO2"), query("SELECT ITEM_BO, SHOP_ORDER_BO FROM SFC WHERE SFC = 'WCP1'"));
        assertEquals("[10:0/0/0, 20:1/0/0]", query("SELECT STEP_ID || ':' || CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) || '/' || CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,WCP1,RouterBO:1000,WCP-R2%' ORDER BY STEP_ID").toString());
    }
    @Test
    public void anNcIsLoggedAndItsSfcDispositionedToAReworkStepThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WND-RT", "WND-OP1");
        LifeCycleData.item("WND-ITEM", router, 2);
        LifeCycleData.create("WND1", "WND-ITEM", "WND-OP1", 2);
        LifeCycleData.router("WND-RW", "WND-CHECK", "WND-FIX");
        LifeCycleData.sql("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,WND-BENT', '1000', 'WND-BENT', 'DEFECT')");

        String done = call("ProductionWebService", "<logNCComplete><ncLog><siteRef><site>1000</site></siteRef><sfcRef><sfc>WND1</sfc></sfcRef><ncCodeRef>"
                + "<ncCode><value>WND-BENT</value></ncCode></ncCodeRef></ncLog><ncIncidentDone><siteRef><site>1000</site></siteRef><sfcRef><sfc>WND1</sfc>"
                + "</sfcRef><resourceRef><resource><value>LC-RES</value></resource></resourceRef><routerRef><router>WND-RW</router><routerType>U</routerType></routerRef>"
                + "<routerStepRef><stepId>20</stepId></routerStepRef></ncIncidentDone></logNCComplete>");
        assertTrue(done, done.startsWith("200") && done.contains("<ncDataRef>NCDataBO:SFCBO:1000,WND1,") && done.contains("<operation>WND-FIX</operation>")
                && done.contains("<quantity>2</quantity>") && done.contains("<done>false</done>"));
        assertEquals(Arrays.asList("C|true|RouterBO:1000,WND-RW,U,A"), query("SELECT NC_STATE, DISPOSITION_DONE, DISPOSITION_ROUTER_BO FROM NC_DATA"
                + " WHERE NC_CONTEXT_GBO = 'SFCBO:1000,WND1'"));
        assertEquals("[10:0/0/0, 20:2/0/0]", query("SELECT STEP_ID || ':' || CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) || '/' || CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,WND1,RouterBO:1000,WND-RW%' ORDER BY STEP_ID").toString());

        String none = call("ProductionWebService", "<logNCIncidentDone><siteRef><site>1000</site></siteRef><sfcRef><sfc>WND1</sfc></sfcRef></logNCIncidentDone>");
        assertTrue(none, none.startsWith("500") && none.contains("18117"));
    }
    @Test
    public void sfcsOfAnItemAreStartedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WSI-RT", "WSI-OP1");
        LifeCycleData.item("WSI-ITEM", router, 1);
        for (String sfc : new String[] {"WSI1", "WSI2", "WSI3"}) {
            LifeCycleData.create(sfc, "WSI-ITEM", "WSI-OP1", 1);
        }
        LifeCycleData.sql("MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('WSI-S', 'StatusBO:1000,401',"
                + " 'Scrapped', 'false'), ('WSI-H', 'StatusBO:1000,401', 'Hold', 'false'), ('WSI-D', 'StatusBO:1000,401', 'Done', 'false')");
        String item = "<startByItem><siteRef><site>1000</site></siteRef><itemRef><item>WSI-ITEM</item><revision>#</revision></itemRef><operationRef>"
                + "<operation>WSI-OP1</operation></operationRef><resourceRef><resource><value>LC-RES</value></resource></resourceRef><quantity>";

        String started = call("ProductionWebService", item + "2</quantity></startByItem>");
        assertTrue(started, started.startsWith("200") && started.contains("<sfc>WSI1</sfc>") && started.contains("<sfc>WSI2</sfc>"));
        assertEquals("[10:0/1/0]", steps("WSI1"));
        assertEquals("[10:0/1/0]", steps("WSI2"));
        assertEquals("[10:1/0/0]", steps("WSI3"));
        String none = call("ProductionWebService", item.replace("WSI-OP1", "WSI-OP9") + "1</quantity></startByItem>");
        assertTrue(none, none.startsWith("500") && none.contains("13835"));
    }
    @Test
    public void parametricDataOfAnSfcIsLoggedThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WPD-RT", "WPD-OP1");
        LifeCycleData.item("WPD-ITEM", router, 1);
        LifeCycleData.create("WPD1", "WPD-ITEM", "WPD-OP1", 1);

        String logged = call("ProductionWebService", "<logParametricData><siteRef><site>1000</site></siteRef><sfcRef><sfc>WPD1</sfc></sfcRef><operationRef>"
                + "<operation>WPD-OP1</operation><revision>A</revision></operationRef><parametricMeasure><measureGroup><value>WPD</value></measureGroup>"
                + "<measureName><value>TORQUE</value></measureName><actual>12.5</actual><measureStatus>PASS</measureStatus><dataType>NUMBER</dataType></parametricMeasure><parametricMeasure><measureGroup><value>WPD"
                + "</value></measureGroup><measureName><value>COLOR</value></measureName><actual>red</actual><measureStatus>PASS</measureStatus><dataType>TEXT</dataType></parametricMeasure><testStatus>PASS</testStatus></logParametricData>");
        assertTrue(logged, logged.startsWith("200"));
        assertEquals(Arrays.asList("OperationBO:1000,WPD-OP1,A|COLOR|red", "OperationBO:1000,WPD-OP1,A|TORQUE|12.5"), query("SELECT P.OPERATION_BO, M.MEASURE_NAME,"
                + " M.ACTUAL FROM PARAMETRIC P JOIN PARAMETRIC_MEASURE M ON M.PARAMETRIC_BO = P.HANDLE WHERE P.PARA_CONTEXT_GBO = 'SFCBO:1000,WPD1'"
                + " AND M.MEASURE_GROUP = 'WPD' ORDER BY M.MEASURE_NAME"));
    }
    @Test
    public void anSfcIsMovedToAnotherShopOrderThroughTheWebService() throws Exception {
        String router = LifeCycleData.router("WWC-RT", "WWC-OP1");
        LifeCycleData.item("WWC-ITEM", router, 1);
        LifeCycleData.shopOrder("WWC-SO2", "WWC-ITEM", router, 1);
        LifeCycleData.create("WWC1", "WWC-ITEM", "WWC-OP1", 1);

        String changed = call("ProductionWebService", "<wipChange><siteRef><site>1000</site></siteRef><sfcRef><sfc>WWC1</sfc></sfcRef><shopOrderRef>"
                + "<shopOrder>WWC-SO2</shopOrder></shopOrderRef></wipChange>");
        assertTrue(changed, changed.startsWith("200") && changed.contains("<shopOrder>WWC-SO2</shopOrder>") && changed.contains("<item>WWC-ITEM</item>"));
        assertEquals(Arrays.asList("ShopOrderBO:1000,WWC-SO2|ItemBO:1000,WWC-ITEM,A"), query("SELECT SHOP_ORDER_BO, ITEM_BO FROM SFC WHERE SFC = 'WWC1'"));
    }

    @Test
    public void inventoryIsReceivedAndUpdatedThroughTheWebService() throws Exception {
        LifeCycleData.item("WIN-ITEM", LifeCycleData.router("WIN-RT", "WIN-OP1"), 1);
        String receipt = "<siteRef><site>1000</site></siteRef><itemRef><item>WIN-ITEM</item><revision>A</revision></itemRef><quantity>";
        String received = call("ProductionWebService", "<addInventoryReceipt><inventoryReceipts><inventoryId>WIN-1</inventoryId>" + receipt
                + "7</quantity></inventoryReceipts><inventoryReceipts><inventoryId>WIN-2</inventoryId>" + receipt + "3</quantity></inventoryReceipts></addInventoryReceipt>");
        assertTrue(received, received.startsWith("200") && received.contains("<inventoryId>WIN-2</inventoryId>"));
        String updated = call("ProductionWebService", "<updateInventory><inventoryUpdates><siteRef><site>1000</site></siteRef><inventoryId>WIN-1</inventoryId>"
                + "<quantity>5</quantity></inventoryUpdates></updateInventory>");
        assertTrue(updated, updated.startsWith("200") && updated.contains("<inventoryId>WIN-1</inventoryId>"));
        assertEquals(Arrays.asList("WIN-1|5|ItemBO:1000,WIN-ITEM,A", "WIN-2|3|ItemBO:1000,WIN-ITEM,A"),
                query("SELECT INVENTORY_ID, CAST(QTY_ON_HAND AS INT), ITEM_BO FROM INVENTORY WHERE INVENTORY_ID LIKE 'WIN-%' ORDER BY 1"));
    }
    @Test
    public void aReceiptInAConfiguredCentralStorageLocationIsRefused() throws Exception {
        LifeCycleData.item("WIC-ITEM", LifeCycleData.router("WIC-RT", "WIC-OP1"), 1);
        LifeCycleData.sql("INSERT INTO STORAGE_LOCATION (HANDLE, SITE, STORAGE_LOCATION) VALUES ('StorageLocationBO:1000,WIC1', '1000', 'WIC1')");
        String refused = call("ProductionWebService", "<addInventoryReceipt><inventoryReceipts><siteRef><site>1000</site></siteRef><inventoryId>WIC-1"
                + "</inventoryId><itemRef><item>WIC-ITEM</item><revision>A</revision></itemRef><quantity>4</quantity><storageLocationRef><storageLocation>"
                + "WIC1</storageLocation></storageLocationRef><inventoryAssyData><dataField>CENTRAL_STORAGE_LOCATION</dataField><dataAttr>WIC1</dataAttr>"
                + "</inventoryAssyData></inventoryReceipts></addInventoryReceipt>");
        assertTrue(refused, refused.startsWith("500") && refused.contains("<errorCode>17011</errorCode>") && refused.contains("Storage location WIC1"));
        assertEquals(Arrays.asList(), query("SELECT INVENTORY_ID FROM INVENTORY WHERE INVENTORY_ID = 'WIC-1'"));
    }

    private static String assemble(String method, String sfc, String identifiers) throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000," + sfc + "', '1000', '" + sfc + "', 'StatusBO:1000,403', 1, 'ItemBO:1000,AY-ASM,A')",
                "INSERT INTO SFC_BOM (HANDLE, SFC_BO, BOM_BO) VALUES ('SFCBOMBO:SFCBO:1000," + sfc + "', 'SFCBO:1000," + sfc + "', 'BOMBO:1000,AY-ASM,U,A')",
                "MERGE INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) KEY (HANDLE) VALUES ('BOMOperationBO:AY-WS', '" + AssemblyRows.BOM_COMPONENT + "', 'OperationBO:1000,AY-OP,#', 2)");
        return call("ProductionWebService", "<" + method + "><siteRef><site>1000</site></siteRef><sfcRef><sfc>" + sfc + "</sfc></sfcRef>"
                + "<operationRef><operation>AY-OP</operation></operationRef><resourceRef><resource><value>AY-RES</value></resource></resourceRef>"
                + "<event>baseFinished:ComponentAdd</event>" + identifiers + "</" + method + ">");
    }

    private static String assembled(String sfc) throws Exception {
        return query("SELECT A.QTY || '|' || A.OPERATION_BO || '|' || A.RESOURCE_BO || '|' || D.DATA_FIELD || '|' || D.DATA_ATTR FROM SFC_ASSY A LEFT JOIN SFC_ASSY_DATA D"
                + " ON D.SFC_ASSY_BO = A.HANDLE WHERE A.SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000," + sfc + "' AND A.COMPONENT_BO LIKE 'ItemBO:1000,AY-COMP,%'").toString();
    }

    private static final String COMPONENT = "<identifier><identifier>AY-COMP</identifier><revision>A</revision><qty>1.5</qty><assyDataValues><assyData>"
            + "<attribute><value>VENDOR_LOT</value></attribute><value><value>VL-7</value></value></assyData></assyDataValues></identifier>";

    @Test
    public void aComponentIsAssembledByItsIdentifierWithItsAssemblyDataThroughTheWebService() throws Exception {
        String answer = assemble("assembleComponents", "AY-WS", COMPONENT);
        assertTrue(answer, answer.startsWith("200") && !answer.contains("<invalidIdentifier>"));
        assertEquals("[1.5|OperationBO:1000,AY-OP,#|ResourceBO:1000,AY-RES|VENDOR_LOT|VL-7]", assembled("AY-WS"));
        String rest = call("ProductionWebService", "<assembleComponents><siteRef><site>1000</site></siteRef><sfcRef><sfc>AY-WS</sfc></sfcRef><operationRef><operation>"
                + "AY-OP</operation></operationRef><event>baseFinished:ComponentAdd</event><identifier><identifier>AY-COMP</identifier><revision>A</revision><qty>0.5</qty></identifier></assembleComponents>");
        assertTrue(rest, rest.startsWith("200") && !rest.contains("<invalidIdentifier>"));
        assertEquals(Arrays.asList("2"), query("SELECT SUM(QTY) FROM SFC_ASSY WHERE SFC_BOM_BO = 'SFCBOMBO:SFCBO:1000,AY-WS'"));
    }

    @Test
    public void anUnknownIdentifierIsAnsweredAndRefusesAllOrNothingAndAComponentNotCheckedAtTheOperationIsAssembledAsBuilt() throws Exception {
        String unknown = "<identifier><identifier>AY-NONE</identifier><revision>A</revision><qty>1</qty></identifier>";
        String refused = assemble("assembleComponentsTransactional", "AY-WT", COMPONENT + unknown);
        assertTrue(refused, refused.startsWith("500") && refused.contains("AY-NONE"));
        assertEquals("[]", assembled("AY-WT"));

        AssemblyRows.sql("MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, STATUS_BO, ITEM_TYPE) KEY (HANDLE) VALUES ('ItemBO:1000,AY-OFF,A', '1000', 'AY-OFF', 'A', 'true', 'StatusBO:1000,201', 'P')");
        String partly = assemble("assembleComponents", "AY-WP", COMPONENT + unknown + unknown.replace("AY-NONE", "AY-OFF"));
        assertTrue(partly, partly.startsWith("200") && partly.contains("<identifier>AY-NONE</identifier>") && partly.contains("AY-NONE is not a valid identifier")
                && partly.contains("Component AY-OFF is neither the required component nor a valid alternate of it"));
        assertEquals("[1.5|OperationBO:1000,AY-OP,#|ResourceBO:1000,AY-RES|VENDOR_LOT|VL-7]", assembled("AY-WP"));

        String asBuilt = assemble("assembleComponents", "AY-WB", COMPONENT + "<checkOper>false</checkOper>");
        assertTrue(asBuilt, asBuilt.startsWith("200") && !asBuilt.contains("<invalidIdentifier>"));
        assertEquals("[1.5|null|ResourceBO:1000,AY-RES|VENDOR_LOT|VL-7]", assembled("AY-WB").replace("||", "|null|"));
    }

    @Test
    public void sfcsArePackedThroughTheWebService() throws Exception {
        String box = com.sap.me.container.ContainerProductionServiceTest.box("PKW-C1", "PKW-1", 3, "PKW-2", 2);
        String packed = call("ProductionWebService", "<pack><siteRef><site>1000</site></siteRef><containerNumberRef><containerNumber>PKW-C1</containerNumber>"
                + "</containerNumberRef><containerMember><sfcRef><sfc>PKW-1</sfc></sfcRef><qty>3</qty></containerMember>"
                + "<containerMember><sfcRef><sfc>PKW-2</sfc></sfcRef><qty>2</qty></containerMember></pack>");
        assertTrue(packed, packed.startsWith("200") && packed.contains("<containerNumber>PKW-C1</containerNumber>"));
        assertEquals(Arrays.asList("SFCBO:1000,PKW-1|3", "SFCBO:1000,PKW-2|2"),
                query("SELECT SFC_BO, QTY FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = '" + box + "' ORDER BY SUB_ID"));

        String second = com.sap.me.container.ContainerProductionServiceTest.box("PKW-C2", "PKW-3", 4);
        String again = call("ProductionWebService", "<pack><siteRef><site>1000</site></siteRef><containerNumberRef><containerNumber>PKW-C2</containerNumber>"
                + "</containerNumberRef><containerMember><sfcRef><sfc>PKW-3</sfc><siteRef><site>1000</site></siteRef></sfcRef><qty>4</qty></containerMember></pack>");
        assertTrue(again, again.startsWith("200") && again.contains("<containerNumber>PKW-C2</containerNumber>"));
        assertEquals(Arrays.asList("SFCBO:1000,PKW-3|4"), query("SELECT SFC_BO, QTY FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = '" + second + "'"));
    }

    @Test
    public void theStatusOfTheResourceOfAnEquipmentNumberIsChangedThroughTheWebService() throws Exception {
        LifeCycleData.sql("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,302', '1000', '302', 'RESOURCE', 'S302')",
                "INSERT INTO RESRCE (HANDLE, SITE, RESRCE, ERP_EQUIPMENT_NUMBER, STATUS_BO) VALUES ('ResourceBO:1000,WEQ1', '1000', 'WEQ1', 'WEQ-7', 'StatusBO:1000,301')");
        String changed = call("ProductionWebService", "<changeEquipmentStatus><siteRef><site>1000</site></siteRef><equipmentNumber>WEQ-7</equipmentNumber>"
                + "<status>302</status><immediate>true</immediate><comments>broken</comments></changeEquipmentStatus>");
        assertTrue(changed, changed.startsWith("200"));
        assertEquals(Arrays.asList("StatusBO:1000,302"), query("SELECT STATUS_BO FROM RESRCE WHERE RESRCE = 'WEQ1'"));
    }
}
