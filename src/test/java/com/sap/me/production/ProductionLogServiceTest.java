package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: production is logged through ProductionLogBO and found by its
 * details, newest first.
 */
public class ProductionLogServiceTest {

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "ProductionLogService", method, request));
    }

    private static String log(String sfc, String operation) {
        return "<requests xsi:type='production:LogProductionRequest'>"
                + (sfc == null ? "" : "<production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>")
                + "<production:quantity>2</production:quantity><production:operationRef>OperationBO:1000," + operation
                + ",A</production:operationRef><production:resourceRef>ResourceBO:1000,PL-R1</production:resourceRef>"
                + "<production:quantityCompleted>2</production:quantityCompleted></requests>";
    }

    @Test
    public void productionIsLoggedAndFoundByItsDetails() throws Exception {
        assertTrue(call("logProduction", log("PL1", "PL-OP1")).startsWith("200 "));
        assertTrue(call("logProduction", log("PL2", "PL-OP1")).startsWith("200 "));
        assertTrue(call("logProduction", log("PL2", "PL-OP2")).startsWith("200 "));
        assertEquals(Arrays.asList("PL1|PL-OP1|A|PL-R1|2|2|ADMIN", "PL2|PL-OP1|A|PL-R1|2|2|ADMIN", "PL2|PL-OP2|A|PL-R1|2|2|ADMIN"),
                query("SELECT SFC, OPERATION, OPERATION_REVISION, RESRCE, QTY, QTY_COMPLETED, USER_ID FROM PRODUCTION_LOG"
                        + " WHERE SITE = '1000' AND SFC LIKE 'PL%' ORDER BY SFC, OPERATION"));
        String found = call("findProductionLogByDetails",
                "<requests xsi:type='production:FindProductionLogByDetailsRequest'><me:sfc>PL2</me:sfc></requests>");
        assertTrue(found, found.contains(":operation>PL-OP1</") && found.contains(":operation>PL-OP2</")
                && !found.contains("PL1<") && found.contains(":maxRecordsExceeded>false</"));
    }

    @Test
    public void aLogWithoutSfcIsRefused() throws Exception {
        String answer = call("logProduction", log(null, "PL-OP3"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>12001</errorCode>") && answer.contains("SFC_BO"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM PRODUCTION_LOG WHERE OPERATION = 'PL-OP3'"));
    }
}
