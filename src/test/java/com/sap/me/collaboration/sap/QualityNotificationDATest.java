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

import java.util.List;

import org.junit.Test;

/**
 * An NC of an ERP order whose code the ERP takes as a quality notification is sent to the ERP: an event
 * COLLABORATION_NC_LOG naming the NC (sent as code outside the program does; nothing in the program sends it) runs the
 * directive that acquires the notification (QualityNotificationDA), formats it as the ERP's request type and queues it.
 */
public class QualityNotificationDATest {

    @Test
    public void anNcOfAnErpOrderIsNotified() throws Exception {
        site();
        String nc = "NCDataBO:SFCBO:2940,QN1,UserBO:2940,ADMIN,1,2026-12-01T08:00:00.000Z";
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:QN_DA', 'QN_DA', 'J', 'com.sap.me.collaboration.sap.QualityNotificationDA', 'true'), "
                        + "('ActivityBO:QN_FORMAT', 'QN_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:QN_QUEUE', 'QN_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, QUANTITY_RESTRICTION, LOT_SIZE) VALUES"
                        + " ('ItemBO:2940,QN-ITEM,A', '2940', 'QN-ITEM', 'A', 'true', 'M', 'A', 5)",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, STATUS_BO, ERP_ORDER, BATCH_NUMBER) VALUES ('ShopOrderBO:2940,QN-SO', '2940',"
                        + " 'QN-SO', 'ItemBO:2940,QN-ITEM,A', 'StatusBO:2940,501', 'true', 'B-9')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:2940,QN1', '2940', 'QN1', 3, 'StatusBO:2940,402',"
                        + " 'ItemBO:2940,QN-ITEM,A', 'ShopOrderBO:2940,QN-SO')",
                "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:2940,QN-SCR', '2940', 'QN-SCR', 'DEFECT')",
                "INSERT INTO NC_CODE_T (HANDLE, NC_CODE_BO, LOCALE, DESCRIPTION) VALUES ('NCCodeTBO:2940,QN-SCR,en', 'NCCodeBO:2940,QN-SCR', 'en', 'Scratch')",
                "INSERT INTO NC_CODE_DEF (HANDLE, NC_CODE_OR_GROUP_GBO, ERP_QN_CODE, ERP_CATALOG, ERP_CODE_GROUP, ERP_CODE) VALUES ('NCCodeDefBO:NCCodeBO:2940,QN-SCR',"
                        + " 'NCCodeBO:2940,QN-SCR', 'true', 'C', 'QM-SURF', 'S01')",
                "INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, ITEM_BO, QTY, DEFECT_COUNT, COMMENTS, NC_STATE, SEQUENCE, USER_BO) VALUES"
                        + " ('" + nc + "', '2940', 'SFCBO:2940,QN1', 'NCCodeBO:2940,QN-SCR', 'ItemBO:2940,QN-ITEM,A', 1, 2, 'deep scratch', 'O', 1, 'UserBO:2940,ADMIN')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>QN_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:QN_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:QN_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.QualityNotificationRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:QN_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_NC_LOG"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,QN_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            Data event = new Data("HANDLE", nc);
            event.put("SITE", "2940");
            event.put("NC_CODE_BO", "NCCodeBO:2940,QN-SCR");
            event.put("NC_CONTEXT_GBO", "SFCBO:2940,QN1");
            event.put("OWNER_GBO", "UserBO:2940,ADMIN");
            CollaborationClient.sendMessage("2940", "COLLABORATION_NC_LOG", event);
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,QN_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_NC_LOG'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("qualityNotificationRequest") && message.contains("<codeGroup>QM-SURF</codeGroup>")
                && message.contains("<code>S01</code>") && message.contains("<description>Scratch</description>") && message.contains("<orderNumber>QN-SO</orderNumber>")
                && message.contains("<sfc>QN1</sfc>") && message.contains("<batchNumber>B-9</batchNumber>") && message.contains("<comments>deep scratch</comments>"));
    }
}
