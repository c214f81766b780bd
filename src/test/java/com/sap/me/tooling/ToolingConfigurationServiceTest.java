package com.sap.me.tooling;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Tool groups and their tool numbers through the tooling configuration service's XML entry. */
public class ToolingConfigurationServiceTest {

    @BeforeClass
    public static void toolGroupAndStatus() throws Exception {
        host.RunningProgram.initialData();
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.tooling", "ToolingConfigurationService", method, requests));
    }

    private static String toolNumber(String number, String quantity) {
        return "<requests xsi:type='tooling:ToolNumberConfiguration'><tooling:toolNumber>" + number + "</tooling:toolNumber><me:description>"
                + number + "</me:description><tooling:status>ENABLED</tooling:status><tooling:toolGroupRef>ToolGroupBO:1000,BITS</tooling:toolGroupRef>"
                + "<tooling:availableQuantity>" + quantity + "</tooling:availableQuantity><tooling:calibrationType>NONE</tooling:calibrationType></requests>";
    }

    @Test
    public void toolNumbersAreCreatedInTheirGroupFoundAndResolved() throws Exception {
        String group = call("createToolGroup", "<requests xsi:type='tooling:ToolGroupConfiguration'><me:toolGroup>BITS</me:toolGroup><me:description>Drill bits</me:description>"
                + "<tooling:statusRef>StatusBO:1000,201</tooling:statusRef><tooling:trackingControl>S</tooling:trackingControl><tooling:quantity>5</tooling:quantity>"
                + "<tooling:calibrationType>NONE</tooling:calibrationType></requests>");
        assertTrue(group, group.contains("<ns3:ref>ToolGroupBO:1000,BITS</ns3:ref>"));
        assertEquals(Arrays.asList("1000|S|5|N|StatusBO:1000,201|false"),
                query("SELECT SITE, TRACK_CTL, QTY, CALIBRATION_TYPE, STATUS_BO, TIME_BASED FROM TOOL_GROUP WHERE HANDLE = 'ToolGroupBO:1000,BITS'"));
        String created = call("createToolNumber", toolNumber("B-1", "3") + toolNumber("B-2", "4"));
        assertTrue(created, created.contains("<ns3:ref>ToolNumberBO:1000,B-2</ns3:ref>"));
        assertEquals(Arrays.asList("ToolNumberBO:1000,B-1|ToolGroupBO:1000,BITS|3|N|StatusBO:1000,301",
                "ToolNumberBO:1000,B-2|ToolGroupBO:1000,BITS|4|N|StatusBO:1000,301"),
                query("SELECT HANDLE, TOOL_GROUP_BO, QTY, CALIBRATION_TYPE, STATUS_BO FROM TOOL_NUMBER WHERE TOOL_GROUP_BO = 'ToolGroupBO:1000,BITS' ORDER BY HANDLE"));
        String found = call("findToolNumbersByToolGroupAndFilterByName", "<requests xsi:type='tooling:FindToolNumbersByToolGroupAndFilterRequest'>"
                + "<tooling:toolGroupRef>ToolGroupBO:1000,BITS</tooling:toolGroupRef></requests>");
        assertTrue(found, found.contains("ToolNumberBO:1000,B-1") && found.contains("<ns3:availableQuantity>4</ns3:availableQuantity>"));
        String groups = call("findToolGroupsByMask", "<requests xsi:type='tooling:ToolGroupMaskRequest'><tooling:toolGroupName>BI</tooling:toolGroupName></requests>");
        assertTrue(groups, groups.contains("<ns3:ref>ToolGroupBO:1000,BITS</ns3:ref>") && groups.contains("<ns3:trackingControl>S</ns3:trackingControl>"));
        String resolved = call("resolveToolNumberByNumber", "<requests xsi:type='tooling:ResolveToolNumberByNumberRequest'><tooling:toolNumber>B-2</tooling:toolNumber></requests>");
        assertTrue(resolved, resolved.contains("<ref>ToolNumberBO:1000,B-2</ref>"));
        String unknown = call("resolveToolNumberByNumber", "<requests xsi:type='tooling:ResolveToolNumberByNumberRequest'><tooling:toolNumber>NONE</tooling:toolNumber></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("NONE does not exist"));
    }

    private static String toolGroup(String type, String group, String more, String... resources) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='tooling:" + type + "'>" + more + "<me:toolGroup>" + group + "</me:toolGroup>"
                + "<tooling:statusRef>StatusBO:1000,301</tooling:statusRef><tooling:trackingControl>S</tooling:trackingControl><tooling:quantity>1</tooling:quantity><tooling:calibrationType>NONE</tooling:calibrationType>");
        for (int i = 0; i < resources.length; i++) {
            xml.append("<tooling:attachmentList><me:sequence>").append(10 * (i + 1)).append("</me:sequence><tooling:quantityRequired>1</tooling:quantityRequired>")
                    .append("<tooling:resourceRef>ResourceBO:1000,").append(resources[i]).append("</tooling:resourceRef></tooling:attachmentList>");
        }
        return xml.append("</requests>").toString();
    }

    @Test
    public void aToolGroupKeepsItsAttachmentPointsAndIsFoundByThem() throws Exception {
        String created = call("createToolGroup", toolGroup("ToolGroupConfiguration", "JIGS", "", "JIG1", "JIG2"));
        assertTrue(created, created.contains("<ns3:ref>ToolGroupBO:1000,JIGS</ns3:ref>"));
        String attached = "SELECT CAST(A.SEQUENCE AS INT), T.ATTACHED_TO_GBO, T.ATTACHMENT_TYPE FROM ATTACHMENT A JOIN ATTACHED T ON T.ATTACHMENT_BO = A.HANDLE"
                + " WHERE A.ATTACHED_FROM_GBO = 'ToolGroupBO:1000,JIGS' ORDER BY A.SEQUENCE";
        assertEquals(Arrays.asList("10|ResourceBO:1000,JIG1|T", "20|ResourceBO:1000,JIG2|T"), query(attached));
        String found = call("findToolGroupByAttachedToContext", "<requests xsi:type='tooling:FindToolGroupByAttachedToContextRequest'>"
                + "<tooling:resourceRef>ResourceBO:1000,JIG2</tooling:resourceRef><tooling:skipRevision>true</tooling:skipRevision></requests>");
        assertTrue(found, found.contains("<ns3:ref>ToolGroupBO:1000,JIGS</ns3:ref>") && found.contains("<ns3:resourceRef>ResourceBO:1000,JIG1</ns3:resourceRef>"));
        String modified = query("SELECT TO_CHAR(MODIFIED_DATE_TIME, 'YYYY-MM-DD\"T\"HH24:MI:SS\".000Z\"') FROM TOOL_GROUP WHERE HANDLE = 'ToolGroupBO:1000,JIGS'").get(0);
        call("updateToolGroup", toolGroup("ToolGroupFullConfiguration", "JIGS", "<tooling:ref>ToolGroupBO:1000,JIGS</tooling:ref>", "JIG3")
                .replace("</requests>", "<modifiedDateTime>" + modified + "</modifiedDateTime></requests>"));
        assertEquals(Arrays.asList("10|ResourceBO:1000,JIG3|T"), query(attached));
    }
}
