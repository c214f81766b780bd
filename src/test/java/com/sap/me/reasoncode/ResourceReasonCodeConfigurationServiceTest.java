package com.sap.me.reasoncode;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** The resource reason-code hierarchy and its assignments to resources, through the XML entry. */
public class ResourceReasonCodeConfigurationServiceTest {

    private static final String STOPS = "TimeElementBO:1000,STOPS";

    @BeforeClass
    public static void timeElement() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO TIME_ELEMENT (HANDLE, SITE, TIME_ELEMENT, STATUS_BO, TIME_ELEMENT_TYPE_BO) "
                    + "VALUES ('" + STOPS + "', '1000', 'STOPS', 'StatusBO:1000,101', 'TimeElementTypeBO:1000,UNPLANNED')");
        }
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.reasoncode", "ResourceReasonCodeConfigurationService", method, requests));
    }

    /** The reason code of the levels given (reasonCode1, reasonCode2, ...) of time element STOPS, with more elements. */
    private static String codes(String type, String elements, String... levels) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='reasoncode:" + type + "'>");
        for (int i = 0; i < levels.length; i++) {
            if (levels[i] != null) {
                xml.append("<reasoncode:reasonCode").append(i + 1).append('>').append(levels[i]).append("</reasoncode:reasonCode").append(i + 1).append('>');
            }
        }
        return xml.append("<reasoncode:timeElementRef>").append(STOPS).append("</reasoncode:timeElementRef>").append(elements).append("</requests>").toString();
    }

    private static String create(String sequence, String description, String... levels) throws Exception {
        return call("createResourceReasonCode", codes("ResourceReasonCodeConfiguration", "<reasoncode:sequence>" + sequence + "</reasoncode:sequence>"
                + "<reasoncode:resourceReasonCodeTranslationList><me:locale>en</me:locale><me:description>" + description
                + "</me:description></reasoncode:resourceReasonCodeTranslationList>", levels));
    }

    private static String ref(String code1, String code2, String code3) throws Exception {
        return query("SELECT HANDLE FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = '" + code1 + "' AND "
                + (code2 == null ? "REASON_CODE2 IS NULL" : "REASON_CODE2 = '" + code2 + "'") + " AND "
                + (code3 == null ? "REASON_CODE3 IS NULL" : "REASON_CODE3 = '" + code3 + "'")).get(0);
    }

    private static String assign(String codeRef, String resource, String machineCode) throws Exception {
        return call("assignResourceReasonCodeToResource", "<requests xsi:type='reasoncode:AssignResourceReasonCodeToResourceRequest'>"
                + "<reasoncode:resourceReasonCodeRef>" + codeRef + "</reasoncode:resourceReasonCodeRef><reasoncode:resourceRef>ResourceBO:1000,"
                + resource + "</reasoncode:resourceRef><reasoncode:machineCode>" + machineCode + "</reasoncode:machineCode></requests>");
    }

    private static String byResourceAndType(String method, String resource) throws Exception {
        return call(method, "<requests xsi:type='reasoncode:FindAllResourceReasonCodeByResourceAndTimeElementTypeRequest'><reasoncode:resource>"
                + resource + "</reasoncode:resource><reasoncode:timeElementType>UNPLANNED</reasoncode:timeElementType></requests>");
    }

    private static String byRef(String method, String ref) throws Exception {
        return call(method, "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
    }

    @Test
    public void theHierarchyIsBuiltAssignedToResourcesAndFound() throws Exception {
        create("10", "Jam", "JAM");
        create("20", "Feeder", "JAM", "FEED");
        create("30", "Ejector", "JAM", "EJECT");
        assertEquals(Arrays.asList("JAM|null|StatusBO:1000,1201", "JAM|EJECT|StatusBO:1000,1201", "JAM|FEED|StatusBO:1000,1201"),
                query("SELECT REASON_CODE1, REASON_CODE2, STATUS_BO FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = 'JAM' ORDER BY REASON_CODE2 NULLS FIRST"));
        String feed = ref("JAM", "FEED", null);
        String children = call("findAllResourceReasonCodeChildren", codes("FindResourceReasonCodeAllChildrenRequest", "", "JAM"));
        assertTrue(children, children.contains("<ns2:description>Jam</ns2:description>") && children.contains("<ns3:ref>" + feed + "</ns3:ref>")
                && children.contains(">EJECT<"));

        assign(feed, "PRESS1", "M1");
        assign(ref("JAM", "EJECT", null), "PRESS1", "M2");
        assertEquals(Arrays.asList("ResourceBO:1000,PRESS1|M1", "ResourceBO:1000,PRESS1|M2"),
                query("SELECT RESOURCE_BO, MACHINE_CODE FROM RESOURCE_RC_ASSIGNMENT WHERE RESOURCE_BO = 'ResourceBO:1000,PRESS1' ORDER BY MACHINE_CODE"));
        String byResource = byRef("findAllResourceReasonCodeByResource", "ResourceBO:1000,PRESS1");
        assertTrue(byResource, byResource.contains("<ns3:timeElementRef>" + STOPS + "</ns3:timeElementRef>") && byResource.contains("<ns3:machineCode>M1</ns3:machineCode>"));
        String byMachineCode = call("findAllResourceRCAssignmentByMachineCode", "<requests xsi:type='reasoncode:FindAllResourceRCAssignmentByMachineCodeRequest'>"
                + "<reasoncode:machineCode>M1</reasoncode:machineCode><reasoncode:resourceRef>ResourceBO:1000,PRESS1</reasoncode:resourceRef></requests>");
        assertTrue(byMachineCode, byMachineCode.contains("<ns3:resourceReasonCodeRef>" + feed + "</ns3:resourceReasonCodeRef>"));
        String byType = byResourceAndType("findAllResourceReasonCodeByResourceAndTimeElementType", "PRESS1");
        assertTrue(byType, byType.contains("<ns3:ref>" + feed + "</ns3:ref>") && byType.contains("<ns2:description>Feeder</ns2:description>"));

        assertTrue(byRef("findResourceReasonCodeTimeElementByRef", feed).contains(">" + STOPS + "</responses>"));
        assertTrue(byRef("findResourceReasonCodeTimeElementTypeByRef", feed).contains(">TimeElementTypeBO:1000,UNPLANNED</responses>"));
        assertTrue(byRef("findResourceReasonCodeDescriptionByRef", feed).contains(">Feeder</responses>"));
        assertTrue(call("flushResourceReasonCodeConfigurationCache", "").startsWith("200 "));
    }

    @Test
    public void deletingDisablesACodeAndDropsItsAssignmentsAndCreatingItAgainRevivesIt() throws Exception {
        String gap = create("1", "Gap", "WEAR", null, "BELT");
        assertTrue(gap, gap.contains("<errorCode>1400</errorCode>"));

        create("5", "Belt", "WEAR", "BELT");
        String belt = ref("WEAR", "BELT", null);
        assign(belt, "PRESS2", "A");
        assign(belt, "PRESS2", "B");
        assertEquals(Arrays.asList("B"), query("SELECT MACHINE_CODE FROM RESOURCE_RC_ASSIGNMENT WHERE RESOURCE_REASON_CODE_BO = '" + belt + "'"));

        call("deleteResourceReasonCode", "<requests xsi:type='reasoncode:ResourceReasonCodeSoftDeleteRequest'><reasoncode:resourceReasonCodeRefList>" + belt
                + "</reasoncode:resourceReasonCodeRefList></requests>");
        assertEquals(Arrays.asList("StatusBO:1000,1202"), query("SELECT STATUS_BO FROM RESOURCE_REASON_CODE WHERE HANDLE = '" + belt + "'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM RESOURCE_RC_ASSIGNMENT WHERE RESOURCE_REASON_CODE_BO = '" + belt + "'"));

        String revived = create("7", "Belt", "WEAR", "BELT");
        assertTrue(revived, revived.contains("<ns3:ref>" + belt + "</ns3:ref>") && revived.contains("<ns3:status>ENABLED</ns3:status>"));
        assertEquals(Arrays.asList("StatusBO:1000,1201|7"), query("SELECT STATUS_BO, CAST(SEQUENCE AS INT) FROM RESOURCE_REASON_CODE WHERE REASON_CODE1 = 'WEAR'"));

        // an update to the status DISABLED drops the assignments as well
        assign(belt, "PRESS2", "C");
        String read = byRef("findResourceReasonCodeConfigurationByRef", belt);
        String modified = read.replaceAll("(?s).*<modifiedDateTime>([^<]*)<.*", "$1");
        String updated = call("updateResourceReasonCode", codes("ResourceReasonCodeFullConfiguration", "<reasoncode:ref>" + belt + "</reasoncode:ref>"
                + "<reasoncode:sequence>8</reasoncode:sequence><reasoncode:status>DISABLED</reasoncode:status><modifiedDateTime>" + modified
                + "</modifiedDateTime>", "WEAR", "BELT"));
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("StatusBO:1000,1202|8"), query("SELECT STATUS_BO, CAST(SEQUENCE AS INT) FROM RESOURCE_REASON_CODE WHERE HANDLE = '" + belt + "'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM RESOURCE_RC_ASSIGNMENT WHERE RESOURCE_REASON_CODE_BO = '" + belt + "'"));
    }

    @Test
    public void theHierarchyOfAResourceReachesTheTopLevelOfItsCodes() throws Exception {
        create("1", "Tool", "TOOL");
        create("2", "Dull", "TOOL", "DULL");
        create("3", "Tip", "TOOL", "DULL", "TIP");
        assign(ref("TOOL", "DULL", "TIP"), "PRESS3", "T1");
        String hierarchy = byResourceAndType("findAllResourceReasonCodeHierarchyByResourceAndTimeElementType", "PRESS3");
        assertTrue(hierarchy, hierarchy.contains("<ns3:ref>" + ref("TOOL", null, null) + "</ns3:ref>")
                && hierarchy.contains("<ns3:ref>" + ref("TOOL", "DULL", null) + "</ns3:ref>") && hierarchy.contains("<ns3:machineCode>T1</ns3:machineCode>"));

        // a code whose parent levels don't exist
        create("1", "Orphan", "LOOSE", "NUT", "M8");
        assign(ref("LOOSE", "NUT", "M8"), "PRESS4", "L1");
        String noParent = byResourceAndType("findAllResourceReasonCodeHierarchyByResourceAndTimeElementType", "PRESS4");
        assertTrue(noParent, noParent.contains("<errorCode>1400</errorCode>"));
    }
}
