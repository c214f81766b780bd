package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Document definitions: created through the older layer's DocumentBO, found and read (MSG-11). */
public class DocumentConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.document", "DocumentConfigurationService", method, requests));
    }

    /** the document type SHEET and the status Enabled (101), made once */
    public static void sheetType() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) "
                    + "VALUES ('StatusBO:1000,101', '1000', '101', 'BASIC', 'Enabled')");
        }
        if (query("SELECT 1 FROM DOCUMENT_TYPE WHERE HANDLE = 'DocumentTypeBO:1000,SHEET'").isEmpty()) {
            DocumentTypeConfigurationServiceTest.createType("SHEET");
        }
    }

    /** creates a revision of a document printed to files by the given transport */
    public static String create(String document, String revision, boolean current, String transport) throws Exception {
        return call("createDocument", "<requests xsi:type='document:DocumentConfiguration'><document:document>" + document
                + "</document:document><me:revision>" + revision + "</me:revision><document:currentRevision>" + current
                + "</document:currentRevision><document:template>" + document + ".tpl</document:template><document:documentTypeRef>DocumentTypeBO:1000,SHEET"
                + "</document:documentTypeRef><document:printMethod>AUTOMATIC</document:printMethod><me:description>Document " + document
                + "</me:description><document:printQty>2</document:printQty><document:formatterClass>com.sap.me.document.impl.ADSFormat</document:formatterClass>"
                + "<document:dataAcquisitionClass>com.sap.me.document.impl.BaseDataAcquisition</document:dataAcquisitionClass>"
                + "<document:transportClass>" + transport + "</document:transportClass><document:statusRef>Enabled</document:statusRef>"
                + "<document:printBy>S</document:printBy></requests>");
    }

    @Test
    public void documentsAreCreatedFoundAndRead() throws Exception {
        sheetType();
        String created = create("TRAVEL", "A", true, "com.sap.me.document.BaseTransport");
        assertTrue(created, created.startsWith("200 ") && created.contains(">DocumentBO:1000,TRAVEL,A<"));
        create("TRAVEL", "B", false, "com.sap.me.document.BaseTransport");
        assertEquals(Arrays.asList("A|true|StatusBO:1000,101|2", "B|false|StatusBO:1000,101|2"),
                query("SELECT REVISION, CURRENT_REVISION, STATUS_BO, PRINT_QTY FROM DOCUMENT WHERE DOCUMENT = 'TRAVEL' ORDER BY 1"));
        String current = call("findDocumentConfiguration", "<requests xsi:type='document:DocumentSearchRequest'><document:document>TRAVEL</document:document></requests>");
        assertTrue(current, current.contains(">DocumentBO:1000,TRAVEL,A<") && !current.contains(",B<"));
        String found = call("findDocumentByKeyFields", "<requests xsi:type='document:FindDocumentByKeyFieldsRequest'><document:document>TRAVEL</document:document></requests>");
        assertTrue(found, found.contains(">DocumentBO:1000,TRAVEL,A<") && found.contains(">DocumentBO:1000,TRAVEL,B<"));
        String read = call("readDocument", "<requests xsi:type='me:ObjectReference'><ref>DocumentBO:1000,TRAVEL,B</ref></requests>");
        assertTrue(read, read.contains(">TRAVEL.tpl<"));
        String unknown = call("findDocumentConfiguration", "<requests xsi:type='document:DocumentSearchRequest'><document:document>NONE</document:document></requests>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("13954"));
    }
}
