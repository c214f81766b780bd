package com.sap.me.productdefinition.wserpimpl.item;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.productdefinition.wsimpl.ItemServiceHandlerTest.item;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The custom data of an item updated through the ERP item-custom-data web service. */
public class ItemCustomDataServiceHandlerTest {

    private static String update(String item, String... namesAndValues) {
        StringBuilder xml = new StringBuilder("<updateCustomData><itemRef><item>").append(item)
                .append("</item><revision>A</revision><siteRef><site>1000</site></siteRef></itemRef><customFieldList>");
        for (int i = 0; i < namesAndValues.length; i += 2) {
            xml.append("<customField><attribute><value>").append(namesAndValues[i]).append("</value></attribute><value><value>")
                    .append(namesAndValues[i + 1]).append("</value></value></customField>");
        }
        return xml.append("</customFieldList></updateCustomData>").toString();
    }

    @Test
    public void customDataIsMergedIntoTheStoredValues() throws Exception {
        status("291");
        for (String field : new String[] { "ICD_COLOR", "ICD_GRADE" }) {
            call("CustomFieldDefinitionWebService", "<createCustomFieldDefinition><tableName><value>ITEM</value></tableName><fieldName><value>"
                    + field + "</value></fieldName><fieldLabel><value>" + field + "</value></fieldLabel><siteRef><site>1000</site></siteRef></createCustomFieldDefinition>");
        }
        assertTrue(call("ItemWebService", item("createItem", "WSCD1", "M", "1")).startsWith("200"));
        String answer = call("ItemCustomDataWebService", update("WSCD1", "ICD_COLOR", "RED", "ICD_GRADE", "A1"));
        assertTrue(answer, answer.startsWith("200") && answer.contains("true"));
        answer = call("ItemCustomDataWebService", update("WSCD1", "ICD_COLOR", "BLUE"));
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("ICD_COLOR|BLUE", "ICD_GRADE|A1"),
                query("SELECT ATTRIBUTE, \"VALUE\" FROM CUSTOM_FIELDS WHERE HANDLE = 'ItemBO:1000,WSCD1,A' ORDER BY 1"));

        String unknown = call("ItemCustomDataWebService", update("WSCD_NONE", "ICD_COLOR", "RED"));
        assertTrue(unknown, unknown.startsWith("500") && unknown.contains("MaterialNotFoundException"));
    }
}
