package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.call;
import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.site;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ext.SecurityContext;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

/**
 * A user's direct labor on an ERP order confirmed to the ERP: an event naming the labor (sent as code outside the
 * program does; nothing in the program raises it) runs the directive that acquires it (DirectLaborConfirmationDA), its
 * elapsed times in the units of the step's schedule standard (hours), or in minutes where the standard names none.
 */
public class DirectLaborConfirmationDATest {

    private static final String ROUTER = "RouterBO:2940,DL-RT,U,A";

    @Test
    public void directLaborIsConfirmed() throws Exception {
        site();
        String step = "RouterStepBO:" + ROUTER + ",10";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:DL_DA', 'DL_DA', 'J', 'com.sap.me.collaboration.sap.DirectLaborConfirmationDA', 'true'), "
                        + "('ActivityBO:DL_FORMAT', 'DL_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:DL_QUEUE', 'DL_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:2940,DL-OP,A', '2940', 'DL-OP', 'A', 'true')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('" + step + "', '" + ROUTER + "', '10', 10)",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step
                        + "', 'OperationBO:2940,DL-OP,#')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, STATUS_BO, ENTRY_ROUTER_STEP_BO) VALUES ('" + ROUTER
                        + "', '2940', 'DL-RT', 'U', 'A', 'true', 'StatusBO:2940,201', '" + step + "')",
                "INSERT INTO STANDARD_VALUE_KEY (HANDLE, SITE, NAME, ACTIVITY_LABEL_ONE) VALUES ('StandardValueKeyBO:2940,DL-KEY', '2940', 'DL-KEY', 'Labor')");
        String standard = call("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService", "createScheduleStandard",
                "<requests xsi:type='ScheduleStandardConfiguration'><standardSource>OPERATION</standardSource>"
                + "<sourceContextRef>OperationBO:2940,DL-OP,*</sourceContextRef><routerRef>*"
                + "</routerRef><displaySource>OPERATION</displaySource><detailsList>"
                + "<operation>DL-OP</operation><stepId>*</stepId>"
                + "<standardValueKeyRef>StandardValueKeyBO:2940,DL-KEY</standardValueKeyRef>"
                + "<elapsedTimeUnitsOne>HOUR</elapsedTimeUnitsOne></detailsList></requests>");
        assertTrue(standard, standard.startsWith("200 "));
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>DL_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:DL_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:DL_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.DirectLaborRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:DL_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>TEST_DIRECT_LABOR"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,DL_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            Data event = new Data("SITE", "2940");
            event.put("USER_ID", "ADMIN");
            event.put("SHOP_ORDER", "DL-SO");
            event.put("OPERATION", "DL-OP");
            event.put("ERP_OPERATION", "0010");
            event.put("ROUTER", "DL-RT");
            event.put("STEP_ID", "10");
            event.put("ITEM_HANDLE", "ItemBO:2940,DL-ITEM,A");
            event.put("ROUTER_HANDLE", ROUTER);
            event.put("ELAPSED_TIME_ONE", new BigDecimal(5400000));
            event.put("ELAPSED_TIME_TWO", new BigDecimal(90000));
            CollaborationClient.sendMessage("2940", "TEST_DIRECT_LABOR", event);
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,DL_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'TEST_DIRECT_LABOR'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("DirectLaborConfirmationRequest") && message.contains("<userId>ADMIN</userId>")
                && message.contains("<shopOrder>DL-SO</shopOrder>") && message.contains("<erpOperation>0010</erpOperation>")
                && message.contains("<elapsedTimeOne>1.50</elapsedTimeOne>") && message.contains("<elapsedTimeUnitsOne>HR</elapsedTimeUnitsOne>")
                && message.contains("<elapsedTimeTwo>1.50</elapsedTimeTwo>") && message.contains("<elapsedTimeUnitsTwo>MIN</elapsedTimeUnitsTwo>"));
    }
}
