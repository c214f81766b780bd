package com.sap.me.plant;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Work centers with their members through WorkCenterBO, and the member rules, through the XML entry. */
public class WorkCenterConfigurationServiceTest {

    static String workCenter(String type, String name, String... members) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='plant:" + type + "'>");
        if (type.startsWith("WorkCenterFull")) {
            xml.append("<plant:ref>WorkCenterBO:1000,").append(name).append("</plant:ref>");
        }
        xml.append("<me:workCenter>").append(name).append("</me:workCenter><me:description>").append(name)
                .append(" area</me:description><plant:status>ENABLED</plant:status><plant:workCenterCategory>NONE</plant:workCenterCategory>");
        for (String member : members) {
            String kind = member.startsWith("Resource") ? "resourceRef" : "workCenterRef";
            xml.append("<plant:workCenterMemberList><plant:").append(kind).append('>').append(member).append("</plant:").append(kind)
                    .append("></plant:workCenterMemberList>");
        }
        return xml.append("</requests>").toString();
    }

    private static String call(String method, String requests) throws Exception {
        return ResourceConfigurationServiceTest.call("WorkCenterConfigurationService", method, requests);
    }

    /** The work-center status enabled (101) and the resource status 301 that a resource made with a work center gets. */
    static void statuses() throws Exception {
        host.RunningProgram.initialData();
    }

    @Test
    public void workCentersKeepTheirMembersAndRefuseUnknownOnesAndCycles() throws Exception {
        statuses();
        ResourceConfigurationServiceTest.call("ResourceConfigurationService", "createResource", ResourceConfigurationServiceTest.resource("WELD1"));
        String line = call("createWorkCenter", workCenter("WorkCenterConfiguration", "WELDING", "ResourceBO:1000,WELD1"));
        assertTrue(line, line.contains("<ns3:ref>WorkCenterBO:1000,WELDING</ns3:ref>") && line.contains("<ns3:status>ENABLED</ns3:status>"));
        String area = call("createWorkCenter", workCenter("WorkCenterConfiguration", "BODY", "WorkCenterBO:1000,WELDING"));
        assertTrue(area, area.contains("<ns3:workCenterRef>WorkCenterBO:1000,WELDING</ns3:workCenterRef>"));
        assertEquals(Arrays.asList("WorkCenterBO:1000,BODY|WorkCenterBO:1000,WELDING", "WorkCenterBO:1000,WELDING|ResourceBO:1000,WELD1"),
                query("SELECT WORK_CENTER_BO, WORK_CENTER_OR_RESOURCE_GBO FROM WORK_CENTER_MEMBER WHERE WORK_CENTER_BO IN "
                        + "('WorkCenterBO:1000,BODY', 'WorkCenterBO:1000,WELDING') ORDER BY 1"));
        assertEquals(Arrays.asList("en|WELDING area|StatusBO:1000,101"), query("SELECT T.LOCALE, T.DESCRIPTION, W.STATUS_BO FROM WORK_CENTER_T T, WORK_CENTER W"
                + " WHERE W.HANDLE = T.WORK_CENTER_BO AND W.HANDLE = 'WorkCenterBO:1000,WELDING'"));

        String unknown = call("createWorkCenter", workCenter("WorkCenterConfiguration", "PAINT", "ResourceBO:1000,NONE"));
        assertTrue(unknown, unknown.contains("<errorCode>15917</errorCode>") && unknown.contains("Resource NONE"));
        String modified = query("SELECT TO_CHAR(MODIFIED_DATE_TIME, 'YYYY-MM-DD\"T\"HH24:MI:SS\".000Z\"') FROM WORK_CENTER WHERE WORK_CENTER = 'WELDING'").get(0);
        String cycle = call("updateWorkCenter", workCenter("WorkCenterFullConfiguration", "WELDING", "ResourceBO:1000,WELD1", "WorkCenterBO:1000,BODY")
                .replace("</requests>", "<modifiedDateTime>" + modified + "</modifiedDateTime></requests>"));
        assertTrue(cycle, cycle.contains("<errorCode>15916</errorCode>") && cycle.contains("BODY"));
        assertEquals(Arrays.asList("PAINT|0"), query("SELECT 'PAINT', COUNT(*) FROM WORK_CENTER WHERE WORK_CENTER = 'PAINT'"));
    }

    @Test
    public void aWorkCenterIsMadeWithItsNewResourcesAndAnswersThem() throws Exception {
        statuses();
        String resource = "<plant:resourceMemberList><me:resource>%s</me:resource><me:description>%<s</me:description><plant:sequence>%s</plant:sequence></plant:resourceMemberList>";
        String line = call("createOrUpdateWorkCenterWithResources", "<requests xsi:type='plant:CreateWorkCenterWithResourcesRequest'><me:workCenter>SAWLINE</me:workCenter>"
                + "<me:description>saws</me:description><plant:status>ENABLED</plant:status><plant:workCenterCategory>NONE</plant:workCenterCategory>"
                + String.format(resource, "SAW1", "10") + String.format(resource, "SAW2", "20") + "</requests>");
        assertTrue(line, line.contains("<ns3:resourceRef>ResourceBO:1000,SAW2</ns3:resourceRef>"));
        assertEquals(Arrays.asList("SAW1|StatusBO:1000,301", "SAW2|StatusBO:1000,301"), query("SELECT RESRCE, STATUS_BO FROM RESRCE WHERE RESRCE LIKE 'SAW%' ORDER BY RESRCE"));
        String resources = call("getAllResourcesForWorkCenter", "<requests xsi:type='me:ObjectReference'><ref>WorkCenterBO:1000,SAWLINE</ref></requests>");
        assertTrue(resources, resources.contains("<ref>ResourceBO:1000,SAW1</ref>") && resources.contains("<ref>ResourceBO:1000,SAW2</ref>"));
    }
}
