package com.sap.me.production;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** WS-17: an SFC started, completed, signed off, split, serialized, scrapped, held and released through the production web service (ProductionFacadeSO). */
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
                + "<quantity>2</quantity><comments>left side</comments></logNC>");
        assertTrue(logged, logged.startsWith("200") && logged.contains("<ncDataRef>NCDataBO:SFCBO:1000,WSN1,"));
        assertEquals(Arrays.asList("NCCodeBO:1000,WSN-DENT|DEFECT|O|2|OperationBO:1000,WSN-OP1,A|left side"), query("SELECT NC_CODE_BO, NC_CATEGORY, NC_STATE,"
                + " CAST(QTY AS INT), OPERATION_BO, COMMENTS FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,WSN1'"));
    }
}
