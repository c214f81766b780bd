package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: a list configuration is created with its values and columns
 * through ListConfigBO, and found by type and name (named query findListConfig) and by key fields.
 */
public class ListConfigurationServiceTest {

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "ListConfigurationService", method, request));
    }

    private static String list(String type, String name) {
        return "<requests xsi:type='production:ListConfiguration'><production:listType>" + type + "</production:listType>"
                + "<production:listName>" + name + "</production:listName><production:description>Worklist of " + name
                + "</production:description><production:listConfigValuesList><production:name>MAXIMUM_ROWS</production:name>"
                + "<production:value>50</production:value></production:listConfigValuesList>"
                + "<production:listColumnList><production:columnId>SFC</production:columnId><production:sequence>10</production:sequence></production:listColumnList>"
                + "<production:listColumnList><production:columnId>STATUS</production:columnId><production:sequence>20</production:sequence>"
                + "<production:sortOrder>1</production:sortOrder></production:listColumnList></requests>";
    }

    @Test
    public void aListIsCreatedAndFound() throws Exception {
        String created = call("createListConfiguration", list("POD_WORKLIST", "LC1"));
        assertTrue(created, created.contains(":ref>ListConfigBO:1000,LC1,POD_WORKLIST</"));
        assertTrue(call("createListConfiguration", list("POD_OPERATION", "LC2")).startsWith("200 "));
        assertEquals(Arrays.asList("LC1|POD_WORKLIST|Worklist of LC1"),
                query("SELECT NAME, LIST_TYPE, DESCRIPTION FROM LIST_CONFIG WHERE HANDLE = 'ListConfigBO:1000,LC1,POD_WORKLIST'"));
        assertEquals(Arrays.asList("SFC|10|null", "STATUS|20|1"), query("SELECT COLUMN_ID, CAST(SEQUENCE AS INT), SORT_ORDER FROM LIST_COLUMN"
                + " WHERE LIST_CONFIG_BO = 'ListConfigBO:1000,LC1,POD_WORKLIST' ORDER BY SEQUENCE"));
        assertEquals(Arrays.asList("MAXIMUM_ROWS|50"),
                query("SELECT NAME, \"VALUE\" FROM LIST_CONFIG_VALUES WHERE LIST_CONFIG_BO = 'ListConfigBO:1000,LC1,POD_WORKLIST'"));

        String found = call("findListConfiguration", "<requests xsi:type='production:findListConfigurationRequest'>"
                + "<production:listType>POD_WORKLIST</production:listType><production:listName>LC1</production:listName></requests>");
        assertTrue(found, found.contains(":ref>ListConfigBO:1000,LC1,POD_WORKLIST</")
                && found.contains(":columnId>STATUS</") && found.contains(":sortOrder>1</"));
        String byKeys = call("findListConfigurationByKeyFields", "<requests xsi:type='production:FindListConfigurationByKeyFieldsRequest'>"
                + "<production:listType>POD_OPERATION</production:listType></requests>");
        assertTrue(byKeys, byKeys.contains(":listName>LC2</") && !byKeys.contains("LC1"));
    }

    @Test
    public void anUnknownListTypeIsRefused() throws Exception {
        String answer = call("createListConfiguration", list("NO_SUCH_TYPE", "LC3"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>19827</errorCode>"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM LIST_CONFIG WHERE NAME = 'LC3'"));
    }
}
