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

/** PROD-14 through the XML entry: the ready substeps of an SFC in work are found and one is finished. */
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
                query("SELECT STATE, DATE_FINISHED IS NOT NULL FROM SFC_SUBSTEP ORDER BY SEQUENCE"));
        found = findReady();
        assertTrue(found, found.contains(substep("PREP")) && !found.contains(substep("WELD")));
    }
}
