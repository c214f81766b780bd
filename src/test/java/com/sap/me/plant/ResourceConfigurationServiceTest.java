package com.sap.me.plant;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Resource types, resources and the setup state of a resource (and its setups found by resource and by context), through the XML entry. */
public class ResourceConfigurationServiceTest {

    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.plant", service, method, requests));
    }

    static String resourceType(String name) {
        return "<requests xsi:type='plant:ResourceTypeConfiguration'><me:resourceType>" + name
                + "</me:resourceType><me:description>" + name + " machines</me:description></requests>";
    }

    static String resource(String name, String... types) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='plant:CreateResourceRequest'><me:resource>").append(name)
                .append("</me:resource><me:description>").append(name).append("</me:description><plant:setupState>OPEN</plant:setupState>");
        for (String type : types) {
            xml.append("<plant:resourceTypeResourceList><ref>ResourceTypeBO:1000,").append(type).append("</ref></plant:resourceTypeResourceList>");
        }
        return xml.append("</requests>").toString();
    }

    @Test
    public void resourcesAreCreatedWithTheirTypesAndFoundByMask() throws Exception {
        String types = call("ResourceTypeConfigurationService", "createResourceType", resourceType("DRILL") + resourceType("SAW"));
        assertTrue(types, types.contains("ResourceTypeBO:1000,SAW"));
        String created = call("ResourceConfigurationService", "createResource", resource("DR1", "DRILL", "SAW") + resource("DR2", "DRILL"));
        assertTrue(created, created.contains("<ns3:ref>ResourceBO:1000,DR2</ns3:ref>"));
        assertEquals(Arrays.asList("ResourceBO:1000,DR1|ResourceTypeBO:1000,DRILL", "ResourceBO:1000,DR1|ResourceTypeBO:1000,SAW",
                "ResourceBO:1000,DR2|ResourceTypeBO:1000,DRILL"), query("SELECT RESOURCE_BO, RESOURCE_TYPE_BO FROM RESOURCE_TYPE_RESOURCE"
                + " WHERE RESOURCE_BO LIKE 'ResourceBO:1000,DR%' ORDER BY RESOURCE_BO, RESOURCE_TYPE_BO"));
        assertEquals(Arrays.asList("DR1|O|1000", "DR2|O|1000"), query("SELECT RESRCE, SETUP_STATE, SITE FROM RESRCE WHERE RESRCE LIKE 'DR%' ORDER BY RESRCE"));
        String found = call("ResourceConfigurationService", "findResourcesByNameMask",
                "<requests xsi:type='plant:FindResourceByKeyFieldsRequest'><plant:resource>DR</plant:resource></requests>");
        assertTrue(found, found.contains("ResourceBO:1000,DR1") && found.contains("ResourceBO:1000,DR2"));
        String read = call("ResourceConfigurationService", "readResource", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,DR1</ref></requests>");
        assertTrue(read, read.contains("<ns3:setupState>OPEN</ns3:setupState>") && read.contains("ResourceTypeBO:1000,SAW"));
    }

    @Test
    public void aResourceTypeIsCreatedWithItsResources() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("LT1"));
        String type = call("ResourceTypeConfigurationService", "createResourceType", "<requests xsi:type='plant:ResourceTypeConfiguration'><me:resourceType>LATHES"
                + "</me:resourceType><plant:resourceTypeResourceList><plant:resourceRef>ResourceBO:1000,LT1</plant:resourceRef></plant:resourceTypeResourceList></requests>");
        assertTrue(type, type.contains("<ns3:resourceRef>ResourceBO:1000,LT1</ns3:resourceRef>"));
        assertEquals(Arrays.asList("ResourceBO:1000,LT1"), query("SELECT RESOURCE_BO FROM RESOURCE_TYPE_RESOURCE WHERE RESOURCE_TYPE_BO = 'ResourceTypeBO:1000,LATHES'"));
    }

    @Test
    public void theSetupStateKeepsTheSetUpObjectsAndAnUnknownResourceIsRefused() throws Exception {
        call("ResourceConfigurationService", "createResource", resource("SET1"));
        String setup = "<requests xsi:type='plant:SetupResourceState'><plant:resourceRef>ResourceBO:1000,%s</plant:resourceRef><plant:setupState>SETUP</plant:setupState>"
                + "<plant:setupObject><ref>ItemBO:1000,PUMP,A</ref></plant:setupObject><plant:setupObject><ref>OperationBO:1000,DRILL,A</ref></plant:setupObject></requests>";
        call("ResourceConfigurationService", "updateSetupState", String.format(setup, "SET1"));
        assertEquals(Arrays.asList("S"), query("SELECT SETUP_STATE FROM RESRCE WHERE RESRCE = 'SET1'"));
        assertEquals(Arrays.asList("ItemBO:1000,PUMP,A|S", "OperationBO:1000,DRILL,A|S"),
                query("SELECT SETUP_GBO, STATE FROM RESOURCE_SETUP WHERE RESOURCE_BO = 'ResourceBO:1000,SET1' ORDER BY SEQUENCE"));
        String state = call("ResourceConfigurationService", "findSetupState", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,SET1</ref></requests>");
        assertTrue(state, state.contains("<ns3:setupState>SETUP</ns3:setupState>") && state.contains("<ref>OperationBO:1000,DRILL,A</ref>"));
        String byResource = call("ResourceProductionService", "findResourceSetupByResourceRef", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,SET1</ref></requests>");
        assertTrue(byResource, byResource.contains("SET1,ItemBO:1000,PUMP,A</ns3:ref>") && byResource.contains("SET1,OperationBO:1000,DRILL,A</ns3:ref>"));
        String byContext = call("ResourceProductionService", "findResourceSetupBySetupContext", "<requests xsi:type='plant:FindResourceSetupByContextRequest'><plant:setupContext>"
                + "<plant:operationRef>OperationBO:1000,DRILL,A</plant:operationRef></plant:setupContext><plant:resourceRef>ResourceBO:1000,SET1</plant:resourceRef></requests>");
        assertTrue(byContext, byContext.contains("SET1,OperationBO:1000,DRILL,A</ns3:ref>") && !byContext.contains("PUMP"));
        String unknown = call("ResourceConfigurationService", "updateSetupState", String.format(setup, "NONE"));
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("NONE does not exist"));
    }

    @Test
    public void theResourcesUnderAWorkCenterAreFoundAndAResourceIsDeleted() throws Exception {
        WorkCenterConfigurationServiceTest.statuses();
        call("ResourceConfigurationService", "createResource", resource("RD1") + resource("RD2") + resource("RD3"));
        String workCenter = "WorkCenterConfigurationService";
        call(workCenter, "createWorkCenter", WorkCenterConfigurationServiceTest.workCenter("WorkCenterConfiguration", "RDCELL", "ResourceBO:1000,RD1"));
        call(workCenter, "createWorkCenter", WorkCenterConfigurationServiceTest.workCenter("WorkCenterConfiguration", "RDAREA", "WorkCenterBO:1000,RDCELL", "ResourceBO:1000,RD2"));
        String found = call("ResourceConfigurationService", "findResourcesByWorkCenter", "<requests xsi:type='me:ObjectReference'><ref>WorkCenterBO:1000,RDAREA</ref></requests>");
        assertTrue(found, found.contains("ResourceBO:1000,RD1") && found.contains("ResourceBO:1000,RD2") && !found.contains("RD3"));
        call("ResourceConfigurationService", "deleteResource", "<requests xsi:type='me:ObjectReference'><ref>ResourceBO:1000,RD3</ref></requests>");
        assertEquals(Arrays.asList("RD1", "RD2"), query("SELECT RESRCE FROM RESRCE WHERE RESRCE LIKE 'RD_' ORDER BY RESRCE"));
    }
}
