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
 * The document print hook at the start of an SFC (MSG-17): the document its argument names is
 * printed for the SFC when it is attached to the SFC's item, to the printer of the user's
 * preferences for its type; a document not attached prints nothing.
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
        boolean defaultType = host.RunningProgram.query("SELECT 1 FROM DATA_TYPE WHERE HANDLE = 'DataTypeBO:1000,SFC,DEFAULT'").isEmpty();
        if (defaultType) {
            insert("INSERT INTO DATA_TYPE (HANDLE, SITE, CATEGORY, DATA_TYPE_NAME) VALUES ('DataTypeBO:1000,SFC,DEFAULT', '1000', 'SFC', 'DEFAULT')");
        }
        LifeCycleData.hook("DH_PRINT", "com.sap.me.document.impl.DocumentPrintHook", "PRE_START", "DH-OP1", 10, "DH_TRAVEL");
        LifeCycleData.hook("DH_PRINT_LOOSE", "com.sap.me.document.impl.DocumentPrintHook", "PRE_START", "DH-OP1", 20, "DH_LOOSE");

        String started = LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "DH1", "DH-OP1");
        if (defaultType) {
            insert("DELETE FROM DATA_TYPE WHERE HANDLE = 'DataTypeBO:1000,SFC,DEFAULT'");
        }
        assertTrue(started, started.startsWith("200 "));
        File[] files = printed("DH_TRAVEL");
        assertEquals(1, files.length);
        String content = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(content, content.contains("DH_TRAVEL.tpl") && content.contains("*PRINTERNAME, DH_PRN") && content.contains(";DATA_TYPE,DATA_BY_SFC")
                && content.contains("header_print_user_0,ADMIN"));
        assertEquals(0, printed("DH_LOOSE").length);
    }
}
