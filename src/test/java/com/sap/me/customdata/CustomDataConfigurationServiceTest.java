package com.sap.me.customdata;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The custom field definitions, through the program's XML entry. */
public class CustomDataConfigurationServiceTest {

    static String call(String service, String method, String... requests) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:xs='http://www.w3.org/2001/XMLSchema'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' xmlns:customdata='http://www.sap.com/me/customdata'"
                + " xmlns:uom='http://www.sap.com/me/uom'><me:serviceInvocationRequest><moduleId>" + (service.startsWith("Uom")
                        ? "com.sap.me.uom" : "com.sap.me.customdata") + "</moduleId><serviceName>" + service + "</serviceName><methodName>"
                + method + "</methodName>" + String.join("", requests) + "</me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    private static String configure(String method, String type, String fields) throws Exception {
        return call("CustomDataConfigurationService", method, "<requests xsi:type='customdata:" + type + "'>" + fields + "</requests>");
    }

    /** A definition to create: the field name and table, then the further fields. */
    private static String create(String fieldName, String table, String more) throws Exception {
        return configure("createCustomFieldConfiguration", "CustomFieldConfiguration", "<me:fieldName>" + fieldName
                + "</me:fieldName><customdata:objectAlias>" + table + "</customdata:objectAlias>" + more);
    }

    private static String translation(String locale, String label) {
        return "<customdata:customFieldTranslationList><me:locale>" + locale + "</me:locale><customdata:fieldLabel>" + label
                + "</customdata:fieldLabel></customdata:customFieldTranslationList>";
    }

    private static String find(String method, String table) throws Exception {
        return call("CustomDataConfigurationService", method, "<requests xsi:type='customdata:FindCustomFieldDefinitionRequest'>"
                + "<customdata:objectAlias>" + table + "</customdata:objectAlias></requests>");
    }

    static String ref(String ref) {
        return "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>";
    }

    @Test
    public void definitionsAreCreatedWithTheirLabelsAndFoundByTable() throws Exception {
        String answer = call("CustomDataConfigurationService", "createCustomFieldConfiguration",
                "<requests xsi:type='customdata:CustomFieldConfiguration'><me:fieldName>COLOR</me:fieldName><customdata:required>false</customdata:required>"
                        + "<customdata:objectAlias>UOM</customdata:objectAlias><customdata:sequence>10</customdata:sequence>"
                        + "<customdata:fieldLabel>Color</customdata:fieldLabel>" + translation("DE", "Farbe") + "</requests>",
                "<requests xsi:type='customdata:CustomFieldConfiguration'><me:fieldName>GRADE</me:fieldName><customdata:required>false</customdata:required>"
                        + "<customdata:objectAlias>UOM</customdata:objectAlias><customdata:sequence>20</customdata:sequence></requests>");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:ref>CustomFieldDefBO:1000,UOM,COLOR</ns3:ref>")
                && answer.contains("<ns3:ref>CustomFieldDefBO:1000,UOM,GRADE</ns3:ref>"));
        assertEquals(Arrays.asList("COLOR|false|10", "GRADE|false|20"),
                query("SELECT FIELD_NAME, REQUIRED, CAST(SEQUENCE AS INT) FROM CUSTOM_FIELD_DEF WHERE SITE = '1000' AND TABLE_NAME = 'UOM' ORDER BY 1"));
        // the locale is stored in lower case; the user's language gets the label, else the field name
        assertEquals(Arrays.asList("COLOR|de|Farbe", "COLOR|en|Color", "GRADE|en|GRADE"), query("SELECT D.FIELD_NAME, T.LOCALE, T.FIELD_LABEL"
                + " FROM CUSTOM_FIELD_DEF_T T JOIN CUSTOM_FIELD_DEF D ON D.HANDLE = T.CUSTOM_FIELD_DEF_BO WHERE D.TABLE_NAME = 'UOM' ORDER BY 1, 2"));
        String found = find("findCustomFieldConfigurationsByCategory", "UOM");
        assertTrue(found, found.indexOf("<ns3:fieldLabel>Color</ns3:fieldLabel>") > 0
                && found.indexOf("<ns2:fieldName>GRADE</ns2:fieldName>") > found.indexOf("Color"));
        String read = call("CustomDataConfigurationService", "readCustomFieldConfiguration", ref("CustomFieldDefBO:1000,UOM,COLOR"));
        assertTrue(read, read.contains("<ns3:fieldLabel>Farbe</ns3:fieldLabel>") && read.contains("<modifiedDateTime>"));
    }

    @Test
    public void anUpdateReplacesTheFieldsAndLabelsOfTheDefinitionItWasReadAs() throws Exception {
        create("SHADE", "STATUS_MEANING", "<customdata:sequence>30</customdata:sequence>" + translation("de", "Ton"));
        String read = call("CustomDataConfigurationService", "readCustomFieldConfiguration", ref("CustomFieldDefBO:1000,STATUS_MEANING,SHADE"));
        Matcher modified = Pattern.compile("<modifiedDateTime>(.*?)</modifiedDateTime>").matcher(read);
        assertTrue(read, modified.find());
        String update = "<ref>CustomFieldDefBO:1000,STATUS_MEANING,SHADE</ref><me:fieldName>SHADE</me:fieldName><customdata:required>true</customdata:required>"
                + "<customdata:objectAlias>STATUS_MEANING</customdata:objectAlias><customdata:sequence>35</customdata:sequence>"
                + "<customdata:fieldLabel>Hue</customdata:fieldLabel>" + translation("fr", "Teinte")
                + "<modifiedDateTime>" + modified.group(1) + "</modifiedDateTime>";
        String answer = configure("updateCustomFieldConfiguration", "CustomFieldFullConfiguration", update);
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("true|35"), query("SELECT REQUIRED, CAST(SEQUENCE AS INT) FROM CUSTOM_FIELD_DEF WHERE HANDLE = 'CustomFieldDefBO:1000,STATUS_MEANING,SHADE'"));
        assertEquals(Arrays.asList("en|Hue", "fr|Teinte"),
                query("SELECT LOCALE, FIELD_LABEL FROM CUSTOM_FIELD_DEF_T WHERE CUSTOM_FIELD_DEF_BO = 'CustomFieldDefBO:1000,STATUS_MEANING,SHADE' ORDER BY 1"));
        // an update of a definition as it was read at another time is refused
        String stale = configure("updateCustomFieldConfiguration", "CustomFieldFullConfiguration",
                update.replace("35", "40").replace(modified.group(1), "2000-01-01T00:00:00.000Z"));
        assertTrue(stale, stale.startsWith("500 ") && stale.contains("<errorCode>10006</errorCode>"));
        assertEquals(Arrays.asList("35"), query("SELECT CAST(SEQUENCE AS INT) FROM CUSTOM_FIELD_DEF WHERE HANDLE = 'CustomFieldDefBO:1000,STATUS_MEANING,SHADE'"));
    }

    @Test
    public void aFieldNameMustBeAPlainNameAndNoColumnOfAKnownTable() throws Exception {
        String blank = create("TWO WORDS", "UOM", "");
        assertTrue(blank, blank.startsWith("500 ") && blank.contains("<errorCode>12407</errorCode>") && blank.contains("TWO WORDS"));
        String column = create("UOM_ISO_CODE", "UOM", "");
        assertTrue(column, column.contains("<errorCode>12407</errorCode>"));
        String table = create("COLOR", "NO_SUCH_TABLE", "");
        assertTrue(table, table.contains("<errorCode>12022</errorCode>") && table.contains("NO_SUCH_TABLE"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CUSTOM_FIELD_DEF WHERE FIELD_NAME IN ('TWO WORDS', 'UOM_ISO_CODE') OR TABLE_NAME = 'NO_SUCH_TABLE'"));
    }

    @Test
    public void aTableHasGlobalOrSiteDefinitionsAndASiteWithoutOwnSeesTheGlobalOnes() throws Exception {
        String global = create("LOT_CLASS", "STATUS", "<customdata:loadToGlobalSite>true</customdata:loadToGlobalSite>");
        assertTrue(global, global.contains("<ns3:ref>CustomFieldDefBO:*,STATUS,LOT_CLASS</ns3:ref>"));
        assertTrue(find("findCustomFieldConfigurationsByCategory", "STATUS").contains("<ns2:fieldName>LOT_CLASS</ns2:fieldName>"));
        assertTrue(!find("findSiteSpecificCustomFieldConfigurationsByCategory", "STATUS").contains("<responses"));
        String local = create("OWNER", "STATUS", "");
        assertTrue(local, local.startsWith("500 ") && local.contains("<errorCode>12409</errorCode>"));

        create("BIN", "STATUS_MEANING", "");
        String secondGlobal = create("AREA", "STATUS_MEANING", "<customdata:loadToGlobalSite>true</customdata:loadToGlobalSite>");
        assertTrue(secondGlobal, secondGlobal.startsWith("500 ") && secondGlobal.contains("<errorCode>12410</errorCode>"));
        assertEquals(Arrays.asList("*|STATUS|LOT_CLASS", "1000|STATUS_MEANING|BIN"), query("SELECT SITE, TABLE_NAME, FIELD_NAME FROM CUSTOM_FIELD_DEF"
                + " WHERE FIELD_NAME IN ('LOT_CLASS', 'OWNER', 'BIN', 'AREA') ORDER BY 2"));
    }

    @Test
    public void aFieldWithoutValuesIsDeletedAndOneThatHoldsValuesIsNot() throws Exception {
        create("SPARE", "UOM", "");
        assertTrue(call("CustomDataConfigurationService", "deleteCustomFieldConfiguration", ref("CustomFieldDefBO:1000,UOM,SPARE")).startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT FIELD_NAME FROM CUSTOM_FIELD_DEF WHERE HANDLE = 'CustomFieldDefBO:1000,UOM,SPARE'"));

        create("BATCH_SIZE", "UOM", "");
        call("UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>CDB</uom:erpInternalUom>"
                + "<uom:uomIsoCode>CDB</uom:uomIsoCode></requests>");
        call("CustomDataService", "enableCustomData", "<requests xsi:type='customdata:EnableCustomDataRequest'><customdata:objectAlias>UOM</customdata:objectAlias></requests>");
        call("CustomDataService", "saveCustomData", "<requests xsi:type='customdata:SaveCustomDataRequest'><ref>UOMBO:1000,CDB</ref><objectAlias>UOM</objectAlias>"
                + "<customdata:customData><name>BATCH_SIZE</name><value xsi:type='xs:string'>12</value></customdata:customData></requests>");
        String answer = call("CustomDataConfigurationService", "deleteCustomFieldConfiguration", ref("CustomFieldDefBO:1000,UOM,BATCH_SIZE"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("BoundCustomFieldDefinitionException"));
        assertEquals(Arrays.asList("BATCH_SIZE"), query("SELECT FIELD_NAME FROM CUSTOM_FIELD_DEF WHERE HANDLE = 'CustomFieldDefBO:1000,UOM,BATCH_SIZE'"));
    }

    @Test
    public void requiredCustomFieldsMustHaveAValue() throws Exception {
        create("CLEARANCE", "CUSTOM_FIELD_DEF", "<customdata:required>true</customdata:required>");
        CustomFieldDefBOInterface bo = (CustomFieldDefBOInterface) ServiceLocator.getService("CustomFieldDefBO");
        Data row = new Data("FIELD_NAME", "F1");
        row.put("CLEARANCE", "A");
        row.put("FIELD_NAME", "F2", 1);
        try {
            bo.validateCustomData(row, "CUSTOM_FIELD_DEF", "1000");
            throw new AssertionError("the second row has no CLEARANCE");
        } catch (BasicBOBeanException expected) {
            assertEquals(12001, expected.getError());
            assertEquals("CLEARANCE", expected.getData().getString("NAME", null));
        }
        row.put("CLEARANCE", "B", 1);
        bo.validateCustomData(row, "CUSTOM_FIELD_DEF", "1000");
        bo.validateCustomData(new Data("FIELD_NAME", "F3"), "CUSTOM_FIELD_DEF", "2000");  // no definitions for that site
    }
}
