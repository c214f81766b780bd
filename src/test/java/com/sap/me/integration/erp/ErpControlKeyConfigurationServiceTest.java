package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** ERP control keys: created (confirmation POSSIBLE when none is given), found by key, updated. */
public class ErpControlKeyConfigurationServiceTest {

    static final String NS = " xmlns:e='http://www.sap.com/me/integration/erp'";

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.integration.erp", "ErpControlKeyConfigurationService", method, requests));
    }

    private static String create(String key, String confirmation) throws Exception {
        return call("createErpControlKey", "<requests xsi:type='e:ErpControlKeyConfiguration'" + NS + "><e:ControlKey>" + key
                + "</e:ControlKey><e:description>Key " + key + "</e:description>" + confirmation + "</requests>");
    }

    @Test
    public void controlKeysAreCreatedFoundAndUpdated() throws Exception {
        String created = create("PP01", "<e:confirmation>REQUIRED</e:confirmation>");
        assertTrue(created, created.contains(">ErpControlKeyBO:1000,PP01<") && created.contains(">REQUIRED<"));
        assertTrue(create("PP02", "").startsWith("200 "));
        assertEquals(Arrays.asList("PP01|R", "PP02|P"), query("SELECT CONTROL_KEY, CONFIRMATION FROM ERP_CONTROL_KEY WHERE SITE = '1000' AND CONTROL_KEY LIKE 'PP%' ORDER BY 1"));

        String found = call("findErpControlKeyByKeyFields", "<requests xsi:type='e:FindErpControlKeyByKeyFieldRequest'" + NS
                + "><e:ControlKey>PP02</e:ControlKey></requests>");
        assertTrue(found, found.contains(">ErpControlKeyBO:1000,PP02<") && found.contains(">POSSIBLE<") && !found.contains("PP01"));
        String none = call("findErpControlKeyByKeyFields", "<requests xsi:type='e:FindErpControlKeyByKeyFieldRequest'" + NS
                + "><e:ControlKey>NONE</e:ControlKey></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("ErpControlKeyBO"));

        String read = call("readErpControlKey", "<requests xsi:type='me:ObjectReference'><ref>ErpControlKeyBO:1000,PP02</ref></requests>");
        String modified = read.replaceAll("(?s).*modifiedDateTime>([^<]+)<.*", "$1");
        String updated = call("updateErpControlKey", "<requests xsi:type='e:ErpControlKeyFullConfiguration'" + NS + "><e:ref>ErpControlKeyBO:1000,PP02</e:ref>"
                + "<e:ControlKey>PP02</e:ControlKey><e:description>Milestone</e:description><e:confirmation>MILESTONE</e:confirmation>"
                + "<modifiedDateTime>" + modified + "</modifiedDateTime></requests>");
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("Milestone|M"), query("SELECT DESCRIPTION, CONFIRMATION FROM ERP_CONTROL_KEY WHERE CONTROL_KEY = 'PP02'"));
    }
}
