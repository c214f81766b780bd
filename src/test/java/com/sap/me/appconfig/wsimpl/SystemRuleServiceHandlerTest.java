package com.sap.me.appconfig.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** A system rule changed (its settings), and overridden for a context, through the system-rule web service. */
public class SystemRuleServiceHandlerTest {

    private static String override(String rule) throws Exception {
        return call("SystemRuleWebService", "<overrideSystemRule><siteRef><site>1000</site></siteRef><overridingGbo>ResourceBO:1000,WS-SR</overridingGbo>"
                + "<rulesList><systemRule>" + rule + "</systemRule><systemRuleSetting>true</systemRuleSetting></rulesList></overrideSystemRule>");
    }

    @Test
    public void aSystemRuleIsChangedAndOverridden() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO SYSTEM_RULE (HANDLE, CREATED_DATE_TIME, MODIFIED_DATE_TIME, VALUE_OBJECT_TYPE, SYS_RULE, DESCRIPTION,"
                    + " RULE_TYPE) VALUES ('SystemRuleBO:WS_RULE', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP, 'B', 'WS_RULE', 'old', 'S')");
        }
        String changed = call("SystemRuleWebService", "<changeSystemRule><sysRule>WS_RULE</sysRule><description>WS rule</description>"
                + "<valueObjectType>B</valueObjectType><ruleType>S</ruleType><systemRuleSetting><site>*</site><systemRuleSetting>false</systemRuleSetting>"
                + "<systemRuleOverridable>true</systemRuleOverridable></systemRuleSetting><systemRuleSetting><site>1000</site><systemRuleSetting>true</systemRuleSetting>"
                + "<systemRuleOverridable>true</systemRuleOverridable></systemRuleSetting></changeSystemRule>");
        assertTrue(changed, changed.startsWith("200"));
        assertEquals(List.of("WS rule|*|false", "WS rule|1000|true"), query("SELECT R.DESCRIPTION, S.SITE, S.SYSTEM_RULE_SETTING FROM SYSTEM_RULE R"
                + " JOIN SYSTEM_RULE_SETTING S ON S.SYSTEM_RULE_BO = R.HANDLE WHERE R.SYS_RULE = 'WS_RULE' ORDER BY S.SITE"));

        String overridden = override("WS_RULE");
        assertTrue(overridden, overridden.startsWith("200"));
        assertEquals(List.of("SystemRuleBO:WS_RULE|true|1000"),
                query("SELECT SYSTEM_RULE_BO, SYSTEM_RULE_SETTING, SITE FROM SYSTEM_RULE_OVERRIDE WHERE OVERRIDING_GBO = 'ResourceBO:1000,WS-SR'"));
        String unknown = override("NO_SUCH_RULE");
        assertTrue(unknown, unknown.startsWith("500") && unknown.contains("1204"));
    }
}
