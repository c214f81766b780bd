package com.sap.me.labor;

import static host.RunningProgram.initialData;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;

import com.sap.me.user.UserRequests;

import java.sql.Connection;
import java.sql.DriverManager;

/** Requests of the labor tests, and the rows they need that other areas' services would write. */
public final class LaborRequests {

    private static boolean costCenters;

    private LaborRequests() {
    }

    /**
     * A user of site 1000 made through the user service (more: elements of its request), with its labor row as a user makes it:
     * its cost center (enabled CostCenterBO:1000,CC_ON or disabled CC_OFF), labor charge code and shift handles, SQL NULL where none.
     */
    public static void clockUser(String user, String more, String costCenterLccShift) throws Exception {
        if (!costCenters) {
            initialData();
            execute("MERGE INTO COST_CENTER (HANDLE, SITE, COST_CENTER, STATUS_BO) KEY (HANDLE) VALUES ('CostCenterBO:1000,CC_ON', '1000', 'CC_ON',"
                    + " 'StatusBO:1000,101'), ('CostCenterBO:1000,CC_OFF', '1000', 'CC_OFF', 'StatusBO:1000,102')");
            costCenters = true;
        }
        UserRequests.createUser(user, more);
        execute("INSERT INTO USER_LABOR (HANDLE, USER_BO, COST_CENTER_BO, LCC_BO, USER_SHIFT_BO) VALUES ('UserLaborBO:1000," + user + "', 'UserBO:1000,"
                + user + "', " + costCenterLccShift + ")");
    }

    /** The answer of a labor service method, without the namespace prefixes. */
    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.labor", service, method, requests)).replaceAll("(</?)ns\\d+:", "$1");
    }

    static String error(String answer) {
        return answer.replaceAll("(?s).*<errorCode>(\\d+)</errorCode>.*", "$1");
    }

    /** Runs statements on the program's database (the rows of SFCs that the production area writes). */
    static void execute(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : statements) {
                connection.createStatement().executeUpdate(statement);
            }
        }
    }

    /** A labor rule of site 1000: labor off at clock out, spread equally, clock in at any time. */
    static String rule(String extra) {
        return "<requests xsi:type='labor:LaborRuleConfiguration'>" + extra
                + "<labor:clockInControl>MANUAL_CLOCK_IN</labor:clockInControl><labor:sfcLaborSpread>EQUAL</labor:sfcLaborSpread>"
                + "<labor:clockInOutRange>ANYTIME</labor:clockInOutRange><labor:actionClockOutSfc>LABOROFF</labor:actionClockOutSfc>"
                + "<labor:sfcLaborIdleTracking>START_TO_START</labor:sfcLaborIdleTracking><labor:idClockInout>USER_ID</labor:idClockInout>"
                + "<labor:laborAge>30</labor:laborAge><labor:onPremisesInterval>5</labor:onPremisesInterval></requests>";
    }
}
