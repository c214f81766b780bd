package com.sap.me.plant.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Resources created, updated, found and deleted through the resource web service. */
public class ResourceServiceHandlerTest {

    private static String resource(String operation, String name, String description) {
        return "<" + operation + "><resource><value>" + name + "</value></resource><siteRef><site>1000</site></siteRef>"
                + (description == null ? "" : "<description>" + description + "</description>") + "</" + operation + ">";
    }

    @Test
    public void resourcesAreCreatedFoundAndDeleted() throws Exception {
        assertTrue(call("ResourceWebService", resource("createResource", "WSPRESS1", "Press one")).startsWith("200"));
        assertTrue(call("ResourceWebService", resource("updateResource", "WSPRESS2", "Press two")).contains(">CREATE<"));
        assertTrue(call("ResourceWebService", resource("updateResource", "WSPRESS2", "Second press")).contains(">UPDATE<"));
        assertEquals(List.of("ResourceBO:1000,WSPRESS1|Press one", "ResourceBO:1000,WSPRESS2|Second press"),
                query("SELECT HANDLE, DESCRIPTION FROM RESRCE WHERE RESRCE LIKE 'WSPRESS%' ORDER BY 1"));

        String found = call("ResourceWebService", resource("findResourceByBasicData", "WSPRESS1", null));
        assertTrue(found, found.contains("<value>WSPRESS1</value>"));

        assertTrue(call("ResourceWebService", resource("deleteResource", "WSPRESS1", null)).startsWith("200"));
        assertEquals(List.of("ResourceBO:1000,WSPRESS2"), query("SELECT HANDLE FROM RESRCE WHERE RESRCE LIKE 'WSPRESS%'"));
    }

    @Test
    public void aResourceIsCreatedOnce() throws Exception {
        assertTrue(call("ResourceWebService", resource("createResource", "WSOVEN", null)).startsWith("200"));
        String again = call("ResourceWebService", resource("createResource", "WSOVEN", "Oven"));
        assertTrue(again, again.startsWith("500") && again.contains("<errorCode>10026</errorCode>"));
        assertEquals(List.of("ResourceBO:1000,WSOVEN|null"), query("SELECT HANDLE, DESCRIPTION FROM RESRCE WHERE RESRCE = 'WSOVEN'"));
    }
}
