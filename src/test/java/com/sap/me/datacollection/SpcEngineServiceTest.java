package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The SPC engine checks an expression's syntax, and names the chart service it could not find when none is configured. */
public class SpcEngineServiceTest {

    private static String validate(String expression) throws Exception {
        return call("SpcEngineService", "validateSpcExpression", "<requests xsi:type='datacollection:ValidateSpcExpressionRequest'>"
                + "<datacollection:spcExpression>" + expression + "</datacollection:spcExpression></requests>");
    }

    @Test
    public void withoutAnEngineTheLookupFailureIsNamed() throws Exception {
        String answer = validate("GAP*2");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>19694</errorCode>") && answer.contains("SPC service '' is not found"));
    }

    /** Names and numbers joined by operators in balanced brackets pass; an expression ending in an operator or with an open bracket fails with its text. */
    @Test
    public void anExpressionsSyntaxIsChecked() throws Exception {
        insert("INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                + " ('SystemRuleSettingBO:STATIT_SERVER_HOSTNAME,1000', 'SystemRuleBO:STATIT_SERVER_HOSTNAME', '1000', 'localhost')");
        try {
            String valid = validate("0.02 * (GAP + SEAM) / -2");
            assertTrue(valid, valid.contains(":syntaxValid>true</"));
            for (String wrong : new String[] { "GAP*", "(GAP+2", "GAP 2" }) {
                String invalid = validate(wrong);
                assertTrue(invalid, invalid.contains(":syntaxValid>false</") && invalid.contains(":spcMessage>SPC expression " + wrong + " is not valid</"));
            }
        } finally {
            insert("DELETE FROM SYSTEM_RULE_SETTING WHERE HANDLE = 'SystemRuleSettingBO:STATIT_SERVER_HOSTNAME,1000'");
        }
    }
}
