package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** A routing created and found through the router web service. */
public class RouterServiceHandlerTest {

    @Test
    public void aRoutingIsCreatedAndFound() throws Exception {
        status("201");
        String create = "<createRouter><router>WS-RTG</router><revision>A</revision><routerType>U</routerType><currentRevision>true</currentRevision>"
                + "<siteRef><site>1000</site></siteRef>" + statusRef("201") + "</createRouter>";
        String created = call("RouterWebService", create);
        assertTrue(created, created.startsWith("200"));
        assertEquals(List.of("RouterBO:1000,WS-RTG,U,A|StatusBO:1000,201|true"),
                query("SELECT HANDLE, STATUS_BO, CURRENT_REVISION FROM ROUTER WHERE ROUTER = 'WS-RTG'"));
        String twice = call("RouterWebService", create);
        assertTrue(twice, twice.startsWith("500"));

        String found = call("RouterWebService", "<findRouterByBasicData><router>WS-RTG</router><revision>A</revision><routerType>U</routerType>"
                + "<siteRef><site>1000</site></siteRef></findRouterByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("<router>WS-RTG</router>"));
    }
}
