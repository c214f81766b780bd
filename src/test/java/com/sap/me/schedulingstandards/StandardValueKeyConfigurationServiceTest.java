package com.sap.me.schedulingstandards;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The standard value keys, through the program's XML entry. */
public class StandardValueKeyConfigurationServiceTest {

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.schedulingstandards", "StandardValueKeyConfigurationService", method,
                "<requests xsi:type='" + type + "'>" + fields + "</requests>"));
    }

    @Test
    public void keysAreCreatedFoundByMaskOrNameAndDeleted() throws Exception {
        assertTrue(call("createStandardValueKey", "StandardValueKeyConfiguration",
                "<name>TSETUP</name><description>Setup and run</description><activityLabelOne>Setup</activityLabelOne>"
                        + "<activityLabelTwo>Run</activityLabelTwo>").startsWith("200 "));
        String second = call("createStandardValueKey", "StandardValueKeyConfiguration", "<name>TTEAR</name><activityLabelSix>Teardown</activityLabelSix>");
        assertTrue(second, second.startsWith("200 ") && second.contains("<ref>StandardValueKeyBO:1000,TTEAR</ref>"));
        assertEquals(Arrays.asList("TSETUP|Setup and run|Setup|Run|null", "TTEAR|null|null|null|Teardown"), query("SELECT NAME, DESCRIPTION,"
                + " ACTIVITY_LABEL_ONE, ACTIVITY_LABEL_TWO, ACTIVITY_LABEL_SIX FROM STANDARD_VALUE_KEY WHERE SITE = '1000' AND NAME LIKE 'T%' ORDER BY 1"));
        String masked = call("findStandardValueKeyByMask", "FindStandardValueKeyByMaskRequest", "<name>T%</name>");
        assertTrue(masked, masked.contains("<name>TSETUP</name>") && masked.contains("<name>TTEAR</name>"));
        String named = call("findStandardValueKeyByKeyFields", "FindStandardValueKeyByKeyFieldsRequest", "<name>TSETUP</name>");
        assertTrue(named, named.contains("<activityLabelTwo>Run</activityLabelTwo>") && !named.contains("TTEAR"));

        assertTrue(call("deleteStandardValueKey", "me:ObjectReference", "<ref>StandardValueKeyBO:1000,TTEAR</ref>").startsWith("200 "));
        assertEquals(Collections.singletonList("TSETUP"), query("SELECT NAME FROM STANDARD_VALUE_KEY WHERE NAME LIKE 'T%'"));
    }

    @Test
    public void aKeyWithoutAnActivityCategoryIsRefused() throws Exception {
        String answer = call("createStandardValueKey", "StandardValueKeyConfiguration", "<name>NOLABEL</name><description>none</description>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>14251</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT NAME FROM STANDARD_VALUE_KEY WHERE NAME = 'NOLABEL'"));
    }
}
