package com.sap.me.collaboration.sap;

import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentByKeyFieldListRequest;
import com.sap.me.productdefinition.internal.ItemSeqAssignmentConfigurationInternalServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * A routing authored here is exported to the ERP: as code outside the program does it (nothing in the program sends
 * this event), the item's sequence on the router is assigned (internal service, status NEW) and an event that names the
 * router and its items is sent (CollaborationClient); it runs the routing export directive: RoutingExportDA reads the router's ERP steps, RoutingExportFormatter hands
 * the request on, SAPMEINTDBTransporter queues it and ErpRoutingExportCallBack marks the assignment SENT.
 */
public class RoutingExportDATest {

    @Test
    public void aRoutingIsExportedAndItsItemMarkedSent() throws Exception {
        String router = "RouterBO:2920,RX-RT,U,A";
        String step = "RouterStepBO:" + router + ",10";
        String item = "ItemBO:2920,RX-ITEM,A";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                + "('ActivityBO:RX_DA', 'RX_DA', 'J', 'com.sap.me.collaboration.sap.RoutingExportDA', 'true'), "
                + "('ActivityBO:RX_FORMAT', 'RX_FORMAT', 'J', 'com.sap.me.collaboration.sap.RoutingExportFormatter', 'true'), "
                + "('ActivityBO:RX_QUEUE', 'RX_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true'), "
                + "('ActivityBO:RX_SENT', 'RX_SENT', 'J', 'com.sap.me.collaboration.sap.ErpRoutingExportCallBack', 'true')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                        + " ('SystemRuleSettingBO:ERP_INTEGRATION,2920', 'SystemRuleBO:ERP_INTEGRATION', '2920', 'true'),"
                        + " ('SystemRuleSettingBO:ME_AUTHORS_ROUTING,2920', 'SystemRuleBO:ME_AUTHORS_ROUTING', '2920', 'YC')",
                "INSERT INTO ERP_CONTROL_KEY (HANDLE, SITE, CONTROL_KEY, CONFIRMATION) VALUES ('ErpControlKeyBO:2920,PP01', '2920', 'PP01', 'M')",
                "INSERT INTO WORK_CENTER (HANDLE, SITE, WORK_CENTER, IS_ERP_WORK_CENTER, ERP_WORK_CENTER) VALUES ('WorkCenterBO:2920,RX-WC', '2920', 'RX-WC', 'true', 'ERPWC1')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO, DESCRIPTION, STATUS_BO) VALUES ('"
                        + router + "', '2920', 'RX-RT', 'U', 'A', 'true', '" + step + "', 'press line', 'StatusBO:2920,201')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2920,RX-OP1,A', '2920', 'RX-OP1', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE, REPORTING_STEP, DESCRIPTION, ROUTER_COMP_GBO, ERP_CONTROL_KEY_BO, ERP_WORK_CENTER_BO,"
                        + " ERP_OPERATION) VALUES ('" + step + "', '" + router + "', '10', 1, '0010', 'press', 'RouterOperationBO:" + step + ",0',"
                        + " 'ErpControlKeyBO:2920,PP01', 'WorkCenterBO:2920,RX-WC', '0010')",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:2920,RX-OP1,#')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, UNIT_OF_MEASURE)"
                        + " VALUES ('" + item + "', '2920', 'RX-ITEM', 'A', 'true', 'A', 1, 'M', '" + router + "', 'PC')",
                "INSERT INTO COLLABORATION_DIRECTIVE (HANDLE, SITE, DIRECTIVE, ENABLED, DATA_ACQ_ACTIVITY_BO, FORMATTING_ACTIVITY_BO, TRANSPORT_ACTIVITY_BO,"
                        + " CALLBACK_ACTIVITY_BO, TRANSPORT_PARAMETERS, ERROR_LOG_ENABLE, ENABLE_SYNCH_PROCESSING, ACTIVATION_LOG_SETTING) VALUES"
                        + " ('CollaborationDirectiveBO:2920,RX_TO_ERP', '2920', 'RX_TO_ERP', 'Y', 'ActivityBO:RX_DA', 'ActivityBO:RX_FORMAT', 'ActivityBO:RX_QUEUE',"
                        + " 'ActivityBO:RX_SENT', 'dataSource=jdbc/jts/SAPMEINTXA', 'true', 'true', 'N')",
                "INSERT INTO COLLABORATION_DEFINITION (HANDLE, SITE, NAME, TYPE, ENABLED) VALUES"
                        + " ('CollaborationDefinitionBO:2920,ROUTING_EXPORT,A', '2920', 'ROUTING_EXPORT', 'A', 'Y')",
                "INSERT INTO COLLABORATION_LINK (HANDLE, PARENT_BO, DIRECTIVE_GBO, SEQUENCE_NUM) VALUES"
                        + " ('CollaborationLinkBO:CollaborationDefinitionBO:2920,ROUTING_EXPORT,A,CollaborationDirectiveBO:2920,RX_TO_ERP', 'CollaborationDefinitionBO:2920,ROUTING_EXPORT,A', 'CollaborationDirectiveBO:2920,RX_TO_ERP', 1)");
        SecurityContext.instance().setSite("2920");
        SecurityContext.instance().setUserId("ADMIN");
        ItemSeqAssignmentByKeyFieldListRequest items = new ItemSeqAssignmentByKeyFieldListRequest();
        items.setRouterRef(router);
        items.getItemRefList().add(item);
        ItemSeqAssignmentConfigurationInternalServiceInterface assignments = (ItemSeqAssignmentConfigurationInternalServiceInterface) ServiceLocator
                .getService("com.sap.me.productdefinition", "ItemSeqAssignmentConfigurationInternalService");
        try {
            Data event = new Data("ROUTER_BO", router);
            event.put("ITEM_BO_LIST", Arrays.asList(item));
            assertEquals(Arrays.asList(item), assignments.validateAndCreateItemSeqAssignment(items).getItemRefList());
            assertEquals(Arrays.asList("1|NEW"), query("SELECT MAT_ASSGN_SEQ, STATUS FROM ITEM_SEQ_ASSIGNMENT WHERE ROUTER_BO = '" + router + "'"));
            CollaborationClient.sendMessage("2920", "ROUTING_EXPORT", event);
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,RX_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'ROUTING_EXPORT'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("routingExportRequest") && message.contains("<router>RX-RT</router>")
                && message.contains("<controlKey>PP01</controlKey>") && message.contains("<workCenter>ERPWC1</workCenter>")
                && message.contains("<material>RX-ITEM</material>") && message.contains("<isChangeManagement>true</isChangeManagement>"));
        assertEquals(Arrays.asList("SENT"), query("SELECT STATUS FROM ITEM_SEQ_ASSIGNMENT WHERE ROUTER_BO = '" + router + "'"));
    }
}
