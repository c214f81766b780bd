package com.sap.me.demand;

import static com.sap.me.demand.ShopOrderArchiveServiceTest.update;
import static host.RunningProgram.query;
import static host.RunningProgram.runClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * The archive batch program, run by its command line in a JVM of its own, reaches the archive helper
 * through its remote home in the server's naming and moves the finished SFCs, the parametric data of resources and the finished
 * messages of site 1000 that are older than the days of the site's rules into the AR_ tables.
 */
public class ArchiveGenRadTest {

    @Test
    public void theBatchArchivesOldFinishedSfcsResourceParametricAndMessages() throws Exception {
        String old = "DATEADD('DAY', -90, CURRENT_TIMESTAMP)";
        update("MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                        + " ('SystemRuleSettingBO:DAYS_BEFORE_ML_ARCHIVING,1000', 'SystemRuleBO:DAYS_BEFORE_ML_ARCHIVING', '1000', '60')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, MODIFIED_DATE_TIME) VALUES ('SFCBO:1000,TAGR1', '1000', 'TAGR1', 1, 'StatusBO:1000,405', " + old + ")",
                "INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, MODIFIED_DATE_TIME) VALUES ('SFCBO:1000,TAGR2', '1000', 'TAGR2', 1, 'StatusBO:1000,402', " + old + ")",
                "INSERT INTO PARAMETRIC (HANDLE, SITE, PARA_CONTEXT_GBO, RESOURCE_BO, MODIFIED_DATE_TIME) VALUES ('ParametricBO:TAGR1', '1000',"
                        + " 'ResourceBO:1000,TAGR', 'ResourceBO:1000,TAGR', " + old + ")",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, ACTUAL_NUM) VALUES ('ParametricMeasureBO:TAGR1', 'ParametricBO:TAGR1', 7)",
                "INSERT INTO MESSAGE (HANDLE, SITE, MESSAGE_ID, MESSAGE_TYPE_BO, STATUS, SEVERITY, SUBJECT, BODY, CREATED_DATE_TIME, MODIFIED_DATE_TIME) VALUES"
                        + " ('MessageDO:1000,TAGR1', '1000', 'TAGR1', 'MessageTypeBO:1000,ARCH', 'C', 'I', 's', 'b', " + old + ", " + old + "),"
                        + " ('MessageDO:1000,TAGR2', '1000', 'TAGR2', 'MessageTypeBO:1000,ARCH', 'C', 'I', 's', 'b', CURRENT_TIMESTAMP, CURRENT_TIMESTAMP)");

        String answer = runClient(Files.createTempDirectory("dem16").toFile(), ArchiveGenRad.class.getName(), "archive", "-d", "1");

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("SFCBO:1000,TAGR2"), query("SELECT HANDLE FROM SFC WHERE SFC LIKE 'TAGR%'"));
        assertEquals(Arrays.asList("SFCBO:1000,TAGR1"), query("SELECT HANDLE FROM AR_SFC WHERE SFC LIKE 'TAGR%'"));
        assertEquals(Arrays.asList("ParametricBO:TAGR1|7"), query("SELECT P.HANDLE, M.ACTUAL_NUM FROM AR_PARAMETRIC P JOIN AR_PARAMETRIC_MEASURE M"
                + " ON M.PARAMETRIC_BO = P.HANDLE WHERE P.HANDLE = 'ParametricBO:TAGR1'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM PARAMETRIC WHERE HANDLE = 'ParametricBO:TAGR1'"));
        assertEquals(Arrays.asList("TAGR1"), query("SELECT MESSAGE_ID FROM AR_MESSAGE WHERE MESSAGE_ID LIKE 'TAGR%'"));
        assertEquals(Arrays.asList("TAGR2"), query("SELECT MESSAGE_ID FROM MESSAGE WHERE MESSAGE_ID LIKE 'TAGR%'"));
        answer = runClient(Files.createTempDirectory("dem16").toFile(), ArchiveGenRad.class.getName(), "-d", "ten");
        assertTrue(answer, answer.contains("Invalid number after -d option:ten"));
    }

    /** A count after -d that is no number stops the batch before it archives anything. */
    @Test
    public void aCountThatIsNoNumberArchivesNothing() throws Exception {
        query("SELECT 1 FROM DUAL");
        update("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, MODIFIED_DATE_TIME) VALUES ('SFCBO:1000,TAGX1', '1000', 'TAGX1', 1,"
                + " 'StatusBO:1000,405', DATEADD('DAY', -90, CURRENT_TIMESTAMP))");
        try {
            String answer = runClient(Files.createTempDirectory("dem16").toFile(), ArchiveGenRad.class.getName(), "-d", "ten");
            assertTrue(answer, answer.contains("Invalid number after -d option:ten"));
            assertEquals(Arrays.asList("SFCBO:1000,TAGX1"), query("SELECT HANDLE FROM SFC WHERE SFC = 'TAGX1'"));
        } finally {
            update("DELETE FROM SFC WHERE SFC = 'TAGX1'", "DELETE FROM AR_SFC WHERE SFC = 'TAGX1'");
        }
    }
}
