package com.sap.me.sampling.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** Sample plans created, changed, found and deleted through the sample-plan web service. */
public class SamplePlanServiceHandlerTest {

    private static String plan(String operation, String description) {
        return "<" + operation + "><samplePlanName>WSSP</samplePlanName><samplePlanRevision>A</samplePlanRevision><samplePlanType>CUSTOM</samplePlanType>"
                + "<sampleRouterRef><router>WSSP-CHECK</router><revision>A</revision><routerType>U</routerType></sampleRouterRef><siteRef><site>1000</site></siteRef>"
                + "<description>" + description + "</description><status>RELEASABLE</status><sfcGroupSize>10</sfcGroupSize><sampleBy>NUMBER</sampleBy><fixedNumber>2</fixedNumber>"
                + "<acceptNumber>0</acceptNumber><rejectNumber>1</rejectNumber></" + operation + ">";
    }

    private static final String REF = "<sample>WSSP</sample><revision>A</revision><siteRef><site>1000</site></siteRef>";

    @Test
    public void samplePlansAreCreatedChangedFoundAndDeleted() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, STATUS_BO) VALUES"
                    + " ('RouterBO:1000,WSSP-CHECK,U,A', '1000', 'WSSP-CHECK', 'U', 'A', 'true', 'StatusBO:1000,205')");
        }
        String created = call("SamplePlanWebService", plan("updateSamplePlan", "Two of ten"));
        assertTrue(created, created.contains(">CREATE<"));
        assertTrue(created, created.startsWith("200"));
        assertEquals(List.of("Two of ten|RouterBO:1000,WSSP-CHECK,U,A|2|0|1"), query("SELECT DESCRIPTION, ROUTER_BO, FIXED_NUMBER, ACCEPT_NUMBER, REJECT_NUMBER"
                + " FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'WSSP'"));
        String updated = call("SamplePlanWebService", plan("updateSamplePlan", "Two of ten, checked"));
        assertTrue(updated, updated.contains(">UPDATE<"));
        String found = call("SamplePlanWebService", "<findSampleByBasicData>" + REF + "</findSampleByBasicData>");
        assertTrue(found, found.contains(">Two of ten, checked<"));
        assertTrue(call("SamplePlanWebService", "<deleteSamplePlan>" + REF + "</deleteSamplePlan>").startsWith("200"));
        assertEquals(List.of(), query("SELECT HANDLE FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'WSSP'"));
    }
}
