package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** QUAL-16: the data collection hooks attached at an operation run as an SFC completes there. */
public class DataCollectionHooksTest {

    private static void sql(String... statements) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    /** CheckLimitsDCHK at PRE_COMPLETE refuses an SFC whose value collected there is above its limit and lets one within through. */
    @Test
    public void aValueOutsideItsLimitsStopsTheComplete() throws Exception {
        String router = LifeCycleData.router("DL-RT", "DL-OP1");
        LifeCycleData.item("DL-ITEM", router, 1);
        LifeCycleData.create("DL1", "DL-ITEM", "DL-OP1", 1);
        LifeCycleData.create("DL2", "DL-ITEM", "DL-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "DL1", "DL-OP1");
        atOperation("SfcStartService", "start", "StartSfcRequest", "DL2", "DL-OP1");
        sql("INSERT INTO PARAMETRIC (HANDLE, OPERATION_BO, PARA_CONTEXT_GBO, TIMES_PROCESSED) VALUES"
                + " ('PA:DL1', 'OperationBO:1000,DL-OP1,A', 'SFCBO:1000,DL1', 1), ('PA:DL2', 'OperationBO:1000,DL-OP1,A', 'SFCBO:1000,DL2', 1)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, SEQUENCE, MEASURE_NAME, ACTUAL_NUM, LOW_LIMIT, HIGH_LIMIT) VALUES"
                + " ('PM:DL1', 'PA:DL1', 1, 'TORQUE', 5, '1', '3'), ('PM:DL2', 'PA:DL2', 1, 'TORQUE', 2, '1', '3')");
        LifeCycleData.hook("DL_LIMITS", "com.sap.me.datacollection.CheckLimitsDCHK", "PRE_COMPLETE", "DL-OP1", 10, null);
        String refused = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DL1", "DL-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15245</errorCode>") && refused.contains("TORQUE"));
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DL2", "DL-OP1");
        assertTrue(completed, completed.startsWith("200 "));
    }

    /**
     * CheckOpenDCHK at PRE_COMPLETE refuses an SFC while the required value of the DC group attached to the
     * operation is not collected (15246), and lets it complete once the value is logged.
     */
    @Test
    public void requiredDataMustBeCollectedBeforeTheComplete() throws Exception {
        String router = LifeCycleData.router("DO-RT", "DO-OP1");
        LifeCycleData.item("DO-ITEM", router, 1);
        LifeCycleData.create("DO1", "DO-ITEM", "DO-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "DO1", "DO-OP1");
        sql("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,DO-DC,A', '1000', 'DO-DC', 'A', 'true', 'StatusBO:1000,902')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, REQUIRED_DATA_ENTRIES, OPTIONAL_DATA_ENTRIES) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,DO-DC,A,WIDTH', 'DcGroupBO:1000,DO-DC,A', 10, 'WIDTH', 'T', 'StatusBO:1000,101', 1, 0)",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,DO', '1000', 'DcGroupBO:1000,DO-DC,#', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:DO', 'AttachmentBO:1000,DO', 'D', 'OperationBO:1000,DO-OP1,A', 1)");
        LifeCycleData.hook("DO_OPEN_DC", "com.sap.me.datacollection.CheckOpenDCHK", "PRE_COMPLETE", "DO-OP1", 10, null);
        String refused = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DO1", "DO-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15246</errorCode>"));
        String logged = post(request("com.sap.me.datacollection", "DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,DO-DC,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,DO-OP1,A</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,LC-RES</datacollection:resourceRef><datacollection:userRef>UserBO:1000,ADMIN</datacollection:userRef>"
                + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,DO1</datacollection:sfcRef>"
                + "<datacollection:valueList><datacollection:name>WIDTH</datacollection:name><datacollection:value>wide</datacollection:value>"
                + "<datacollection:dataType>TEXT</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>")
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
        assertTrue(logged, logged.startsWith("200 "));
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DO1", "DO-OP1");
        assertTrue(completed, completed.startsWith("200 "));
    }
}
