package com.sap.me.sampling;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Sample plans created, read, found by name and deleted. */
public class SamplePlanConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.sampling", "SamplePlanConfigurationService", method, requests));
    }

    /** A custom plan sampling 2 of a group of 10 is stored, read back and found by its name; one accepting more than it rejects is refused; a deleted plan is gone. */
    @Test
    public void aPlanIsCreatedReadFoundAndDeleted() throws Exception {
        String created = call("createSamplePlan", "<requests xsi:type='sampling:SamplePlanConfiguration'><sampling:samplePlan>SP-TWO</sampling:samplePlan>"
                + "<sampling:revision>A</sampling:revision><sampling:samplePlanType>CUSTOM</sampling:samplePlanType><me:currentRevision>true</me:currentRevision>"
                + "<me:description>Two of ten</me:description><sampling:status>RELEASABLE</sampling:status><sampling:sampleRouterRef>RouterBO:1000,SP-CHECK,U,A</sampling:sampleRouterRef><sampling:sfcGroupSize>10</sampling:sfcGroupSize>"
                + "<sampling:sampleBy>NUMBER</sampling:sampleBy><sampling:fixedNumber>2</sampling:fixedNumber><sampling:acceptNumber>0</sampling:acceptNumber>"
                + "<sampling:rejectNumber>1</sampling:rejectNumber></requests>");
        assertTrue(created, created.startsWith("200 ") && created.contains(":samplePlan>SP-TWO<"));
        assertEquals(Arrays.asList("1000|SP-TWO|A|true|10|N|2|0|1"), query("SELECT SITE, SAMPLE_PLAN, REVISION, CURRENT_REVISION, CAST(SFC_GROUP_SIZE AS INTEGER), SAMPLE_BY,"
                + " FIXED_NUMBER, ACCEPT_NUMBER, REJECT_NUMBER FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'SP-TWO'"));
        String ref = query("SELECT HANDLE FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'SP-TWO'").get(0);
        String read = call("readSamplePlan", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
        assertTrue(read, read.contains(">Two of ten<") && read.contains(":fixedNumber>2<"));
        String found = call("findSamplePlansByNameMask", "<requests xsi:type='sampling:FindSamplePlanNameMaskSearchRequest'>"
                + "<sampling:samplePlan>SP-T%</sampling:samplePlan></requests>");
        assertTrue(found, found.contains(">SP-TWO<"));
        String refused = call("createSamplePlan", "<requests xsi:type='sampling:SamplePlanConfiguration'><sampling:samplePlan>SP-BAD</sampling:samplePlan>"
                + "<sampling:revision>A</sampling:revision><sampling:samplePlanType>CUSTOM</sampling:samplePlanType><sampling:sampleRouterRef>RouterBO:1000,SP-CHECK,U,A</sampling:sampleRouterRef><sampling:sfcGroupSize>10</sampling:sfcGroupSize>"
                + "<sampling:sampleBy>NUMBER</sampling:sampleBy><sampling:fixedNumber>2</sampling:fixedNumber><sampling:acceptNumber>2</sampling:acceptNumber>"
                + "<sampling:rejectNumber>1</sampling:rejectNumber></requests>");
        assertTrue(refused, refused.startsWith("500 ") && query("SELECT HANDLE FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'SP-BAD'").isEmpty());
        assertTrue(call("deleteSamplePlan", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>").startsWith("200 "));
        assertTrue(query("SELECT HANDLE FROM SAMPLE_PLAN WHERE SAMPLE_PLAN = 'SP-TWO'").isEmpty());
    }

    /**
     * The ANSI tables loaded give a group size its code letter (the last whose lot minimum it reaches) and a code letter
     * its accept and reject numbers.
     */
    @Test
    public void theAnsiTablesGiveCodeLetterAndAcceptanceNumbers() throws Exception {
        String plan = post(request("com.sap.me.sampling", "AnsiSamplePlanConfigurationService", "createAnsiSamplePlan",
                "<requests xsi:type='sampling:AnsiSamplePlanConfiguration'><sampling:inspectionType>GENERAL</sampling:inspectionType>"
                + "<sampling:inspectionLevel>L2</sampling:inspectionLevel><sampling:sampleSizeCodeLetterList><sampling:minimumLotSize>2</sampling:minimumLotSize>"
                + "<sampling:maximumLotSize>8</sampling:maximumLotSize><sampling:codeLetter>A</sampling:codeLetter></sampling:sampleSizeCodeLetterList>"
                + "<sampling:sampleSizeCodeLetterList><sampling:minimumLotSize>9</sampling:minimumLotSize><sampling:maximumLotSize>15</sampling:maximumLotSize>"
                + "<sampling:codeLetter>B</sampling:codeLetter></sampling:sampleSizeCodeLetterList></requests>"));
        assertTrue(plan, plan.startsWith("200 "));
        String letter = call("findAnsiCodeLetter", "<requests xsi:type='sampling:FindAnsiCodeLetterRequest'><sampling:inspectionType>GENERAL</sampling:inspectionType>"
                + "<sampling:inspectionLevel>L2</sampling:inspectionLevel><sampling:groupSize>10</sampling:groupSize></requests>");
        assertTrue(letter, letter.contains(":codeLetter>B<"));
        String size = post(request("com.sap.me.sampling", "AnsiSampleSizeConfigurationService", "createAnsiSampleSize",
                "<requests xsi:type='sampling:AnsiSampleSizeConfiguration'><sampling:codeLetter>B</sampling:codeLetter>"
                + "<sampling:sampleProcedure>NORMAL</sampling:sampleProcedure><sampling:sampleSize>3</sampling:sampleSize></requests>"));
        assertTrue(size, size.startsWith("200 "));
        String sizeRef = query("SELECT HANDLE FROM ANSI_SAMPLE_SIZE WHERE CODE_LETTER = 'B'").get(0);
        String limit = post(request("com.sap.me.sampling", "AnsiAcceptanceParameterConfigurationService", "createAnsiAcceptanceParameter",
                "<requests xsi:type='sampling:AnsiAcceptanceParameterConfiguration'><sampling:ansiSampleSizeRef>" + sizeRef + "</sampling:ansiSampleSizeRef>"
                + "<sampling:acceptanceQuantityLimit>_6_5</sampling:acceptanceQuantityLimit><sampling:acceptNumber>1</sampling:acceptNumber>"
                + "<sampling:rejectNumber>2</sampling:rejectNumber></requests>"));
        assertTrue(limit, limit.startsWith("200 "));
        String numbers = call("findAnsiAcceptanceParameters", "<requests xsi:type='sampling:FindAnsiAcceptanceParametersRequest'><sampling:codeLetter>B</sampling:codeLetter>"
                + "<sampling:sampleProcedure>NORMAL</sampling:sampleProcedure><sampling:acceptanceQualityLimit>_6_5</sampling:acceptanceQualityLimit></requests>");
        assertTrue(numbers, numbers.contains(":acceptNumber>1<") && numbers.contains(":rejectNumber>2<"));
    }
}
