package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry, the whole life of an SFC: released on a shop order with a
 * routing of two operations, started and completed at the first, started and completed at the second
 * (done), the production log read back; a start of an SFC not in queue answers the code's error.
 */
public class SfcStartServiceTest {

    @BeforeClass
    public static void routerAndOrders() throws Exception {
        String router = LifeCycleData.router("LC-RT", "LC-OP1", "LC-OP2");
        LifeCycleData.item("LC-ITEM", router, 5);
        LifeCycleData.shopOrder("LC-SO", "LC-ITEM", router, 2);
        LifeCycleData.shopOrder("LC-SO2", "LC-ITEM", router, 3);
    }

    private static String release(String order, String quantity, String... sfcs) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String sfc : sfcs) {
            list.append("<demand:newSfcList><demand:id>").append(sfc).append("</demand:id></demand:newSfcList>");
        }
        return post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000," + order + "</demand:shopOrderRef><demand:quantityToRelease>" + quantity
                + "</demand:quantityToRelease>" + list + "</requests>"));
    }

    private static String start(String sfc, String operation) throws Exception {
        return atOperation("SfcStartService", "start", "StartSfcRequest", sfc, operation);
    }

    private static String complete(String sfc, String operation) throws Exception {
        return atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", sfc, operation);
    }

    private static String steps(String sfc) throws Exception {
        return query("SELECT STEP_ID || ':' || CAST(QTY_IN_QUEUE AS INT) || '/' || CAST(QTY_IN_WORK AS INT) || '/' || CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000," + sfc + ",%' ORDER BY STEP_ID").toString()
                + query("SELECT STATUS_BO FROM SFC WHERE SFC = '" + sfc + "'");
    }

    @Test
    public void anSfcLivesThroughItsRouting() throws Exception {
        String released = release("LC-SO", "2", "LC1");
        assertTrue(released, released.contains(":sfcRef>SFCBO:1000,LC1</") && released.contains(":quantity>2</"));
        assertEquals("[10:2/0/0, 20:0/0/0][StatusBO:1000,401]", steps("LC1"));
        LifeCycleData.statuses();
        String queued = post(request("com.sap.me.production", "SfcStateService", "findSFCsInQueueAtOperationForShopOrder", "<requests"
                + " xsi:type='production:findSfcsAtOperationForShopOrderRequest'><production:shopOrderRef>ShopOrderBO:1000,LC-SO</production:shopOrderRef>"
                + "<production:operationRef>OperationBO:1000,LC-OP1,A</production:operationRef></requests>"));
        assertTrue(queued, queued.contains(":sfcRef>SFCBO:1000,LC1</"));

        String started = start("LC1", "LC-OP1");
        assertTrue(started, started.contains(":sfcRef>SFCBO:1000,LC1</") && started.contains(":stepId>10</"));
        assertEquals("[10:0/2/0, 20:0/0/0][StatusBO:1000,403]", steps("LC1"));
        assertEquals(Arrays.asList("ResourceBO:1000,LC-RES|UserBO:1000,ADMIN|2"), query("SELECT RESOURCE_BO, USER_BO, CAST(QTY_IN_WORK AS INT)"
                + " FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,LC1,%'"));

        String completed = complete("LC1", "LC-OP1");
        assertTrue(completed, completed.contains(":done>false</") && completed.contains(":queuedSteps><")
                && completed.matches("(?s).*:operationRef>OperationBO:1000,LC-OP2,A</\\w+:operationRef><\\w+:stepId>20</.*"));
        assertEquals("[10:0/0/2, 20:2/0/0][StatusBO:1000,402]", steps("LC1"));

        start("LC1", "LC-OP2");
        assertTrue(complete("LC1", "LC-OP2").contains(":done>true</"));
        assertEquals("[10:0/0/2, 20:0/0/2][StatusBO:1000,405]", steps("LC1"));
        assertEquals(Arrays.asList("2"), query("SELECT CAST(QTY_DONE AS INT) FROM SFC WHERE SFC = 'LC1'"));
        assertEquals(Arrays.asList("2"), query("SELECT CAST(QTY_DONE AS INT) FROM SHOP_ORDER WHERE SHOP_ORDER = 'LC-SO'"));
        assertEquals(Arrays.asList("PR500|LC-OP1|A|10|2|null|null|LC-RT|A|ADMIN|LC-RES", "PR510|LC-OP1|A|10|null|2|false|LC-RT|A|ADMIN|LC-RES",
                "PR500|LC-OP2|A|20|2|null|null|LC-RT|A|ADMIN|LC-RES", "PR510|LC-OP2|A|20|null|2|true|LC-RT|A|ADMIN|LC-RES"),
                query("SELECT ACTIVITY, OPERATION, OPERATION_REVISION, STEP_ID, CAST(QTY_STARTED AS INT), CAST(QTY_COMPLETED AS INT), SFC_DONE, ROUTER,"
                        + " ROUTER_REVISION, USER_ID, RESRCE FROM PRODUCTION_LOG WHERE SFC = 'LC1' ORDER BY STEP_ID, ACTIVITY"));
    }

    /**
     * A start at a step where the SFC is not in queue, or of an SFC in queue nowhere, answers the code's
     * errors; a start of several SFCs that fails for one starts none.
     */
    @Test
    public void aStartOfAnSfcNotInQueueIsRefused() throws Exception {
        release("LC-SO2", "3", "LC2");
        String validated = atOperation("SfcStartService", "validateStart", "StartSfcRequest", "LC2", "LC-OP2");
        assertTrue(validated, validated.contains("<errorCode>13911</errorCode>"));
        String elsewhere = start("LC2", "LC-OP2");
        assertTrue(elsewhere, elsewhere.startsWith("500 ") && elsewhere.contains("SFCNotQueuedForOperationException")
                && elsewhere.contains("<errorCode>13911</errorCode>"));
        String withUnknown = LifeCycleData.call("SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>"
                + "SFCBO:1000,LC2</production:sfcRef><production:operationRef>OperationBO:1000,LC-OP1,A</production:operationRef></requests>"
                + "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000,LC-NONE</production:sfcRef></requests>");
        assertTrue(withUnknown, withUnknown.contains("<errorCode>13005</errorCode>"));
        assertEquals("[10:3/0/0, 20:0/0/0][StatusBO:1000,401]", steps("LC2"));
        String one = LifeCycleData.call("SfcStartService", "startSfc", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000,LC2"
                + "</production:sfcRef><production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></requests>");
        assertTrue(one, one.contains(":stepId>10</"));
        String again = start("LC2", "LC-OP1");
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>13001</errorCode>"));
        assertEquals("[10:0/3/0, 20:0/0/0][StatusBO:1000,403]", steps("LC2"));
        String created = LifeCycleData.call("SfcStartService", "createAndStart", "<requests xsi:type='production:CreateAndStartSfcRequest'>"
                + "<production:sfc>LC3</production:sfc><production:itemRef>ItemBO:1000,LC-ITEM,A</production:itemRef><production:operationRef>"
                + "OperationBO:1000,LC-OP2,A</production:operationRef><production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef>"
                + "<production:qty>4</production:qty></requests>");
        assertTrue(created, created.contains(":stepId>20</"));
        assertEquals("[10:0/0/0, 20:0/4/0][StatusBO:1000,403]", steps("LC3"));
    }

    /** An SFC on hold starts only where system rule START_HOLD_SFC allows it; none is set here. */
    @Test
    public void anSfcOnHoldIsNotStarted() throws Exception {
        LifeCycleData.create("LC4", "LC-ITEM", "LC-OP1", 5);
        update("UPDATE SFC SET STATUS_BO = 'StatusBO:1000,404' WHERE SFC = 'LC4'");
        String held = start("LC4", "LC-OP1");
        assertTrue(held, held.startsWith("500 ") && held.contains("InvalidSFCStatusException") && held.contains("<errorCode>13973</errorCode>"));
        assertEquals("[10:5/0/0, 20:0/0/0][StatusBO:1000,404]", steps("LC4"));
    }

    /**
     * Held SFCs started and completed where START_HOLD_SFC allows it stay on hold (404, done 406); with the rule false
     * the held one is refused (13973); the release gives the status their steps say (in queue 402, done 405).
     */
    @Test
    public void anSfcWorkedOnHoldStaysHeldTillReleased() throws Exception {
        LifeCycleData.create("LC6", "LC-ITEM", "LC-OP1", 1);
        LifeCycleData.create("LC7", "LC-ITEM", "LC-OP1", 1);
        String held = LifeCycleData.call("HoldService", "placeSfcOnImmediateHold", "<requests xsi:type='production:PlaceImmediateHoldGroupRequest'>"
                + "<production:sfcList><ref>SFCBO:1000,LC6</ref></production:sfcList><production:sfcList><ref>SFCBO:1000,LC7</ref></production:sfcList>"
                + "<production:comments>LC hold</production:comments></requests>");
        assertTrue(held, held.startsWith("200 "));
        host.RunningProgram.siteRule("START_HOLD_SFC", "true");
        for (String[] work : new String[][] { { "LC6", "LC-OP1" }, { "LC7", "LC-OP1" }, { "LC7", "LC-OP2" } }) {
            assertTrue(start(work[0], work[1]).startsWith("200 ") && complete(work[0], work[1]).startsWith("200 "));
        }
        assertEquals("[10:0/0/1, 20:1/0/0][StatusBO:1000,404]", steps("LC6"));
        assertEquals("[10:0/0/1, 20:0/0/1][StatusBO:1000,406]", steps("LC7"));
        host.RunningProgram.siteRule("START_HOLD_SFC", "false");
        String refused = start("LC6", "LC-OP2");
        assertTrue(refused, refused.contains("<errorCode>13973</errorCode>"));
        String holdId = query("SELECT HOLD_ID FROM HOLD_LOG WHERE COMMENTS = 'LC hold'").get(0);
        String released = LifeCycleData.call("HoldService", "releaseSfcFromImmediateHold", "<requests xsi:type='production:ReleaseImmediateHoldGroupRequest'>"
                + "<production:holdRequest><production:holdLogRef>HoldLogBO:1000," + holdId + "</production:holdLogRef></production:holdRequest></requests>");
        assertTrue(released, released.startsWith("200 "));
        assertEquals("[10:0/0/1, 20:1/0/0][StatusBO:1000,402]", steps("LC6"));
        assertEquals("[10:0/0/1, 20:0/0/1][StatusBO:1000,405]", steps("LC7"));
    }

    @Test
    public void aCompleteOfAnSfcInQueueNamesTheSfc() throws Exception {
        LifeCycleData.create("LC5", "LC-ITEM", "LC-OP1", 1);
        String queued = complete("LC5", "LC-OP1");
        assertTrue(queued, queued.contains("<errorCode>13900</errorCode>") && queued.contains("SFC SFCBO:1000,LC5 is not in work at any operation"));
    }

    /** A quick complete of an SFC in queue at the operation starts it there and completes it; one not in queue there is refused. */
    @Test
    public void aQuickCompleteStartsAnSfcInQueueAndCompletesIt() throws Exception {
        LifeCycleData.create("LK1", "LC-ITEM", "LC-OP1", 1);
        LifeCycleData.create("LK2", "LC-ITEM", "LC-OP1", 2);
        for (String sfc : new String[] { "LK1", "LK2" }) {
            String quick = atOperation("SfcCompleteService", "completeSfcQuick", "CompleteSfcQuickRequest", sfc, "LC-OP1");
            assertTrue(quick, quick.startsWith("200 ") && quick.contains(":done>false</"));
        }
        assertEquals("[10:0/0/1, 20:1/0/0][StatusBO:1000,402]", steps("LK1"));
        assertEquals("[10:0/0/2, 20:2/0/0][StatusBO:1000,402]", steps("LK2"));
        assertEquals(Arrays.asList("LK1|PR500|1|null", "LK1|PR510|null|1", "LK2|PR500|2|null", "LK2|PR510|null|2"), query("SELECT SFC, ACTIVITY,"
                + " CAST(QTY_STARTED AS INT), CAST(QTY_COMPLETED AS INT) FROM PRODUCTION_LOG WHERE SFC IN ('LK1', 'LK2') ORDER BY SFC, ACTIVITY"));
        String elsewhere = atOperation("SfcCompleteService", "completeSfcQuick", "CompleteSfcQuickRequest", "LK1", "LC-OP1");
        assertTrue(elsewhere, elsewhere.startsWith("500 ") && elsewhere.contains("<errorCode>13911</errorCode>"));
        assertEquals("[10:0/0/1, 20:1/0/0][StatusBO:1000,402]", steps("LK1"));
    }

    /**
     * A start on a resource on hold (13033), at an operation on hold (14044) or by a user without a certification
     * that the operation requires (13039) is refused, nothing in work or logged; with all in order (Releasable, held) it starts.
     */
    @Test
    public void aStartWantsAReadyResourceAnEnabledOperationAndTheUsersCertifications() throws Exception {
        LifeCycleData.item("LQ-ITEM", LifeCycleData.router("LQ-RT", "LQ-OP1"), 1);
        LifeCycleData.create("LQ1", "LQ-ITEM", "LQ-OP1", 1);
        String status = "<requests xsi:type='plant:ChangeResourceCustomStatusRequest'><plant:resourceRef>ResourceBO:1000,LQ-RES</plant:resourceRef>"
                + "<plant:immendiate>true</plant:immendiate><plant:status>%s</plant:status></requests>";
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'>"
                + "<me:resource>LQ-RES</me:resource><plant:setupState>OPEN</plant:setupState></requests>"));
        post(request("com.sap.me.plant", "ResourceConfigurationService", "changeResourceCustomStatus", String.format(status, "303")));
        String start = "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000,LQ1</production:sfcRef><production:operationRef>"
                + "OperationBO:1000,LQ-OP1,A</production:operationRef><production:resourceRef>ResourceBO:1000,LQ-RES</production:resourceRef></requests>";
        String refused = LifeCycleData.call("SfcStartService", "start", start);
        assertTrue(refused, refused.contains("ResourceNotReadyException") && refused.contains("<errorCode>13033</errorCode>"));
        post(request("com.sap.me.plant", "ResourceConfigurationService", "changeResourceCustomStatus", String.format(status, "301")));
        update("UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,204' WHERE HANDLE = 'OperationBO:1000,LQ-OP1,A'");
        refused = LifeCycleData.call("SfcStartService", "start", start);
        assertTrue(refused, refused.contains("OperationNotEnabledException") && refused.contains("<errorCode>14044</errorCode>"));
        update("UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,201' WHERE HANDLE = 'OperationBO:1000,LQ-OP1,A'");
        post(request("com.sap.me.certification", "CertificationConfigurationService", "createCertification", "<requests"
                + " xsi:type='certification:CertificationConfiguration'><certification:certification>LQ-CERT</certification:certification></requests>"));
        post(request("com.sap.me.certification", "CertificationConfigurationService", "addRequirementForCertificationForAllUserGroups", "<requests"
                + " xsi:type='certification:RequirementForCertificationForAllUserGroupsRequest'><certification:certificationRef>CertificationBO:1000,LQ-CERT"
                + "</certification:certificationRef><certification:certifiedObjectGbo><certification:operationRef>OperationBO:1000,LQ-OP1,#"
                + "</certification:operationRef></certification:certifiedObjectGbo></requests>"));
        refused = LifeCycleData.call("SfcStartService", "start", start);
        assertTrue(refused, refused.contains("UserOperationCertificationException") && refused.contains("<errorCode>13039</errorCode>"));
        assertEquals("[10:1/0/0][StatusBO:1000,401]", steps("LQ1"));
        assertEquals(Arrays.asList("0|0"), query("SELECT (SELECT COUNT(*) FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,LQ1,%'),"
                + " (SELECT COUNT(*) FROM PRODUCTION_LOG WHERE SFC = 'LQ1' AND ACTIVITY = 'PR500') FROM DUAL"));

        post(request("com.sap.me.user", "UserCertificationConfigurationService", "createUserCertification", "<requests xsi:type='user:UserCertificationConfiguration'>"
                + "<user:userRef>UserBO:1000,ADMIN</user:userRef><user:certificationRef>CertificationBO:1000,LQ-CERT</user:certificationRef>"
                + "<user:certificationDate>2026-01-15T00:00:00.000Z</user:certificationDate><user:status>ENABLED</user:status></requests>"));
        assertTrue(LifeCycleData.call("SfcStartService", "start", start).startsWith("200 "));
        assertEquals("[10:0/1/0][StatusBO:1000,403]", steps("LQ1"));
        assertEquals(Arrays.asList("1|1"), query("SELECT (SELECT COUNT(*) FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,LQ1,%'),"
                + " (SELECT COUNT(*) FROM PRODUCTION_LOG WHERE SFC = 'LQ1' AND ACTIVITY = 'PR500') FROM DUAL"));
    }

    /** A start checks the revision of the operation at the SFC's step, which it starts and logs at, not the one the request names. */
    @Test
    public void aStartChecksTheRevisionOfItsStep() throws Exception {
        LifeCycleData.item("LV-ITEM", LifeCycleData.router("LV-RT", "LV-OP1"), 1);
        LifeCycleData.create("LV1", "LV-ITEM", "LV-OP1", 1);
        update("UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,204', CURRENT_REVISION = 'false' WHERE HANDLE = 'OperationBO:1000,LV-OP1,A'");
        update("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('OperationBO:1000,LV-OP1,B', '1000',"
                + " 'LV-OP1', 'B', 'true', 'StatusBO:1000,201')");
        String atB = "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000,LV1</production:sfcRef><production:operationRef>"
                + "OperationBO:1000,LV-OP1,B</production:operationRef></requests>";
        String refused = LifeCycleData.call("SfcStartService", "start", atB);
        assertTrue(refused, refused.contains("OperationNotEnabledException") && refused.contains("<errorCode>14044</errorCode>"));
        update("UPDATE OPERATION SET STATUS_BO = CASE REVISION WHEN 'A' THEN 'StatusBO:1000,201' ELSE 'StatusBO:1000,204' END WHERE OPERATION = 'LV-OP1'");
        String started = LifeCycleData.call("SfcStartService", "start", atB);
        assertTrue(started, started.startsWith("200 "));
        assertEquals(Arrays.asList("A"), query("SELECT OPERATION_REVISION FROM PRODUCTION_LOG WHERE SFC = 'LV1' AND ACTIVITY = 'PR500'"));
    }

    /**
     * A complete on a resource on hold (13033), at an operation on hold (14044), of an SFC on hold (13973) or of a part
     * its item's quantity restriction (whole numbers) does not allow (13041) is refused, nothing completed; with all in order it completes.
     */
    @Test
    public void aCompleteWantsAReadyResourceAnEnabledOperationAnSfcNotOnHoldAndALegalQuantity() throws Exception {
        LifeCycleData.statuses();
        LifeCycleData.item("LW-ITEM", LifeCycleData.router("LW-RT", "LW-OP1"), 2);
        update("UPDATE ITEM SET QUANTITY_RESTRICTION = 'W' WHERE HANDLE = 'ItemBO:1000,LW-ITEM,A'");
        LifeCycleData.create("LW1", "LW-ITEM", "LW-OP1", 2);
        String status = "<requests xsi:type='plant:ChangeResourceCustomStatusRequest'><plant:resourceRef>ResourceBO:1000,LW-RES</plant:resourceRef>"
                + "<plant:immendiate>true</plant:immendiate><plant:status>%s</plant:status></requests>";
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'>"
                + "<me:resource>LW-RES</me:resource><plant:setupState>OPEN</plant:setupState></requests>"));
        String at = "<production:sfcRef>SFCBO:1000,LW1</production:sfcRef><production:operationRef>OperationBO:1000,LW-OP1,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,LW-RES</production:resourceRef></requests>";
        assertTrue(LifeCycleData.call("SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'>" + at).startsWith("200 "));
        String complete = "<requests xsi:type='production:CompleteSfcRequest'><production:quantity>%s</production:quantity>" + at;
        post(request("com.sap.me.plant", "ResourceConfigurationService", "changeResourceCustomStatus", String.format(status, "303")));
        String refused = LifeCycleData.call("SfcCompleteService", "completeSfc", String.format(complete, "1"));
        assertTrue(refused, refused.contains("ResourceNotReadyException") && refused.contains("<errorCode>13033</errorCode>"));
        post(request("com.sap.me.plant", "ResourceConfigurationService", "changeResourceCustomStatus", String.format(status, "301")));
        update("UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,204' WHERE HANDLE = 'OperationBO:1000,LW-OP1,A'");
        refused = LifeCycleData.call("SfcCompleteService", "completeSfc", String.format(complete, "1"));
        assertTrue(refused, refused.contains("OperationNotEnabledException") && refused.contains("<errorCode>14044</errorCode>"));
        update("UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,201' WHERE HANDLE = 'OperationBO:1000,LW-OP1,A'");
        update("UPDATE SFC SET STATUS_BO = 'StatusBO:1000,404' WHERE SFC = 'LW1'");
        refused = LifeCycleData.call("SfcCompleteService", "completeSfc", String.format(complete, "1"));
        assertTrue(refused, refused.contains("InvalidSFCStatusException") && refused.contains("<errorCode>13973</errorCode>"));
        update("UPDATE SFC SET STATUS_BO = 'StatusBO:1000,403' WHERE SFC = 'LW1'");
        refused = LifeCycleData.call("SfcCompleteService", "completeSfc", String.format(complete, "0.5"));
        assertTrue(refused, refused.contains("InvalidQuantityForMaterialException") && refused.contains("<errorCode>13041</errorCode>"));
        assertEquals("[10:0/2/0][StatusBO:1000,403]", steps("LW1"));
        assertTrue(LifeCycleData.call("SfcCompleteService", "completeSfc", String.format(complete, "1")).startsWith("200 "));
        assertEquals("[10:0/1/1][StatusBO:1000,403]", steps("LW1"));
        assertEquals(Arrays.asList("1"), query("SELECT CAST(QTY_COMPLETED AS INT) FROM PRODUCTION_LOG WHERE SFC = 'LW1' AND ACTIVITY = 'PR510'"));
    }

    /**
     * The program's hook activity CheckDateDifferenceHK at PRE_START refuses the start of an SFC
     * that waited in queue longer than its user argument (minutes) and lets one through that did not.
     */
    @Test
    public void aHookAtPreStartRefusesAnSfcThatWaitedTooLong() throws Exception {
        String router = LifeCycleData.router("LH-RT", "LH-OP1");
        LifeCycleData.item("LH-ITEM", router, 1);
        LifeCycleData.create("LH1", "LH-ITEM", "LH-OP1", 1);
        LifeCycleData.create("LH2", "LH-ITEM", "LH-OP1", 1);
        update("UPDATE SFC_STEP SET DATE_QUEUED = DATEADD('HOUR', -1, DATE_QUEUED) WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,LH1,%'");
        LifeCycleData.hook("LH_DATE_DIFF", "com.sap.me.production.CheckDateDifferenceHK", "PRE_START", "LH-OP1", 10, "30");
        String late = start("LH1", "LH-OP1");
        assertTrue(late, late.startsWith("500 ") && late.contains("<errorCode>13297</errorCode>"));
        assertEquals("[10:1/0/0][StatusBO:1000,401]", steps("LH1"));
        assertTrue(start("LH2", "LH-OP1").startsWith("200 "));
        assertEquals("[10:0/1/0][StatusBO:1000,403]", steps("LH2"));
    }

    /**
     * The hook at PRE_BATCH_COMPLETE runs once on all SFCs of a complete of two: the rest of one that waited in queue
     * too long stops both; one SFC alone passes it by.
     */
    @Test
    public void aHookAtPreBatchCompleteRunsOnAllSfcsOfTheComplete() throws Exception {
        String router = LifeCycleData.router("LBC-RT", "LBC-OP1");
        LifeCycleData.item("LBC-ITEM", router, 2);
        StringBuilder batch = new StringBuilder();
        for (String sfc : new String[] { "LBC1", "LBC2" }) {
            LifeCycleData.create(sfc, "LBC-ITEM", "LBC-OP1", 2);
            assertTrue(LifeCycleData.call("SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000," + sfc
                    + "</production:sfcRef><production:operationRef>OperationBO:1000,LBC-OP1,A</production:operationRef><production:resourceRef>ResourceBO:1000,LC-RES"
                    + "</production:resourceRef><production:qty>" + ("LBC1".equals(sfc) ? 2 : 1) + "</production:qty></requests>").startsWith("200 "));
            batch.append("<production:completeSfcList><production:sfcRef>SFCBO:1000,").append(sfc).append("</production:sfcRef><production:operationRef>")
                    .append("OperationBO:1000,LBC-OP1,A</production:operationRef><production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></production:completeSfcList>");
        }
        update("UPDATE SFC_STEP SET DATE_QUEUED = DATEADD('HOUR', -1, DATE_QUEUED) WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,LBC2,%'");
        LifeCycleData.hook("LBC_DATE_DIFF", "com.sap.me.production.CheckDateDifferenceHK", "PRE_BATCH_COMPLETE", "LBC-OP1", 10, "30");
        String both = LifeCycleData.call("SfcCompleteService", "completeSfcBatch", "<requests xsi:type='production:CompleteSfcBatchRequest'>" + batch + "</requests>");
        assertTrue(both, both.startsWith("500 ") && both.contains("<errorCode>13297</errorCode>"));
        assertEquals("[10:0/2/0][StatusBO:1000,403]", steps("LBC1"));
        assertTrue(complete("LBC1", "LBC-OP1").startsWith("200 "));
    }

    /** With ERP_INTEGRATION on, the hook CreateBatchNumberHK gives the SFC's shop order a batch number, recorded in ID_USED. */
    @Test
    public void theBatchNumberHookNumbersTheShopOrder() throws Exception {
        String router = LifeCycleData.router("LB-RT", "LB-OP1");
        LifeCycleData.item("LB-ITEM", router, 1);
        LifeCycleData.shopOrder("LB-SO", "LB-ITEM", router, 1);
        update("UPDATE ITEM SET INC_BATCH_NUMBER = 'O' WHERE HANDLE = 'ItemBO:1000,LB-ITEM,A'");
        update("INSERT INTO NEXT_NUMBER (HANDLE, SITE, NEXT_NUMBER_TYPE, ITEM_OR_GROUP_GBO, SHOP_ORDER_TYPE_BO, PREFIX, SEQUENCE_BASE, SEQUENCE_LENGTH,"
                + " MIN_SEQUENCE, MAX_SEQUENCE, INCR, CURRENT_SEQUENCE, RESET) VALUES ('NextNumberBO:1000,O,LB', '1000', 'O', 'ItemBO:1000,LB-ITEM,A',"
                + " 'ShopOrderTypeBO:1000,*', 'B', 10, 3, 1, 999, 1, 7, 'N')");
        update("MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                + " ('SystemRuleSettingBO:ERP_INTEGRATION,1000', 'SystemRuleBO:ERP_INTEGRATION', '1000', 'true')");
        release("LB-SO", "1", "LB1");
        LifeCycleData.hook("LB_BATCH", "com.sap.me.demand.CreateBatchNumberHK", "PRE_START", "LB-OP1", 10, null);
        String started = start("LB1", "LB-OP1");
        update("UPDATE SYSTEM_RULE_SETTING SET SYSTEM_RULE_SETTING = 'false' WHERE HANDLE = 'SystemRuleSettingBO:ERP_INTEGRATION,1000'");
        update("DELETE FROM NEXT_NUMBER WHERE HANDLE = 'NextNumberBO:1000,O,LB'");
        assertTrue(started, started.startsWith("200 "));
        assertEquals(Arrays.asList("B007"), query("SELECT BATCH_NUMBER FROM SHOP_ORDER WHERE HANDLE = 'ShopOrderBO:1000,LB-SO'"));
        assertEquals(Arrays.asList("1000|O"), query("SELECT SITE, ID_TYPE FROM ID_USED WHERE ID = 'B007'"));
    }

    private static void update(String sql) throws Exception {
        try (java.sql.Connection db = java.sql.DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate(sql);
        }
    }

    /**
     * The program's hooks LoadCNCProgramHK at PRE_START and UnloadCNCProgramHK at POST_COMPLETE load the CNC
     * program attached to the operation and resource onto the resource's CNC machine (system rule CNC_TYPE
     * CNC) as the SFC starts, and unload it as the SFC completes.
     */
    @Test
    public void aCncProgramIsLoadedAsTheSfcStartsAndUnloadedAsItCompletes() throws Exception {
        String router = LifeCycleData.router("LN-RT", "LN-OP1");
        LifeCycleData.item("LN-ITEM", router, 1);
        LifeCycleData.create("LN1", "LN-ITEM", "LN-OP1", 1);
        host.RunningProgram.siteRule("CNC_TYPE", "CNC");
        update("INSERT INTO RESRCE (HANDLE, SITE, RESRCE, CNC_MACHINE) VALUES ('ResourceBO:1000,LC-RES', '1000', 'LC-RES', 'LN-M1')");
        update("INSERT INTO CNC_PROGRAM (HANDLE, SITE, PROGRAM_ID, PROGRAM_REFERENCE_FILE) VALUES ('CNCProgramBO:1000,LN-PROG', '1000', 'LN-PROG', 'ln-part.nc')");
        update("INSERT INTO CNC_ATTACHED (HANDLE, CNC_PROGRAM_BO, OPERATION_BO, RESOURCE_BO, IS_ENABLED, SEQUENCE) VALUES ('CNCAttachedBO:1000,LN-PROG,10',"
                + " 'CNCProgramBO:1000,LN-PROG', 'OperationBO:1000,LN-OP1,#', 'ResourceBO:1000,LC-RES', 'true', 10)");
        System.setProperty("cnc.machines", "LN-M1=LOAD");
        LifeCycleData.hook("LN_LOAD", "com.sap.me.cncdnc.LoadCNCProgramHK", "PRE_START", "LN-OP1", 10, null);
        LifeCycleData.hook("LN_UNLOAD", "com.sap.me.cncdnc.UnloadCNCProgramHK", "POST_COMPLETE", "LN-OP1", 20, null);

        String started = start("LN1", "LN-OP1");
        assertTrue(started, started.startsWith("200 "));
        assertEquals("ln-part.nc LOAD", com.sap.me.cncdnc.DNCSO.loaded("LN-M1"));
        assertEquals(Arrays.asList("CNCProgramBO:1000,LN-PROG|LN-M1|true"), query("SELECT CNC_PROGRAM_BO, CNC_MACHINE, IS_LOADED FROM CNC_PROGRAM_LOG"));
        assertTrue(complete("LN1", "LN-OP1").startsWith("200 "));
        assertEquals(Arrays.asList("false"), query("SELECT IS_LOADED FROM CNC_PROGRAM_LOG WHERE CNC_MACHINE = 'LN-M1'"));
    }

    /** A part of an SFC completed moves on while the rest stays in work; the SFC is done once all of it has left the last step. */
    @Test
    public void aPartCompletedMovesOnWhileTheRestStaysInWork() throws Exception {
        LifeCycleData.create("LP1", "LC-ITEM", "LC-OP1", 2);
        start("LP1", "LC-OP1");
        assertTrue(completePart("LP1", "LC-OP1").contains(":done>false</"));
        assertEquals("[10:0/1/1, 20:1/0/0][StatusBO:1000,403]", steps("LP1"));
        complete("LP1", "LC-OP1");
        start("LP1", "LC-OP2");
        assertTrue(completePart("LP1", "LC-OP2").contains(":done>false</"));
        assertEquals("[10:0/0/2, 20:0/1/1][StatusBO:1000,403]", steps("LP1"));
        assertTrue(complete("LP1", "LC-OP2").contains(":done>true</"));
        assertEquals("[10:0/0/2, 20:0/0/2][StatusBO:1000,405]", steps("LP1"));
    }

    private static String completePart(String sfc, String operation) throws Exception {
        return LifeCycleData.call("SfcCompleteService", "completeSfc", "<requests xsi:type='production:CompleteSfcRequest'><production:quantity>1"
                + "</production:quantity><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef><production:operationRef>OperationBO:1000,"
                + operation + ",A</production:operationRef><production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></requests>");
    }

    /** The SFCs of a process lot are found, started and completed together; a lot whose SFCs wait elsewhere is refused. */
    @Test
    public void theSfcsOfAProcessLotAreStartedAndCompleted() throws Exception {
        com.sap.me.user.UserRequests.storeUser("ADMIN", "pw-admin");
        LifeCycleData.create("LPL1", "LC-ITEM", "LC-OP1", 1);
        LifeCycleData.create("LPL2", "LC-ITEM", "LC-OP1", 1);
        post(request("com.sap.me.production", "ProcessLotService", "createProcessLot", "<requests xsi:type='production:ProcessLotConfiguration'>"
                + "<production:processLot>LPL-LOT</production:processLot><production:processLotMemberList><production:memberContext>SFCBO:1000,LPL1"
                + "</production:memberContext></production:processLotMemberList><production:processLotMemberList><production:memberContext>SFCBO:1000,LPL2"
                + "</production:memberContext></production:processLotMemberList></requests>"));
        String found = LifeCycleData.call("SfcStateService", "findSFCsByProcessLot", "<requests xsi:type='me:ObjectReference'><ref>ProcessLotBO:1000,LPL-LOT</ref></requests>");
        assertTrue(found, found.contains(":sfcRef>SFCBO:1000,LPL1<") && found.contains(":sfcRef>SFCBO:1000,LPL2<"));
        String byLot = "<production:processLot>LPL-LOT</production:processLot><production:operationRef>OperationBO:1000,LC-OP1,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></requests>";
        String started = LifeCycleData.call("SfcStartService", "startByProcessLot", "<requests xsi:type='production:StartByProcessLotRequest'>" + byLot);
        assertTrue(started, started.startsWith("200 ") && started.contains(":sfcRef>SFCBO:1000,LPL2<"));
        assertEquals("[10:0/1/0, 20:0/0/0][StatusBO:1000,403]", steps("LPL1"));
        String completed = LifeCycleData.call("SfcCompleteService", "completeByProcessLot", "<requests xsi:type='production:CompleteByProcessLotRequest'>" + byLot);
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals("[10:0/0/1, 20:1/0/0][StatusBO:1000,402]", steps("LPL1"));
        assertEquals(steps("LPL1"), steps("LPL2"));
        String again = LifeCycleData.call("SfcStartService", "startByProcessLot", "<requests xsi:type='production:StartByProcessLotRequest'>" + byLot);
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>13911</errorCode>"));
    }
}

