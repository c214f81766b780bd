package com.sap.me.datatype;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The data-field jobs, run through the program's XML entry. */
public class DataFieldConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.datatype", "DataFieldConfigurationService", method, requests));
    }

    /** A data field request; values are "sequence:value:label", translations "locale:label". */
    static String field(String xsiType, String name, String type, String[] values, String... translations) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='datatype:").append(xsiType).append("'><datatype:name>").append(name)
                .append("</datatype:name><datatype:type>").append(type).append("</datatype:type><datatype:origin>CUSTOM</datatype:origin>");
        for (String value : values) {
            String[] v = value.split(":");
            xml.append("<datatype:validValueList><datatype:sequence>").append(v[0]).append("</datatype:sequence><datatype:value>")
                    .append(v[1]).append("</datatype:value><datatype:label>").append(v[2]).append("</datatype:label></datatype:validValueList>");
        }
        for (String translation : translations) {
            String[] t = translation.split(":");
            xml.append("<datatype:dataFieldTranslationList><me:locale>").append(t[0]).append("</me:locale><datatype:label>")
                    .append(t[1]).append("</datatype:label></datatype:dataFieldTranslationList>");
        }
        return xml.append("</requests>").toString();
    }

    static String create(String name, String type, String... values) throws Exception {
        return call("createDataField", field("DataFieldConfiguration", name, type, values));
    }

    static String ref(String method, String ref) throws Exception {
        return call(method, "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
    }

    static String error(String answer) {
        return answer.startsWith("500 ") ? answer.replaceAll("(?s).*<errorCode>(\\d+)</errorCode>.*", "$1") : answer;
    }

    @Test
    public void createStoresFieldsWithValuesAndTranslationsAndFindsThemByMask() throws Exception {
        String answer = call("createDataField", field("DataFieldConfiguration", "SHADE", "LIST",
                new String[] {"10:L:Light", "20:D:Dark"}, "de:Farbton"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:ref>DataFieldBO:1000,SHADE</ns3:ref>"));
        assertTrue(create("SHADE_NO", "NUMBER").startsWith("200 "));

        assertEquals(Arrays.asList("SHADE|L|C", "SHADE_NO|N|C"),
                query("SELECT DESCRIPTION, VALIDATION_TYPE, FIELD_TYPE FROM DATA_FIELD WHERE DATA_FIELD LIKE 'SHADE%' ORDER BY DATA_FIELD"));
        assertEquals(Arrays.asList("de|Farbton"),
                query("SELECT LOCALE, DATA_TAG FROM DATA_FIELD_T WHERE DATA_FIELD_BO = 'DataFieldBO:1000,SHADE'"));
        // without translations the label, defaulted to the name, becomes the one in the user's language
        assertEquals(Arrays.asList("en|SHADE_NO"),
                query("SELECT LOCALE, DATA_TAG FROM DATA_FIELD_T WHERE DATA_FIELD_BO = 'DataFieldBO:1000,SHADE_NO'"));
        assertEquals(Arrays.asList("10|L|en|Light", "20|D|en|Dark"), query("SELECT CAST(L.SEQUENCE AS INT), L.DATA_VALUE, T.LOCALE, T.DATA_TAG"
                + " FROM DATA_FIELD_LIST L JOIN DATA_FIELD_LIST_T T ON T.DATA_FIELD_LIST_BO = L.HANDLE"
                + " WHERE L.DATA_FIELD_BO = 'DataFieldBO:1000,SHADE' ORDER BY L.SEQUENCE"));

        String found = call("findDataFieldsByNameMask",
                "<requests xsi:type='datatype:FindDataFieldByNameMaskRequest'><datatype:fieldNameMask>SHADE</datatype:fieldNameMask></requests>");
        assertTrue(found, found.indexOf("DataFieldBO:1000,SHADE<") > 0 && found.indexOf("DataFieldBO:1000,SHADE_NO<") > found.indexOf("DataFieldBO:1000,SHADE<"));
        String read = call("readDataFieldByName",
                "<requests xsi:type='datatype:FindDataFieldByNameRequest'><datatype:fieldName>SHADE</datatype:fieldName></requests>");
        assertTrue(read, read.contains("<ns3:value>D</ns3:value><ns3:label>Dark</ns3:label>"));
    }

    @Test
    public void updateReplacesValuesAndTranslations() throws Exception {
        call("createDataField", field("DataFieldConfiguration", "FINISH", "LIST", new String[] {"1:M:Matt", "2:G:Gloss"}, "en:Finish", "de:Oberfläche"));
        String answer = call("updateDataField", field("DataFieldFullConfiguration", "FINISH", "LIST",
                new String[] {"1:G:Glossy", "2:S:Satin"}, "en:Surface"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:label>Surface</ns3:label>"));
        assertEquals(Arrays.asList("G|Glossy", "S|Satin"), query("SELECT L.DATA_VALUE, T.DATA_TAG FROM DATA_FIELD_LIST L"
                + " JOIN DATA_FIELD_LIST_T T ON T.DATA_FIELD_LIST_BO = L.HANDLE WHERE L.DATA_FIELD_BO = 'DataFieldBO:1000,FINISH' ORDER BY L.SEQUENCE"));
        assertEquals(Arrays.asList("en|Surface"), query("SELECT LOCALE, DATA_TAG FROM DATA_FIELD_T WHERE DATA_FIELD_BO = 'DataFieldBO:1000,FINISH'"));

        assertEquals("10001", error(call("updateDataField", field("DataFieldFullConfiguration", "NO_SUCH_FIELD", "TEXT", new String[0]))));
    }

    @Test
    public void aValueLabelInTheUserLanguageIsKeptBesideOtherTranslations() throws Exception {
        String request = field("DataFieldConfiguration", "GRADE", "LIST", new String[] {"1:A:First"}).replace("</datatype:label></datatype:validValueList>",
                "</datatype:label><datatype:validValueTranslationList><me:locale>DE</me:locale><datatype:label>Erste</datatype:label>"
                        + "</datatype:validValueTranslationList></datatype:validValueList>");
        assertTrue(call("createDataField", request).startsWith("200 "));
        // locales are stored in lower case
        assertEquals(Arrays.asList("de|Erste", "en|First"), query("SELECT T.LOCALE, T.DATA_TAG FROM DATA_FIELD_LIST_T T"
                + " WHERE T.DATA_FIELD_LIST_BO = 'DataValueListBO:DataFieldBO:1000,GRADE,A' ORDER BY T.LOCALE"));
    }

    @Test
    public void invalidDefinitionsAreRefused() throws Exception {
        assertEquals("19966", error(create("BAD_EMPTY", "LIST")));
        assertEquals("19964", error(create("BAD_DUP", "LIST", "1:A:Alpha", "2:A:Again")));
        assertEquals("19964", error(create("BAD_DUPLABEL", "LIST", "1:A:Same", "2:B:Same")));
        assertEquals("19967", error(create("BAD_SEQ", "SELECTED_SET", "1:A:Alpha", "1:B:Beta")));
        String fraction = create("BAD_FRACTION", "LIST", "1.5:A:Alpha");
        assertTrue(fraction, error(fraction).equals("12202") && fraction.contains("Sequence must be a whole number"));
        assertEquals("0", error(create("BAD_VALUES", "TEXT", "1:A:Alpha")));
        String mask = call("createDataField", field("DataFieldConfiguration", "BAD_MASK", "TEXT", new String[0])
                .replace("</requests>", "<datatype:maskGroupRef>MaskGroupBO:1000,NO_MASK</datatype:maskGroupRef></requests>"));
        assertTrue(mask, error(mask).equals("12101") && mask.contains("Object NO_MASK does not exist"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM DATA_FIELD WHERE DATA_FIELD LIKE 'BAD%'"));
    }

    @Test
    public void readsByReferenceAndDeletesAnUnusedField() throws Exception {
        create("DEPTH", "NUMBER");
        create("WIDTH", "TEXT");
        String found = call("findDataFields", "<requests xsi:type='datatype:DataFieldReferenceBatchRequest'>"
                + "<datatype:dataFieldReferenceList><datatype:ref>DataFieldBO:1000,WIDTH</datatype:ref></datatype:dataFieldReferenceList>"
                + "<datatype:dataFieldReferenceList><datatype:ref>DataFieldBO:1000,DEPTH</datatype:ref></datatype:dataFieldReferenceList>"
                + "<datatype:dataFieldReferenceList><datatype:ref>DataFieldBO:1000,NONE</datatype:ref></datatype:dataFieldReferenceList>"
                + "<datatype:dataFieldReferenceList/></requests>");
        assertTrue(found, found.indexOf(">DEPTH<") > 0 && found.indexOf(">WIDTH<") > found.indexOf(">DEPTH<") && !found.contains("NONE"));
        String none = call("findDataFields", "<requests xsi:type='datatype:DataFieldReferenceBatchRequest'><datatype:dataFieldReferenceList/></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
        String key = ref("findDataFieldDataByRef", "DataFieldBO:1000,DEPTH");
        assertTrue(key, key.contains("<ns3:name>DEPTH</ns3:name>"));

        assertTrue(ref("deleteDataField", "DataFieldBO:1000,DEPTH").startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM DATA_FIELD_T WHERE DATA_FIELD_BO = 'DataFieldBO:1000,DEPTH'"
                + " UNION SELECT HANDLE FROM DATA_FIELD WHERE HANDLE = 'DataFieldBO:1000,DEPTH'"));
        assertTrue(ref("readDataField", "DataFieldBO:1000,DEPTH").startsWith("500 "));
    }
}
