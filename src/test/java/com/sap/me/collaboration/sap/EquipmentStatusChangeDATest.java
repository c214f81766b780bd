package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * A tool going unscheduled down is sent to the ERP through the integration database: the directive of
 * COLLABORATION_EQUIPMENT_STATUS_CHANGE acquires the change (EquipmentStatusChangeDA), formats it as the ERP's request type
 * (HTTPSOAPFormatter) and queues it in SAPMEINT_ME_MESSAGE (SAPMEINTDBTransporter).
 */
public class EquipmentStatusChangeDATest {

    private static String changeStatus(String status) throws Exception {
        return post(request("com.sap.me.tooling", "ToolingConfigurationService", "changeToolNumberCustomStatus",
                "<requests xsi:type='tooling:ChangeToolNumberCustomStatusRequest'><tooling:toolNumberRef>ToolNumberBO:1000,ESC_T1</tooling:toolNumberRef>"
                + "<tooling:status>" + status + "</tooling:status><tooling:comments>worn out</tooling:comments></requests>"));
    }

    @Test
    public void aToolGoingDownIsQueuedForTheErp() throws Exception {
        query("SELECT 1 FROM DUAL");
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:ESC_DA', 'ESC_DA', 'J', 'com.sap.me.collaboration.sap.EquipmentStatusChangeDA', 'true'), "
                + "('ActivityBO:ESC_FORMAT', 'ESC_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                + "('ActivityBO:ESC_QUEUE', 'ESC_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')");
        host.RunningProgram.initialData();
        insert("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO) VALUES ('ToolGroupBO:1000,ESC_G', '1000', 'ESC_G', 'StatusBO:1000,1')");
        insert("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, ERP_EQUIPMENT_NUMBER) "
                + "VALUES ('ToolNumberBO:1000,ESC_T1', '1000', 'ESC_T1', 'ToolGroupBO:1000,ESC_G', 'StatusBO:1000,1', 'EQ-4711')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>ESC_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:ESC_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:ESC_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.EquipmentStatusChangeRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:ESC_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition", "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'>"
                + "<collaboration:collaborationDefName>COLLABORATION_EQUIPMENT_STATUS_CHANGE</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:1000,ESC_TO_ERP"
                + "</collaboration:directiveRef><collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");

        String changed = changeStatus("5");
        assertTrue(changed, changed.startsWith("200 "));
        List<String> errors = query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,ESC_TO_ERP'");
        assertEquals(List.of(), errors);
        // a change the ERP takes no notice of (down to disabled) sends nothing
        assertTrue(changeStatus("302").startsWith("200 "));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_EQUIPMENT_STATUS_CHANGE' AND (CONTENT LIKE '%ESC_T1%' OR CONTENT NOT LIKE '%<toolNumber>%')");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("equipmentStatusChangeRequest") && message.contains("<toolNumber>ESC_T1</toolNumber>")
                && message.contains("<status>5</status>") && message.contains("<erpEquipmentNumber>EQ-4711</erpEquipmentNumber>")
                && message.contains("<comment>worn out</comment>"));
    }
}
