package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A tool logged for an SFC at an operation sends its usage to the ERP: the directive of COLLABORATION_TOOL_LOG
 * acquires the measurement points and ERP equipment of the tools of an ERP tool group (EquipmentUsageDA), formats them as
 * the ERP's request type (HTTPSOAPFormatter) and queues them in SAPMEINT_ME_MESSAGE (SAPMEINTDBTransporter).
 */
public class EquipmentUsageDATest {

    @Test
    public void aLoggedToolsUsageIsQueuedForTheErp() throws Exception {
        query("SELECT 1 FROM DUAL");
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:EU_DA', 'EU_DA', 'J', 'com.sap.me.collaboration.sap.EquipmentUsageDA', 'true'), "
                + "('ActivityBO:EU_FORMAT', 'EU_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:EU_QUEUE', 'EU_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,301', '1000', '301', 'RESOURCE', 'Enabled')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('SM:301,Enabled', 'StatusBO:1000,301', 'Enabled', 'true')",
                "MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                        + " ('SystemRuleSettingBO:ERP_INTEGRATION,1000', 'SystemRuleBO:ERP_INTEGRATION', '1000', 'false')",
                "INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TRACK_CTL, ERP) VALUES ('ToolGroupBO:1000,EU_G', '1000', 'EU_G', 'StatusBO:1000,301', 'T', 'true')",
                "INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY, ERP_EQUIPMENT_NUMBER, ERP_PLANT_MAINT_ORDER) VALUES"
                        + " ('ToolNumberBO:1000,EU_T1', '1000', 'EU_T1', 'ToolGroupBO:1000,EU_G', 'StatusBO:1000,301', 10, 'EQ-815', 'PM-9')",
                "INSERT INTO MEASUREMENT_POINT (HANDLE, SITE, ATTACHED_TO_GBO, MEASUREMENT_POINT) VALUES ('MeasurementPointBO:1000,EU_T1,CYCLES', '1000',"
                        + " 'ToolNumberBO:1000,EU_T1', 'CYCLES')",
                "INSERT INTO CUSTOM_FIELDS (HANDLE, ATTRIBUTE, VALUE) VALUES ('ToolNumberBO:1000,EU_T1', 'ZCAVITY', '4')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>EU_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:EU_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:EU_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.EquipmentUsageRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:EU_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition", "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'>"
                + "<collaboration:collaborationDefName>COLLABORATION_TOOL_LOG</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:1000,EU_TO_ERP"
                + "</collaboration:directiveRef><collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");

        String logged = call("com.sap.me.tooling", "ToolLogService", "logTool", "<requests xsi:type='tooling:LogToolRequest'><tooling:toolNumberList><tooling:toolNumber>"
                + "<ref>ToolNumberBO:1000,EU_T1</ref></tooling:toolNumber><tooling:quantity>2</tooling:quantity></tooling:toolNumberList>"
                + "<tooling:toolGroupRef>ToolGroupBO:1000,EU_G</tooling:toolGroupRef><tooling:sfcRef>SFCBO:1000,EU_S</tooling:sfcRef>"
                + "<tooling:operationRef>OperationBO:1000,EU_OP,#</tooling:operationRef><tooling:routerRef>RouterBO:1000,EU_R,U,A</tooling:routerRef>"
                + "<tooling:shopOrderRef>ShopOrderBO:1000,EU_SO</tooling:shopOrderRef><tooling:workCenterRef>WorkCenterBO:1000,EU_WC</tooling:workCenterRef>"
                + "<tooling:itemRef>ItemBO:1000,EU_I,A</tooling:itemRef><tooling:attachmentRef>AttachmentBO:EU</tooling:attachmentRef></requests>");
        assertTrue(logged, logged.startsWith("200 "));
        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,EU_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_TOOL_LOG'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("equipmentUsageRequest") && message.contains("<toolNumber>EU_T1</toolNumber>")
                && message.contains("<measurementPoint>CYCLES</measurementPoint>") && message.contains("<erpEquipmentNumber>EQ-815</erpEquipmentNumber>")
                && message.contains("<erpPlantMaintOrder>PM-9</erpPlantMaintOrder>") && message.contains("<sfc>EU_S</sfc>")
                && message.contains("<attribute>ZCAVITY</attribute>"));
    }
}
