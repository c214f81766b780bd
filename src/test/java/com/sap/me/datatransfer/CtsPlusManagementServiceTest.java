package com.sap.me.datatransfer;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** REP-43: the transport-system status of a site, from its system rules, through the program's XML entry. */
public class CtsPlusManagementServiceTest {

    private static final String NONE = "<requests xsi:type='me:VoidType'/>";

    private static String rule(String name, String setting) throws Exception {
        return post(request("com.sap.me.appconfig", "SystemRuleService", "createSystemRule", "<requests xsi:type='appconfig:SystemRuleConfiguration'>"
                + "<appconfig:systemRule>" + name + "</appconfig:systemRule><appconfig:valueObjectType>BOOLEAN</appconfig:valueObjectType>"
                + "<appconfig:description>" + name + "</appconfig:description><appconfig:ruleType>STANDARD</appconfig:ruleType>"
                + "<appconfig:systemRuleGroupRef>SystemRuleGroupBO:CTS</appconfig:systemRuleGroupRef>"
                + "<appconfig:systemRuleSettingList><appconfig:systemRuleSetting>" + setting + "</appconfig:systemRuleSetting>"
                + "<appconfig:systemRuleOverridable>true</appconfig:systemRuleOverridable></appconfig:systemRuleSettingList></requests>"));
    }

    @Test
    public void theExportIsEnabledAndTheImportSitesListedByTheirRules() throws Exception {
        post(request("com.sap.me.appconfig", "SystemRuleGroupConfigurationService", "createSystemRuleGroup",
                "<requests xsi:type='appconfig:SystemRuleGroupConfiguration'><me:ruleGroup>CTS</me:ruleGroup></requests>"));
        String created = rule("ENABLE_CTS_EXPORT", "true") + rule("ENABLE_CTS_IMPORT", "true");
        assertTrue(created, created.startsWith("200 ") && !created.contains("500 "));
        String enabled = post(request("com.sap.me.datatransfer", "CtsPlusManagementService", "isCtsPlusExportEnabledForTheLoggedInSite", NONE));
        assertTrue(enabled, enabled.startsWith("200 ") && enabled.contains(">true<"));
        String sites = post(request("com.sap.me.datatransfer", "CtsPlusManagementService", "findCtsPlusEnabledSites", NONE));
        assertTrue(sites, sites.startsWith("200 ") && sites.contains(">1000<"));
    }
}
