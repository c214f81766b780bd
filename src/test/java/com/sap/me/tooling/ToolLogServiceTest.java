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

/** Tool logs: tools logged for an SFC at an operation, their quantity and tools found, a tool group not enabled refused, through the XML entry. */
public class ToolLogServiceTest {

    private static final String STEP = "<tooling:sfcRef>SFCBO:1000,TL_S</tooling:sfcRef><tooling:operationRef>OperationBO:1000,OP1,#</tooling:operationRef>";

    private static String call(String method, String type, String content) throws Exception {
        return post(request("com.sap.me.tooling", "ToolLogService", method, "<requests xsi:type='tooling:" + type + "'>" + content + "</requests>"));
    }

    private static String log(String group, String... tools) throws Exception {
        StringBuilder list = new StringBuilder();
        for (String tool : tools) {
            list.append("<tooling:toolNumberList><tooling:toolNumber><ref>ToolNumberBO:1000,").append(tool.split(":")[0])
                    .append("</ref></tooling:toolNumber><tooling:quantity>").append(tool.split(":")[1]).append("</tooling:quantity></tooling:toolNumberList>");
        }
        return call("logTool", "LogToolRequest", list + "<tooling:toolGroupRef>ToolGroupBO:1000," + group + "</tooling:toolGroupRef>" + STEP
                + "<tooling:routerRef>RouterBO:1000,R1,U,A</tooling:routerRef><tooling:resourceRef>ResourceBO:1000,RS1</tooling:resourceRef><tooling:shopOrderRef>"
                + "ShopOrderBO:1000,SO1</tooling:shopOrderRef><tooling:workCenterRef>WorkCenterBO:1000,WC1</tooling:workCenterRef><tooling:itemRef>ItemBO:1000,PUMP,A"
                + "</tooling:itemRef><tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>");
    }

    @Test
    public void toolsAreLoggedSummedAndFoundAndADisabledToolGroupIsNotLogged() throws Exception {
        host.RunningProgram.initialData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "MERGE INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) KEY (HANDLE) VALUES"
                            + " ('SystemRuleSettingBO:ERP_INTEGRATION,1000', 'SystemRuleBO:ERP_INTEGRATION', '1000', 'false')",
                    "INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TRACK_CTL) VALUES ('ToolGroupBO:1000,TL_G', '1000', 'TL_G', 'StatusBO:1000,301', 'T'),"
                            + " ('ToolGroupBO:1000,TL_OFF', '1000', 'TL_OFF', 'StatusBO:1000,302', 'T')",
                    "INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY) VALUES"
                            + " ('ToolNumberBO:1000,TL_N1', '1000', 'TL_N1', 'ToolGroupBO:1000,TL_G', 'StatusBO:1000,301', 10),"
                            + " ('ToolNumberBO:1000,TL_N2', '1000', 'TL_N2', 'ToolGroupBO:1000,TL_G', 'StatusBO:1000,301', 10),"
                            + " ('ToolNumberBO:1000,TL_N3', '1000', 'TL_N3', 'ToolGroupBO:1000,TL_OFF', 'StatusBO:1000,302', 10)" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
        String logged = log("TL_G", "TL_N1:2", "TL_N2:3");
        assertTrue(logged, logged.startsWith("200 "));
        assertEquals(Arrays.asList("ToolNumberBO:1000,TL_N1|2|StatusBO:1000,301|StatusBO:1000,1", "ToolNumberBO:1000,TL_N2|3|StatusBO:1000,301|StatusBO:1000,1"),
                query("SELECT L.TOOL_NUMBER_BO, CAST(L.QTY AS INT), L.TOOL_NUMBER_STATUS_BO, N.STATUS_BO FROM TOOL_LOG L JOIN TOOL_NUMBER N ON N.HANDLE = L.TOOL_NUMBER_BO"
                        + " WHERE L.SFC_BO = 'SFCBO:1000,TL_S' ORDER BY 1"));
        // a tool once logged is productive (status 1, shipped) and is refused by its own check until it is reset
        String again = log("TL_G", "TL_N1:1");
        assertTrue(again, again.contains("<errorCode>16623</errorCode>") && again.contains("TL_N1 has status Productive"));
        String total = call("getLoggedQuantity", "GetLoggedQuantityRequest", STEP + "<tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>");
        assertTrue(total, total.contains(">5</responses>"));
        String later = call("getLoggedQuantity", "GetLoggedQuantityRequest", STEP + "<tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>"
                + "<tooling:dateQueued>2099-01-01T00:00:00.000Z</tooling:dateQueued>");
        assertTrue(later, later.contains(">0</responses>"));
        String tools = call("findLoggedTools", "FindLoggedToolsRequest", STEP);
        assertTrue(tools, tools.contains("ToolNumberBO:1000,TL_N1") && tools.contains("ToolNumberBO:1000,TL_N2"));
        String refused = log("TL_OFF", "TL_N3:1");
        assertTrue(refused, refused.contains("<errorCode>16631</errorCode>") && refused.contains("TL_OFF"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM TOOL_LOG WHERE TOOL_NUMBER_BO = 'ToolNumberBO:1000,TL_N3'"));
    }
}
