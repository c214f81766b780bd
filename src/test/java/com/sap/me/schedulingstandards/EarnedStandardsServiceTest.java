package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** Earned standards (REP-37), through the program's XML entry. */
public class EarnedStandardsServiceTest {

    private static final String ROUTER = "RouterBO:1000,ES-RT,U,A";

    @Test
    public void operationStandardsOfTheRoutersStepsAskForInitialization() throws Exception {
        post("");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String op : new String[] { "ES-OP1", "ES-OP2" }) {
                String step = "RouterStepBO:" + ROUTER + "," + op.substring(5);
                db.createStatement().execute("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,"
                        + op + ",A', '1000', '" + op + "', 'A', 'true')");
                db.createStatement().execute("INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('" + step + "', '" + ROUTER
                        + "', '" + op.substring(5) + "', " + op.substring(5) + ")");
                db.createStatement().execute("INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step
                        + ",0', '" + step + "', 'OperationBO:1000," + op + ",#')");
            }
            db.createStatement().execute("INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, STATUS_BO, ENTRY_ROUTER_STEP_BO)"
                    + " VALUES ('" + ROUTER + "', '1000', 'ES-RT', 'U', 'A', 'true', 'StatusBO:1000,201', 'RouterStepBO:" + ROUTER + ",1')");
            db.createStatement().execute("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ROUTER_BO) VALUES ('ItemBO:1000,ES-IT,A', '1000', 'ES-IT', 'A', 'true', '" + ROUTER + "')");
        }
        String created = post(request("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService", "createScheduleStandard",
                "<requests xsi:type='ScheduleStandardConfiguration'><standardSource>OPERATION</standardSource><sourceContextRef>OperationBO:1000,ES-OP2,*"
                        + "</sourceContextRef><routerRef>*</routerRef><displaySource>OPERATION</displaySource><detailsList><operation>ES-OP2</operation>"
                        + "<stepId>*</stepId><setupTime>5</setupTime><setupTimeUnits>MINUTE</setupTimeUnits></detailsList></requests>"));
        assertTrue(created, created.startsWith("200 "));
        String answer = post(request("com.sap.me.schedulingstandards", "EarnedStandardsService", "isInitializationRequired",
                "<requests xsi:type='InitializationRequiredRequest'><routerRef>" + ROUTER + "</routerRef><itemRef>ItemBO:1000,ES-IT,A</itemRef></requests>"));
        assertTrue(answer, answer.contains("<operationLevelInitializationRequired>true</operationLevelInitializationRequired>"));
    }
}
