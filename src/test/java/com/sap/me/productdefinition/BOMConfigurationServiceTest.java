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

    @Test
    public void aComponentIsStoredAtItsOperationAndFoundThere() throws Exception {
        host.RunningProgram.post(host.RunningProgram.request("com.sap.me.plant", "ResourceTypeConfigurationService", "createResourceType",
                "<requests xsi:type='plant:ResourceTypeConfiguration'><me:resourceType>OPBOM_RT</me:resourceType></requests>"));
        call("OperationConfigurationService", "createOperation", requests("OperationConfiguration", "<productdefinition:operation>OPBOM_PRESS</productdefinition:operation>"
                + "<me:revision>A</me:revision><productdefinition:operationType>NORMAL</productdefinition:operationType><me:currentRevision>true</me:currentRevision>"
                + "<productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef><productdefinition:resourceTypeRef>ResourceTypeBO:1000,OPBOM_RT</productdefinition:resourceTypeRef>"));
        String component = "<productdefinition:bomComponentList><productdefinition:componentContext>ItemBO:1000,%s,A</productdefinition:componentContext>"
                + "<productdefinition:sequence>%s</productdefinition:sequence><productdefinition:quantity>2</productdefinition:quantity>%s</productdefinition:bomComponentList>";
        for (String item : new String[] {"OPBOM_PIN", "OPBOM_NUT"}) {
            call("ItemConfigurationService", "createItem", requests("ItemConfiguration", "<productdefinition:item>" + item + "</productdefinition:item><me:revision>A</me:revision>"
                    + "<productdefinition:itemType>MANUFACTURED</productdefinition:itemType><productdefinition:lotSize>1</productdefinition:lotSize>"
                    + "<productdefinition:currentRevision>true</productdefinition:currentRevision>"));
        }
        String created = call("BOMConfigurationService", "createBOM", requests("BOMConfiguration", "<productdefinition:bomType>USERBOM</productdefinition:bomType>"
                + "<productdefinition:bom>OPBOM_PRESSED</productdefinition:bom><productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef>"
                + "<productdefinition:revision>A</productdefinition:revision>" + String.format(component, "OPBOM_PIN", "10",
                "<productdefinition:operationRef>OperationBO:1000,OPBOM_PRESS,#</productdefinition:operationRef>") + String.format(component, "OPBOM_NUT", "20", "")));
        assertTrue(created, created.contains("<ns3:operationRef>OperationBO:1000,OPBOM_PRESS,#</ns3:operationRef>"));
        assertEquals(Arrays.asList("ItemBO:1000,OPBOM_PIN,A|OperationBO:1000,OPBOM_PRESS,#"), query("SELECT C.COMPONENT_GBO, O.OPERATION_BO FROM BOM_OPERATION O"
                + " JOIN BOM_COMPONENT C ON C.HANDLE = O.BOM_COMPONENT_BO WHERE C.BOM_BO = 'BOMBO:1000,OPBOM_PRESSED,U,A'"));
        String found = call("BOMConfigurationService", "findAllBOMComponentsByOperation", requests("BOMComponentByOperationRequest",
                "<productdefinition:bomRef>BOMBO:1000,OPBOM_PRESSED,U,A</productdefinition:bomRef><productdefinition:operationRef>OperationBO:1000,OPBOM_PRESS,#</productdefinition:operationRef>"
                + "<productdefinition:sfcQty>1</productdefinition:sfcQty>"));
        assertTrue(found, found.contains("<ns3:componentRef>ItemBO:1000,OPBOM_PIN,A</ns3:componentRef>") && !found.contains("OPBOM_NUT"));
    }

    @Test
    public void theReferenceDesignatorsOfABomAreStoredAndMustBeUnique() throws Exception {
        String component = "<productdefinition:bomComponentList><productdefinition:componentContext>ItemBO:1000,%s,A</productdefinition:componentContext>"
                + "<productdefinition:sequence>%s</productdefinition:sequence><productdefinition:quantity>1</productdefinition:quantity><productdefinition:refDes>%s"
                + "</productdefinition:refDes><productdefinition:sequenceBomResDes>1</productdefinition:sequenceBomResDes></productdefinition:bomComponentList>";
        for (String item : new String[] {"RDBOM_C1", "RDBOM_C2"}) {
            call("ItemConfigurationService", "createItem", requests("ItemConfiguration", "<productdefinition:item>" + item + "</productdefinition:item><me:revision>A</me:revision>"
                    + "<productdefinition:itemType>MANUFACTURED</productdefinition:itemType><productdefinition:lotSize>1</productdefinition:lotSize>"
                    + "<productdefinition:currentRevision>true</productdefinition:currentRevision>"));
        }
        for (String[] bom : new String[][] {{"RDBOM_GOOD", "C2"}, {"RDBOM_TWICE", "C1"}}) {
            call("BOMConfigurationService", "createBOM", requests("BOMConfiguration", "<productdefinition:bomType>USERBOM</productdefinition:bomType><productdefinition:bom>"
                    + bom[0] + "</productdefinition:bom><productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef><productdefinition:revision>A</productdefinition:revision>"
                    + String.format(component, "RDBOM_C1", "10", "C1") + String.format(component, "RDBOM_C2", "20", bom[1])));
        }
        assertEquals(Arrays.asList("ItemBO:1000,RDBOM_C1,A|C1", "ItemBO:1000,RDBOM_C2,A|C2"), query("SELECT C.COMPONENT_GBO, R.REF_DES FROM BOM_REF_DES R"
                + " JOIN BOM_COMPONENT C ON C.HANDLE = R.BOM_REF_DES_PARENT_GBO WHERE C.BOM_BO = 'BOMBO:1000,RDBOM_GOOD,U,A' ORDER BY 1"));
        assertTrue(call("BOMConfigurationService", "validateRefDesInBOM", reference("BOMBO:1000,RDBOM_GOOD,U,A")).startsWith("200 "));
        String twice = call("BOMConfigurationService", "validateRefDesInBOM", reference("BOMBO:1000,RDBOM_TWICE,U,A"));
        assertTrue(twice, twice.contains("<errorCode>14923</errorCode>"));
    }
}
