package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Through the XML entry: the ready substeps of an SFC in work are found and one is finished; finish and bypass. */
public class SfcRoutingSubstepServiceTest {

    private static final String STEP = "SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,SS-1,RouterBO:1000,SS-RT,U,A,1,10";

    private static String substep(String substep) {
        return "SFCSubstepBO:" + STEP + ",RouterSubstepBO:RouterStepBO:RouterBO:1000,SS-RT,U,A,10," + substep + ",1";
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.production", "SfcRoutingSubstepService", method, requests));
    }

    private static String findReady() throws Exception {
        return call("findAllSubstepsBySfcAndState", "<requests xsi:type='production:FindSubstepsBySfcAndStateRequest'>"
                + "<me:sfc>SS-1</me:sfc><production:state>READY</production:state></requests>");
    }

    private static String change(String method, String state, String substep) throws Exception {
        return call(method, "<requests xsi:type='production:UpdateSubstepStateRequest'><production:state>" + state + "</production:state>"
                + "<production:sfcSubstepRef>" + substep + "</production:sfcSubstepRef><production:operationRef>OperationBO:1000,SS-OP,A"
                + "</production:operationRef><production:resourceRef>ResourceBO:1000,SS-RES</production:resourceRef></requests>");
    }

    /** A substep is finished, a normal one bypassed; a finished one and a critical one are not bypassed. */
    @Test
    public void substepsAreFinishedAndBypassed() throws Exception {
        post("");
        String step = STEP.replace("SS-1", "SS-2");
        String[] substeps = {"CUT", "GLUE", "CHECK"};
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SFC_STEP (HANDLE, STEP_ID, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('" + step + "', '10', 0, 1)");
            for (int i = 0; i < substeps.length; i++) {
                String routerSubstep = "RouterSubstepBO:RouterStepBO:RouterBO:1000,SS-RT,U,A,10," + substeps[i] + ",1";
                db.createStatement().executeUpdate("INSERT INTO ROUTER_SUBSTEP (HANDLE, SUBSTEP, SUBSTEP_ID, SUBSTEP_TYPE) VALUES ('" + routerSubstep + "', '"
                        + substeps[i] + "', '1', '" + (i == 2 ? "CRITICAL" : "NORMAL") + "')");
                db.createStatement().executeUpdate("INSERT INTO SFC_SUBSTEP (HANDLE, SFC_STEP_BO, ROUTER_SUBSTEP_BO, SEQUENCE, STATE) VALUES ('"
                        + substep(substeps[i]).replace("SS-1", "SS-2") + "', '" + step + "', '" + routerSubstep + "', " + i + ", 'READY')");
            }
        }
        String finished = change("finishSubstep", "FINISHED", substep("CUT").replace("SS-1", "SS-2"));
        assertTrue(finished, finished.startsWith("200 "));
        String bypassed = change("bypassSubstep", "BYPASSED", substep("GLUE").replace("SS-1", "SS-2"));
        assertTrue(bypassed, bypassed.startsWith("200 "));
        String again = change("bypassSubstep", "BYPASSED", substep("CUT").replace("SS-1", "SS-2"));
        assertTrue(again, again.contains("Substep CUT is finished"));
        String critical = change("bypassSubstep", "BYPASSED", substep("CHECK").replace("SS-1", "SS-2"));
        assertTrue(critical, critical.contains("critical substep cannot"));
        assertEquals(Arrays.asList("FINISHED|TRUE", "BYPASSED|TRUE", "READY|FALSE"),
                query("SELECT STATE, DATE_FINISHED IS NOT NULL FROM SFC_SUBSTEP WHERE SFC_STEP_BO = '" + step + "' ORDER BY SEQUENCE"));
    }

    @Test
    public void readySubstepsAreFoundAndOneIsFinished() throws Exception {
        post("");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SFC_STEP (HANDLE, STEP_ID, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('" + STEP + "', '10', 0, 1)");
            for (String s : new String[] {"PREP", "WELD"}) {
                db.createStatement().executeUpdate("INSERT INTO SFC_SUBSTEP (HANDLE, SFC_STEP_BO, ROUTER_SUBSTEP_BO, SEQUENCE, STATE) VALUES ('"
                        + substep(s) + "', '" + STEP + "', 'RouterSubstepBO:" + s + "', " + s.length() + ", 'READY')");
            }
        }
        String found = findReady();
        assertTrue(found, found.contains(":sfcSubstepRef>" + substep("PREP") + "</") && found.contains(":state>READY</") && found.contains(substep("WELD")));
        String finished = call("updateSubstepState", "<requests xsi:type='production:UpdateSubstepStateRequest'><production:state>FINISHED"
                + "</production:state><production:sfcSubstepRef>" + substep("WELD") + "</production:sfcSubstepRef><production:operationRef>"
                + "OperationBO:1000,SS-OP,A</production:operationRef><production:resourceRef>ResourceBO:1000,SS-RES</production:resourceRef></requests>");
        assertTrue(finished, finished.startsWith("200 "));
        assertEquals(Arrays.asList("READY|FALSE", "FINISHED|TRUE"),
                query("SELECT STATE, DATE_FINISHED IS NOT NULL FROM SFC_SUBSTEP WHERE SFC_STEP_BO = '" + STEP + "' ORDER BY SEQUENCE"));
        found = findReady();
        assertTrue(found, found.contains(substep("PREP")) && !found.contains(substep("WELD")));
    }
}
