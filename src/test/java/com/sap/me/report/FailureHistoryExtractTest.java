package com.sap.me.report;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.post;
import static host.RunningProgram.namingUrl;
import static host.RunningProgram.query;
import static host.RunningProgram.runClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.frame.BatchProcess;
import com.sap.security.core.server.secstorefs.SecStoreFS;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.Test;

/**
 * The failure-history batch program, run by its command line (java com.sap.me.frame.BatchProcess ...) in a JVM of
 * its own, reaches RepHelper through its remote home in the server's naming (process.properties: ejb.servername, ejb.port)
 * and extracts the defect NCs of failures into FAILURE_HISTORY_FACT; a cancelled NC stays out; a wrong option is named.
 */
public class FailureHistoryExtractTest {

    @Test
    public void theBatchExtractsDefectsOfFailures() throws Exception {
        post("");
        update("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, NC_CATEGORY, FAILURE_ID, SEQUENCE, QTY, OPERATION_BO,"
                + " DATE_TIME) VALUES ('NCDataBO:1000,FHX1', '1000', 'SFCBO:1000,FHX', 'NCCodeBO:1000,BENT', 'O', 'DEFECT', 'F-FHX', 1, 1,"
                + " 'OperationBO:1000,FORM,#', CURRENT_TIMESTAMP), ('NCDataBO:1000,FHX2', '1000', 'SFCBO:1000,FHX', 'NCCodeBO:1000,BENT', 'D',"
                + " 'DEFECT', 'F-FHX', 2, 1, 'OperationBO:1000,FORM,#', CURRENT_TIMESTAMP)");

        Path dir = Files.createTempDirectory("rep14");
        SecStoreFS store = new SecStoreFS();
        store.setFilenames(dir.resolve("secstore.properties").toString(), dir.resolve("secstore.key").toString());
        store.createStoreWithEncryption(new String(store.generateKey()), true);
        store.insertPair("connection.props.wip", "user=sa");
        store.insertPair("connection.props.ods", "user=sa");
        try (InputStream shipped = BatchProcess.class.getResourceAsStream("/process.properties")) {
            Files.writeString(dir.resolve("process.properties"), new String(shipped.readAllBytes(), "ISO-8859-1")
                    .replaceAll("ejb.port=\\d+", "ejb.port=" + namingUrl().replaceAll(".*:", "")));
        }

        String answer = runClient(dir.toFile(), BatchProcess.class.getName(), FailureHistoryExtract.class.getName(), "-timeout", "5", "-maxhours", "24");

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("NCDataBO:1000,FHX1|FORM|BENT"),
                query("SELECT HANDLE, OPERATION, NC_CODE FROM FAILURE_HISTORY_FACT WHERE FAILURE_ID = 'F-FHX'"));
        answer = runClient(dir.toFile(), BatchProcess.class.getName(), FailureHistoryExtract.class.getName(), "-days", "5");
        assertTrue(answer, answer.contains("valid arguments are -timeout and -maxhours"));
    }
}
