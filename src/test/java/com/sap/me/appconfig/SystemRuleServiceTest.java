package com.sap.me.appconfig;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

/** The system rule job through the program's XML entry, and the older layer's lookups of a rule. */
public class SystemRuleServiceTest {

    /** The answer without the namespace prefixes, which depend on the order the types were first used. */
    private static String plain(String answer) {
        return answer.replaceAll("(</?)ns\\d+:", "$1");
    }

    @BeforeClass
    public static void ruleGroup() throws Exception {
        post(request("com.sap.me.appconfig", "SystemRuleGroupConfigurationService", "createSystemRuleGroup",
                "<requests xsi:type='appconfig:SystemRuleGroupConfiguration'><me:ruleGroup>C8_GROUP</me:ruleGroup></requests>"));
    }

    private static String call(String method, String type, String content) throws Exception {
        return plain(post(request("com.sap.me.appconfig", "SystemRuleService", method,
                "<requests xsi:type='appconfig:" + type + "'>" + content + "</requests>")));
    }

    /** The content of a rule configuration of group C8_GROUP with one default setting, or none when setting is null. */
    private static String rule(String name, String valueType, String description, String setting, boolean overridable) {
        return "<appconfig:systemRule>" + name + "</appconfig:systemRule><appconfig:valueObjectType>" + valueType
                + "</appconfig:valueObjectType><appconfig:description>" + description + "</appconfig:description>"
                + "<appconfig:ruleType>STANDARD</appconfig:ruleType><appconfig:systemRuleGroupRef>SystemRuleGroupBO:C8_GROUP</appconfig:systemRuleGroupRef>"
                + (setting == null ? "" : settings(setting, overridable));
    }

    private static String settings(String setting, boolean overridable) {
        return "<appconfig:systemRuleSettingList><appconfig:systemRuleSetting>" + setting + "</appconfig:systemRuleSetting>"
                + "<appconfig:systemRuleOverridable>" + overridable + "</appconfig:systemRuleOverridable></appconfig:systemRuleSettingList>";
    }

    private static String create(String ruleContent) throws Exception {
        return call("createSystemRule", "SystemRuleConfiguration", ruleContent);
    }

    private static String overrideForSite(String rule, String setting) throws Exception {
        return call("overrideSystemRuleSettingForSite", "OverrideSystemRuleSettingForSiteRequest",
                "<appconfig:ruleName>" + rule + "</appconfig:ruleName><appconfig:setting>" + setting + "</appconfig:setting>");
    }

    private static String overrideForContext(String rule, String context, String setting) throws Exception {
        return call("overrideSystemRuleSettingForContext", "OverrideSystemRuleForContextRequest", "<appconfig:ruleName>" + rule
                + "</appconfig:ruleName><appconfig:context><ref>" + context + "</ref></appconfig:context><appconfig:setting>" + setting
                + "</appconfig:setting>");
    }

    /** The setting element the rule has for site 1000 and the given context references. */
    private static String setting(String rule, String... contexts) throws Exception {
        StringBuilder content = new StringBuilder("<appconfig:ruleName>" + rule + "</appconfig:ruleName>");
        for (String context : contexts) {
            content.append("<appconfig:contextList><ref>").append(context).append("</ref></appconfig:contextList>");
        }
        String answer = call("findSystemRuleSetting", "FindSystemRuleSettingRequest", content.toString());
        Matcher setting = Pattern.compile("<setting [^>]*>([^<]*)</setting>").matcher(answer);
        return setting.find() ? setting.group(1) : answer;
    }

    private static String overridden(String rule, String context) throws Exception {
        return call("isSystemRuleOverriddenForContext", "IsSystemRuleOverriddenForContextRequest",
                "<appconfig:ruleName>" + rule + "</appconfig:ruleName><appconfig:context><ref>" + context + "</ref></appconfig:context>");
    }

    @Test
    public void rulesAreCreatedAndTheirSettingsFound() throws Exception {
        String answer = plain(post(request("com.sap.me.appconfig", "SystemRuleService", "createSystemRule",
                "<requests xsi:type='appconfig:SystemRuleConfiguration'>" + rule("C8_FLAG", "BOOLEAN", "Flag", "false", true)
                        + "<appconfig:systemRuleOverrideList><appconfig:systemRuleSetting>true</appconfig:systemRuleSetting><appconfig:overridingGbo>"
                        + "<appconfig:itemRef>ItemBO:1000,PUMP,A</appconfig:itemRef></appconfig:overridingGbo><appconfig:site>1000</appconfig:site>"
                        + "</appconfig:systemRuleOverrideList></requests>"
                        + "<requests xsi:type='appconfig:SystemRuleConfiguration'>" + rule("C8_COUNT", "INTEGER", "Count", "5", false)
                        + "</requests>")));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ref>SystemRuleBO:C8_COUNT</ref>"));
        assertEquals(Arrays.asList("C8_COUNT|I|Count|SystemRuleGroupBO:C8_GROUP", "C8_FLAG|B|Flag|SystemRuleGroupBO:C8_GROUP"),
                query("SELECT SYS_RULE, VALUE_OBJECT_TYPE, DESCRIPTION, SYSTEM_RULE_GROUP_BO FROM SYSTEM_RULE WHERE SYS_RULE LIKE 'C8_CO%' OR SYS_RULE = 'C8_FLAG' ORDER BY 1"));
        assertEquals(Arrays.asList("*|5|false", "*|false|true"), query("SELECT SITE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE FROM SYSTEM_RULE_SETTING"
                + " WHERE SYSTEM_RULE_BO IN ('SystemRuleBO:C8_COUNT', 'SystemRuleBO:C8_FLAG') ORDER BY SYSTEM_RULE_BO"));

        assertTrue(answer, answer.contains("<overridingGbo><itemRef>ItemBO:1000,PUMP,A</itemRef></overridingGbo>"));
        assertEquals(Arrays.asList("ItemBO:1000,PUMP,A|true"),
                query("SELECT OVERRIDING_GBO, SYSTEM_RULE_SETTING FROM SYSTEM_RULE_OVERRIDE WHERE SYSTEM_RULE_BO = 'SystemRuleBO:C8_FLAG'"));

        assertEquals("false", setting("C8_FLAG"));
        assertEquals("true", setting("C8_FLAG", "ItemBO:1000,PUMP,A"));
        assertEquals("5", setting("C8_COUNT"));
        String byKey = call("findSystemRuleByKeyFields", "FindSystemRuleByKeyFieldsRequest", "<appconfig:systemRule>C8_COUNT</appconfig:systemRule>");
        assertTrue(byKey, byKey.contains("<systemRule>C8_COUNT</systemRule>") && byKey.contains("<valueObjectType>INTEGER<"));
        String settings = call("findSystemRuleSettingsByRuleName", "FindSystemRuleSettingsByRuleNameRequest", "<appconfig:ruleName>C8_FLAG</appconfig:ruleName>");
        assertTrue(settings, settings.contains("<setting>false</setting>") && settings.contains("<site>*</site>"));
    }

    @Test
    public void aContextOverrideWinsOverTheSiteSettingWhichWinsOverTheDefault() throws Exception {
        create(rule("C8_TYPE", "STRING", "Type", "A", true));
        assertTrue(overrideForSite("C8_TYPE", "B").startsWith("200 "));
        assertTrue(overrideForContext("C8_TYPE", "ResourceBO:1000,L1", "C").startsWith("200 "));
        assertEquals(Arrays.asList("*|A", "1000|B"),
                query("SELECT SITE, SYSTEM_RULE_SETTING FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = 'SystemRuleBO:C8_TYPE' ORDER BY 2"));
        assertEquals(Arrays.asList("ResourceBO:1000,L1|C|1000"),
                query("SELECT OVERRIDING_GBO, SYSTEM_RULE_SETTING, SITE FROM SYSTEM_RULE_OVERRIDE WHERE SYSTEM_RULE_BO = 'SystemRuleBO:C8_TYPE'"));

        assertEquals("B", setting("C8_TYPE"));
        assertEquals("C", setting("C8_TYPE", "ResourceBO:1000,L2", "ResourceBO:1000,L1"));
        assertEquals("B", setting("C8_TYPE", "ResourceBO:1000,L2"));
        assertTrue(overridden("C8_TYPE", "ResourceBO:1000,L1").contains(">true</responses>"));
        assertTrue(overridden("C8_TYPE", "ResourceBO:1000,L2").contains(">false</responses>"));

        // a blank setting removes the override
        overrideForSite("C8_TYPE", " ");
        overrideForContext("C8_TYPE", "ResourceBO:1000,L1", "");
        assertEquals("A", setting("C8_TYPE", "ResourceBO:1000,L1"));
        assertTrue(overridden("C8_TYPE", "ResourceBO:1000,L1").contains(">false</responses>"));
        assertEquals(Arrays.asList("*|A"),
                query("SELECT SITE, SYSTEM_RULE_SETTING FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = 'SystemRuleBO:C8_TYPE'"));
    }

    @Test
    public void overridesAreRefusedForRulesThatDoNotAllowThemOrDoNotExist() throws Exception {
        create(rule("C8_FIXED", "INTEGER", "Fixed", "7", false));
        String site = overrideForSite("C8_FIXED", "8");
        assertTrue(site, site.contains("<errorCode>16043</errorCode>") && site.contains("System rule C8_FIXED may not be overridden"));
        String context = overrideForContext("C8_FIXED", "ItemBO:1000,PUMP,A", "8");
        assertTrue(context, context.contains("<errorCode>16043</errorCode>") && context.contains("C8_FIXED"));
        String unknownSite = overrideForSite("C8_NONE", "8");
        assertTrue(unknownSite, unknownSite.contains("<errorCode>1204</errorCode>") && unknownSite.contains("System rule C8_NONE does not exist"));
        String unknownContext = overrideForContext("C8_NONE", "ItemBO:1000,PUMP,A", "8");
        assertTrue(unknownContext, unknownContext.contains("<errorCode>1204</errorCode>") && unknownContext.contains("C8_NONE"));

        assertEquals(Arrays.asList("*|7"), query("SELECT SITE, SYSTEM_RULE_SETTING FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = 'SystemRuleBO:C8_FIXED'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM SYSTEM_RULE_OVERRIDE WHERE SYSTEM_RULE_BO IN ('SystemRuleBO:C8_FIXED', 'SystemRuleBO:C8_NONE')"));
    }

    @Test
    public void aRuleIsCheckedBeforeItIsCreated() throws Exception {
        String subGroup = create(rule("C8_BAD1", "STRING", "Bad", null, true).replace("<appconfig:ruleType>",
                "<appconfig:ruleSubGroup>SHOP_ORDER_DETAIL</appconfig:ruleSubGroup><appconfig:ruleType>"));
        assertTrue(subGroup, subGroup.contains("<errorCode>19887</errorCode>"));
        String twoSettings = create(rule("C8_BAD2", "STRING", "Bad", "a", true) + settings("b", true));
        assertTrue(twoSettings, twoSettings.contains("<errorCode>19886</errorCode>"));
        String notBoolean = create(rule("C8_BAD3", "BOOLEAN", "Yes or no", "yes", true));
        assertTrue(notBoolean, notBoolean.contains("<errorCode>12901</errorCode>") && notBoolean.contains("Yes or no"));
        String notInteger = create(rule("C8_BAD4", "INTEGER", "Number", "2147483648", true));
        assertTrue(notInteger, notInteger.contains("<errorCode>12901</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM SYSTEM_RULE WHERE SYS_RULE LIKE 'C8_BAD%'"));

        create(rule("C8_ONCE", "STRING", "Once", "a", true));
        String twice = create(rule("C8_ONCE", "STRING", "Twice", "b", true));
        assertTrue(twice, twice.contains("<errorCode>10026</errorCode>"));
        assertEquals(Arrays.asList("Once"), query("SELECT DESCRIPTION FROM SYSTEM_RULE WHERE SYS_RULE = 'C8_ONCE'"));
    }

    @Test
    public void theOlderLayerAnswersTypedValuesRuleFirstOnTheObjectAndSiteFirstOnTheServiceObject() throws Exception {
        create(rule("C8_LIMIT", "INTEGER", "Limit", "3", true));
        overrideForContext("C8_LIMIT", "OperationBO:1000,OP1,#", "4");
        SystemRuleBOInterface bo = (SystemRuleBOInterface) ServiceLocator.getService("SystemRuleBO");
        SystemRuleSOInterface so = (SystemRuleSOInterface) ServiceLocator.getService("SystemRuleSO");

        assertEquals(Integer.valueOf(3), so.getSetting("1000", "C8_LIMIT"));
        assertEquals(Integer.valueOf(3), bo.getSetting("C8_LIMIT", "1000", null));
        Data contexts = new Data("OperationBO", new BOHandle("OperationBO:1000,OP1,#"));
        contexts.put("UserBO", new BOHandle("UserBO:1000,ADMIN"));
        assertEquals(Integer.valueOf(4), bo.getSetting("C8_LIMIT", "1000", contexts));
        assertEquals(Integer.valueOf(4), so.getSetting("1000", "C8_LIMIT", contexts));
        assertNull(so.getSetting("1000", "C8_NO_SUCH_RULE"));
    }
}
