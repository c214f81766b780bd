package com.sap.me.productdefinition.wserpimpl.resource;

import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** WS-30: ERP resources created and merged into the stored one through the ERP resource web service. */
public class ResourceErpServiceHandlerTest {

    private static String resource(String resource, String description) {
        return "<updateResource><resource><value>" + resource + "</value></resource><siteRef><site>1000</site></siteRef><description>" + description
                + "</description></updateResource>";
    }

    @Test
    public void resourcesAreCreatedAndMerged() throws Exception {
        String created = callErp("ResourceWebService", resource("WSERPRES1", "Lathe"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        assertTrue(callErp("ResourceWebService", resource("WSERPRES2", "Mill")).contains("CREATE"));
        String merged = callErp("ResourceWebService", resource("WSERPRES1", "Lathe 2"));
        assertTrue(merged, merged.startsWith("200") && merged.contains("UPDATE"));
        assertEquals(List.of("ResourceBO:1000,WSERPRES1|Lathe 2", "ResourceBO:1000,WSERPRES2|Mill"),
                query("SELECT HANDLE, DESCRIPTION FROM RESRCE WHERE RESRCE LIKE 'WSERPRES%' ORDER BY 1"));
    }
}
