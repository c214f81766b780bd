package com.sap.me.nonconformance;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/** The NCs of SFCs dispositioned to a router step. */
public class NCDispositionTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.nonconformance", "NCProductionService", method, requests));
    }

    /** An SFC of the quantity in queue at step 10 (operation DP-ASSY) of router DP-MAIN, with an open NC of the code. */
    private static void sfcWithNc(String sfc, int qty, String code) throws Exception {
        String routing = "SFCRoutingBO:SFCBO:1000," + sfc, sfcRouter = "SFCRouterBO:" + routing + ",RouterBO:1000,DP-MAIN,U,A,1";
        db("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO) VALUES ('SFCBO:1000," + sfc + "', '1000', '" + sfc + "', " + qty + ", 'StatusBO:1000,402')");
        db("INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('" + routing + "', 'SFCBO:1000," + sfc + "')");
        db("INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, QTY, IN_USE, COMPLETED) VALUES ('" + sfcRouter + "', '" + routing
                + "', 'RouterBO:1000,DP-MAIN,U,A', 1, " + qty + ", 'true', 'false')");
        db("INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK, QTY_COMPLETE_PENDING, QTY_COMPLETED)"
                + " VALUES ('SFCStepBO:" + sfcRouter + ",10', '" + sfcRouter + "', '10', 'OperationBO:1000,DP-ASSY,A', 1, " + qty + ", 0, 0, 0)");
        db("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, SEQUENCE, QTY, DATE_TIME) VALUES ('NCDataBO:1000," + sfc
                + "', '1000', 'SFCBO:1000," + sfc + "', 'NCCodeBO:1000," + code + "', 'O', 1, 1, CURRENT_TIMESTAMP)");
    }

    /** A disposition router (revision A, current) with steps 10 (DP-CHECK) and 20 (DP-FIX), entered at 10. */
    private static void dispositionRouter(String name) throws Exception {
        String router = "RouterBO:1000," + name + ",U,A";
        db("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, DESCRIPTION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                + "', '1000', '" + name + "', 'U', 'A', 'true', 'Rework', 'RouterStepBO:" + router + ",10')");
        for (String[] step : new String[][] { { "10", "DP-CHECK" }, { "20", "DP-FIX" } }) {
            db("INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('RouterStepBO:" + router + "," + step[0] + "', '" + router + "', '"
                    + step[0] + "', " + step[0] + ")");
            db("INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + router + step[0] + "', 'RouterStepBO:" + router + ","
                    + step[0] + "', 'OperationBO:1000," + step[1] + ",A')");
        }
    }

    private static String disposition(String sfc, String selection) throws Exception {
        return call("disposition", "<requests xsi:type='nonconformance:DispositionRequest'><nonconformance:prodCtx><nonconformance:resourceRef>"
                + "ResourceBO:1000,DP-RES</nonconformance:resourceRef></nonconformance:prodCtx>" + (selection == null ? ""
                        : "<nonconformance:dispositionSelection>" + selection + "</nonconformance:dispositionSelection>")
                + "<nonconformance:sfcRef>SFCBO:1000," + sfc + "</nonconformance:sfcRef></requests>");
    }

    /** An SFC's NC dispositioned to step 20 of a router: the NC closed to that router, all of the SFC in queue there and no longer at its step. */
    @Test
    public void anNcIsDispositionedToARouterStep() throws Exception {
        query("SELECT 1 FROM DUAL");
        dispositionRouter("DP-REWORK");
        sfcWithNc("DP1", 2, "DP-BENT");
        String done = disposition("DP1", "<nonconformance:routerRef>RouterBO:1000,DP-REWORK,U,#</nonconformance:routerRef>"
                + "<nonconformance:nextStepId>20</nonconformance:nextStepId>");
        assertTrue(done, done.startsWith("200 ") && done.contains("SFCBO:1000,DP1") && done.contains("OperationBO:1000,DP-FIX,A"));
        assertEquals(Arrays.asList("C|true|RouterBO:1000,DP-REWORK,U,A|UserBO:1000,ADMIN"), query("SELECT NC_STATE, DISPOSITION_DONE, DISPOSITION_ROUTER_BO,"
                + " CLOSED_USER_BO FROM NC_DATA WHERE HANDLE = 'NCDataBO:1000,DP1'"));
        assertEquals(Arrays.asList("RouterBO:1000,DP-MAIN,U,A|10|0|false", "RouterBO:1000,DP-REWORK,U,A|10|0|true", "RouterBO:1000,DP-REWORK,U,A|20|2|true"),
                query("SELECT R.ROUTER_BO, T.STEP_ID, T.QTY_IN_QUEUE, R.IN_USE FROM SFC_STEP T JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO"
                        + " WHERE R.SFC_ROUTING_BO = 'SFCRoutingBO:SFCBO:1000,DP1' ORDER BY R.SEQUENCE, T.STEP_ID"));
        assertEquals(Arrays.asList("StatusBO:1000,402"), query("SELECT STATUS_BO FROM SFC WHERE SFC = 'DP1'"));
    }

    /** Two SFCs dispositioned alike to a router: each queued at its entry step, their NCs closed. */
    @Test
    public void severalSfcsAreDispositionedAlike() throws Exception {
        query("SELECT 1 FROM DUAL");
        dispositionRouter("DP-REWORK2");
        sfcWithNc("DP4", 1, "DP-BENT");
        sfcWithNc("DP5", 3, "DP-BENT");
        String done = call("dispositionMultipleSfcs", "<requests xsi:type='nonconformance:DispositionMultipleSfcsRequest'><nonconformance:prodCtx>"
                + "<nonconformance:resourceRef>ResourceBO:1000,DP-RES</nonconformance:resourceRef></nonconformance:prodCtx><nonconformance:dispositionSelection>"
                + "<nonconformance:routerRef>RouterBO:1000,DP-REWORK2,U,A</nonconformance:routerRef></nonconformance:dispositionSelection>"
                + "<nonconformance:sfcs>SFCBO:1000,DP4</nonconformance:sfcs><nonconformance:sfcs>SFCBO:1000,DP5</nonconformance:sfcs></requests>");
        assertTrue(done, done.startsWith("200 ") && done.contains("SFCBO:1000,DP5") && done.contains("OperationBO:1000,DP-CHECK,A"));
        assertEquals(Arrays.asList("SFCBO:1000,DP4|1|C", "SFCBO:1000,DP5|3|C"), query("SELECT G.SFC_BO, T.QTY_IN_QUEUE, N.NC_STATE FROM SFC_STEP T"
                + " JOIN SFC_ROUTER R ON R.HANDLE = T.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO JOIN NC_DATA N ON N.NC_CONTEXT_GBO = G.SFC_BO"
                + " WHERE R.ROUTER_BO = 'RouterBO:1000,DP-REWORK2,U,A' AND T.STEP_ID = '10' ORDER BY G.SFC_BO"));
    }

    /**
     * SFCs named by their IDs are resolved with their quantity and found in queue at their operation; an SFC at another
     * operation than the one named is refused, as is one that does not exist.
     */
    @Test
    public void sfcsAreResolvedAndCheckedAtTheirOperation() throws Exception {
        query("SELECT 1 FROM DUAL");
        sfcWithNc("DP6", 4, "DP-BENT");
        String resolved = call("validateAndResolveSfcs", "<requests xsi:type='nonconformance:ValidateAndResolveSfcsRequest'><nonconformance:sfcs>"
                + "<nonconformance:inputId>DP6</nonconformance:inputId></nonconformance:sfcs><nonconformance:operationRef>OperationBO:1000,DP-ASSY,#"
                + "</nonconformance:operationRef><nonconformance:inQueueStatusAllowed>true</nonconformance:inQueueStatusAllowed></requests>");
        assertTrue(resolved, resolved.contains("SFCBO:1000,DP6<") && resolved.contains(":qty>4<") && resolved.contains(":isInQueue>true<"));
        String elsewhere = call("validateRouterStep", "<requests xsi:type='nonconformance:ValidateRouterStepRequest'><nonconformance:sfcs><nonconformance:sfcRef>"
                + "SFCBO:1000,DP6</nonconformance:sfcRef></nonconformance:sfcs><nonconformance:operationRef>OperationBO:1000,DP-PAINT,#</nonconformance:operationRef>"
                + "<nonconformance:inQueueStatusAllowed>true</nonconformance:inQueueStatusAllowed></requests>");
        assertTrue(elsewhere, elsewhere.contains("<errorCode>15441</errorCode>"));
        String unknown = call("validateAndResolveSfcs", "<requests xsi:type='nonconformance:ValidateAndResolveSfcsRequest'><nonconformance:sfcs>"
                + "<nonconformance:inputId>DP-NONE</nonconformance:inputId></nonconformance:sfcs></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>"));
    }

    /** The buyoffs an SFC closed at an operation are reopened for its NCs; one closed at another operation stays closed. */
    @Test
    public void theBuyoffsClosedAtTheOperationAreReopened() throws Exception {
        query("SELECT 1 FROM DUAL");
        sfcWithNc("DP7", 1, "DP-BENT");
        db("INSERT INTO BUYOFF_LOG (HANDLE, STATE, BUYOFF_ACTION, STEP_ID, BUYOFF_BO, OPERATION_BO, SFC_BO, BUYOFF_LOG_ID) VALUES"
                + " ('BL1', 'C', 'A', '10', 'BuyoffBO:1000,DP-SIGN,A', 'OperationBO:1000,DP-ASSY,A', 'SFCBO:1000,DP7', 1),"
                + " ('BL2', 'C', 'A', '20', 'BuyoffBO:1000,DP-PAINTED,A', 'OperationBO:1000,DP-PAINT,A', 'SFCBO:1000,DP7', 1)");
        String reopened = call("reopenBuyoffs", "<requests xsi:type='nonconformance:ReopenBuyoffsRequest'><nonconformance:ncRefs>NCDataBO:1000,DP7"
                + "</nonconformance:ncRefs><nonconformance:sfcRef>SFCBO:1000,DP7</nonconformance:sfcRef><nonconformance:operationRef>OperationBO:1000,DP-ASSY,#"
                + "</nonconformance:operationRef><nonconformance:resourceRef>ResourceBO:1000,DP-RES</nonconformance:resourceRef></requests>");
        assertTrue(reopened, reopened.startsWith("200 "));
        assertEquals(Arrays.asList("BuyoffBO:1000,DP-PAINTED,A|1|C|A|null", "BuyoffBO:1000,DP-SIGN,A|1|C|A|null",
                "BuyoffBO:1000,DP-SIGN,A|2|O|O|ResourceBO:1000,DP-RES"), query("SELECT BUYOFF_BO, BUYOFF_LOG_ID, STATE, BUYOFF_ACTION, RESOURCE_BO FROM BUYOFF_LOG"
                + " WHERE SFC_BO = 'SFCBO:1000,DP7' ORDER BY BUYOFF_BO, BUYOFF_LOG_ID"));
    }

    /**
     * A step the router lacks is refused, as is a disposition without a choice when the code has several options, and an NC on
     * more than the SFC holds; nothing is dispositioned.
     */
    @Test
    public void aDispositionOrNcBeyondTheRouterOrTheSfcIsRefused() throws Exception {
        query("SELECT 1 FROM DUAL");
        sfcWithNc("DP2", 2, "DP-TWO");
        String noStep = disposition("DP2", "<nonconformance:routerRef>RouterBO:1000,DP-REWORK,U,A</nonconformance:routerRef>"
                + "<nonconformance:nextStepId>99</nonconformance:nextStepId>");
        assertTrue(noStep, noStep.contains("<errorCode>13011</errorCode>"));
        db("INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO) VALUES ('NCCodeDefBO:NCCodeBO:1000,DP-TWO', 'NCCodeBO:1000,DP-TWO')");
        db("INSERT INTO NC_DISP_ROUTER (HANDLE, ROUTER_OR_GROUP_GBO, NC_CODE_DEF_BO, SEQUENCE) VALUES ('DP-R1', 'RouterBO:1000,DP-REWORK,U,A',"
                + " 'NCCodeDefBO:NCCodeBO:1000,DP-TWO', 1), ('DP-R2', 'RouterBO:1000,DP-MAIN,U,A', 'NCCodeDefBO:NCCodeBO:1000,DP-TWO', 2)");
        String unchosen = disposition("DP2", null);
        assertTrue(unchosen, unchosen.contains("<errorCode>18129</errorCode>"));
        assertEquals(Arrays.asList("O|null|10|2"), query("SELECT N.NC_STATE, N.DISPOSITION_DONE, T.STEP_ID, T.QTY_IN_QUEUE FROM NC_DATA N, SFC_STEP T"
                + " WHERE N.HANDLE = 'NCDataBO:1000,DP2' AND T.SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,DP2,%'"));

        String beyond = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,DP-TWO"
                + "</nonconformance:ncCodeRef><nonconformance:prodCtx><nonconformance:resourceRef>ResourceBO:1000,DP-RES</nonconformance:resourceRef>"
                + "</nonconformance:prodCtx><nonconformance:sfcRef>SFCBO:1000,DP2</nonconformance:sfcRef><nonconformance:qty>3</nonconformance:qty>"
                + "<nonconformance:partialSfcQtyAllowed>true</nonconformance:partialSfcQtyAllowed></requests>");
        assertTrue(beyond, beyond.contains("<errorCode>13904</errorCode>"));
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,DP2'"));
    }

    /** A member whose function has no router: refused (12022) unless scrap is chosen, then all of the SFC is scrapped and its NC closed to the function. */
    @Test
    public void anNcDispositionedToAFunctionWithoutRouterScrapsTheSfc() throws Exception {
        query("SELECT 1 FROM DUAL");
        sfcWithNc("DPS", 2, "DP-SCRAP");
        db("INSERT INTO DISPOSITION_FUNCTION (HANDLE, SITE, DISPOSITION_FUNCTION, FUNCTION_TYPE) VALUES ('DispositionFunctionBO:1000,DP-SCRAP', '1000', 'DP-SCRAP', 'O')");
        db("INSERT INTO DISPOSITION_GROUP_MEMBER (HANDLE, SEQUENCE, DISPOSITION_FUNCTION_BO) VALUES ('DP-M1', 1, 'DispositionFunctionBO:1000,DP-SCRAP')");
        String refused = disposition("DPS", "<nonconformance:dispositionGroupMemberRef>DP-M1</nonconformance:dispositionGroupMemberRef>");
        assertTrue(refused, refused.contains("<errorCode>12022</errorCode>"));
        String scrapped = disposition("DPS", "<nonconformance:dispositionGroupMemberRef>DP-M1</nonconformance:dispositionGroupMemberRef>"
                + "<nonconformance:scrapOption>SCRAP_ALL</nonconformance:scrapOption>");
        assertTrue(scrapped, scrapped.startsWith("200 ") && scrapped.contains("SfcScrapResponse") && scrapped.contains("qty>2<"));
        assertEquals(Arrays.asList("C|DispositionFunctionBO:1000,DP-SCRAP|0|StatusBO:1000,407"), query("SELECT N.NC_STATE, N.DISPOSITION_FUNCTION_BO, S.QTY, S.STATUS_BO"
                + " FROM NC_DATA N, SFC S WHERE N.HANDLE = 'NCDataBO:1000,DPS' AND S.HANDLE = 'SFCBO:1000,DPS'"));
    }

    /**
     * With auto-split, the part of an SFC of 4 an NC was logged on (1) is split off and dispositioned to a router: the new SFC in queue there
     * with the NC, closed, the rest in work at its step; before any NC, the disposition is refused (18117, naming the SFC) and nothing split.
     * An SFC placed in queue so is in queue (402), also the rest dispositioned then without auto-split.
     */
    @Test
    public void thePartOfAnSfcWithAnNcIsSplitOffAndDispositioned() throws Exception {
        String router = LifeCycleData.router("DPA-RT", "DPA-OP1");
        LifeCycleData.router("DPA-REW", "DPA-FIX");
        LifeCycleData.item("DPA-ITEM", router, 4);
        LifeCycleData.shopOrder("DPA-SO", "DPA-ITEM", router, 4);
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,DPA-DENT', '1000', 'DPA-DENT', 'DEFECT')");
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>"
                + "ShopOrderBO:1000,DPA-SO</demand:shopOrderRef><demand:quantityToRelease>4</demand:quantityToRelease><demand:newSfcList><demand:id>DPA1"
                + "</demand:id></demand:newSfcList></requests>"));
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "DPA1", "DPA-OP1");
        String split = "<requests xsi:type='nonconformance:DispositionRequest'><nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>"
                + "DPA-OP1</nonconformance:operationId><nonconformance:stepId>10</nonconformance:stepId></nonconformance:stepIdentifier><nonconformance:resourceRef>"
                + "ResourceBO:1000,LC-RES</nonconformance:resourceRef></nonconformance:prodCtx><nonconformance:dispositionSelection><nonconformance:routerRef>"
                + "RouterBO:1000,DPA-REW,U,A</nonconformance:routerRef></nonconformance:dispositionSelection><nonconformance:performAutoSplit>true"
                + "</nonconformance:performAutoSplit><nonconformance:sfcRef>SFCBO:1000,DPA1</nonconformance:sfcRef></requests>";
        String noNc = call("disposition", split);
        assertTrue(noNc, noNc.contains("<errorCode>18117</errorCode>") && noNc.contains("SFC SFCBO:1000,DPA1 has no NC to disposition"));
        call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,DPA-DENT</nonconformance:ncCodeRef>"
                + "<nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>OperationBO:1000,DPA-OP1,#</nonconformance:operationId>"
                + "<nonconformance:stepId>10</nonconformance:stepId></nonconformance:stepIdentifier><nonconformance:resourceRef>ResourceBO:1000,LC-RES"
                + "</nonconformance:resourceRef></nonconformance:prodCtx><nonconformance:sfcRef>SFCBO:1000,DPA1</nonconformance:sfcRef><nonconformance:qty>1"
                + "</nonconformance:qty><nonconformance:partialSfcQtyAllowed>true</nonconformance:partialSfcQtyAllowed></requests>");
        // the NC follows the split through the site's copy hook (SplitNCDataCopy at POST_SPLIT), as a user attaches it
        String hook = "<activity:hookPoint>POST_SPLIT</activity:hookPoint><activity:contextRef><activity:site>1000</activity:site></activity:contextRef>";
        post(request("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='activity:ActivityConfiguration'>"
                + "<me:activity>DPA_COPY_NC</me:activity><me:description>copy NCs</me:description><activity:enabled>true</activity:enabled><activity:executionType>"
                + "JAVA</activity:executionType><activity:classOrProgram>com.sap.me.nonconformance.SplitNCDataCopy</activity:classOrProgram></requests>"));
        String hooked = post(request("com.sap.me.activity", "HookConfigurationService", "maintainActivityAtHookPoint", "<requests xsi:type="
                + "'activity:AssignActivityToHookPointRequest'>" + hook + "<activity:hookActivity>DPA_COPY_NC</activity:hookActivity><activity:enabled>true"
                + "</activity:enabled><activity:sequence>300</activity:sequence></requests>"));
        assertTrue(hooked, hooked.startsWith("200 "));
        try {
            String done = call("disposition", split);
            assertTrue(done, done.startsWith("200 ") && done.contains("SFCBO:1000,DPA1-1<") && done.contains("OperationBO:1000,DPA-FIX,A"));
            assertEquals(Arrays.asList("SFCBO:1000,DPA1|1|O|false|null", "SFCBO:1000,DPA1-1|1|C|true|RouterBO:1000,DPA-REW,U,A"), query("SELECT NC_CONTEXT_GBO, QTY, NC_STATE,"
                    + " DISPOSITION_DONE, DISPOSITION_ROUTER_BO FROM NC_DATA WHERE NC_CODE_BO = 'NCCodeBO:1000,DPA-DENT' ORDER BY 1"));
            assertEquals(Arrays.asList("DPA1|3|RouterBO:1000,DPA-RT,U,A|10|0|3", "DPA1-1|1|RouterBO:1000,DPA-REW,U,A|10|1|0"), query("SELECT S.SFC, S.QTY, R.ROUTER_BO,"
                    + " T.STEP_ID, T.QTY_IN_QUEUE, T.QTY_IN_WORK FROM SFC S JOIN SFC_ROUTING G ON G.SFC_BO = S.HANDLE JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE"
                    + " AND R.IN_USE = 'true' JOIN SFC_STEP T ON T.SFC_ROUTER_BO = R.HANDLE WHERE S.SFC LIKE 'DPA1%' ORDER BY S.SFC"));
            assertEquals(Arrays.asList("DPA1|StatusBO:1000,403", "DPA1-1|StatusBO:1000,402"), query("SELECT SFC, STATUS_BO FROM SFC WHERE SFC LIKE 'DPA1%' ORDER BY SFC"));
            // without auto-split, the rest of DPA1 (in work, with its open NC) goes to the router in queue as well
            String whole = call("disposition", split.replace("<nonconformance:performAutoSplit>true", "<nonconformance:performAutoSplit>false"));
            assertTrue(whole, whole.startsWith("200 ") && whole.contains("qty>3<"));
            assertEquals(Arrays.asList("StatusBO:1000,402|RouterBO:1000,DPA-REW,U,A|3|0"), query("SELECT S.STATUS_BO, R.ROUTER_BO, T.QTY_IN_QUEUE, T.QTY_IN_WORK FROM SFC S"
                    + " JOIN SFC_ROUTING G ON G.SFC_BO = S.HANDLE JOIN SFC_ROUTER R ON R.SFC_ROUTING_BO = G.HANDLE AND R.IN_USE = 'true' JOIN SFC_STEP T"
                    + " ON T.SFC_ROUTER_BO = R.HANDLE AND T.STEP_ID = '10' WHERE S.SFC = 'DPA1'"));
        } finally {
            post(request("com.sap.me.activity", "HookConfigurationService", "removeActivityFromHookPoint", "<requests xsi:type="
                    + "'activity:DeleteActivityFromHookPointRequest'>" + hook + "<activity:sequence>300</activity:sequence></requests>"));
        }
    }

    private static void db(String statement) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate(statement);
        }
    }
}
