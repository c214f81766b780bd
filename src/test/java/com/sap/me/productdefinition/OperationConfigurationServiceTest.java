package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The operation jobs, run through the program's XML entry. */
public class OperationConfigurationServiceTest {

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
        post(request("com.sap.me.plant", "ResourceTypeConfigurationService", "createResourceType",
                "<requests xsi:type='plant:ResourceTypeConfiguration'><me:resourceType>OP_RT</me:resourceType></requests>"));
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource", "<requests xsi:type='plant:CreateResourceRequest'>"
                + "<me:resource>OP_RES</me:resource><plant:setupState>OPEN</plant:setupState>"
                + "<plant:resourceTypeResourceList><ref>ResourceTypeBO:1000,OP_RT</ref></plant:resourceTypeResourceList></requests>"));
    }

    private static String create(String operation, String revision, boolean current, String more) throws Exception {
        return call("OperationConfigurationService", "createOperation", requests("OperationConfiguration",
                "<productdefinition:operation>" + operation + "</productdefinition:operation><me:revision>" + revision + "</me:revision>"
                        + "<productdefinition:description>" + operation + "</productdefinition:description><productdefinition:operationType>NORMAL</productdefinition:operationType>"
                        + "<me:currentRevision>" + current + "</me:currentRevision>"
                        + "<productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef>"
                        + "<productdefinition:resourceTypeRef>ResourceTypeBO:1000,OP_RT</productdefinition:resourceTypeRef>" + more));
    }

    @Test
    public void operationsAreStoredAndTheirCurrentRevisionAndResourceFound() throws Exception {
        String answer = create("OP_DRILL", "A", false, "");
        assertTrue(answer, answer.contains("<ns3:ref>OperationBO:1000,OP_DRILL,A</ns3:ref>"));
        create("OP_DRILL", "B", true, "<productdefinition:defaultResourceRef>ResourceBO:1000,OP_RES</productdefinition:defaultResourceRef>");
        assertEquals(Arrays.asList("A|false|null", "B|true|ResourceBO:1000,OP_RES"), query(
                "SELECT REVISION, CURRENT_REVISION, RESOURCE_BO FROM OPERATION WHERE OPERATION = 'OP_DRILL' ORDER BY REVISION"));
        String current = call("OperationConfigurationService", "findOperationCurrentRevision",
                requests("FindOperationCurrentRevisionRequest", "<me:operation>OP_DRILL</me:operation>"));
        assertTrue(current, current.contains("OperationBO:1000,OP_DRILL,B"));
        String resource = call("OperationConfigurationService", "findEffectiveResourceByOperationRef", reference("OperationBO:1000,OP_DRILL,#"));
        assertTrue(resource, resource.contains("<ref>ResourceBO:1000,OP_RES</ref>"));
    }

    @Test
    public void aResourceOutsideTheResourceTypeIsRefused() throws Exception {
        String answer = create("OP_MILL", "A", true, "<productdefinition:defaultResourceRef>ResourceBO:1000,OP_OTHER</productdefinition:defaultResourceRef>");
        assertTrue(answer, answer.contains("ResourceNotDefinedForResourceTypeException"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM OPERATION WHERE OPERATION = 'OP_MILL'"));
    }

    @Test
    public void anUnknownOperationReadsAsNone() throws Exception {
        String none = call("OperationConfigurationService", "readOperation", reference("OperationBO:1000,OP_NONE,A"));
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }
}
