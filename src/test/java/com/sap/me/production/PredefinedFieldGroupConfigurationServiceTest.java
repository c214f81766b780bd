package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: a predefined field group is created with its fields and their
 * options through PredefinedFieldGroupBO and found by its key.
 */
public class PredefinedFieldGroupConfigurationServiceTest {

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "PredefinedFieldGroupConfigurationService", method, request));
    }

    private static String find(String group) {
        return "<requests xsi:type='production:FindPredefinedFieldGroupsByKeyDataRequest'><production:fieldGroup>" + group
                + "</production:fieldGroup></requests>";
    }

    @Test
    public void aGroupIsCreatedWithItsFieldsAndFound() throws Exception {
        String created = call("createPredefinedFieldGroup", "<requests xsi:type='production:PredefinedFieldGroupConfiguration'>"
                + "<production:fieldGroup>PF_NC</production:fieldGroup><me:description>NC fields</me:description>"
                + "<production:predefinedFieldList><production:fieldId>DEFECT</production:fieldId><production:sequence>10</production:sequence>"
                + "<production:required>true</production:required><production:predefinedFieldOptionList><production:optionValue>Y</production:optionValue>"
                + "<production:optionName>VISIBLE</production:optionName></production:predefinedFieldOptionList></production:predefinedFieldList>"
                + "<production:predefinedFieldList><production:fieldId>LOCATION</production:fieldId><production:sequence>20</production:sequence>"
                + "</production:predefinedFieldList></requests>");
        assertTrue(created, created.contains(":ref>PredefinedFieldGroupBO:PF_NC</"));
        assertEquals(Arrays.asList("PF_NC|NC fields"), query("SELECT FIELD_GROUP, DESCRIPTION FROM PREDEFINED_FIELD_GROUP WHERE FIELD_GROUP = 'PF_NC'"));
        assertEquals(Arrays.asList("DEFECT|10|true", "LOCATION|20|null"), query("SELECT FIELD_ID, CAST(SEQUENCE AS INT), IS_REQUIRED FROM PREDEFINED_FIELD"
                + " WHERE PREDEFINED_FIELD_GROUP_BO = 'PredefinedFieldGroupBO:PF_NC' ORDER BY SEQUENCE"));
        assertEquals(Arrays.asList("VISIBLE|Y"), query("SELECT OPTION_NAME, OPTION_VALUE FROM PREDEFINED_FIELD_OPTION"
                + " WHERE PREDEFINED_FIELD_BO = 'PredefinedFieldBO:PredefinedFieldGroupBO:PF_NC,DEFECT'"));
        String found = call("findPredefinedFieldGroupsByKeyFields", find("PF_NC"));
        assertTrue(found, found.contains(":ref>PredefinedFieldGroupBO:PF_NC</"));
        String none = call("findPredefinedFieldGroupsByKeyFields", find("PF_NONE"));
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }
}
