package com.sap.me.reasoncode;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/** The reason-code job: REASON_CODE by category, through the XML entry. */
public class ReasonCodeConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.reasoncode", "ReasonCodeConfigurationService", method, requests));
    }

    private static String reasonCode(String type, String code, String category, String elements) {
        return "<requests xsi:type='reasoncode:" + type + "'><reasoncode:reasonCode>" + code + "</reasoncode:reasonCode>" + elements
                + "<reasoncode:category>" + category + "</reasoncode:category></requests>";
    }

    @Test
    public void reasonCodesAreCreatedFoundResolvedAndUpdated() throws Exception {
        String status = "<reasoncode:statusRef>StatusBO:1000,201</reasoncode:statusRef>";
        String created = call("createReasonCode", reasonCode("ReasonCodeConfiguration", "SCRAP", "HOLD",
                "<reasoncode:description>Scrapped part</reasoncode:description>" + status));
        assertTrue(created, created.contains("<ns3:ref>ReasonCodeBO:1000,SCRAP,H</ns3:ref>"));
        call("createReasonCode", reasonCode("ReasonCodeConfiguration", "WAIT", "HOLD", "<reasoncode:description>Waiting</reasoncode:description>" + status));
        // an ECO change request keeps no message type
        call("createReasonCode", reasonCode("ReasonCodeConfiguration", "SCRAP", "ECOCHANGEREQUEST",
                "<reasoncode:messageTypeRef>MessageTypeBO:1000,ECO</reasoncode:messageTypeRef>" + status));
        assertEquals(Arrays.asList("ReasonCodeBO:1000,SCRAP,E|null", "ReasonCodeBO:1000,SCRAP,H|Scrapped part", "ReasonCodeBO:1000,WAIT,H|Waiting"),
                query("SELECT HANDLE, DESCRIPTION FROM REASON_CODE WHERE MESSAGE_TYPE_BO IS NULL AND SITE = '1000' AND REASON_CODE IN ('SCRAP', 'WAIT') ORDER BY HANDLE"));

        String found = call("findReasonCode", "<requests xsi:type='reasoncode:FindReasonCodeRequest'><reasoncode:category>HOLD</reasoncode:category></requests>");
        assertTrue(found, found.contains(">ReasonCodeBO:1000,SCRAP,H<") && found.contains(">ReasonCodeBO:1000,WAIT,H<") && !found.contains(",SCRAP,E<"));
        String resolved = call("resolveReasonCode", "<requests xsi:type='reasoncode:ResolveReasonCodeRequest'><reasoncode:reasonCode>SCRAP</reasoncode:reasonCode>"
                + "<reasoncode:category>ECOCHANGEREQUEST</reasoncode:category></requests>");
        assertTrue(resolved, resolved.contains("<ns3:ref>ReasonCodeBO:1000,SCRAP,E</ns3:ref>"));

        String read = call("readReasonCode", "<requests xsi:type='me:ObjectReference'><ref>ReasonCodeBO:1000,WAIT,H</ref></requests>");
        Matcher modified = Pattern.compile("<modifiedDateTime>([^<]*)<").matcher(read);
        assertTrue(read, modified.find());
        String updated = call("updateReasonCode", reasonCode("ReasonCodeFullConfiguration", "WAIT", "HOLD",
                "<reasoncode:ref>ReasonCodeBO:1000,WAIT,H</reasoncode:ref><reasoncode:description>Waiting for parts</reasoncode:description>"
                        + "<reasoncode:statusRef>StatusBO:1000,202</reasoncode:statusRef><modifiedDateTime>" + modified.group(1) + "</modifiedDateTime>"));
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("Waiting for parts|StatusBO:1000,202"), query("SELECT DESCRIPTION, STATUS_BO FROM REASON_CODE WHERE HANDLE = 'ReasonCodeBO:1000,WAIT,H'"));
    }

    @Test
    public void aReasonCodeNeedsAStatusAndAnExistingCode() throws Exception {
        String noStatus = call("createReasonCode", reasonCode("ReasonCodeConfiguration", "NOSTATUS", "HOLD", ""));
        assertTrue(noStatus, noStatus.contains("<errorCode>12001</errorCode>") && noStatus.contains("A value is required for Status"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM REASON_CODE WHERE REASON_CODE = 'NOSTATUS'"));

        String unknown = call("resolveReasonCode", "<requests xsi:type='reasoncode:ResolveReasonCodeRequest'><reasoncode:reasonCode>NONE</reasoncode:reasonCode>"
                + "<reasoncode:category>HOLD</reasoncode:category></requests>");
        assertTrue(unknown, unknown.contains("InvalidReasonCodeException") && unknown.contains("<errorCode>12901</errorCode>"));
    }
}
