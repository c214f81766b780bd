package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Labor on and off and the labor log records through the program's XML entry. */
public class LaborLogServiceTest {

    /** The labor rule of site 1000, and SFCs L1 in queue and L2 in work at OP1, L3 in queue at OP2. */
    @BeforeClass
    public static void sfcsAtOperations() throws Exception {
        execute("MERGE INTO LABOR_RULE (HANDLE, SITE) KEY (HANDLE) VALUES ('LaborRuleBO:1000', '1000')");
        for (String[] sfc : new String[][] { { "L1", "OP1", "1", "0" }, { "L2", "OP1", "0", "1" }, { "L3", "OP2", "1", "0" } }) {
            execute("INSERT INTO SFC (HANDLE, SITE, SFC, QTY) VALUES ('SFCBO:1000," + sfc[0] + "', '1000', '" + sfc[0] + "', 1)",
                    "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('G" + sfc[0] + "', 'SFCBO:1000," + sfc[0] + "')",
                    "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, IN_USE) VALUES ('R" + sfc[0] + "', 'G" + sfc[0] + "', 'true')",
                    "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, OPERATION_BO, STEP_ID, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('T" + sfc[0]
                            + "', 'R" + sfc[0] + "', 'OperationBO:1000," + sfc[1] + ",A', '010', " + sfc[2] + ", " + sfc[3] + ")");
        }
    }

    private static String sfc(String list, String sfc, String operation) {
        return "<labor:" + list + "><labor:sfcRef>SFCBO:1000," + sfc + "</labor:sfcRef><labor:qty>1</labor:qty><labor:operationRef>OperationBO:1000,"
                + operation + ",#</labor:operationRef><labor:resourceRef>ResourceBO:1000,RES1</labor:resourceRef>"
                + "<labor:activityRef>ActivityBO:LT370</labor:activityRef><labor:itemRef>ItemBO:1000,I1,A</labor:itemRef>"
                + "<labor:routerRef>RouterBO:1000,R,U,A</labor:routerRef><labor:stepId>010</labor:stepId>"
                + "<labor:stepSequence>1</labor:stepSequence><labor:qtyCompleted>1</labor:qtyCompleted></labor:" + list + ">";
    }

    private static String laborOn(String user, String... sfcsAndOperations) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='labor:LaborOnRequest'><labor:userRef>UserBO:1000," + user + "</labor:userRef>");
        for (int i = 0; i < sfcsAndOperations.length; i += 2) {
            xml.append(sfc("laborOnSfcList", sfcsAndOperations[i], sfcsAndOperations[i + 1]).replace("<labor:qtyCompleted>1</labor:qtyCompleted>", ""));
        }
        return call("LaborLogService", "laborOn", xml.append("</requests>").toString());
    }

    private static String laborOffSfc(String user, String sfc) throws Exception {
        return call("LaborLogService", "laborOffSfc", "<requests xsi:type='labor:LaborOffSfcRequest'><labor:userRef>UserBO:1000," + user
                + "</labor:userRef>" + sfc("laborOffSfcList", sfc, "OP1") + "</requests>");
    }

    @Test
    public void usersAreLaboredOnAndOffAndTheirLogsFound() throws Exception {
        assertTrue(laborOn("LU1", "L1", "OP1", "L2", "OP1").startsWith("200 "));
        assertEquals(Arrays.asList("SFCBO:1000,L1|1|null", "SFCBO:1000,L2|2|null"), query("SELECT M.CONTEXT_GBO, M.SEQUENCE, M.END_DATE_TIME"
                + " FROM LABOR_LOG_MEMBER M JOIN LABOR_LOG L ON M.LABOR_LOG_BO = L.HANDLE WHERE L.OWNER_GBO = 'UserBO:1000,LU1' ORDER BY 2"));

        String off = laborOffSfc("LU1", "L1");
        assertTrue(off, off.contains("<laboredOffUserList><userRef>UserBO:1000,LU1</userRef><laborLogRef>LaborLogBO:1000,UserBO:1000,LU1,"));
        String found = call("LaborLogService", "findLaborLogRecordFilterMembers",
                "<requests xsi:type='labor:FindLaborLogRecordFilterMembersRequest'><labor:userRef>UserBO:1000,LU1</labor:userRef>"
                        + "<labor:sfcRef>SFCBO:1000,L2</labor:sfcRef></requests>");
        assertTrue(found, found.contains("<status>ACTIVE</status>") && found.contains("<sfcRef>SFCBO:1000,L2</sfcRef>")
                && !found.contains("SFCBO:1000,L1"));

        String all = call("LaborLogService", "laborOffAllForUser",
                "<requests xsi:type='labor:LaborOffAllForUserRequest'><labor:userRef>UserBO:1000,LU1</labor:userRef></requests>");
        assertTrue(all, all.contains("<count>1</count>"));
        assertEquals(Arrays.asList("C|2"), query("SELECT L.ACTIVE, COUNT(M.END_DATE_TIME) FROM LABOR_LOG L JOIN LABOR_LOG_MEMBER M"
                + " ON M.LABOR_LOG_BO = L.HANDLE WHERE L.OWNER_GBO = 'UserBO:1000,LU1' GROUP BY L.ACTIVE"));
    }

    @Test
    public void laborNeedsTheSfcAtTheOperationAndTheUserLaboredOnOnce() throws Exception {
        assertTrue(laborOn("LU2", "L1", "OP1").startsWith("200 "));
        assertEquals("18504", error(laborOn("LU2", "L1", "OP1")));
        assertEquals("18024", error(laborOn("LU2", "L3", "OP1")));
        assertEquals("18023", error(laborOn("LU2", "L2", "OP2")));
        assertEquals("13300", error(laborOn("LU2", "NO_SFC", "OP1")));
        assertEquals("18509", error(laborOffSfc("LU2", "L2")));
        assertEquals(Arrays.asList("SFCBO:1000,L1"), query("SELECT M.CONTEXT_GBO FROM LABOR_LOG_MEMBER M JOIN LABOR_LOG L"
                + " ON M.LABOR_LOG_BO = L.HANDLE WHERE L.OWNER_GBO = 'UserBO:1000,LU2' AND M.END_DATE_TIME IS NULL"));
    }
}
