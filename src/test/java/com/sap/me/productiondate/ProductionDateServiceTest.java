package com.sap.me.productiondate;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** The shifts of a production date and production day types. */
public class ProductionDateServiceTest {

    private static String shiftsFor(String date) throws Exception {
        return post(request("com.sap.me.productiondate", "ProductionDateService", "findProductionShiftsForDate",
                "<requests xsi:type='productiondate:FindProductionShiftsForDateRequest'><productiondate:date>" + date
                        + "</productiondate:date></requests>"));
    }

    private static String createDayType(String content) throws Exception {
        return post(request("com.sap.me.productiondate", "ProductionDayTypeConfigurationService", "createProductionDayType",
                "<requests xsi:type='productiondate:ProductionDayTypeConfiguration'>" + content + "</requests>"));
    }

    private static String productionDate(String site, String day, String shift, String start, String end) {
        return "('ProductionDateBO:" + site + "," + day.replace("-", "") + "," + shift + "', '" + site + "', '" + day.replace("-", "")
                + "', 'ProductionShiftBO:ProductionDayTypeBO:" + site + ",WORKDAY," + shift + "', 'ProductionDayTypeBO:" + site
                + ",WORKDAY', TIMESTAMP '" + day + " 00:00:00', TIMESTAMP '" + start + "', TIMESTAMP '" + end + "')";
    }

    @Test
    public void theShiftsPlannedOnTheDayOfTheDateAreFoundInStartOrder() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO PRODUCTION_DATE (HANDLE, SITE, PRODUCTION_DATE_ID, PRODUCTION_SHIFT_BO,"
                    + " PRODUCTION_DAY_TYPE_BO, PRODUCTION_DATE, START_DATE_TIME, END_DATE_TIME) VALUES "
                    + productionDate("1000", "2026-03-16", "LATE", "2026-03-16 14:00:00", "2026-03-16 22:00:00") + ", "
                    + productionDate("1000", "2026-03-16", "EARLY", "2026-03-16 06:00:00", "2026-03-16 14:00:00") + ", "
                    + productionDate("1000", "2026-03-17", "EARLY", "2026-03-17 06:00:00", "2026-03-17 14:00:00") + ", "
                    + productionDate("2000", "2026-03-16", "EARLY", "2026-03-16 06:00:00", "2026-03-16 14:00:00"));
        }
        String answer = shiftsFor("2026-03-16T09:30:00.000Z");
        int early = answer.indexOf("<ns3:productionShiftRef>ProductionShiftBO:ProductionDayTypeBO:1000,WORKDAY,EARLY</ns3:productionShiftRef>");
        int late = answer.indexOf("<ns3:productionShiftRef>ProductionShiftBO:ProductionDayTypeBO:1000,WORKDAY,LATE</ns3:productionShiftRef>");
        assertTrue(answer, early > 0 && late > early && answer.contains("<ns3:startDateTime>2026-03-16T14:00:00.000Z</ns3:startDateTime>"));
        assertTrue(answer, !answer.contains("20260317") && !answer.contains(":2000,"));

        String lateInTheDay = shiftsFor("2026-03-17T23:59:00.000Z");
        assertTrue(lateInTheDay, lateInTheDay.contains("ProductionDateBO:1000,20260317,EARLY") && !lateInTheDay.contains("20260316"));
        String none = shiftsFor("2026-03-18T00:00:00.000Z");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    @Test
    public void aDayTypeIsCreatedWithItsShifts() throws Exception {
        String answer = createDayType("<productiondate:productionDayType>WEEKEND</productiondate:productionDayType>"
                + "<productiondate:description>Weekend</productiondate:description>"
                + "<productiondate:productionShiftList><productiondate:endTimeType>ACTUAL_DAY</productiondate:endTimeType>"
                + "<productiondate:shiftEndTime>14:00</productiondate:shiftEndTime><productiondate:productionShift>DAY</productiondate:productionShift>"
                + "<productiondate:startTimeType>ACTUAL_DAY</productiondate:startTimeType><productiondate:shiftStartTime>08:30</productiondate:shiftStartTime>"
                + "</productiondate:productionShiftList>"
                + "<productiondate:productionShiftList><productiondate:endTimeType>SHIFT_END_DAY</productiondate:endTimeType>"
                + "<productiondate:shiftEndTime>06:00</productiondate:shiftEndTime><productiondate:productionShift>NIGHT</productiondate:productionShift>"
                + "<productiondate:startTimeType>ACTUAL_DAY</productiondate:startTimeType><productiondate:shiftStartTime>22:00</productiondate:shiftStartTime>"
                + "</productiondate:productionShiftList>");
        assertTrue(answer, answer.contains("<ns3:ref>ProductionDayTypeBO:1000,WEEKEND</ns3:ref>") && answer.contains(">NIGHT</ns3:productionShift>"));
        assertEquals(Arrays.asList("1000|WEEKEND|Weekend"), query("SELECT SITE, DAY_TYPE, DESCRIPTION FROM PRODUCTION_DAY_TYPE"
                + " WHERE HANDLE = 'ProductionDayTypeBO:1000,WEEKEND'"));
        assertEquals(Arrays.asList("DAY|830|1400|C|C", "NIGHT|2200|600|C|N"), query("SELECT PRODUCTION_SHIFT, CAST(START_TIME AS INT),"
                + " CAST(END_TIME AS INT), START_TIME_TYPE, END_TIME_TYPE FROM PRODUCTION_SHIFT"
                + " WHERE PRODUCTION_DAY_TYPE_BO = 'ProductionDayTypeBO:1000,WEEKEND' ORDER BY PRODUCTION_SHIFT"));
    }

    @Test
    public void aDayTypeNeedsANewName() throws Exception {
        createDayType("<productiondate:productionDayType>HOLIDAY</productiondate:productionDayType>");
        String again = createDayType("<productiondate:productionDayType>HOLIDAY</productiondate:productionDayType>");
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>10026</errorCode>"));
        String empty = createDayType("");
        assertTrue(empty, empty.startsWith("500 ") && empty.contains("<errorCode>12001</errorCode>"));
        assertEquals(Arrays.asList("1"), query("SELECT COUNT(*) FROM PRODUCTION_DAY_TYPE WHERE DAY_TYPE = 'HOLIDAY'"));
    }
}
