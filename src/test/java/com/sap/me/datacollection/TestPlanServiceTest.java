package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Test plans created, updated, read by ID, by reference and by the operation they are attached to. */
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

    private static String measurement(String id, String description) {
        return "<datacollection:testPlanMeasurementList><datacollection:parentMeasurementId>0</datacollection:parentMeasurementId><datacollection:type>N</datacollection:type>"
                + "<datacollection:measurementId>" + id + "</datacollection:measurementId><datacollection:measurementDescription>" + description
                + "</datacollection:measurementDescription><datacollection:parent>false</datacollection:parent><datacollection:enabled>true</datacollection:enabled>"
                + "</datacollection:testPlanMeasurementList>";
    }

    /** Plans are created with their measurements and attachment and updated through the service; one attached to an unknown operation is refused. */
    @Test
    public void plansAreCreatedAndUpdated() throws Exception {
        insert("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,LEAK,A', '1000', 'LEAK', 'A', 'true')");
        String plan = "<datacollection:testPlan>TP3</datacollection:testPlan><me:description>Leak test</me:description>" + measurement("1", "Pressure")
                + measurement("2", "Duration") + "<datacollection:testPlanAttachmentList><datacollection:operationRef>OperationBO:1000,LEAK,#</datacollection:operationRef>"
                + "<me:sequence>1</me:sequence></datacollection:testPlanAttachmentList>";
        String created = call("TestPlanService", "createTestPlan", "<requests xsi:type='datacollection:TestPlanConfiguration'>" + plan + "</requests>");
        assertTrue(created, created.startsWith("200 ") && created.contains(":testPlan>TP3<") && created.contains(">Duration<")
                && created.contains(":ref>TestPlanConfigBO:1000,TP3<"));
        String typo = call("TestPlanService", "createTestPlan", "<requests xsi:type='datacollection:TestPlanConfiguration'>"
                + plan.replace("TP3", "TP4").replace("LEAK", "LEKA") + "</requests>");
        assertTrue(typo, typo.startsWith("500 ") && typo.contains("<errorCode>10036</errorCode>"));
        assertEquals(Arrays.asList("TP3|1|Pressure", "TP3|2|Duration"), query("SELECT P.TEST_PLAN, M.MEASUREMENT_ID, M.MEASUREMENT_DESCRIPTION FROM TEST_PLAN P"
                + " JOIN TEST_PLAN_MEASUREMENT M ON M.TEST_PLAN_BO = P.HANDLE WHERE P.TEST_PLAN IN ('TP3', 'TP4') ORDER BY 2"));

        String modified = query("SELECT FORMATDATETIME(MODIFIED_DATE_TIME, 'yyyy-MM-dd''T''HH:mm:ss.SSS''Z''') FROM TEST_PLAN WHERE TEST_PLAN = 'TP3'").get(0);
        String updated = call("TestPlanService", "updateTestPlan", "<requests xsi:type='datacollection:TestPlanFullConfiguration'><datacollection:ref>TestPlanConfigBO:1000,TP3"
                + "</datacollection:ref>" + plan.replace("Leak test", "Leak test, 2 bar").replace(measurement("2", "Duration"), "") + "<modifiedDateTime>" + modified
                + "</modifiedDateTime></requests>");
        assertTrue(updated, updated.startsWith("200 ") && updated.contains("Leak test, 2 bar") && !updated.contains(">Duration<")
                && updated.contains(":ref>TestPlanConfigBO:1000,TP3<"));
        String read = call("TestPlanService", "readTestPlanConfigurationByRef", "<requests xsi:type='me:ObjectReference'><ref>TestPlanConfigBO:1000,TP3</ref></requests>");
        assertTrue(read, read.contains(":ref>TestPlanConfigBO:1000,TP3<"));
        assertEquals(Arrays.asList("Leak test, 2 bar|Pressure|OperationBO:1000,LEAK,#"), query("SELECT P.DESCRIPTION, M.MEASUREMENT_DESCRIPTION, A.OPERATION_BO FROM TEST_PLAN P"
                + " JOIN TEST_PLAN_MEASUREMENT M ON M.TEST_PLAN_BO = P.HANDLE JOIN TEST_PLAN_ATTACHMENT A ON A.TEST_PLAN_BO = P.HANDLE WHERE P.TEST_PLAN = 'TP3'"));
    }
}
