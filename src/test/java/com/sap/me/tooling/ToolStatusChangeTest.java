package com.sap.me.tooling;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Status changes of a tool group and a tool number through ChangeStatusSO, through the XML entry. */
public class ToolStatusChangeTest {

    private static String change(String kind, String ref) throws Exception {
        return post(request("com.sap.me.tooling", "ToolingConfigurationService", "change" + kind + "CustomStatus",
                "<requests xsi:type='tooling:Change" + kind + "CustomStatusRequest'><tooling:" + kind.substring(0, 1).toLowerCase() + kind.substring(1)
                        + "Ref>" + ref + "</tooling:" + kind.substring(0, 1).toLowerCase() + kind.substring(1) + "Ref><tooling:status>302</tooling:status>"
                        + "<tooling:comments>broken</tooling:comments><tooling:reasonCodeRef>ReasonCodeBO:1000,RC1,TOOL</tooling:reasonCodeRef></requests>"));
    }

    private static String find(String method, String ref) throws Exception {
        return post(request("com.sap.me.tooling", "ToolingConfigurationService", method,
                "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>"));
    }

    @Test
    public void aToolGroupAndAToolNumberChangeStatusAreFoundAndAnUnknownNumberIsRefused() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO) VALUES ('ToolGroupBO:1000,TG1', '1000', 'TG1', 'StatusBO:1000,301')");
            db.createStatement().executeUpdate("INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO) "
                    + "VALUES ('ToolNumberBO:1000,TN1', '1000', 'TN1', 'ToolGroupBO:1000,TG1', 'StatusBO:1000,301')");
        }
        String group = change("ToolGroup", "ToolGroupBO:1000,TG1");
        assertTrue(group, group.contains("<ns3:counter>1</ns3:counter>"));
        change("ToolNumber", "ToolNumberBO:1000,TN1");
        assertEquals(Arrays.asList("StatusBO:1000,302|StatusBO:1000,302"),
                query("SELECT G.STATUS_BO, N.STATUS_BO FROM TOOL_GROUP G, TOOL_NUMBER N WHERE G.HANDLE = N.TOOL_GROUP_BO AND N.TOOL_NUMBER = 'TN1'"));
        String byGroup = find("findToolNumberStatusesByGroupRef", "ToolGroupBO:1000,TG1");
        assertTrue(byGroup, byGroup.contains("ToolNumberBO:1000,TN1") && byGroup.contains("StatusBO:1000,302") && byGroup.contains("Disabled"));
        String byNumber = find("findToolNumberStatusByRef", "ToolNumberBO:1000,TN1");
        assertTrue(byNumber, byNumber.contains("StatusBO:1000,302"));
        String numbers = find("findToolNumbersByToolGroupRef", "ToolGroupBO:1000,TG1");
        assertTrue(numbers, numbers.contains("<ref>ToolNumberBO:1000,TN1</ref>"));
        String unknown = change("ToolNumber", "ToolNumberBO:1000,TN9");
        assertTrue(unknown, unknown.contains("<errorCode>12103</errorCode>") && unknown.contains("TN9"));
    }
}
