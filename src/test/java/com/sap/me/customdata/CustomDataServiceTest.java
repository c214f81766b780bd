package com.sap.me.customdata;

import static com.sap.me.customdata.CustomDataConfigurationServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/** The custom values of any object, through the program's XML entry, on units of measure. */
public class CustomDataServiceTest {

    @BeforeClass
    public static void units() throws Exception {
        call("UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>CD1</uom:erpInternalUom>"
                + "<uom:uomIsoCode>CD1</uom:uomIsoCode></requests>", "<requests xsi:type='uom:UomConfiguration'>"
                + "<uom:erpInternalUom>CD2</uom:erpInternalUom><uom:uomIsoCode>CD2</uom:uomIsoCode></requests>");
        call("CustomDataService", "enableCustomData", "<requests xsi:type='customdata:EnableCustomDataRequest'><customdata:objectAlias>UOM</customdata:objectAlias></requests>");
    }

    private static String save(String uom, boolean merge, String... namesAndValues) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='customdata:SaveCustomDataRequest'><ref>UOMBO:1000,").append(uom)
                .append("</ref><objectAlias>UOM</objectAlias>");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            xml.append("<customdata:customData><name>").append(namesAndValues[i]).append("</name><value xsi:type='xs:string'>")
                    .append(namesAndValues[i + 1]).append("</value></customdata:customData>");
        }
        return call("CustomDataService", "saveCustomData", xml.append("<customdata:doFieldMerge>").append(merge).append("</customdata:doFieldMerge></requests>").toString());
    }

    private static String read(String uom, String alias) throws Exception {
        return call("CustomDataService", "readCustomDataForObject", "<requests xsi:type='customdata:ReadCustomDataRequest'><ref>UOMBO:1000,"
                + uom + "</ref><objectAlias>" + alias + "</objectAlias></requests>");
    }

    private static List<String> values(String uom) throws Exception {
        return query("SELECT ATTRIBUTE, \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'UOMBO:1000," + uom + "' ORDER BY 1");
    }

    @Test
    public void valuesAreSavedOnTheObjectAndReadBack() throws Exception {
        String saved = save("CD1", false, "COLOR", "red", "SIZE", "XL");
        assertTrue(saved, saved.startsWith("200 "));
        assertEquals(Arrays.asList("COLOR|red", "SIZE|XL"), values("CD1"));
        String read = read("CD1", "UOM");
        assertTrue(read, read.indexOf("<name>COLOR</name><value xmlns:xs=\"http://www.w3.org/2001/XMLSchema\" xsi:type=\"xs:string\">red</value>") > 0
                && read.contains("<name>SIZE</name>"));
    }

    @Test
    public void withoutMergeTheValuesReplaceTheStoredOnesWithMergeTheyAreAdded() throws Exception {
        save("CD2", false, "COLOR", "red", "SIZE", "XL");
        save("CD2", true, "COLOR", "blue", "WIDTH", "3");
        assertEquals(Arrays.asList("COLOR|blue", "SIZE|XL", "WIDTH|3"), values("CD2"));
        save("CD2", false, "WIDTH", "4");
        assertEquals(Arrays.asList("WIDTH|4"), values("CD2"));
    }

    @Test
    public void anAliasThatNamesNoTableIsRefused() throws Exception {
        String answer = read("CD1", "NO_SUCH_TABLE");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>10001</errorCode>"));
    }
}
