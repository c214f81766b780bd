package com.sap.me.messaging;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/**
 * Finished messages older than the days kept are archived with their payload and workflow state
 * into the AR_ tables; open and recent ones stay.
 */
public class MessageLogArchiveServiceTest {

    private static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String message(String id, String status, int daysAgo) {
        return "('MessageDO:1000," + id + "', '1000', '" + id + "', 'MessageTypeBO:1000,ARCH', '" + status + "', 'I', 's', 'b', DATEADD('DAY', -" + daysAgo
                + ", CURRENT_TIMESTAMP), DATEADD('DAY', -" + daysAgo + ", CURRENT_TIMESTAMP))";
    }

    @Test
    public void finishedMessagesOlderThanTheDaysKeptAreArchived() throws Exception {
        insert("MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                        + " ('SystemRuleSettingBO:DAYS_BEFORE_ML_ARCHIVING,1000', 'SystemRuleBO:DAYS_BEFORE_ML_ARCHIVING', '1000', '365')",
                "INSERT INTO MESSAGE (HANDLE, SITE, MESSAGE_ID, MESSAGE_TYPE_BO, STATUS, SEVERITY, SUBJECT, BODY, CREATED_DATE_TIME, MODIFIED_DATE_TIME) VALUES "
                        + message("ARC1", "C", 40) + ", " + message("ARC2", "W", 50) + ", " + message("ARC3", "N", 40) + ", " + message("ARC4", "C", 2),
                "INSERT INTO MESSAGE_PAYLOAD (HANDLE, MESSAGE_BO, DATA_FIELD, DATA_ATTR) VALUES ('MessagePayloadBO:ARC1,SFC', 'MessageDO:1000,ARC1', 'SFC', 'S1')",
                "INSERT INTO PROCESS_WF_STATE (HANDLE, OBJECT_GBO, STATUS) VALUES ('ProcessWfStateBO:ARC1', 'MessageDO:1000,ARC1', 'C')");

        String found = post(request("com.sap.me.messaging", "MessageLogArchiveService", "findMessageLogArchiveDataByDays",
                "<requests xsi:type='messaging:MessageLogArchiveRequest'><messaging:siteToArchive>1000</messaging:siteToArchive><messaging:keepDays>30</messaging:keepDays></requests>"));
        assertTrue(found, found.contains("MessageDO:1000,ARC1") && found.contains("MessageDO:1000,ARC2") && !found.contains("ARC3") && !found.contains("ARC4"));
        String archived = post(request("com.sap.me.messaging", "MessageLogArchiveService", "archive",
                "<requests xsi:type='messaging:MessageLogArchiveRequest'><messaging:siteToArchive>1000</messaging:siteToArchive><messaging:keepDays>30</messaging:keepDays></requests>"));
        assertTrue(archived, archived.contains("archiveCount>2<"));
        assertEquals(Arrays.asList("ARC3", "ARC4"), query("SELECT MESSAGE_ID FROM MESSAGE WHERE MESSAGE_ID LIKE 'ARC%' ORDER BY 1"));
        assertEquals(Arrays.asList("ARC1", "ARC2"), query("SELECT MESSAGE_ID FROM AR_MESSAGE WHERE MESSAGE_ID LIKE 'ARC%' ORDER BY 1"));
        assertEquals(Arrays.asList("S1"), query("SELECT DATA_ATTR FROM AR_MESSAGE_PAYLOAD WHERE MESSAGE_BO = 'MessageDO:1000,ARC1'"));
        assertEquals(Arrays.asList("ProcessWfStateBO:ARC1"), query("SELECT HANDLE FROM AR_PROCESS_WF_STATE"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM PROCESS_WF_STATE WHERE HANDLE = 'ProcessWfStateBO:ARC1'"));
    }
}
