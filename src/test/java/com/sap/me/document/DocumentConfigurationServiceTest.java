package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.sap.me.productdefinition.ProductDefinitionRequests;

/** Document definitions: created through the older layer's DocumentBO, found and read. */
public class DocumentConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.document", "DocumentConfigurationService", method, requests));
    }

    /** the document type SHEET and the status Enabled (101), made once */
    public static void sheetType() throws Exception {
        host.RunningProgram.initialData();
        if (query("SELECT 1 FROM DOCUMENT_TYPE WHERE HANDLE = 'DocumentTypeBO:1000,SHEET'").isEmpty()) {
            DocumentTypeConfigurationServiceTest.createType("SHEET");
        }
    }

    /** creates a revision of a document printed to files by the given transport */
    public static String create(String document, String revision, boolean current, String transport) throws Exception {
        return create(document, revision, current, transport, "");
    }

    static String create(String document, String revision, boolean current, String transport, String links) throws Exception {
        return call("createDocument", "<requests xsi:type='document:DocumentConfiguration'><document:document>" + document
                + "</document:document><me:revision>" + revision + "</me:revision><document:currentRevision>" + current
                + "</document:currentRevision><document:template>" + document + ".tpl</document:template><document:documentTypeRef>DocumentTypeBO:1000,SHEET"
                + "</document:documentTypeRef><document:printMethod>AUTOMATIC</document:printMethod><me:description>Document " + document
                + "</me:description><document:printQty>2</document:printQty><document:formatterClass>com.sap.me.document.impl.ADSFormat</document:formatterClass>"
                + "<document:dataAcquisitionClass>com.sap.me.document.impl.BaseDataAcquisition</document:dataAcquisitionClass>"
                + "<document:transportClass>" + transport + "</document:transportClass><document:statusRef>Enabled</document:statusRef>"
                + "<document:printBy>S</document:printBy>" + links + "</requests>");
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

    private static String item(String item, String documents) throws Exception {
        return post(request("com.sap.me.productdefinition", "ItemConfigurationService", "createItem", "<requests xsi:type='productdefinition:ItemConfiguration'"
                + " xmlns:document='http://www.sap.com/me/document'><productdefinition:item>" + item + "</productdefinition:item><me:revision>A</me:revision>"
                + "<productdefinition:itemType>MANUFACTURED</productdefinition:itemType><productdefinition:lotSize>1</productdefinition:lotSize>"
                + "<productdefinition:currentRevision>true</productdefinition:currentRevision><productdefinition:statusRef>StatusBO:1000,201</productdefinition:statusRef>"
                + documents + "</requests>"));
    }

    /** A document's links attach it to items, read back with it; an item is created with its documents (DOCUMENT_LINK both). */
    @Test
    public void documentsAreLinkedToItems() throws Exception {
        sheetType();
        ProductDefinitionRequests.startData();
        item("DL_PUMP", "");
        item("DL_VALVE", "");
        String links = "";
        for (String linked : new String[] {"DL_PUMP", "DL_VALVE"}) {
            links += "<document:documentLinkList><document:sequence>10</document:sequence><document:docContext><document:itemRef>ItemBO:1000," + linked
                    + ",A</document:itemRef></document:docContext></document:documentLinkList>";
        }
        String created = create("DL_TAG", "A", true, "com.sap.me.document.BaseTransport", links);
        assertTrue(created, created.contains("<ns3:itemRef>ItemBO:1000,DL_VALVE,A</ns3:itemRef>"));
        String gear = item("DL_GEAR", "<productdefinition:documentList><document:documentRef>DocumentBO:1000,DL_TAG,A</document:documentRef>"
                + "<me:sequence>20</me:sequence></productdefinition:documentList>");
        assertTrue(gear, gear.contains(">DocumentBO:1000,DL_TAG,A<"));
        assertEquals(Arrays.asList("ItemBO:1000,DL_GEAR,A|20", "ItemBO:1000,DL_PUMP,A|10", "ItemBO:1000,DL_VALVE,A|10"), query("SELECT DOC_CONTEXT_GBO,"
                + " CAST(SEQUENCE AS INT) FROM DOCUMENT_LINK WHERE DOCUMENT_BO = 'DocumentBO:1000,DL_TAG,A' ORDER BY 1"));
        String unknown = item("DL_BOLT", "<productdefinition:documentList><document:documentRef>DocumentBO:1000,DL_NONE,A</document:documentRef>"
                + "<me:sequence>10</me:sequence></productdefinition:documentList>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("10036"));
    }
}
