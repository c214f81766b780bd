package com.sap.me.plant.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Sites created through the site web service. */
public class SiteServiceHandlerTest {

    private static String site(String name, String type) {
        return "<createSite><site>" + name + "</site><description><value>Plant " + name + "</value></description>"
                + "<timeZone>Europe/Berlin</timeZone><type>" + type + "</type><isLocal>true</isLocal></createSite>";
    }

    @Test
    public void sitesAreCreatedOnce() throws Exception {
        assertTrue(call("SiteWebService", site("WS1", "P")).startsWith("200"));
        assertTrue(call("SiteWebService", site("WS2", "T")).startsWith("200"));
        assertEquals(List.of("SiteBO:WS1|Plant WS1|P|Europe/Berlin", "SiteBO:WS2|Plant WS2|T|Europe/Berlin"),
                query("SELECT HANDLE, DESCRIPTION, TYPE, TIME_ZONE FROM SITE WHERE SITE LIKE 'WS%' ORDER BY 1"));

        String again = call("SiteWebService", site("WS1", "T"));
        assertTrue(again, again.startsWith("500"));
        assertEquals(List.of("P"), query("SELECT TYPE FROM SITE WHERE SITE = 'WS1'"));
    }

    /** An existing site is found and updated (SiteMapper), and its initial data loaded by a list of sites (a list answer). */
    @Test
    public void aSiteIsFoundUpdatedAndGivenItsInitialData() throws Exception {
        assertTrue(call("SiteWebService", site("WX3", "P")).startsWith("200"));
        String found = call("SiteWebService", "<findSiteByBasicData><site>WX3</site></findSiteByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("<site>WX3</site>"));
        String updated = call("SiteWebService", site("WX3", "T").replace("createSite>", "updateSite>"));
        assertTrue(updated, updated.contains(">UPDATE<"));
        assertEquals(List.of("T"), query("SELECT TYPE FROM SITE WHERE SITE = 'WX3'"));
        String loaded = call("SiteWebService", "<loadInitialDataForMulltipleSites><sites><site>WX3</site></sites></loadInitialDataForMulltipleSites>");
        assertTrue(loaded, loaded.startsWith("200") && loaded.contains("<return>WX3</return>"));
        assertEquals(List.of("StatusBO:WX3,101"), query("SELECT HANDLE FROM STATUS WHERE SITE = 'WX3' AND STATUS = '101'"));
    }
}
