package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The profile jobs, run through the program's XML entry. */
public class ProfileConfigurationServiceTest {

    private static String create(String profile, String rule, String... items) throws Exception {
        StringBuilder content = new StringBuilder("<me:profile>" + profile + "</me:profile><productdefinition:profileSelectionRuleList>"
                + "<me:profileSelectionRule>" + rule + "</me:profileSelectionRule></productdefinition:profileSelectionRuleList>");
        for (String item : items) {
            content.append("<productdefinition:profileItemList><me:item>").append(item).append("</me:item></productdefinition:profileItemList>");
        }
        return call("ProfileConfigurationService", "createProfile", requests("ProfileConfiguration", content.toString()));
    }

    @Test
    public void profilesAreStoredWithRulesAndItemsAndFoundByEither() throws Exception {
        String answer = create("PR_A", "PR_RULE", "PR_PUMP", "PR_VALVE");
        assertTrue(answer, answer.contains("<ns3:ref>ErpProfileBO:PR_A</ns3:ref>"));
        create("PR_B", "PR_RULE", "PR_GEAR");
        assertEquals(Arrays.asList("ErpProfileBO:PR_A|PR_PUMP", "ErpProfileBO:PR_A|PR_VALVE"),
                query("SELECT ERP_PROFILE_BO, ITEM FROM ERP_PROFILE_ITEM WHERE ERP_PROFILE_BO = 'ErpProfileBO:PR_A' ORDER BY ITEM"));
        assertEquals(Arrays.asList("PR_RULE"), query("SELECT SELECTION_RULE FROM ERP_PROFILE_SELECTION_RULE WHERE ERP_PROFILE_BO = 'ErpProfileBO:PR_B'"));
        String byItem = call("ProfileConfigurationService", "getProfileByItem",
                requests("FindProfileByItemRequest", "<me:item>PR_VALVE</me:item>"));
        assertTrue(byItem, byItem.contains("<ns2:profile>PR_A</ns2:profile>") && !byItem.contains("PR_B"));
        String byRule = call("ProfileConfigurationService", "findProfilesBySelectionRule",
                requests("FindProfilesBySelectionRuleRequest", "<me:profileSelectionRule>PR_RULE</me:profileSelectionRule>"));
        assertTrue(byRule, byRule.contains("ErpProfileBO:PR_A") && byRule.contains("ErpProfileBO:PR_B"));
    }

    @Test
    public void anItemOfNoProfileFindsNone() throws Exception {
        String none = call("ProfileConfigurationService", "getProfileByItem", requests("FindProfileByItemRequest", "<me:item>PR_NONE</me:item>"));
        assertTrue(none, none.startsWith("200 "));
        assertFalse(none, none.contains("<ns3:ref>"));
    }
}
