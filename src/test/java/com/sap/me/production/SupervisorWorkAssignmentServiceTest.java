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
 * Through the XML entry: operators are assigned to the steps of an SFC (SFC_STEP_PLAN), and a
 * deleted user loses their assignments through RemoveUserEntityListener on the user domain object;
 * the routing service finds the steps of a user and the users of a step.
 */
public class SupervisorWorkAssignmentServiceTest {

    private static final String ROUTER = "SFCRouterBO:SFCRoutingBO:SFCBO:1000,SWA1,RouterBO:1000,SWA-RT,U,A";
    private static final String STEP = "SFCStepBO:" + ROUTER + ",010";

    @BeforeClass
    public static void sfcWithSteps() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,SWA1', '1000', 'SWA1', 'StatusBO:1000,402', 5, 'ItemBO:1000,SWA-IT,A');"
                    + "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SWA1', 'SFCBO:1000,SWA1');"
                    + "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES ('" + ROUTER
                    + "', 'SFCRoutingBO:SFCBO:1000,SWA1', 'RouterBO:1000,SWA-RT,U,A', 1, 'true');"
                    + "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_COMPLETED,"
                    + " QTY_COMPLETE_PENDING) VALUES ('" + STEP + "', '" + ROUTER + "', '010', 'OperationBO:1000,SWA-OP,#', 1, 5, 0, 0);"
                    + "INSERT INTO USR (HANDLE, SITE, USER_ID) VALUES ('UserBO:1000,SWA-U1', '1000', 'SWA-U1'), ('UserBO:1000,SWA-U2', '1000', 'SWA-U2')");
        }
    }

    private static String call(String service, String method, String request) throws Exception {
        String module = service.startsWith("User") ? "com.sap.me.user" : "com.sap.me.production";
        return post(request(module, service, method, request));
    }

    @Test
    public void usersAreAssignedAndADeletedUserLosesTheirAssignments() throws Exception {
        String answer = call("SupervisorWorkAssignmentService", "assignUsers", "<requests xsi:type='production:AssignUsersRequest'>"
                + "<production:sfcRef>SFCBO:1000,SWA1</production:sfcRef><production:sfcStepRefList>" + STEP + "</production:sfcStepRefList>"
                + "<production:userRefList>UserBO:1000,SWA-U1</production:userRefList><production:userRefList>UserBO:1000,SWA-U2</production:userRefList>"
                + "<production:assignedByUserRef>UserBO:1000,ADMIN</production:assignedByUserRef></requests>");
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("UserBO:1000,SWA-U1|1|UserBO:1000,ADMIN", "UserBO:1000,SWA-U2|2|UserBO:1000,ADMIN"),
                query("SELECT USER_BO, SEQUENCE, ASSIGNED_BY_GBO FROM SFC_STEP_PLAN WHERE SFC_STEP_BO = '" + STEP + "' ORDER BY SEQUENCE"));

        String steps = call("SfcRoutingService", "findAssignedStepsForUser", "<requests xsi:type='production:FindAssignedStepsForUserRequest'>"
                + "<production:userRef>UserBO:1000,SWA-U2</production:userRef></requests>");
        assertTrue(steps, steps.contains(":sfcStepRef>" + STEP + "</") && steps.contains(":userRef>UserBO:1000,SWA-U2</") && !steps.contains("SWA-U1"));
        String users = call("SfcRoutingService", "findAssignedUsersForStep", "<requests xsi:type='production:FindAssignedUsersForStepRequest'>"
                + "<production:stepRef>" + STEP + "</production:stepRef></requests>");
        assertTrue(users, users.indexOf(":userRef>UserBO:1000,SWA-U1</") < users.indexOf(":userRef>UserBO:1000,SWA-U2</")
                && users.contains(":userRef>UserBO:1000,SWA-U1</"));

        assertTrue(call("UserConfigurationService", "deleteUser", "<requests xsi:type='me:ObjectReference'><ref>UserBO:1000,SWA-U1</ref></requests>")
                .startsWith("200 "));
        assertEquals(Arrays.asList("UserBO:1000,SWA-U2"), query("SELECT USER_BO FROM SFC_STEP_PLAN WHERE SFC_STEP_BO = '" + STEP + "'"));
    }

    @Test
    public void aCompletedStepIsNotResolved() throws Exception {
        host.RunningProgram.initialData();
        String step = STEP.replace(",010", ",020");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, OPERATION_BO, STEP_SEQUENCE, QTY_IN_QUEUE,"
                    + " QTY_COMPLETED, QTY_COMPLETE_PENDING) VALUES ('" + step + "', '" + ROUTER + "', '020', 'OperationBO:1000,SWA-OP,#', 2, 0, 5, 0)");
        }
        String answer = call("SupervisorWorkAssignmentService", "resolveUserAssignments", "<requests xsi:type='production:ResolveUserAssignmentsRequest'>"
                + "<production:sfcRef>SFCBO:1000,SWA1</production:sfcRef><production:sfcStepRefList>" + step + "</production:sfcStepRefList></requests>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("OperationStatusException"));
    }

    @Test
    public void anUnknownStepIsRefused() throws Exception {
        String answer = call("SupervisorWorkAssignmentService", "assignUsers", "<requests xsi:type='production:AssignUsersRequest'>"
                + "<production:sfcRef>SFCBO:1000,SWA1</production:sfcRef><production:sfcStepRefList>" + ROUTER + ",999</production:sfcStepRefList>"
                + "<production:userRefList>UserBO:1000,SWA-U2</production:userRefList></requests>");
        assertTrue(answer, answer.startsWith("500 "));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SFC_STEP_PLAN WHERE SFC_STEP_BO LIKE '%,999'"));
    }
}
