package com.sap.me.report;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;

import com.sap.me.frame.BatchProcess;

import java.util.Arrays;

import org.junit.Test;

/**
 * REP-14: the failure-history batch program, run as the background processor runs it, reaches RepHelper through
 * its remote home and extracts the defect NCs of failures into FAILURE_HISTORY_FACT; a cancelled NC stays out.
 */
public class FailureHistoryExtractTest {

    @Test
    public void theBatchExtractsDefectsOfFailures() throws Exception {
        post("");
        update("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, NC_CATEGORY, FAILURE_ID, SEQUENCE, QTY, OPERATION_BO,"
                + " DATE_TIME) VALUES ('NCDataBO:1000,FHX1', '1000', 'SFCBO:1000,FHX', 'NCCodeBO:1000,BENT', 'O', 'DEFECT', 'F-FHX', 1, 1,"
                + " 'OperationBO:1000,FORM,#', CURRENT_TIMESTAMP), ('NCDataBO:1000,FHX2', '1000', 'SFCBO:1000,FHX', 'NCCodeBO:1000,BENT', 'D',"
                + " 'DEFECT', 'F-FHX', 2, 1, 'OperationBO:1000,FORM,#', CURRENT_TIMESTAMP)");

        new BatchProcess(new String[] { FailureHistoryExtract.class.getName(), "-timeout", "5" }, true).start();

        assertEquals(Arrays.asList("NCDataBO:1000,FHX1|FORM|BENT"),
                query("SELECT HANDLE, OPERATION, NC_CODE FROM FAILURE_HISTORY_FACT WHERE FAILURE_ID = 'F-FHX'"));
    }
}
