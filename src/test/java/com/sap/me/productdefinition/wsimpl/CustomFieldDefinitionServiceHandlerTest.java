package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Custom fields of items defined, found and deleted through the custom-field-definition web service. */
public class CustomFieldDefinitionServiceHandlerTest {

    private static String field(String operation, String name, String label) {
        return "<" + operation + "><tableName><value>ITEM</value></tableName><fieldName><value>" + name + "</value></fieldName>"
                + (label == null ? "" : "<fieldLabel><value>" + label + "</value></fieldLabel><sequence><value>10</value></sequence>")
                + "<siteRef><site>1000</site></siteRef></" + operation + ">";
    }

    @Test
    public void customFieldsAreDefinedFoundAndDeleted() throws Exception {
        assertTrue(call("CustomFieldDefinitionWebService", field("createCustomFieldDefinition", "WSCOLOR", "Color")).startsWith("200"));
        assertTrue(call("CustomFieldDefinitionWebService", field("createCustomFieldDefinition", "WSGRADE", "Grade")).startsWith("200"));
        assertEquals(List.of("CustomFieldDefBO:1000,ITEM,WSCOLOR", "CustomFieldDefBO:1000,ITEM,WSGRADE"),
                query("SELECT HANDLE FROM CUSTOM_FIELD_DEF WHERE FIELD_NAME LIKE 'WS%' ORDER BY 1"));

        String found = call("CustomFieldDefinitionWebService", field("findCustomFieldDefinitionByBasicData", "WSCOLOR", null));
        assertTrue(found, found.contains("<value>Color</value>"));

        assertTrue(call("CustomFieldDefinitionWebService", field("deleteCustomFieldDefinition", "WSGRADE", null)).startsWith("200"));
        assertEquals(List.of("CustomFieldDefBO:1000,ITEM,WSCOLOR"), query("SELECT HANDLE FROM CUSTOM_FIELD_DEF WHERE FIELD_NAME LIKE 'WS%'"));
    }
}
