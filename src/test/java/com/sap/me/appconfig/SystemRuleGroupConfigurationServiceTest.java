package com.sap.me.appconfig;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The system rule group job through the program's XML entry. */
public class SystemRuleGroupConfigurationServiceTest {

    /** The answer without the namespace prefixes, which depend on the order the types were first used. */
    private static String plain(String answer) {
        return answer.replaceAll("(</?)ns\\d+:", "$1");
    }

    private static String call(String method, String requests) throws Exception {
        return plain(post(request("com.sap.me.appconfig", "SystemRuleGroupConfigurationService", method, requests)));
    }

    private static String group(String ruleGroup, String description) {
        return "<requests xsi:type='appconfig:SystemRuleGroupConfiguration'><me:ruleGroup>" + ruleGroup
                + "</me:ruleGroup><appconfig:description>" + description + "</appconfig:description></requests>";
    }

    @Test
    public void groupsAreCreatedAndFoundByTheirKey() throws Exception {
        String answer = call("createSystemRuleGroup", group("G9_ONE", "First") + group("G9_TWO", "Second"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ref>SystemRuleGroupBO:G9_TWO</ref>"));
        assertEquals(Arrays.asList("SystemRuleGroupBO:G9_ONE|First", "SystemRuleGroupBO:G9_TWO|Second"),
                query("SELECT HANDLE, DESCRIPTION FROM SYSTEM_RULE_GROUP WHERE RULE_GROUP LIKE 'G9_%' ORDER BY RULE_GROUP"));

        String found = call("findSystemRuleGroupByKeyFields",
                "<requests xsi:type='appconfig:FindSystemRuleGroupByKeyFieldRequest'><appconfig:ruleGroup>G9_TWO</appconfig:ruleGroup></requests>");
        assertTrue(found, found.contains("<ref>SystemRuleGroupBO:G9_TWO</ref>") && found.contains(">Second<")
                && !found.contains("G9_ONE"));
    }

    @Test
    public void anUnknownGroupIsNotFoundAndAGroupNeedsItsKey() throws Exception {
        String none = call("findSystemRuleGroupByKeyFields",
                "<requests xsi:type='appconfig:FindSystemRuleGroupByKeyFieldRequest'><appconfig:ruleGroup>G9_NONE</appconfig:ruleGroup></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));

        String noKey = call("createSystemRuleGroup",
                "<requests xsi:type='appconfig:SystemRuleGroupConfiguration'><appconfig:description>x</appconfig:description></requests>");
        assertTrue(noKey, noKey.startsWith("500 ") && noKey.contains("<errorCode>12001</errorCode>") && noKey.contains("ruleGroup"));
    }
}
