package com.sap.me.demand;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;

import com.sap.me.frame.JNDIUtils;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import javax.transaction.UserTransaction;

import org.junit.Test;

/** The scheduled purge of actual-operation time logs older than the retention period (setting, default 365 days). */
public class ActualOperationTimeLogDeleteServiceTest {

    private static void execute(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static void purge() throws Exception {
        ActivityInterface<Object> purge = (ActivityInterface<Object>) ServiceLocator.getService("com.sap.me.demand", "ActualOperationTimeLogDeleteService");
        UserTransaction transaction = JNDIUtils.getUserTransaction();
        transaction.begin();
        purge.execute(null);
        transaction.commit();
    }

    private static String log(String id, int daysAgo) {
        return "INSERT INTO ERP_ACTUAL_OPER_TIME_LOG (HANDLE, SHOP_ORDER_BO, ROUTER_STEP_BO, STARTED_DATE, COMPLETED_DATE) VALUES ('"
                + id + "', 'ShopOrderBO:1000,AOT', 'RouterStepBO:x," + id + "', CURRENT_TIMESTAMP - " + daysAgo + ", "
                + (daysAgo > 1 ? "CURRENT_TIMESTAMP - " + (daysAgo - 1) : "NULL") + ")";
    }

    @Test
    public void logsOlderThanTheRetentionPeriodAreDeleted() throws Exception {
        execute(log("AOT-OLD", 400), log("AOT-MONTH", 40), log("AOT-NEW", 1));
        purge();
        assertEquals(Arrays.asList("AOT-MONTH", "AOT-NEW"), query("SELECT HANDLE FROM ERP_ACTUAL_OPER_TIME_LOG WHERE HANDLE LIKE 'AOT-%' ORDER BY 1"));

        execute("INSERT INTO APPLICATION_SETTING (HANDLE, SETTING, \"VALUE\") VALUES ('ApplicationSettingBO:actual.operation.timelog.retention.period', "
                + "'actual.operation.timelog.retention.period', '30')");
        purge();
        assertEquals(Arrays.asList("AOT-NEW"), query("SELECT HANDLE FROM ERP_ACTUAL_OPER_TIME_LOG WHERE HANDLE LIKE 'AOT-%' ORDER BY 1"));
    }
}
