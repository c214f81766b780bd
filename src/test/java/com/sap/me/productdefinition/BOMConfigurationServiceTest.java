package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The BOM jobs, run through the program's XML entry and the BOM business object (header rows; components are a gap). */
public class BOMConfigurationServiceTest {

    private static final String BOM = "BOMBO:1000,BM_PUMP,U,A";

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String create(String bom) throws Exception {
        String content = ("<productdefinition:bomType>USERBOM</productdefinition:bomType><productdefinition:bom>" + bom
                + "</productdefinition:bom><productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef>"
                + "<productdefinition:currentRevision>true</productdefinition:currentRevision><productdefinition:revision>A</productdefinition:revision>");
        return call("BOMConfigurationService", "createBOM", requests("BOMConfiguration", content));
    }

    @Test
    public void aBomIsStoredReadAndDeleted() throws Exception {
        String answer = create("BM_PUMP");
        assertTrue(answer, answer.startsWith("200 "));
        create("BM_VALVE");
        assertEquals(Arrays.asList("BM_PUMP|U|A|StatusBO:1000,201|R", "BM_VALVE|U|A|StatusBO:1000,201|R"), query(
                "SELECT B.BOM, B.BOM_TYPE, B.REVISION, B.STATUS_BO, M.EFFECTIVITY_CONTROL FROM BOM B JOIN BOM_MASTER M ON M.SITE = B.SITE"
                        + " AND M.BOM = B.BOM AND M.BOM_TYPE = B.BOM_TYPE WHERE B.BOM LIKE 'BM_%' ORDER BY B.BOM"));
        String read = call("BOMConfigurationService", "readBOM",
                requests("ReadBOMRequest", "<productdefinition:bomRef>" + BOM + "</productdefinition:bomRef>"));
        assertTrue(read, read.contains("<productdefinition:bom>BM_PUMP<") || read.contains(">BM_PUMP</"));
        call("BOMConfigurationService", "deleteBOM", reference(BOM));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM BOM WHERE HANDLE = '" + BOM + "'"));
    }

    @Test
    public void anUnknownStatusIsRefused() throws Exception {
        String answer = call("BOMConfigurationService", "createBOM", requests("BOMConfiguration",
                "<productdefinition:bomType>USERBOM</productdefinition:bomType><productdefinition:bom>BM_BAD</productdefinition:bom>"
                        + "<productdefinition:statusRef>StatusBO:1000,999</productdefinition:statusRef><productdefinition:revision>A</productdefinition:revision>"));
        assertTrue(answer, answer.contains("<errorCode>10036</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM BOM WHERE BOM = 'BM_BAD'"));
    }
}
