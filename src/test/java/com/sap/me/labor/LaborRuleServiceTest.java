package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static com.sap.me.labor.LaborRequests.rule;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.util.Arrays;

import org.junit.Test;

/** The labor rule job through the program's XML entry. */
public class LaborRuleServiceTest {

    private static String resolve(String property) throws Exception {
        return call("LaborRuleService", "resolveLaborRulePropertyValue",
                "<requests xsi:type='labor:FindLaborRulePropertyValueRequest'><labor:laborRuleProperty>" + property
                        + "</labor:laborRuleProperty></requests>");
    }

    /** The error of an update of site 1000's rule that sets the column to the value, 0 for none. */
    private static int update(String column, String value) throws Exception {
        Data rule = new Data("SITE", "1000");
        rule.put(column, value);
        try {
            ((LaborRuleBOInterface) ServiceLocator.getService("LaborRuleBO")).dbUpdate(rule, false, true, true);
            return 0;
        } catch (BasicBOBeanException refused) {
            return refused.getError();
        }
    }

    @Test
    public void aRuleIsCreatedAndItsPropertiesResolved() throws Exception {
        execute("DELETE FROM LABOR_RULE WHERE SITE = '1000'");
        String noLcc = call("LaborRuleService", "createLaborRule", rule("<labor:useDefaultShopOrderLcc>true</labor:useDefaultShopOrderLcc>"));
        assertEquals(noLcc, "18310", error(noLcc));
        String unknownLcc = call("LaborRuleService", "createLaborRule",
                rule("<labor:defaultShopOrderLccRef>LaborChargeCodeBO:1000,NO_LCC</labor:defaultShopOrderLccRef>"));
        assertEquals(unknownLcc, "12103", error(unknownLcc));
        String noField = call("LaborRuleService", "createLaborRule", rule("<labor:summarizeUserCustomFields>USR.NO_FIELD</labor:summarizeUserCustomFields>"));
        assertTrue(noField, error(noField).equals("18418") && noField.contains("Custom field USR.NO_FIELD is not valid"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM LABOR_RULE WHERE SITE = '1000'"));

        String created = call("LaborRuleService", "createLaborRule", rule("<labor:summarizeSfcLaborAtItem>true</labor:summarizeSfcLaborAtItem>"));
        assertTrue(created, created.contains("<ref>LaborRuleBO:1000</ref>") && created.contains("<idClockInout>USER_ID</idClockInout>"));
        assertEquals(Arrays.asList("true|E|L|30"),
                query("SELECT SUMMARIZE_SFC_ITEM, SFC_LABOR_SPREAD, ACTION_CLOCK_OUT_SFC, CAST(LABOR_AGE AS INT) FROM LABOR_RULE WHERE SITE = '1000'"));

        assertTrue(resolve("LABOR_AGE").contains("<laborRulePropertyValue>30</laborRulePropertyValue>"));
        assertEquals(18310, update("USE_DEFAULT_SO_LCC", "true"));
        assertEquals(12103, update("DEFAULT_SO_LCC_BO", "LaborChargeCodeBO:1000,NO_LCC"));
        assertEquals(18418, update("SUMMARIZE_USER_CUSTOM_FIELDS", "USR.NO_FIELD"));
        assertEquals(0, update("LABOR_AGE", "40"));
        assertEquals(Arrays.asList("false|null|null|40"),
                query("SELECT USE_DEFAULT_SO_LCC, DEFAULT_SO_LCC_BO, SUMMARIZE_USER_CUSTOM_FIELDS, CAST(LABOR_AGE AS INT) FROM LABOR_RULE WHERE SITE = '1000'"));
        String unknown = resolve("NO_SUCH_PROPERTY");
        assertTrue(unknown, error(unknown).equals("18417") && unknown.contains("NO_SUCH_PROPERTY"));
    }
}
