package com.sap.me.labor;

import static com.sap.me.labor.LaborRequests.call;
import static com.sap.me.labor.LaborRequests.error;
import static com.sap.me.labor.LaborRequests.execute;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The holiday job through the program's XML entry. */
public class HolidayConfigurationServiceTest {

    @BeforeClass
    public static void dayClass() throws Exception {
        execute("MERGE INTO PRODUCTION_DAY_CLASS (HANDLE, SITE, DAY_CLASS) KEY (HANDLE) VALUES ('ProductionDayClassBO:1000,OFF', '1000', 'OFF')");
    }

    private static String holiday(String date, String name) {
        return "<requests xsi:type='labor:HolidayConfiguration'><labor:holidayDate>" + date + "</labor:holidayDate><labor:name>" + name
                + "</labor:name><labor:productionDay>NONPRODUCTION</labor:productionDay>"
                + "<labor:productionDayClassRef>ProductionDayClassBO:1000,OFF</labor:productionDayClassRef></requests>";
    }

    @Test
    public void holidaysOfADateOrEveryYearAreCreatedAndFound() throws Exception {
        String created = call("HolidayConfigurationService", "createHoliday", holiday("20281225", "Christmas") + holiday("*0101", "New year"));
        assertTrue(created, created.contains("<ref>HolidayBO:1000,20281225</ref>") && created.contains("<ref>HolidayBO:1000,*0101</ref>"));
        assertEquals(Arrays.asList("*0101|*|01|01|N", "20281225|2028|12|25|N"), query("SELECT HOLIDAY_DATE, HOLIDAY_YEAR, HOLIDAY_MONTH,"
                + " HOLIDAY_DAY, PRODUCTION_DAY FROM HOLIDAY WHERE HOLIDAY_DATE IN ('20281225', '*0101') ORDER BY 1"));
        String found = call("HolidayConfigurationService", "findHolidayByKeyFields",
                "<requests xsi:type='labor:FindHolidayByKeyFieldsRequest'><labor:holidayDate>*0101</labor:holidayDate></requests>");
        assertTrue(found, found.contains("<name>New year</name>") && !found.contains("Christmas"));
    }

    @Test
    public void aDateThatIsNoCalendarDayIsRefused() throws Exception {
        assertTrue(call("HolidayConfigurationService", "createHoliday", holiday("20280229", "Leap day")).startsWith("200 "));
        String notLeap = call("HolidayConfigurationService", "createHoliday", holiday("20270229", "No leap day"));
        assertTrue(notLeap, error(notLeap).equals("10044") && notLeap.contains("20270229"));
        assertEquals("10044", error(call("HolidayConfigurationService", "createHoliday", holiday("*0431", "No day"))));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM HOLIDAY WHERE HOLIDAY_DATE IN ('20270229', '*0431')"));
    }
}
