package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The SPC engine names the chart service it could not find when none is configured (QUAL-14). */
public class SpcEngineServiceTest {

    @Test
    public void withoutAnEngineTheLookupFailureIsNamed() throws Exception {
        String answer = call("SpcEngineService", "validateSpcExpression", "<requests xsi:type='datacollection:ValidateSpcExpressionRequest'>"
                + "<datacollection:spcExpression>GAP*2</datacollection:spcExpression></requests>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>19694</errorCode>") && answer.contains("SPC service '' is not found"));
    }
}
