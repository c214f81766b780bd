package com.sap.me.collaboration.sap;

import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.call;
import static com.sap.me.collaboration.sap.EWMGoodsReceiptPostDATest.site;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.collaboration.CollaborationClient;
import com.sap.me.frame.Data;
import com.sap.me.productdefinition.ItemBOHandle;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.List;

import org.junit.Test;

/**
 * An ERP order's completion sent to the ERP: the event COLLABORATION_SHOPORDER_COMPLETE (sent as code outside
 * the program does; nothing in the program sends it) runs the directive that acquires the completion
 * (ShopOrderCompleteDA: its dates and elapsed time), formats it as the ERP's request type and queues it; a REWORK order
 * that the directive's order types leave out sends nothing. ERP inventory moved between storage locations is sent the
 * same way (StorageLocationMoveDA, with the inventory ID the ERP knows), and so is a change of ERP inventory with its reason
 * code (MaintainInventoryDA reads the reason code's row through the older layer's ReasonCodeBO); nothing in the program raises
 * those events either.
 */
public class ShopOrderCompleteDATest {

    @Test
    public void anErpOrderCompletedIsSent() throws Exception {
        site();
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:SOC_DA', 'SOC_DA', 'J', 'com.sap.me.collaboration.sap.ShopOrderCompleteDA', 'true'), "
                        + "('ActivityBO:SOC_FORMAT', 'SOC_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:SOC_QUEUE', 'SOC_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, ITEM_BO, SHOP_ORDER_TYPE_BO, STATUS_BO, ERP_ORDER, ERP_PRODUCTION_VERSION,"
                        + " ACTUAL_START_DATE, ACTUAL_COMP_DATE) VALUES ('ShopOrderBO:2940,SOC-1', '2940', 'SOC-1', 'ItemBO:2940,SOC-ITEM,A',"
                        + " 'ShopOrderTypeBO:2940,REPETITIVE', 'StatusBO:2940,501', 'true', 'V1', TIMESTAMP '2026-03-01 08:00:00',"
                        + " TIMESTAMP '2026-03-01 09:30:00'), ('ShopOrderBO:2940,SOC-2', '2940', 'SOC-2', 'ItemBO:2940,SOC-ITEM,A',"
                        + " 'ShopOrderTypeBO:2940,REWORK', 'StatusBO:2940,501', 'true', NULL, NULL, NULL)");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>SOC_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:SOC_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:acquisitionParameters>orderType=PRODUCTION, repetitive;x=1</collaboration:acquisitionParameters>"
                + "<collaboration:formatterActivityRef>ActivityBO:SOC_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.ShopOrderCompleteRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:SOC_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>COLLABORATION_SHOPORDER_COMPLETE"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,SOC_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            for (String order : new String[] {"SOC-1", "SOC-2"}) {
                Data event = new Data("SITE", "2940");
                event.put("SHOP_ORDER_BO", "ShopOrderBO:2940," + order);
                event.put("STATUS_BO", "StatusBO:2940,505");
                CollaborationClient.sendMessage("2940", "COLLABORATION_SHOPORDER_COMPLETE", event);
            }
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,SOC_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'COLLABORATION_SHOPORDER_COMPLETE'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("shopOrderCompleteRequest") && message.contains("<orderNumber>SOC-1</orderNumber>")
                && message.contains("<orderType>REPETITIVE</orderType>") && message.contains("<item>SOC-ITEM</item>")
                && message.contains("<actualCompDate>2026-03-01T09:30:00") && message.contains("<elapsedTimeInMillis>5400000</elapsedTimeInMillis>")
                && message.contains("<productionVersion>V1</productionVersion>"));
    }

    @Test
    public void erpInventoryMovedIsSent() throws Exception {
        site();
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:SLM_DA', 'SLM_DA', 'J', 'com.sap.me.collaboration.sap.StorageLocationMoveDA', 'true'), "
                        + "('ActivityBO:SLM_FORMAT', 'SLM_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:SLM_QUEUE', 'SLM_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, QTY_ON_HAND, ERP_INVENTORY) VALUES"
                        + " ('InventoryBO:2940,SLM-1', '2940', 'SLM-1', 'ItemBO:2940,SLM-ITEM,A', 8, 'true')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>SLM_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:SLM_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:SLM_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.StorageLocationMoveRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:SLM_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>TEST_STORAGE_LOCATION_MOVE"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,SLM_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            Data event = new Data("SITE", "2940");
            event.put("INVENTORY_ID", "SLM-1");
            event.put("ITEM_BO", new ItemBOHandle("2940", "SLM-ITEM", "A"));
            event.put("OLD_STORAGE_LOCATION_BO", "StorageLocationBO:2940,SL-A");
            event.put("STORAGE_LOCATION_BO", "StorageLocationBO:2940,SL-B");
            event.put("QTY_TO_MOVE", new java.math.BigDecimal(3));
            Data assy = new Data();
            String[][] fields = {{"MAT_DOC_YEAR", "2026"}, {"MAT_DOC_NUM", "4711"}, {"LINE_NUM", "2"}, {"BATCH_NUMBER", "B-7"}};
            for (int i = 0; i < fields.length; i++) {
                assy.put("DATA_FIELD", fields[i][0], i);
                assy.put("DATA_ATTR", fields[i][1], i);
            }
            event.put("INVENTORY_ASSY_DATA", assy);
            CollaborationClient.sendMessage("2940", "TEST_STORAGE_LOCATION_MOVE", event);
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,SLM_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'TEST_STORAGE_LOCATION_MOVE'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("storageLocationMoveRequest") && message.contains("<item>SLM-ITEM</item>")
                && message.contains("<fromStorageLocation>SL-A</fromStorageLocation>") && message.contains("<toStorageLocation>SL-B</toStorageLocation>")
                && message.contains("<quantity>3</quantity>") && message.contains("<batchNumber>B-7</batchNumber>")
                && message.contains("<inventoryId>2026-4711-2-SLM-ITEM</inventoryId>"));
    }

    @Test
    public void erpInventoryChangedIsSent() throws Exception {
        site();
        insert("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES "
                        + "('ActivityBO:MI_DA', 'MI_DA', 'J', 'com.sap.me.collaboration.sap.MaintainInventoryDA', 'true'), "
                        + "('ActivityBO:MI_FORMAT', 'MI_FORMAT', 'J', 'com.sap.me.collaboration.HTTPSOAPFormatter', 'true'), "
                        + "('ActivityBO:MI_QUEUE', 'MI_QUEUE', 'J', 'com.sap.me.collaboration.sap.SAPMEINTDBTransporter', 'true')",
                "INSERT INTO INVENTORY (HANDLE, SITE, INVENTORY_ID, ITEM_BO, QTY_ON_HAND, ERP_INVENTORY) VALUES"
                        + " ('InventoryBO:2940,MI-1', '2940', 'MI-1', 'ItemBO:2940,MI-ITEM,A', 8, 'true')",
                "INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY, DESCRIPTION) VALUES"
                        + " ('ReasonCodeBO:2940,MI-RC,I', '2940', 'MI-RC', 'I', 'Counted')");
        String directive = call("com.sap.me.collaboration", "CollaborationDirectiveConfigurationService", "createCollaborationDirective",
                "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'><collaboration:directive>MI_TO_ERP</collaboration:directive>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:MI_DA</collaboration:acquisitionActivityRef>"
                + "<collaboration:formatterActivityRef>ActivityBO:MI_FORMAT</collaboration:formatterActivityRef>"
                + "<collaboration:formatterParameters>class=com.sap.xi.me.erpcon.MaintainInventoryRequestType</collaboration:formatterParameters>"
                + "<collaboration:transportActivityRef>ActivityBO:MI_QUEUE</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>dataSource=jdbc/jts/SAPMEINTXA</collaboration:transportParameters>"
                + "<collaboration:writeErrorLog>true</collaboration:writeErrorLog><collaboration:enableSynchronizedProcessing>true</collaboration:enableSynchronizedProcessing>"
                + "<collaboration:activationLogSetting>BASIC</collaboration:activationLogSetting></requests>");
        assertTrue(directive, directive.startsWith("200 "));
        String definition = call("com.sap.me.collaboration", "CollaborationDefinitionService", "createCollaborationDefinition",
                "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'><collaboration:collaborationDefName>TEST_MAINTAIN_INVENTORY"
                + "</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type><collaboration:enabled>true</collaboration:enabled>"
                + "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:2940,MI_TO_ERP</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>1</collaboration:sequenceNum></collaboration:collaborationLinks></requests>");
        assertTrue(definition, definition.startsWith("200 "));

        SecurityContext.instance().setSite("2940");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            Data event = new Data("SITE", "2940");
            event.put("INVENTORY_ID", "MI-1");
            event.put("ITEM_BO", new ItemBOHandle("2940", "MI-ITEM", "A"));
            event.put("STORAGE_LOCATION_BO", "StorageLocationBO:2940,SL-C");
            event.put("QTY_ON_HAND_CHANGE", new java.math.BigDecimal(-2));
            event.put("REASON_CODE_BO", "ReasonCodeBO:2940,MI-RC,I");
            Data assy = new Data();
            String[][] fields = {{"MAT_DOC_YEAR", "2026"}, {"MAT_DOC_NUM", "815"}, {"LINE_NUM", "1"}};
            for (int i = 0; i < fields.length; i++) {
                assy.put("DATA_FIELD", fields[i][0], i);
                assy.put("DATA_ATTR", fields[i][1], i);
            }
            event.put("INVENTORY_ASSY_DATA", assy);
            CollaborationClient.sendMessage("2940", "TEST_MAINTAIN_INVENTORY", event);
        } finally {
            SecurityContext.instance().clear();
        }

        assertEquals(List.of(), query("SELECT MESSAGE FROM COLLABORATION_LOG WHERE LOG_TYPE = 'E' AND DIRECTIVE_BO LIKE '%,MI_TO_ERP'"));
        List<String> queued = query("SELECT STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE TYPE = 'TEST_MAINTAIN_INVENTORY'");
        assertEquals(queued.toString(), 1, queued.size());
        String message = queued.get(0);
        assertTrue(message, message.startsWith("NEW|") && message.contains("maintainInventoryRequest") && message.contains("<item>MI-ITEM</item>")
                && message.contains("<floorStorageLocation>SL-C</floorStorageLocation>") && message.contains("<quantity>-2</quantity>")
                && message.contains("<inventoryId>2026-815-1-MI-ITEM</inventoryId>") && message.contains("<reasonCode>MI-RC</reasonCode>"));
    }
}
