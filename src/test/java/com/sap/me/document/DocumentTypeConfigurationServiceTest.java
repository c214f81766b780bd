package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Document types: created through the older layer's DocumentTypeBO and found by their key. */
public class DocumentTypeConfigurationServiceTest {

    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.document", service, method, requests));
    }

    static String createType(String type) throws Exception {
        return call("DocumentTypeConfigurationService", "createDocumentType", "<requests xsi:type='document:DocumentTypeConfiguration'><document:ref>DocumentTypeBO:1000," + type
                + "</document:ref><document:documentType>" + type
                + "</document:documentType><me:description>Type " + type + "</me:description></requests>");
    }

    @Test
    public void documentTypesAreCreatedAndFound() throws Exception {
        String created = createType("LABEL");
        assertTrue(created, created.contains(">DocumentTypeBO:1000,LABEL<"));
        createType("TRAVELER");
        assertEquals(Arrays.asList("LABEL|Type LABEL", "TRAVELER|Type TRAVELER"),
                query("SELECT DOCUMENT_TYPE, DESCRIPTION FROM DOCUMENT_TYPE WHERE SITE = '1000' AND DOCUMENT_TYPE IN ('LABEL', 'TRAVELER') ORDER BY 1"));
        String found = call("DocumentTypeConfigurationService", "findDocumentTypeByKeyFields",
                "<requests xsi:type='document:FindDocumentTypeByKeyFieldsRequest'><document:documentType>TRAVELER</document:documentType></requests>");
        assertTrue(found, found.contains(">DocumentTypeBO:1000,TRAVELER<") && !found.contains("LABEL"));
        String twice = createType("LABEL");
        assertTrue(twice, twice.startsWith("500 "));
    }
}
