package com.sap.me.datatype;

import static com.sap.me.datatype.DataFieldConfigurationServiceTest.create;
import static com.sap.me.datatype.DataFieldConfigurationServiceTest.error;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The data-type (data-field assignment) jobs, run through the program's XML entry. */
public class DataTypeConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.datatype", "DataTypeConfigurationService", method, requests));
    }

    /** A data type request; fields are "sequence:field name[:required]". */
    static String type(String xsiType, String category, String name, String... fields) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='datatype:").append(xsiType).append("'><datatype:category>").append(category)
                .append("</datatype:category><datatype:name>").append(name).append("</datatype:name>");
        for (String field : fields) {
            String[] f = field.split(":");
            xml.append("<datatype:fieldList><datatype:sequence>").append(f[0]).append("</datatype:sequence><datatype:dataFieldRef>DataFieldBO:1000,")
                    .append(f[1]).append("</datatype:dataFieldRef>").append(f.length > 2 ? "<datatype:required>true</datatype:required>" : "")
                    .append("</datatype:fieldList>");
        }
        return xml.append("</requests>").toString();
    }

    static String search(String method, String category, String name) throws Exception {
        return call(method, "<requests xsi:type='datatype:DataTypeSearchRequest'>" + (name == null ? "" : "<datatype:name>" + name + "</datatype:name>")
                + "<datatype:category>" + category + "</datatype:category></requests>");
    }

    static String ref(String method, String ref) throws Exception {
        return call(method, "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
    }

    @Test
    public void createAssignsFieldsAndTheTypeIsFoundByCategoryAndName() throws Exception {
        create("LOT_NO", "TEXT");
        create("LOT_QTY", "NUMBER");
        String answer = call("createDataFieldAssignment", type("DataTypeConfiguration", "NC", "LOT", "20:LOT_QTY", "10:LOT_NO:r"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:ref>DataTypeBO:1000,NC,LOT</ns3:ref>"));
        assertTrue(call("createDataFieldAssignment", type("DataTypeConfiguration", "NC", "LOTS", "10:LOT_NO")).startsWith("200 "));
        assertEquals(Arrays.asList("LOT|NC|LOT", "LOTS|NC|LOTS"),
                query("SELECT DATA_TYPE_NAME, CATEGORY, DESCRIPTION FROM DATA_TYPE WHERE CATEGORY = 'NC' AND DATA_TYPE_NAME LIKE 'LOT%' ORDER BY 1"));
        assertEquals(Arrays.asList("DataFieldBO:1000,LOT_NO|10|true", "DataFieldBO:1000,LOT_QTY|20|null"), query("SELECT DATA_FIELD_BO,"
                + " CAST(SEQUENCE AS INT), REQUIRED FROM DATA_TYPE_FIELD WHERE DATA_TYPE_BO = 'DataTypeBO:1000,NC,LOT' ORDER BY SEQUENCE"));

        String found = search("findDataFieldAssignmentsByCategory", "NC", "LO");
        assertTrue(found, found.indexOf("DataTypeBO:1000,NC,LOT<") > 0 && found.indexOf("DataTypeBO:1000,NC,LOTS<") > found.indexOf("DataTypeBO:1000,NC,LOT<"));
        String all = search("findDataFieldAssignmentsByCategory", "NC", null);
        assertTrue(all, all.contains("DataTypeBO:1000,NC,LOTS<"));
        // the fields come in the order of their sequence
        String read = search("readDataFieldAssignmentByNameAndCategory", "NC", "LOT");
        assertTrue(read, read.indexOf("DataFieldBO:1000,LOT_NO<") > 0 && read.indexOf("DataFieldBO:1000,LOT_QTY<") > read.indexOf("DataFieldBO:1000,LOT_NO<"));
    }

    @Test
    public void typeInfoCarriesTheFieldsWithTheirRequiredFlag() throws Exception {
        create("BIN", "TEXT");
        call("createDataFieldAssignment", type("DataTypeConfiguration", "ASSEMBLY", "STORE", "1:BIN:r"));
        String info = ref("readDataTypeInfoByRef", "DataTypeBO:1000,ASSEMBLY,STORE");
        assertTrue(info, info.contains("<ns3:name>BIN</ns3:name><ns3:type>TEXT</ns3:type>") && info.contains("<ns3:required>true</ns3:required>"));
        String key = ref("findDataFieldAssignmentKeyDataByRef", "DataTypeBO:1000,ASSEMBLY,STORE");
        assertTrue(key, key.contains("<ns3:name>STORE</ns3:name><ns3:category>ASSEMBLY</ns3:category>"));
        assertTrue(call("flushDataFieldConfigurationCache", "").startsWith("200 "));
    }

    @Test
    public void updateFindsTheTypeByItsKeysAndReplacesTheFields() throws Exception {
        create("BOX_ID", "TEXT");
        create("BOX_WEIGHT", "NUMBER");
        call("createDataFieldAssignment", type("DataTypeConfiguration", "PACKING_SFC", "BOX", "10:BOX_ID"));
        String answer = call("updateDataFieldAssignment", type("DataTypeFullConfiguration", "PACKING_SFC", "BOX", "5:BOX_WEIGHT:r")
                .replace("</requests>", "<datatype:description>Box data</datatype:description></requests>"));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("Box data"), query("SELECT DESCRIPTION FROM DATA_TYPE WHERE HANDLE = 'DataTypeBO:1000,PACKING_SFC,BOX'"));
        assertEquals(Arrays.asList("DataFieldBO:1000,BOX_WEIGHT|5|true"), query("SELECT DATA_FIELD_BO, CAST(SEQUENCE AS INT), REQUIRED"
                + " FROM DATA_TYPE_FIELD WHERE DATA_TYPE_BO = 'DataTypeBO:1000,PACKING_SFC,BOX'"));
        assertEquals("10001", error(call("updateDataFieldAssignment", type("DataTypeFullConfiguration", "PACKING_SFC", "NO_BOX"))));
    }

    @Test
    public void wrongAssignmentsAndUnknownTypesAreRefused() throws Exception {
        create("TAG", "TEXT");
        assertEquals("14973", error(call("createDataFieldAssignment", type("DataTypeConfiguration", "SFC", "BAD", "1:TAG", "1:BIN"))));
        assertEquals("19964", error(call("createDataFieldAssignment", type("DataTypeConfiguration", "SFC", "BAD", "1:TAG", "2:TAG"))));
        assertEquals("12202", error(call("createDataFieldAssignment", type("DataTypeConfiguration", "SFC", "BAD", "2.5:TAG"))));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM DATA_TYPE WHERE DATA_TYPE_NAME = 'BAD'"));

        call("createDataFieldAssignment", type("DataTypeConfiguration", "RMA_SFC", "RETURN", "1:TAG"));
        assertEquals("19972", error(search("readDataFieldAssignmentByNameAndCategory", "SFC", "RETURN")));
        String unknown = search("readDataFieldAssignmentByNameAndCategory", "SFC", "NO_SUCH_TYPE");
        assertTrue(unknown, error(unknown).equals("12103") && unknown.contains("NO_SUCH_TYPE does not exist"));
    }

    @Test
    public void deletingRespectsTheDefaultTypeAndFieldsInUse() throws Exception {
        create("KEPT", "TEXT");
        host.RunningProgram.initialData();
        call("updateDataFieldAssignment", type("DataTypeFullConfiguration", "SFC", "DEFAULT", "1:KEPT"));
        call("createDataFieldAssignment", type("DataTypeConfiguration", "RMA_SHOP_ORDER", "GONE", "1:KEPT"));

        assertEquals("19979", error(ref("deleteDataFieldAssignment", "DataTypeBO:1000,SFC,DEFAULT")));
        assertEquals("10018", error(DataFieldConfigurationServiceTest.ref("deleteDataField", "DataFieldBO:1000,KEPT")));
        assertTrue(ref("deleteDataFieldAssignment", "DataTypeBO:1000,RMA_SHOP_ORDER,GONE").startsWith("200 "));
        assertEquals(Arrays.asList("DataTypeBO:1000,SFC,DEFAULT"),
                query("SELECT DATA_TYPE_BO FROM DATA_TYPE_FIELD WHERE DATA_FIELD_BO = 'DataFieldBO:1000,KEPT'"));
    }
}
