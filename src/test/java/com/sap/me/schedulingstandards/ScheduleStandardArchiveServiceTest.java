package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Archive of the schedule standards of a router, through the program's XML entry. */
public class ScheduleStandardArchiveServiceTest {

    private static String archive(String router, boolean archiving) throws Exception {
        return post(request("com.sap.me.schedulingstandards", "ScheduleStandardArchiveService", "archive",
                "<requests xsi:type='ScheduleStandardArchiveRequest'><routerRef>" + router + "</routerRef><archiving>" + archiving
                        + "</archiving></requests>"));
    }

    private static final String COUNTS = "SELECT (SELECT COUNT(*) FROM SCHEDULE_STANDARD WHERE HANDLE LIKE '%TARR%'), (SELECT COUNT(*) FROM"
            + " SCHEDULE_STANDARD_DETAIL WHERE SCHEDULE_STANDARD_BO LIKE '%TARR%'), (SELECT COUNT(*) FROM AR_SCHEDULE_STANDARD WHERE HANDLE LIKE"
            + " '%TARR%'), (SELECT COUNT(*) FROM AR_SCHEDULE_STANDARD_DETAIL WHERE SCHEDULE_STANDARD_BO LIKE '%TARR%') FROM DUAL";

    @Test
    public void theRoutersStandardsMoveWithTheirRowsToTheArchiveAndBack() throws Exception {
        String none = archive("RouterBO:1000,TNONE,U,A", true);
        assertTrue(none, none.startsWith("200 ") && none.contains(">0<"));
        String router = "RouterBO:1000,TARR,U,A";
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            String[][] standards = {{"ScheduleStandardsBO:1000,R," + router + ",*", "R", router, "*"},
                    {"ScheduleStandardsBO:1000,U,ItemBO:1000,TARI,#," + router, "U", "ItemBO:1000,TARI,#", router},
                    {"ScheduleStandardsBO:1000,I,ItemBO:1000,TARRX,#,*", "I", "ItemBO:1000,TARRX,#", "*"}};
            for (String[] s : standards) {
                db.createStatement().executeUpdate("INSERT INTO SCHEDULE_STANDARD (HANDLE, SITE, STANDARDS_SOURCE, SOURCE_GBO, ROUTER_BO) VALUES ('"
                        + s[0] + "', '1000', '" + s[1] + "', '" + s[2] + "', '" + s[3] + "')");
                db.createStatement().executeUpdate("INSERT INTO SCHEDULE_STANDARD_DETAIL (HANDLE, SCHEDULE_STANDARD_BO, OPERATION, STEP_ID, SETUP_TIME)"
                        + " VALUES ('ScheduleStandardDetailBO:" + s[0] + ",OP10', '" + s[0] + "', 'OP10', '10', 5)");
            }
        }
        String archived = archive(router, true);
        assertTrue(archived, archived.startsWith("200 ") && archived.contains(">2<"));
        assertEquals(Arrays.asList("1|1|2|2"), query(COUNTS));
        assertEquals(Arrays.asList("R", "U"), query("SELECT STANDARDS_SOURCE FROM AR_SCHEDULE_STANDARD WHERE HANDLE LIKE '%TARR%' ORDER BY 1"));

        String back = archive(router, false);
        assertTrue(back, back.startsWith("200 ") && back.contains(">2<"));
        assertEquals(Arrays.asList("3|3|0|0"), query(COUNTS));

    }
}
