package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Test plans read by ID, by reference and by the operation they are attached to (QUAL-12). */
public class TestPlanServiceTest {

    @Test
    public void plansAreReadWithTheirMeasurementsAndFoundByAttachment() throws Exception {
        insert("INSERT INTO TEST_PLAN (HANDLE, SITE, TEST_PLAN, DESCRIPTION) VALUES ('TestPlanConfigBO:1000,TP1', '1000', 'TP1', 'Leak test'),"
                + " ('TestPlanConfigBO:1000,TP2', '1000', 'TP2', 'Torque test')",
                "INSERT INTO TEST_PLAN_MEASUREMENT (HANDLE, TEST_PLAN_BO, MEASUREMENT_ID, MEASUREMENT_DESCRIPTION, TYPE, ENABLED) VALUES"
                + " ('TestPlanMeasurementBO:TestPlanConfigBO:1000,TP1,1', 'TestPlanConfigBO:1000,TP1', 1, 'Pressure', 'N', 'true'),"
                + " ('TestPlanMeasurementBO:TestPlanConfigBO:1000,TP1,2', 'TestPlanConfigBO:1000,TP1', 2, 'Duration', 'N', 'true')",
                "INSERT INTO TEST_PLAN_ATTACHMENT (HANDLE, TEST_PLAN_BO, OPERATION_BO, SEQUENCE) VALUES"
                + " ('TestPlanAttachmentBO:TestPlanConfigBO:1000,TP2,1', 'TestPlanConfigBO:1000,TP2', 'OperationBO:1000,TORQUE,#', 1)");

        String byId = call("TestPlanService", "readTestPlanById",
                "<requests xsi:type='datacollection:TestPlanIdRequest'><datacollection:testPlanId>TP1</datacollection:testPlanId></requests>");
        assertTrue(byId, byId.contains("Leak test") && byId.contains(">Pressure<") && byId.contains(">Duration<"));

        String attached = call("TestPlanService", "findTestPlanByAttachment", "<requests xsi:type='datacollection:FindTestPlanByAttachmentRequest'>"
                + "<datacollection:operationRef>OperationBO:1000,TORQUE,#</datacollection:operationRef></requests>");
        assertTrue(attached, attached.contains("Torque test") && !attached.contains("Leak test"));

        String unknown = call("TestPlanService", "readTestPlanConfigurationByRef", "<requests xsi:type='me:ObjectReference'><ref>TestPlanConfigBO:1000,TP9</ref></requests>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>15314</errorCode>"));
    }
}
