package com.sap.me.browse;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Configured browses: a browse of an activity, found by any of its object's browse names, with its statuses. */
public class BrowseConfigurationServiceTest {

    private static final String DEF = "BrowseDefBO:1000,BrowseObjectBO:ZB_ITEM,ActivityBO:ZB_POD";

    private static String call(String method, String requests) throws Exception {
        return post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:br='http://www.sap.com/me/browse'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.browse</moduleId>"
                + "<serviceName>BrowseConfigurationService</serviceName><methodName>" + method + "</methodName>" + requests
                + "</me:serviceInvocationRequest></me:serviceInvocationRequests>");
    }

    private static String findByName(String name) throws Exception {
        return call("findBrowseByName", "<requests xsi:type='br:FindBrowseByBrowseNameRequest'><br:browseName>" + name
                + "</br:browseName><br:requestActivityId>ZB_POD</br:requestActivityId></requests>");
    }

    private static String status(int sequence, String status) throws Exception {
        return call("createBrowseStatus", "<requests xsi:type='br:BrowseStatusConfiguration'><br:browseDefRef>" + DEF + "</br:browseDefRef>"
                + "<me:sequence>" + sequence + "</me:sequence><br:statusRef>StatusBO:1000," + status + "</br:statusRef>"
                + "<br:statusGroupName>OPEN</br:statusGroupName></requests>");
    }

    @Test
    public void aBrowseIsFoundByNameWithItsStatuses() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO BROWSE_OBJECT (HANDLE, BROWSE_OBJECT, BROWSE_NAME) VALUES"
                    + " ('BrowseObjectBO:ZB_ITEM', 'ZB_ITEM', 'ZB_ITEMS,ZB_ITEM_GROUPS,ZB_KITS')");
            db.createStatement().executeUpdate("INSERT INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) VALUES"
                    + " ('StatusBO:1000,ZB1', '1000', 'ZB1', 'BASIC', 'Releasable'), ('StatusBO:1000,ZB2', '1000', 'ZB2', 'BASIC', 'Frozen')");
        }
        String created = call("createBrowse", "<requests xsi:type='br:BrowseFullConfiguration'><me:site>1000</me:site>"
                + "<br:browseObjectRef>BrowseObjectBO:ZB_ITEM</br:browseObjectRef><br:activityRef>ActivityBO:ZB_POD</br:activityRef>"
                + "<br:browseType>QUICK</br:browseType></requests>");
        assertTrue(created, created.contains(">" + DEF + "</"));
        status(20, "ZB2");
        status(10, "ZB1");
        assertEquals(Arrays.asList("10|StatusBO:1000,ZB1", "20|StatusBO:1000,ZB2"),
                query("SELECT CAST(SEQUENCE AS INT), STATUS_BO FROM BROWSE_DEF_STATUS WHERE BROWSE_DEF_BO = '" + DEF + "' ORDER BY SEQUENCE"));

        String found = findByName("ZB_ITEM_GROUPS");
        assertTrue(found, found.contains(">" + DEF + "</") && found.contains(">QUICK</"));
        assertTrue(found, found.indexOf(">Releasable</") > 0 && found.indexOf(">Frozen</") > found.indexOf(">Releasable</"));
        assertTrue(findByName("ZB_KITS").contains(">" + DEF + "</"));
        String unknown = findByName("ZB_ITEM");
        assertTrue(unknown, unknown.startsWith("200 ") && !unknown.contains(DEF));
    }
}
