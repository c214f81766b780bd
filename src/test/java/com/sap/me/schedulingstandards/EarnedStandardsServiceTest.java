package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Earned standards, through the program's XML entry. */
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

    /** A log is copied onto an SFC whose own log claimed run time only (its setup claim empty). */
    @Test
    public void aLogIsCopiedBesideALogWithoutSetupClaim() throws Exception {
        post("");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String sfc : new String[] { "ESC1", "ESC2" }) {
                db.createStatement().execute("INSERT INTO EARNED_STANDARD (HANDLE, CONTEXT_GBO, QTY, STANDARD_SETUP_MILLIS, STANDARD_RUN_MILLIS,"
                        + " MODIFIED_DATE_TIME) VALUES ('EarnedStandardDO:SFCBO:1000," + sfc + "', 'SFCBO:1000," + sfc + "', 1, 5000, 10000, TIMESTAMP '2026-01-01 00:00:00')");
            }
            db.createStatement().execute("INSERT INTO EARNED_STANDARD_LOG (HANDLE, EARNED_STANDARD_BO, TXN_ID, CLAIMED_SETUP_MILLIS, CLAIMED_RUN_MILLIS) VALUES"
                    + " ('EarnedStandardLogDO:EarnedStandardDO:SFCBO:1000,ESC1,T1', 'EarnedStandardDO:SFCBO:1000,ESC1', 'T1', 1000, 3000),"
                    + " ('EarnedStandardLogDO:EarnedStandardDO:SFCBO:1000,ESC2,T2', 'EarnedStandardDO:SFCBO:1000,ESC2', 'T2', NULL, 2000)");
        }
        String copied = post(request("com.sap.me.schedulingstandards", "EarnedStandardsService", "copyEarnedStandardLog",
                "<requests xsi:type='CopyStandardsLogRequest'><originalContextRef><sfcRef>SFCBO:1000,ESC1</sfcRef></originalContextRef>"
                        + "<destinationContextRef><sfcRef>SFCBO:1000,ESC2</sfcRef></destinationContextRef></requests>"));
        assertTrue(copied, copied.startsWith("200 "));
        assertEquals(Arrays.asList("1000|3000"), query("SELECT CAST(CLAIMED_SETUP_MILLIS AS INT), CAST(CLAIMED_RUN_MILLIS AS INT) FROM EARNED_STANDARD_LOG"
                + " WHERE EARNED_STANDARD_BO = 'EarnedStandardDO:SFCBO:1000,ESC2' AND TXN_ID = 'T1'"));
    }
}
