package com.sap.me.productdefinition.wserpimpl.resource;

import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.production.AssemblyRows;

/**
 * ERP resources created and merged into the stored one through the ERP resource web service, in the fields of the site's
 * ERP configuration of resources (RESRCE).
 */
public class ResourceErpServiceHandlerTest {

    /** site 1000 takes a resource and its site from the ERP, not its description (read once, when the service is first called) */
    @BeforeClass
    public static void erpConfiguration() throws Exception {
        query("SELECT 1 FROM DUAL");
        String object = "ErpMeObjectBO:1000,RESRCE";
        String field = "MERGE INTO ERP_FIELDS_DETAIL (HANDLE, ERP_ME_OBJECT_BO, FIELD_NAME, SIGNIFICANCE) KEY (HANDLE) VALUES ('ErpFieldsDetailBO:" + object;
        AssemblyRows.sql("MERGE INTO ERP_ME_OBJECT (HANDLE, SITE, TABLE_NAME) KEY (HANDLE) VALUES ('" + object + "', '1000', 'RESRCE')",
                field + ",RESOURCE', '" + object + "', 'resource', 'H')", field + ",SITEREF', '" + object + "', 'siteRef', 'H')");
    }

    private static String resource(String resource, String description) {
        return "<updateResource><resource><value>" + resource + "</value></resource><siteRef><site>1000</site></siteRef><description>" + description
                + "</description></updateResource>";
    }

    @Test
    public void resourcesAreCreatedAndMergedInTheirConfiguredFields() throws Exception {
        String created = callErp("ResourceWebService", resource("WSERPRES1", "Lathe"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        assertTrue(callErp("ResourceWebService", resource("WSERPRES2", "Mill")).contains("CREATE"));
        String merged = callErp("ResourceWebService", resource("WSERPRES1", "Lathe 2"));
        assertTrue(merged, merged.startsWith("200") && merged.contains("UPDATE"));
        assertEquals(List.of("ResourceBO:1000,WSERPRES1|Lathe", "ResourceBO:1000,WSERPRES2|Mill"),
                query("SELECT HANDLE, DESCRIPTION FROM RESRCE WHERE RESRCE LIKE 'WSERPRES%' ORDER BY 1"));
    }
}
