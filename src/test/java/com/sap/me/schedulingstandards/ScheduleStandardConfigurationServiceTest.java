package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Schedule standards, through the program's XML entry. */
public class ScheduleStandardConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.schedulingstandards", "ScheduleStandardConfigurationService", method, requests));
    }

    private static String itemStandard(String item, String... operations) {
        StringBuilder details = new StringBuilder();
        for (int i = 0; i < operations.length; i++) {
            details.append("<detailsList><operation>").append(operations[i]).append("</operation><stepId>").append(10 * (i + 1))
                    .append("</stepId><setupTime>").append(i + 5).append("</setupTime><setupTimeUnits>MINUTE</setupTimeUnits></detailsList>");
        }
        return "<requests xsi:type='ScheduleStandardConfiguration'><standardSource>ITEM_OPERATION</standardSource><sourceContextRef>ItemBO:1000,"
                + item + ",#</sourceContextRef><routerRef>*</routerRef><displaySource>OPERATION</displaySource>" + details + "</requests>";
    }

    @Test
    public void anItemStandardIsStoredWithItsOperationRowsAndReadBack() throws Exception {
        String created = call("createScheduleStandard", itemStandard("TPUMP", "OP10", "OP20"));
        assertTrue(created, created.startsWith("200 ") && created.contains("<ref>ScheduleStandardsBO:1000,I,ItemBO:1000,TPUMP,#,*</ref>"));
        assertEquals(Collections.singletonList("1000|I|ItemBO:1000,TPUMP,#|O"),
                query("SELECT SITE, STANDARDS_SOURCE, SOURCE_GBO, DISPLAY_SOURCE FROM SCHEDULE_STANDARD WHERE SOURCE_GBO LIKE '%TPUMP%'"));
        // an empty substep is stored as '*'
        assertEquals(Arrays.asList("OP10|10|*|5|M", "OP20|20|*|6|M"), query("SELECT OPERATION, STEP_ID, SUBSTEP, CAST(SETUP_TIME AS INT),"
                + " SETUP_TIME_UNITS FROM SCHEDULE_STANDARD_DETAIL WHERE SCHEDULE_STANDARD_BO LIKE '%TPUMP%' ORDER BY 1"));
        String read = call("readScheduleStandard", "<requests xsi:type='me:ObjectReference'><ref>ScheduleStandardsBO:1000,I,ItemBO:1000,TPUMP,#,*</ref></requests>");
        assertTrue(read, read.contains("<operation>OP20</operation>") && read.contains("<standardSource>ITEM_OPERATION</standardSource>"));
    }

    @Test
    public void anItemStandardShownByOperationRefusesAnOperationTwice() throws Exception {
        String answer = call("createScheduleStandard", itemStandard("TVALVE", "OP10", "OP20", "OP10"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>14250</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SCHEDULE_STANDARD WHERE SOURCE_GBO LIKE '%TVALVE%'"));
    }
}
