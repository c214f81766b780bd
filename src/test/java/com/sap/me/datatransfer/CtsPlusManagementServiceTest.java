package com.sap.me.datatransfer;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static host.RunningProgram.siteRule;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The transport-system status of a site, from its system rules, through the program's XML entry. */
public class CtsPlusManagementServiceTest {

    private static final String NONE = "<requests xsi:type='me:VoidType'/>";

    @Test
    public void theExportIsEnabledAndTheImportSitesListedByTheirRules() throws Exception {
        String created = siteRule("ENABLE_CTS_EXPORT", "true") + siteRule("ENABLE_CTS_IMPORT", "true");
        assertTrue(created, created.startsWith("200 ") && !created.contains("500 "));
        String enabled = post(request("com.sap.me.datatransfer", "CtsPlusManagementService", "isCtsPlusExportEnabledForTheLoggedInSite", NONE));
        assertTrue(enabled, enabled.startsWith("200 ") && enabled.contains(">true<"));
        String sites = post(request("com.sap.me.datatransfer", "CtsPlusManagementService", "findCtsPlusEnabledSites", NONE));
        assertTrue(sites, sites.startsWith("200 ") && sites.contains(">1000<"));
    }
}
