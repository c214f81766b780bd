package com.sap.me.nonconformance;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** NCs of SFCs read by reference and found by failure ID (QUAL-20); their state changed (QUAL-19). */
public class NCProductionServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.nonconformance", "NCProductionService", method, requests));
    }

    @Test
    public void ncsAreReadByReferenceAndFoundByFailureId() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, NC_CATEGORY, FAILURE_ID, SEQUENCE,"
                    + " QTY, DEFECT_COUNT, OPERATION_BO, USER_BO, DATE_TIME, COMMENTS) VALUES"
                    + " ('NCDataBO:1000,901', '1000', 'SFCBO:1000,S1', 'NCCodeBO:1000,SCRATCH', 'O', 'DEFECT', 'F900', 1, 1, 1, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, 'Left side'),"
                    + " ('NCDataBO:1000,902', '1000', 'SFCBO:1000,S2', 'NCCodeBO:1000,DENT', 'C', 'DEFECT', 'F900', 2, 1, 2, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, NULL),"
                    + " ('NCDataBO:1000,903', '1000', 'SFCBO:1000,S3', 'NCCodeBO:1000,DENT', 'O', 'DEFECT', 'F901', 3, 1, 1, 'OperationBO:1000,PAINT,#',"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, NULL)");
        }
        String read = call("readNC", "<requests xsi:type='nonconformance:ReadNCRequest'><nonconformance:ncRef>NCDataBO:1000,901</nonconformance:ncRef></requests>");
        assertTrue(read, read.contains(":ncCodeRef>NCCodeBO:1000,SCRATCH</") && read.contains(":comments>Left side</") && read.contains(":ncRef>NCDataBO:1000,901</"));

        String found = call("findNCsByAttributes", "<requests xsi:type='nonconformance:FindNCsByAttributesRequest'><nonconformance:failureId>F900</nonconformance:failureId></requests>");
        assertTrue(found, found.contains("NCCodeBO:1000,SCRATCH") && found.contains(":defectCount>2</")
                && found.split("<ns3:ncs>").length == 3);

        String unknown = call("readNC", "<requests xsi:type='nonconformance:ReadNCRequest'><nonconformance:ncRef>NCDataBO:1000,999</nonconformance:ncRef></requests>");
        assertTrue(unknown, unknown.startsWith("200 ") && !unknown.contains("<responses"));
    }

    @Test
    public void anNcIsClosedAndCancelledByItsUser() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, FAILURE_ID, SEQUENCE, QTY,"
                    + " USER_BO, DATE_TIME) VALUES ('NCDataBO:1000,911', '1000', 'SFCBO:1000,S11', 'NCCodeBO:1000,SCRATCH', 'O', 'F911', 1, 1,"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP), ('NCDataBO:1000,912', '1000', 'SFCBO:1000,S12', 'NCCodeBO:1000,DENT', 'O', 'F912', 1, 1,"
                    + " 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP)");
        }
        for (String[] change : new String[][] { { "911", "CLOSED" }, { "912", "CANCELLED" } }) {
            String changed = call("updateNCStatus", "<requests xsi:type='nonconformance:UpdateNCStatusRequest'><nonconformance:ncRef>NCDataBO:1000," + change[0]
                    + "</nonconformance:ncRef><nonconformance:ncStatus>" + change[1] + "</nonconformance:ncStatus></requests>");
            assertTrue(changed, changed.startsWith("200 "));
        }
        assertEquals(Arrays.asList("C|UserBO:1000,ADMIN|true|null", "D|null|false|UserBO:1000,ADMIN"), query("SELECT NC_STATE, CLOSED_USER_BO,"
                + " CASE WHEN CLOSED_DATE_TIME IS NULL THEN 'false' ELSE 'true' END, CANCELLED_USER_BO FROM NC_DATA WHERE HANDLE IN ('NCDataBO:1000,911',"
                + " 'NCDataBO:1000,912') ORDER BY HANDLE"));

        String unknown = call("updateNCStatus", "<requests xsi:type='nonconformance:UpdateNCStatusRequest'><nonconformance:ncRef>NCDataBO:1000,999"
                + "</nonconformance:ncRef><nonconformance:ncStatus>CLOSED</nonconformance:ncStatus></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>10011</errorCode>"));
    }

    /** An NC logged on an SFC is stored open, of its code's category and the SFC's next sequence (QUAL-18). */
    @Test
    public void anNcIsLoggedOnAnSfc() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE, NC_CATEGORY) VALUES ('NCCodeBO:1000,NICK', '1000', 'NICK', 'DEFECT')");
        }
        String created = call("createNC", "<requests xsi:type='nonconformance:CreateNCRequest'><nonconformance:ncCodeRef>NCCodeBO:1000,NICK</nonconformance:ncCodeRef>"
                + "<nonconformance:prodCtx><nonconformance:stepIdentifier><nonconformance:operationId>OperationBO:1000,DEBURR,#</nonconformance:operationId>"
                + "<nonconformance:stepId>010</nonconformance:stepId></nonconformance:stepIdentifier><nonconformance:resourceRef>ResourceBO:1000,R1</nonconformance:resourceRef>"
                + "</nonconformance:prodCtx><nonconformance:comments>Edge</nonconformance:comments><nonconformance:sfcRef>SFCBO:1000,NC1</nonconformance:sfcRef></requests>");
        assertTrue(created, created.contains(":ncRef>NCDataBO:SFCBO:1000,NC1,"));
        assertEquals(Arrays.asList("O|DEFECT|1|1|OperationBO:1000,DEBURR,#|010|ResourceBO:1000,R1|Edge"), query("SELECT NC_STATE, NC_CATEGORY, SEQUENCE, QTY,"
                + " OPERATION_BO, STEP_ID, RESOURCE_BO, COMMENTS FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,NC1'"));
    }
}
