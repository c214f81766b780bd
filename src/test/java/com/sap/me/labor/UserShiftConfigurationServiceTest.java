package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** User shifts through the program's XML entry. */
public class UserShiftConfigurationServiceTest {

    private static String shift(String name, String clockInStart) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='labor:UserShiftConfiguration'><labor:ref>-</labor:ref><labor:name>" + name
                + "</labor:name>");
        for (String day : new String[] { "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" }) {
            boolean weekend = day.startsWith("s");
            xml.append("<labor:").append(day).append("ProductionDay>").append(weekend ? "NONPRODUCTION" : "PRODUCTION").append("</labor:")
                    .append(day).append("ProductionDay><labor:").append(day).append("DayClass>").append(weekend ? "WEEKEND" : "NORMAL")
                    .append("</labor:").append(day).append("DayClass>");
        }
        return xml.append("<labor:userShiftDefinitionList><labor:validFrom>2030-01-01T00:00:00Z</labor:validFrom>"
                + "<labor:validTo>2030-12-31T00:00:00Z</labor:validTo><labor:shiftBegin>360</labor:shiftBegin><labor:clockInStart>"
                + clockInStart + "</labor:clockInStart><labor:clockInEnd>390</labor:clockInEnd><labor:shiftEnd>840</labor:shiftEnd>"
                + "<labor:laborAssignment>SHIFT_START_DAY</labor:laborAssignment></labor:userShiftDefinitionList></requests>").toString();
    }

    @Test
    public void shiftsAreCreatedReadAndDeleted() throws Exception {
        for (String dayClass : new String[] { "NORMAL", "WEEKEND" }) {
            execute("MERGE INTO PRODUCTION_DAY_CLASS (HANDLE, SITE, DAY_CLASS) KEY (HANDLE) VALUES ('ProductionDayClassBO:1000," + dayClass
                    + "', '1000', '" + dayClass + "')");
        }
        String created = call("UserShiftConfigurationService", "createUserShift", shift("US_DAY", "330"));
        assertTrue(created, created.contains("<ref>UserShiftBO:1000,US_DAY</ref>") && created.contains("<sundayDayClass>WEEKEND</sundayDayClass>")
                && created.contains("<shiftBegin>360</shiftBegin>"));
        assertEquals(Arrays.asList("UserShiftBO:1000,US_DAY|N|P|20300101|360"), query("SELECT S.HANDLE, S.SUN_PRODUCTION_DAY, S.MON_PRODUCTION_DAY,"
                + " D.VALID_FROM, CAST(D.SHIFT_BEGIN AS INT) FROM USER_SHIFT S JOIN USER_SHIFT_DEFINITION D ON D.USER_SHIFT_BO = S.HANDLE WHERE S.NAME = 'US_DAY'"));

        assertEquals("18311", error(call("UserShiftConfigurationService", "createUserShift", shift("US_LATE", "370"))));
        assertTrue(call("UserShiftConfigurationService", "deleteUserShift", "<requests xsi:type='me:ObjectReference'><ref>UserShiftBO:1000,US_DAY</ref></requests>")
                .startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM USER_SHIFT WHERE NAME LIKE 'US_%'"));
    }
}
