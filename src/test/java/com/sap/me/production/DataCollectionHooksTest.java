package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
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
}
