package com.sap.me.container;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Container definitions through the program's XML entry. */
public class ContainerConfigurationServiceTest {

    /** The releasable status and the packing data types NONE of site 1000 (its initial data). */
    @BeforeClass
    public static void statusAndDataTypes() throws Exception {
        host.RunningProgram.initialData();
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.container", "ContainerConfigurationService", method, requests)).replaceAll("(</?)ns\\d+:", "$1");
    }

    private static String definition(String name, String packOrder) {
        return definition(name, packOrder, "");
    }

    private static String definition(String name, String packOrder, String levels) {
        return "<requests xsi:type='container:ContainerConfiguration'><container:ref>ContainerBO:1000," + name + "</container:ref><container:containerName>"
                + name + "</container:containerName><container:status>RELEASABLE</container:status><container:sfcPackingOrder>" + packOrder
                + "</container:sfcPackingOrder>" + levels + "</requests>";
    }

    @Test
    public void definitionsAreCreatedFoundAndRead() throws Exception {
        String created = call("createContainer", definition("C_BOX", "SFC") + definition("C_CASE", "FIFO", "<container:containerPackingLevelList>"
                + "<container:packingLevelValue>C_BOX</container:packingLevelValue><container:minimumQuantity>2</container:minimumQuantity><container:packingLevel>"
                + "CONTAINER</container:packingLevel><me:sequence>10</me:sequence><container:maximumQuantity>6</container:maximumQuantity></container:containerPackingLevelList>"));
        assertTrue(created, created.contains("<ref>ContainerBO:1000,C_CASE</ref>") && created.contains("<description>C_BOX</description>")
                && created.contains("<containerDataTypeRef>DataTypeBO:1000,PACKING_CONTAINER,NONE</containerDataTypeRef>"));
        assertEquals(Arrays.asList("C_BOX|SFC|StatusBO:1000,201|N", "C_CASE|FIFO|StatusBO:1000,201|N"),
                query("SELECT NAME, SFC_PACK_ORDER, STATUS_BO, CONTAINER_CATEGORY FROM CONTAINER WHERE NAME IN ('C_BOX', 'C_CASE') ORDER BY 1"));

        assertEquals(Arrays.asList("C_BOX|2|6"), query("SELECT PACKING_LEVEL_VALUE, MIN_QTY, MAX_QTY FROM CONTAINER_PACKING_LEVEL WHERE CONTAINER_BO = 'ContainerBO:1000,C_CASE'"));

        String found = call("findContainerByKeyFields",
                "<requests xsi:type='container:FindContainerByKeyFieldsRequest'><container:containerName>C_CASE</container:containerName></requests>");
        assertTrue(found, found.contains("<status>RELEASABLE</status>") && found.contains("<sfcPackingOrder>FIFO</sfcPackingOrder>"));
        assertTrue(call("readContainer", "<requests xsi:type='me:ObjectReference'><ref>ContainerBO:1000,C_BOX</ref></requests>")
                .contains("<containerName>C_BOX</containerName>"));
    }

    /** A container data type whose list field (with its valid values) was made through the program is taken. */
    @Test
    public void aDataTypeWithAListFieldMadeByTheProgramIsTaken() throws Exception {
        assertTrue(post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'><datatype:name>"
                + "C_SHIP</datatype:name><datatype:type>LIST</datatype:type><datatype:origin>CUSTOM</datatype:origin><datatype:validValueList><datatype:default>true"
                + "</datatype:default><datatype:sequence>10</datatype:sequence><datatype:value>AIR</datatype:value><datatype:label>Air</datatype:label></datatype:validValueList></requests>")).startsWith("200 "));
        assertTrue(post(request("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>PACKING_CONTAINER</datatype:category><datatype:name>C_SHIP</datatype:name><datatype:fieldList><datatype:sequence>10</datatype:sequence>"
                + "<datatype:dataFieldRef>DataFieldBO:1000,C_SHIP</datatype:dataFieldRef></datatype:fieldList></requests>")).startsWith("200 "));
        String created = call("createContainer", definition("C_CRATE", "SFC").replace("</requests>",
                "<container:containerDataTypeRef>DataTypeBO:1000,PACKING_CONTAINER,C_SHIP</container:containerDataTypeRef></requests>"));
        assertTrue(created, created.contains("<containerDataTypeRef>DataTypeBO:1000,PACKING_CONTAINER,C_SHIP</containerDataTypeRef>"));
    }

    @Test
    public void documentsAreFoundByContainerNameAndCategory() throws Exception {
        call("createContainer", definition("C_DOCS", "SFC", "<container:containerDocumentList><container:documentRef>DocumentBO:1000,C_LABEL,A"
                + "</container:documentRef><me:sequence>1</me:sequence><container:hookPointRef>HookPointBO:CLOSE</container:hookPointRef></container:containerDocumentList>"));
        String found = call("findDocumentsByContainer", "<requests xsi:type='container:FindDocumentsByContainerRequest'><container:containerName>C_DOCS"
                + "</container:containerName><container:containerCategory>NORMAL</container:containerCategory></requests>");
        assertTrue(found, found.startsWith("200 ") && found.contains("<documentRef>DocumentBO:1000,C_LABEL,A</documentRef>"));
    }

    @Test
    public void anUnknownPackOrderIsRefused() throws Exception {
        String refused = call("createContainer", definition("C_LIFO", "LIFO"));
        assertTrue(refused, refused.contains("<errorCode>10011</errorCode>") && refused.contains("LIFO is not valid for SFC Pack Order"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CONTAINER WHERE NAME = 'C_LIFO'"));
    }
}
