package com.sap.me.setpoint;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** Set point groups with their parameters and attachments, and their checks, through the XML entry. */
public class SetPointConfigurationServiceTest {

    @BeforeClass
    public static void itemAndStatus() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, STATUS_BO) "
                    + "VALUES ('ItemBO:1000,HEATER,A', '1000', 'HEATER', 'A', 'true', 'StatusBO:1000,201')");
        }
    }

    @Test
    public void aGroupIsStoredWithItsParametersInTheirOrderAndItsAttachment() throws Exception {
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource",
                "<requests xsi:type='plant:CreateResourceRequest'><me:resource>OVEN1</me:resource></requests>"));
        String created = create("OVEN", numeric("TEMP", "200", "150", "210") + "<setpoint:setPointParameterList><setpoint:setPointParameter>MODE</setpoint:setPointParameter>"
                + "<setpoint:valueType>STRING</setpoint:valueType><setpoint:setPointStringValue>FAST</setpoint:setPointStringValue></setpoint:setPointParameterList>",
                "<setpoint:item>HEATER</setpoint:item><setpoint:itemRevision>A</setpoint:itemRevision><setpoint:resource>OVEN1</setpoint:resource>");
        String ref = "SetPointGroupBO:1000,OVEN,1893456000000";
        assertTrue(created, created.contains("<ns3:ref>" + ref + "</ns3:ref>") && created.contains("<ns3:usedInProduction>false</ns3:usedInProduction>"));
        assertEquals(Arrays.asList("StatusBO:1000,201|false|2100-12-31 00:00:00"),
                query("SELECT STATUS_BO, USED_IN_PRODUCTION, EFF_END_DATE FROM SET_POINT_GROUP WHERE HANDLE = '" + ref + "'"));
        assertEquals(Arrays.asList("TEMP|N|1|150|210", "MODE|S|2|null|null"), query("SELECT SET_POINT_PARAMETER, DATA_TYPE, SEQUENCE, CAST(LOWER_LIMIT_VALUE AS INT), "
                + "CAST(UPPER_LIMIT_VALUE AS INT) FROM SET_POINT_PARAMETER WHERE SET_POINT_GROUP_BO = '" + ref + "' ORDER BY SEQUENCE"));
        assertEquals(Arrays.asList("1000"), query("SELECT SITE FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = '" + ref + "'"));
        String read = post(request("com.sap.me.setpoint", "SetPointConfigurationService", "readSetPointGroup",
                "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>"));
        assertTrue(read, read.contains("<ns3:setPointStringValue>FAST</ns3:setPointStringValue>") && read.contains("<ns3:status>RELEASABLE</ns3:status>"));
    }

    private static String create(String group, String parameters, String attachment) throws Exception {
        return post(request("com.sap.me.setpoint", "SetPointConfigurationService", "createSetPointGroup",
                "<requests xsi:type='setpoint:SetPointGroupConfiguration'><setpoint:setPointGroup>" + group + "</setpoint:setPointGroup>"
                + "<setpoint:effectiveStartDate>2030-01-01T00:00:00Z</setpoint:effectiveStartDate><setpoint:status>RELEASABLE</setpoint:status>"
                + parameters + "<setpoint:setPointAttachmentList>" + attachment + "</setpoint:setPointAttachmentList></requests>"));
    }

    private static String numeric(String name, String value, String lower, String upper) {
        return "<setpoint:setPointParameterList><setpoint:setPointParameter>" + name + "</setpoint:setPointParameter><setpoint:valueType>NUMERIC</setpoint:valueType>"
                + "<setpoint:setPointNumericValue>" + value + "</setpoint:setPointNumericValue><setpoint:lowerLimitValue>" + lower
                + "</setpoint:lowerLimitValue><setpoint:upperLimitValue>" + upper + "</setpoint:upperLimitValue></setpoint:setPointParameterList>";
    }

    @Test
    public void parametersOutOfTheirLimitsAndGroupsWithoutAnItemAreRefused() throws Exception {
        String limits = create("KILN", numeric("TEMP", "200", "250", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(limits, limits.contains("<errorCode>19719</errorCode>") && limits.contains("lower limit 250 is greater than the upper limit 210"));
        String above = create("KILN", numeric("TEMP", "220", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(above, above.contains("<errorCode>19727</errorCode>") && above.contains("220"));
        String twice = create("KILN", numeric("TEMP", "200", "150", "210") + numeric("TEMP", "190", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(twice, twice.contains("<errorCode>19725</errorCode>") && twice.contains("TEMP"));
        String noItem = create("KILN", numeric("TEMP", "200", "150", "210"), "<setpoint:resource>OVEN1</setpoint:resource>");
        assertTrue(noItem, noItem.contains("<errorCode>19559</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SET_POINT_GROUP WHERE SET_POINT_GROUP = 'KILN'"));
    }

    @Test
    public void aGroupIsUpdatedWithItsAttachmentsReplacedAndAnotherIsDeleted() throws Exception {
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource",
                "<requests xsi:type='plant:CreateResourceRequest'><me:resource>OVEN2</me:resource></requests>"));
        String attachment = "<setpoint:item>HEATER</setpoint:item><setpoint:itemRevision>A</setpoint:itemRevision><setpoint:resource>OVEN2</setpoint:resource>";
        create("BAKE", numeric("TEMP", "200", "150", "210"), attachment);
        create("TOAST", numeric("TEMP", "180", "150", "210"), attachment);
        String ref = "SetPointGroupBO:1000,BAKE,1893456000000";
        String modified = query("SELECT TO_CHAR(MODIFIED_DATE_TIME, 'YYYY-MM-DD\"T\"HH24:MI:SS\".000Z\"') FROM SET_POINT_GROUP WHERE HANDLE = '" + ref + "'").get(0);
        String updated = post(request("com.sap.me.setpoint", "SetPointConfigurationService", "updateSetPointGroup",
                "<requests xsi:type='setpoint:SetPointGroupFullConfiguration'><setpoint:ref>" + ref + "</setpoint:ref><setpoint:setPointGroup>BAKE</setpoint:setPointGroup>"
                + "<setpoint:effectiveStartDate>2030-01-01T00:00:00Z</setpoint:effectiveStartDate><setpoint:status>RELEASABLE</setpoint:status>"
                + numeric("TEMP", "190", "150", "210") + "<setpoint:setPointAttachmentList>" + attachment + "</setpoint:setPointAttachmentList>"
                + "<modifiedDateTime>" + modified + "</modifiedDateTime></requests>"));
        assertTrue(updated, updated.contains("<ns3:setPointNumericValue>190</ns3:setPointNumericValue>") && updated.contains("<ns3:resource>OVEN2</ns3:resource>"));
        assertEquals(Arrays.asList("190|1"), query("SELECT CAST(P.SET_POINT_NUMERIC_VALUE AS INT), (SELECT COUNT(*) FROM ATTACHMENT A WHERE A.ATTACHED_FROM_GBO = '"
                + ref + "') FROM SET_POINT_PARAMETER P WHERE P.SET_POINT_GROUP_BO = '" + ref + "'"));
        String toast = "SetPointGroupBO:1000,TOAST,1893456000000";
        post(request("com.sap.me.setpoint", "SetPointConfigurationService", "deleteSetPointGroup", "<requests xsi:type='me:ObjectReference'><ref>" + toast + "</ref></requests>"));
        assertEquals(Arrays.asList("0|0"), query("SELECT (SELECT COUNT(*) FROM SET_POINT_GROUP WHERE HANDLE = '" + toast + "'), COUNT(*) FROM ATTACHMENT WHERE ATTACHED_FROM_GBO = '" + toast + "'"));
    }
}
