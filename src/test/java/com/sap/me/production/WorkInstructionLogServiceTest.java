package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: views of a work instruction are logged per SFC and found; whether
 * SFCs viewed it is told by the named query findWorkInstructionLogCount.
 */
public class WorkInstructionLogServiceTest {

    @BeforeClass
    public static void workInstruction() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO WORK_INSTRUCTION (HANDLE, SITE, WORK_INSTRUCTION, REVISION, CURRENT_REVISION)"
                    + " VALUES ('WorkInstructionBO:1000,WIL-GLUE,B', '1000', 'WIL-GLUE', 'B', 'true')");
        }
    }

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "WorkInstructionLogService", method, request));
    }

    private static String has(String... sfcs) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String sfc : sfcs) {
            list.append("<production:sfcRefList>SFCBO:1000,").append(sfc).append("</production:sfcRefList>");
        }
        return call("hasWorkInstructionLog", "<requests xsi:type='production:HasWorkInstructionLogRequest'><production:workInstructionRef>"
                + "WorkInstructionBO:1000,WIL-GLUE,B</production:workInstructionRef>" + list + "</requests>");
    }

    @Test
    public void viewsAreLoggedFoundAndTold() throws Exception {
        for (String sfc : new String[] { "WIL1", "WIL2" }) {
            assertTrue(call("logWorkInstruction", "<requests xsi:type='production:LogWorkInstructionRequest'><production:workInstructionRef>"
                    + "WorkInstructionBO:1000,WIL-GLUE,B</production:workInstructionRef><production:sfcRef>SFCBO:1000," + sfc
                    + "</production:sfcRef></requests>").startsWith("200 "));
        }
        assertEquals(Arrays.asList("SFCBO:1000,WIL1|B|UserBO:1000,ADMIN", "SFCBO:1000,WIL2|B|UserBO:1000,ADMIN"), query("SELECT VIEWING_CONTEXT_GBO,"
                + " REVISION, USER_BO FROM WORK_INSTRUCTION_LOG WHERE WORK_INSTRUCTION = 'WIL-GLUE' ORDER BY VIEWING_CONTEXT_GBO"));
        String found = call("findWorkInstructionLog", "<requests xsi:type='production:FindWorkInstructionLogRequest'>"
                + "<production:sfcRef>SFCBO:1000,WIL2</production:sfcRef></requests>");
        assertTrue(found, found.contains(":workInstruction>WIL-GLUE</") && found.contains(":sfcRef>SFCBO:1000,WIL2</") && !found.contains("WIL1"));
        assertTrue(has("WIL-NONE", "WIL1").contains(":workInstructionLogAvailable>true</"));
        assertTrue(has("WIL-NONE").contains(":workInstructionLogAvailable>false</"));
    }
}
