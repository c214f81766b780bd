package com.sap.me.user.impl.retention;

import static com.sap.me.user.UserRequests.createUser;
import static com.sap.me.user.UserRequests.insert;
import static com.sap.me.user.UserRequests.storeUser;
import static host.RunningProgram.initialData;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static host.RunningProgram.siteRule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.backgroundprocess.impl.BkgProcessNotificationListener;
import com.sap.me.frame.BatchProcess;
import com.sap.me.frame.mapping.ServiceContext;
import com.zaltero.frame.service.ext.SecurityContext;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The data-retention background processes on terminated users: personal data removed,
 * transactional data anonymized and removed, each once the site's retention period is over.
 * They run as the background processor runs them, in this JVM; the anonymizer runs in a pass of the
 * processor (as SITE_ADMIN, a user of the site through the site's initial data) within a locale context.
 */
public class UserDataRetentionTest {

    private static void run(Class<?> process) throws Exception {
        new BatchProcess(new String[] { process.getName() }, true).start();
    }

    private static List<String> rows(String table, String where) throws Exception {
        return query("SELECT '" + table + "', COUNT(*) FROM " + table + " WHERE " + where);
    }

    @After
    public void noBatchUser() {
        SecurityContext.instance().clear();
        ServiceContext.instance().setProperty("LOCALE", null);
    }

    @Test
    public void terminatedUsersLoseTheirDataOnceTheRetentionPeriodIsOver() throws Exception {
        String today = LocalDate.now(ZoneOffset.UTC).format(DateTimeFormatter.BASIC_ISO_DATE);
        createUser("RET_OLD", "<user:badgeNumber>RET-1</user:badgeNumber><user:terminationDate>20200101</user:terminationDate>");
        createUser("RET_NEW", "<user:badgeNumber>RET-2</user:badgeNumber><user:terminationDate>" + today + "</user:terminationDate>");
        storeUser("SITE_ADMIN", "pw-admin");
        initialData();
        for (String user : new String[] { "RET_OLD", "RET_NEW" }) {
            String ref = "'UserBO:1000," + user + "'";
            insert("INSERT INTO USER_CERT (HANDLE, USER_BO, CERTIFICATION_BO) VALUES ('UserCertBO:" + user + "', " + ref + ", 'CertificationBO:1000,RET')",
                    "INSERT INTO USER_GROUP_MEMBER (HANDLE, USER_GROUP_BO, USER_OR_GROUP_GBO) VALUES ('UGM:" + user + "', 'UserGroupBO:1000,RET', " + ref + ")",
                    "INSERT INTO USER_PREFERENCE (HANDLE, USER_BO, ACTIVITY, PREFERENCE_NAME) VALUES ('UP:" + user + "', " + ref + ", 'PR010', 'THEME')",
                    "INSERT INTO PRODUCTION_COMMENT (HANDLE, USER_BO, COMMENTS, SITE) VALUES ('PC:" + user + "', " + ref + ", 'ok', '1000')",
                    "INSERT INTO ACTIVITY_LOG (HANDLE, USER_ID, SITE, ACTIVITY) VALUES ('AL:" + user + "', '" + user + "', '1000', 'PR010')",
                    "INSERT INTO ODS_LABOR_USER_SUMMARY (HANDLE, USER_ID, SITE) VALUES ('OLUS:" + user + "', '" + user + "', '1000')");
        }

        // the shipped retention period (3650 days) keeps the data of both
        run(ODSUserRelatedDataRemovalBackgroundProcess.class);
        assertEquals(Arrays.asList("ODS_LABOR_USER_SUMMARY|2"), rows("ODS_LABOR_USER_SUMMARY", "HANDLE LIKE 'OLUS:RET%'"));
        for (String rule : new String[] { "WIP_USR_RETENTION_PERIOD", "WIP_TR_ANONYMIZED_PERIOD", "WIP_TRD_RETENTION_PERIOD", "ODS_USR_RETENTION_PERIOD" }) {
            siteRule(rule, "30");
        }

        run(WIPUserRelatedDataRemovalBackgroundProcess.class);
        for (String table : new String[] { "USER_CERT", "USER_PREFERENCE" }) {
            assertEquals(Arrays.asList(table + "|0"), rows(table, "USER_BO = 'UserBO:1000,RET_OLD'"));
            assertEquals(Arrays.asList(table + "|1"), rows(table, "USER_BO = 'UserBO:1000,RET_NEW'"));
        }
        assertEquals(Arrays.asList("USER_GROUP_MEMBER|0"), rows("USER_GROUP_MEMBER", "USER_OR_GROUP_GBO = 'UserBO:1000,RET_OLD'"));
        assertEquals(Arrays.asList("RET_NEW", "RET_OLD"), query("SELECT USER_ID FROM USR WHERE USER_ID LIKE 'RET%' ORDER BY 1"));

        ServiceContext.instance().setProperty("LOCALE", "en");
        post(request("com.sap.me.backgroundprocess", "BackgroundProcessConfigurationService", "createBackgroundProcess",
                "<requests xsi:type='backgroundprocess:BackgroundProcessConfiguration'><backgroundprocess:processName>RET_ANON</backgroundprocess:processName>"
                + "<backgroundprocess:className>" + WIPTransactionalDataAnonymizerBackgroundProcess.class.getName() + "</backgroundprocess:className>"
                + "<me:description>anonymizer</me:description><backgroundprocess:enabled>true</backgroundprocess:enabled>"
                + "<backgroundprocess:runFrequency>RUN_FREQUENCY_MINUTE</backgroundprocess:runFrequency><backgroundprocess:startTimeInSec>00:00"
                + "</backgroundprocess:startTimeInSec><backgroundprocess:minuteInterval>1</backgroundprocess:minuteInterval></requests>"));
        new BkgProcessNotificationListener().run();
        assertEquals(Arrays.asList("null"), query("SELECT LAST_RUN_RESULT FROM BACKGROUND_PROCESS WHERE PROCESS_NAME = 'RET_ANON'"));
        List<String> replacement = query("SELECT USER_ID FROM USR WHERE USER_ID LIKE 'SAPRANDOM%' AND TERMINATION_DATE = '20200101'");
        assertEquals(1, replacement.size());
        String anonymous = replacement.get(0);
        assertEquals(Arrays.asList("UserBO:1000," + anonymous), query("SELECT USER_BO FROM PRODUCTION_COMMENT WHERE HANDLE = 'PC:RET_OLD'"));
        assertEquals(Arrays.asList(anonymous), query("SELECT USER_ID FROM ACTIVITY_LOG WHERE HANDLE = 'AL:RET_OLD'"));
        assertEquals(Arrays.asList("RET_NEW"), query("SELECT USER_ID FROM ACTIVITY_LOG WHERE HANDLE = 'AL:RET_NEW'"));

        run(WIPTransactionalDataRemovalBackgroundProcess.class);
        assertEquals(Arrays.asList("PRODUCTION_COMMENT|0"), rows("PRODUCTION_COMMENT", "HANDLE = 'PC:RET_OLD'"));
        assertEquals(Arrays.asList("ACTIVITY_LOG|1"), rows("ACTIVITY_LOG", "HANDLE LIKE 'AL:RET%'"));

        run(ODSUserRelatedDataRemovalBackgroundProcess.class);
        assertTrue(query("SELECT USER_ID FROM ODS_LABOR_USER_SUMMARY WHERE HANDLE LIKE 'OLUS:RET%'").equals(Arrays.asList("RET_NEW")));
    }
}
