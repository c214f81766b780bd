package com.sap.me.user;

import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;

import com.sap.me.frame.BatchProcess;

import java.util.Arrays;

import org.junit.Test;

/**
 * The certification check, run as the background processor runs a batch program, sends an alarm
 * (a message of the alarm type's message type) for each certification of a user that nears its expiration,
 * has expired or runs on an extension, and marks it as alarmed.
 */
public class CertificationCheckTest {

    private static void cert(String id, String expires, String extensionExpires, String expiredAlarmSent) throws Exception {
        insert("INSERT INTO USER_CERT (HANDLE, USER_BO, CERTIFICATION_BO, EXPIRATION_DATE, EXTENSION_EXPIRATION_DATE, EXPIRATION_ALARM_SENT)"
                + " VALUES ('UserCertBO:1000," + id + "', 'UserBO:1000," + id + "', 'CertificationBO:1000,CC', SYSTIMESTAMP + " + expires
                + ", " + (extensionExpires == null ? "NULL" : "SYSTIMESTAMP + " + extensionExpires) + ", " + expiredAlarmSent + ")");
    }

    @Test
    public void expiringExpiredAndExtendedCertificationsGiveAlarmsOnce() throws Exception {
        call("com.sap.me.messaging", "ProcessWorkflowConfigurationService", "createProcessWorkflow",
                "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>WF_CERT</messaging:processWorkflow></requests>");
        for (String type : new String[] { "USER_CERT_NEAR_EXP", "USER_CERT_EXPIRED", "USER_CERT_TMP_EXT" }) {
            call("com.sap.me.messaging", "MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'>"
                    + "<messaging:messageType>" + type + "</messaging:messageType><messaging:description>cert</messaging:description><messaging:severity>WARNING</messaging:severity>"
                    + "<messaging:processWorkflowRef>ProcessWorkflowBO:1000,WF_CERT</messaging:processWorkflowRef><messaging:enabled>true</messaging:enabled><messaging:subject>%USER_BO%</messaging:subject></requests>");
        }
        insert("INSERT INTO CERTIFICATION (HANDLE, SITE, CERTIFICATION) VALUES ('CertificationBO:1000,CC', '1000', 'CC')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING)"
                        + " VALUES ('SystemRuleSettingBO:CERT_EXPIRE_WARN_PERIOD,1000', 'SystemRuleBO:CERT_EXPIRE_WARN_PERIOD', '1000', '14')");
        cert("CC_SOON", "5", null, "NULL");
        cert("CC_LATER", "30", null, "NULL");
        cert("CC_GONE", "-2", null, "NULL");
        cert("CC_TOLD", "-2", null, "'true'");
        cert("CC_EXT", "-2", "5", "NULL");
        cert("CC_LAPSED", "-4", "-1", "NULL");

        for (int run = 0; run < 2; run++) {
            new BatchProcess(new String[] { CertificationCheck.class.getName() }, true).start();
        }

        assertEquals(Arrays.asList("UserCertBO:1000,CC_EXT|null|null|true", "UserCertBO:1000,CC_GONE|null|true|null",
                "UserCertBO:1000,CC_LAPSED|null|true|null", "UserCertBO:1000,CC_LATER|null|null|null", "UserCertBO:1000,CC_SOON|true|null|null", "UserCertBO:1000,CC_TOLD|null|true|null"),
                query("SELECT HANDLE, WARNING_ALARM_SENT, EXPIRATION_ALARM_SENT, EXTENSION_ALARM_SENT FROM USER_CERT WHERE HANDLE LIKE '%,CC_%' ORDER BY 1"));
        assertEquals(Arrays.asList("MessageTypeBO:1000,USER_CERT_EXPIRED|UserBO:1000,CC_GONE", "MessageTypeBO:1000,USER_CERT_EXPIRED|UserBO:1000,CC_LAPSED",
                "MessageTypeBO:1000,USER_CERT_NEAR_EXP|UserBO:1000,CC_SOON", "MessageTypeBO:1000,USER_CERT_TMP_EXT|UserBO:1000,CC_EXT"),
                query("SELECT MESSAGE_TYPE_BO, SUBJECT FROM MESSAGE WHERE MESSAGE_TYPE_BO LIKE '%USER_CERT%' ORDER BY 1, 2"));
    }
}
