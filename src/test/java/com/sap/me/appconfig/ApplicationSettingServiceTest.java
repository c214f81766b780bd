package com.sap.me.appconfig;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The application setting jobs (settings, setting groups) through the program's XML entry. */
public class ApplicationSettingServiceTest {

    /** The answer without the namespace prefixes, which depend on the order the types were first used. */
    private static String plain(String answer) {
        return answer.replaceAll("(</?)ns\\d+:", "$1");
    }

    private static String call(String service, String method, String requests) throws Exception {
        return plain(post(request("com.sap.me.appconfig", service, method, requests)));
    }

    private static String group(String settingGroup, String description) {
        return "<requests xsi:type='appconfig:ApplicationSettingGroupConfiguration'><appconfig:settingGroup>" + settingGroup
                + "</appconfig:settingGroup><appconfig:description>" + description + "</appconfig:description></requests>";
    }

    private static String setting(String setting, String group, String value) {
        return "<requests xsi:type='appconfig:ApplicationSettingConfiguration'><me:setting>" + setting + "</me:setting>"
                + "<appconfig:applicationSettingGroupRef>ApplicationSettingGroupBO:" + group + "</appconfig:applicationSettingGroupRef>"
                + "<appconfig:value>" + value + "</appconfig:value></requests>";
    }

    private static String findValue(String setting) throws Exception {
        return call("ApplicationSettingService", "findApplicationSetting",
                "<requests xsi:type='appconfig:FindApplicationSettingRequest'><appconfig:applicationSetting>" + setting
                        + "</appconfig:applicationSetting></requests>");
    }

    @Test
    public void groupsAreCreatedAndFoundByKeyOrRef() throws Exception {
        String answer = call("ApplicationSettingGroupConfigurationService", "createApplicationSettingGroup",
                group("C7_BROWSE", "Browse") + group("C7_REPORT", "Report"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ref>ApplicationSettingGroupBO:C7_REPORT</ref>"));
        assertEquals(Arrays.asList("ApplicationSettingGroupBO:C7_BROWSE|Browse", "ApplicationSettingGroupBO:C7_REPORT|Report"),
                query("SELECT HANDLE, DESCRIPTION FROM APPLICATION_SETTING_GROUP WHERE SETTING_GROUP LIKE 'C7_%' ORDER BY 1"));

        String byKey = call("ApplicationSettingGroupConfigurationService", "findApplicationSettingGroupByKeyFields",
                "<requests xsi:type='appconfig:FindApplicationSettingGroupByKeyFieldsRequest'>"
                        + "<appconfig:applicationSettingGroup>C7_REPORT</appconfig:applicationSettingGroup></requests>");
        assertTrue(byKey, byKey.contains("<ref>ApplicationSettingGroupBO:C7_REPORT</ref>") && byKey.contains(">Report<"));
        String byRef = call("ApplicationSettingGroupConfigurationService", "findApplicationSettingGroupByRef",
                "<requests xsi:type='me:ObjectReference'><ref>ApplicationSettingGroupBO:C7_BROWSE</ref></requests>");
        assertTrue(byRef, byRef.contains("<settingGroup>C7_BROWSE</settingGroup>") && byRef.contains(">Browse<"));
    }

    @Test
    public void settingsAreCreatedAndTheirValuesRead() throws Exception {
        call("ApplicationSettingGroupConfigurationService", "createApplicationSettingGroup", group("C6_GROUP", "Limits"));
        String answer = call("ApplicationSettingService", "createApplicationSetting",
                setting("c6.max.rows", "C6_GROUP", "250") + setting("c6.timeout", "C6_GROUP", "45"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ref>ApplicationSettingBO:c6.timeout</ref>"));
        assertEquals(Arrays.asList("c6.max.rows|250|ApplicationSettingGroupBO:C6_GROUP", "c6.timeout|45|ApplicationSettingGroupBO:C6_GROUP"),
                query("SELECT SETTING, VALUE, APPLICATION_SETTING_GROUP_BO FROM APPLICATION_SETTING WHERE SETTING LIKE 'c6.%' ORDER BY 1"));

        String value = findValue("c6.max.rows");
        assertTrue(value, value.contains("<applicationSettingValue>250</applicationSettingValue>"));
        String byKey = call("ApplicationSettingService", "findApplicationSettingByKeyFields",
                "<requests xsi:type='appconfig:FindApplicationSettingByKeyFieldsRequest'><appconfig:applicationSetting>c6.timeout"
                        + "</appconfig:applicationSetting></requests>");
        assertTrue(byKey, byKey.contains("<ref>ApplicationSettingBO:c6.timeout</ref>") && byKey.contains("<value>45</value>"));
    }

    @Test
    public void anUnknownSettingHasNoValueAndASettingNeedsAnExistingGroup() throws Exception {
        String none = findValue("c6.no.such.setting");
        assertTrue(none, none.startsWith("200 ") && !none.contains("applicationSettingValue>"));

        String orphan = call("ApplicationSettingService", "createApplicationSetting", setting("c6.orphan", "C6_NO_GROUP", "1"));
        assertTrue(orphan, orphan.startsWith("500 ") && orphan.contains("<errorCode>10036</errorCode>") && orphan.contains("C6_NO_GROUP"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM APPLICATION_SETTING WHERE SETTING = 'c6.orphan'"));

        call("ApplicationSettingGroupConfigurationService", "createApplicationSettingGroup", group("C7_TWICE", "Once"));
        String twice = call("ApplicationSettingGroupConfigurationService", "createApplicationSettingGroup", group("C7_TWICE", "Twice"));
        assertTrue(twice, twice.startsWith("500 ") && twice.contains("<errorCode>10026</errorCode>"));
        assertEquals(Arrays.asList("Once"), query("SELECT DESCRIPTION FROM APPLICATION_SETTING_GROUP WHERE SETTING_GROUP = 'C7_TWICE'"));
    }
}
