package com.sap.me.sampling;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * ANSI sample plans through the XML entry: the plan and its code letters are stored, their lot sizes
 * under the DO's own names.
 */
public class AnsiSamplePlanConfigurationServiceTest {

    @Test
    public void aPlanIsStoredWithItsCodeLetters() throws Exception {
        String answer = post(request("com.sap.me.sampling", "AnsiSamplePlanConfigurationService", "createAnsiSamplePlan",
                "<requests xsi:type='sampling:AnsiSamplePlanConfiguration'><sampling:inspectionType>SPECIAL</sampling:inspectionType>"
                + "<sampling:inspectionLevel>L3</sampling:inspectionLevel><sampling:sampleSizeCodeLetterList>"
                + "<sampling:minimumLotSize>2</sampling:minimumLotSize><sampling:maximumLotSize>8</sampling:maximumLotSize>"
                + "<sampling:codeLetter>A</sampling:codeLetter></sampling:sampleSizeCodeLetterList></requests>"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains(":ref>AnsiSamplePlanBO:S,3</") && answer.contains(":maximumLotSize>8</"));
        assertEquals(Arrays.asList("S|3|2|8|A"), query("SELECT P.INSPECTION_TYPE, P.INSPECTION_LEVEL, C.LOT_SIZE_MINIMUM, C.LOT_SIZE_MAXIMUM, C.CODE_LETTER"
                + " FROM ANSI_SAMPLE_PLAN P JOIN ANSI_SAMPLE_SIZE_CODE_LETTER C ON C.ANSI_SAMPLE_PLAN_BO = P.HANDLE WHERE P.HANDLE = 'AnsiSamplePlanBO:S,3'"));
    }
}
