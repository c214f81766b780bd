package com.sap.me.production;

import static com.sap.me.document.DocumentPrintServiceTest.insert;
import static com.sap.me.document.DocumentPrintServiceTest.printed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.document.DocumentConfigurationServiceTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * Printing from a hook or an extension: the document print hook at the start of an SFC
 * prints the document its argument names when it is attached to the SFC's item, to the printer of
 * the user's preferences for its type; the print extension after a shop order's release prints the
 * named documents attached to the released item. Documents not attached print nothing.
 */
public class DocumentPrintHookTest {

    @Test
    public void theDocumentAttachedToTheItemIsPrintedAsTheSfcStarts() throws Exception {
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("DH_TRAVEL", "A", true, "com.sap.me.document.BaseTransport");
        DocumentConfigurationServiceTest.create("DH_LOOSE", "A", true, "com.sap.me.document.BaseTransport");
        String router = LifeCycleData.router("DH-RT", "DH-OP1", "DH-OP2");
        LifeCycleData.item("DH-ITEM", router, 1);
        LifeCycleData.create("DH1", "DH-ITEM", "DH-OP1", 1);
        com.sap.me.document.DocumentPrintServiceTest.documentFolder();
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT LIKE 'DH%'",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,DH_TRAVEL,A,ItemBO:1000,DH-ITEM,A',"
                        + " 'DocumentBO:1000,DH_TRAVEL,A', 'ItemBO:1000,DH-ITEM,A', 10)",
                "INSERT INTO USER_PREFERENCES (HANDLE, SITE, USER_BO, DOCUMENT_PRINTER_BO) VALUES ('UserPreferencesBO:DH', '1000', 'UserBO:1000,ADMIN', 'PrinterBO:1000,DH_PRN')",
                "INSERT INTO PRINTER_DOCUMENT_TYPE (HANDLE, PRINTER_BO, DOCUMENT_TYPE_BO) VALUES ('PrinterDocumentTypeBO:DH', 'PrinterBO:1000,DH_PRN', 'DocumentTypeBO:1000,SHEET')");
        host.RunningProgram.initialData();
        LifeCycleData.hook("DH_PRINT", "com.sap.me.document.impl.DocumentPrintHook", "PRE_START", "DH-OP1", 10, "DH_TRAVEL");
        LifeCycleData.hook("DH_PRINT_LOOSE", "com.sap.me.document.impl.DocumentPrintHook", "PRE_START", "DH-OP1", 20, "DH_LOOSE");

        String started = LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "DH1", "DH-OP1");
        assertTrue(started, started.startsWith("200 "));
        File[] files = printed("DH_TRAVEL");
        assertEquals(1, files.length);
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.contains("DH_TRAVEL.tpl") && content.contains("*PRINTERNAME, DH_PRN") && content.contains(";DATA_TYPE,DATA_BY_SFC")
                && content.contains("header_print_user_0,ADMIN"));
        assertEquals(0, printed("DH_LOOSE").length);
    }

    /**
     * The print extension after a shop order's release: the documents its option names that
     * are attached to the released SFC's item are printed for each released SFC, to its default printer.
     */
    @Test
    public void theDocumentsOfTheReleasedItemArePrintedAfterTheRelease() throws Exception {
        DocumentConfigurationServiceTest.sheetType();
        DocumentConfigurationServiceTest.create("SR_TRAVEL", "A", true, "com.sap.me.document.BaseTransport");
        String router = LifeCycleData.router("SR-RT", "SR-OP1");
        LifeCycleData.item("SR-ITEM", router, 1);
        LifeCycleData.shopOrder("SR-SO", "SR-ITEM", router, 2);
        com.sap.me.document.DocumentPrintServiceTest.documentFolder();
        insert("UPDATE DOCUMENT SET FORMATTER_CLASS = 'com.sap.me.document.FormatLoftware' WHERE DOCUMENT LIKE 'SR%'",
                "INSERT INTO DOCUMENT_LINK (HANDLE, DOCUMENT_BO, DOC_CONTEXT_GBO, SEQUENCE) VALUES ('DocumentLinkBO:DocumentBO:1000,SR_TRAVEL,A,ItemBO:1000,SR-ITEM,A',"
                        + " 'DocumentBO:1000,SR_TRAVEL,A', 'ItemBO:1000,SR-ITEM,A', 10)");
        String extension = host.RunningProgram.post(host.RunningProgram.request("com.sap.me.activity", "ActivityConfigurationService", "createActivity", "<requests xsi:type='activity:ActivityConfiguration'>"
                + "<me:activity>SR_PRINT</me:activity><me:description>d</me:description><activity:enabled>true</activity:enabled><activity:executionType>SERVICE"
                + "</activity:executionType><activity:classOrProgram>com.sap.me.document$ShopOrderReleasePrintExtension</activity:classOrProgram>"
                + "<activity:visible>true</activity:visible></requests>"));
        assertTrue(extension, extension.startsWith("200 "));
        extension = host.RunningProgram.post(host.RunningProgram.request("com.sap.me.activity", "ExtensionConfigurationService", "createExtension", "<requests xsi:type='activity:ExtensionConfiguration'>"
                + "<activity:extensionName>SR_PRINT</activity:extensionName><activity:extensionPointId>com.sap.me.demand$ShopOrderService#releaseShopOrder"
                + "</activity:extensionPointId><activity:activityRef>ActivityBO:SR_PRINT</activity:activityRef><activity:asynchronous>false</activity:asynchronous>"
                + "<activity:extensionInvocationType>POST</activity:extensionInvocationType><activity:activityOptionList><activity:execUnitOption>DOCUMENT_NAMES"
                + "</activity:execUnitOption><me:setting>SR_TRAVEL,SR_OTHER</me:setting></activity:activityOptionList><activity:activityOptionList>"
                + "<activity:execUnitOption>DEFAULT_PRINTER</activity:execUnitOption><me:setting>SR_PRN</me:setting></activity:activityOptionList></requests>"));
        assertTrue(extension, extension.startsWith("200 "));
        host.RunningProgram.initialData();
        String released = host.RunningProgram.post(host.RunningProgram.request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder",
                "<requests xsi:type='demand:ReleaseShopOrderRequest'><demand:shopOrderRef>ShopOrderBO:1000,SR-SO</demand:shopOrderRef>"
                        + "<demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>SR1</demand:id></demand:newSfcList>"
                        + "<demand:newSfcList><demand:id>SR2</demand:id></demand:newSfcList></requests>"));
        com.sap.me.integration.HttpTransporterServiceTest.dropExtension("SR_PRINT");
        assertTrue(released, released.startsWith("200 "));
        File[] files = printed("SR_TRAVEL");
        assertEquals(2, files.length);
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.contains("*PRINTERNAME, SR_PRN"));
    }
}
