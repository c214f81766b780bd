package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** An SFC (made without a shop order) completed at an operation with a sample plan attached waits in complete pending and is grouped for sampling. */
public class SamplingOnCompleteTest {

    private static void sql(String... statements) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    @Test
    public void aSampledSfcWaitsInCompletePendingAndJoinsAGroup() throws Exception {
        String router = LifeCycleData.router("SA-RT", "SA-OP1", "SA-OP2");
        LifeCycleData.item("SA-ITEM", router, 1);
        LifeCycleData.create("SA1", "SA-ITEM", "SA-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "SA1", "SA-OP1");
        sql("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PD')",
                "INSERT INTO SAMPLE_PLAN (HANDLE, SITE, SAMPLE_PLAN, REVISION, CURRENT_REVISION, SAMPLE_PLAN_TYPE, STATUS_BO, SFC_GROUP_SIZE, SAMPLE_SIZE,"
                        + " FIRST_TIME_STEP, MIXED_MATERIAL, RMA_DISTINCT_GROUP, ALLOW_SKIP, SAMPLE_BY, FIXED_NUMBER) VALUES ('SamplePlanBO:1000,SA-SP,A', '1000',"
                        + " 'SA-SP', 'A', 'true', 'CUSTOM', 'StatusBO:1000,201', 2, 1, 'false', 'false', 'false', 'false', 'N', 1)",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,SA', '1000', 'SamplePlanBO:1000,SA-SP,#', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:SA', 'AttachmentBO:1000,SA', 'S',"
                        + " 'OperationBO:1000,SA-OP1,A', 1)");
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "SA1", "SA-OP1");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals(Arrays.asList("10|0|0|1"), query("SELECT S.STEP_ID, S.QTY_IN_QUEUE, S.QTY_IN_WORK, S.QTY_COMPLETE_PENDING FROM SFC_STEP S"
                + " JOIN SFC_ROUTER R ON R.HANDLE = S.SFC_ROUTER_BO JOIN SFC_ROUTING G ON G.HANDLE = R.SFC_ROUTING_BO WHERE G.SFC_BO = 'SFCBO:1000,SA1'"
                + " AND S.STEP_ID = '10'"));
        String formed = post(request("com.sap.me.sampling", "SamplingService", "formSamplingGroupForSfcs", "<requests xsi:type='sampling:FormSfcGroupRequest'>"
                + "<sampling:resourceRef>ResourceBO:1000,LC-RES</sampling:resourceRef><sampling:operationRef>OperationBO:1000,SA-OP1,A</sampling:operationRef>"
                + "<sampling:candidateSfcList>SFCBO:1000,SA1</sampling:candidateSfcList></requests>"));
        assertTrue(formed, formed.startsWith("200 ") && formed.contains("successful>true<"));
        assertEquals(Arrays.asList("C|2|SA-SP|SFCBO:1000,SA1|10"), query("SELECT G.STATUS, G.GROUP_SIZE, P.SAMPLE_PLAN_NAME, S.SFC_BO, S.ORIGINAL_STEP_ID"
                + " FROM SAMPLING_GROUP G JOIN SAMPLE_PLAN_SNAPSHOT P ON P.HANDLE = G.SAMPLE_PLAN_SNAPSHOT_BO JOIN SAMPLING_GROUP_SFC S"
                + " ON S.SAMPLING_GROUP_BO = G.HANDLE WHERE G.OPERATION_BO = 'OperationBO:1000,SA-OP1,A'"));
    }
}
