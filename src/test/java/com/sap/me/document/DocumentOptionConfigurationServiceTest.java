package com.sap.me.document;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Document options: created through the older layer's DocumentOptionBO and found by their key. */
public class DocumentOptionConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.document.internal", "DocumentOptionConfigurationService", method, requests));
    }

    private static String create(String option, String label) throws Exception {
        return call("createDocumentOption", "<requests xsi:type='d:DocumentOptionConfiguration' xmlns:d='http://www.sap.com/me/document/internal'><d:ref>DocumentOptionBO:" + option
                + "</d:ref><d:optionId>" + option + "</d:optionId><d:label>" + label + "</d:label></requests>");
    }

    @Test
    public void optionsAreCreatedAndFound() throws Exception {
        String created = create("DOC_COPIES", "Copies");
        assertTrue(created, created.contains(">DocumentOptionBO:DOC_COPIES<"));
        create("DOC_DUPLEX", "Duplex");
        assertEquals(Arrays.asList("DOC_COPIES|Copies", "DOC_DUPLEX|Duplex"), query("SELECT OPTION_ID, LABEL FROM DOCUMENT_OPTION WHERE OPTION_ID LIKE 'DOC_%' ORDER BY 1"));
        String found = call("findDocumentOptionByKeyFields", "<requests xsi:type='d:FindDocumentOptionByKeyFieldsRequest' xmlns:d='http://www.sap.com/me/document/internal'><d:optionId>DOC_DUPLEX</d:optionId></requests>");
        assertTrue(found, found.contains(">DocumentOptionBO:DOC_DUPLEX<") && !found.contains("DOC_COPIES"));
        assertTrue(create("DOC_COPIES", "Again").startsWith("500 "));
    }
}
