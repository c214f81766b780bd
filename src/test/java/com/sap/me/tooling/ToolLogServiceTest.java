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

/** Tool logs: the quantity and tools logged for an SFC at an operation, and a tool group not enabled refused, through the XML entry. */
public class ToolLogServiceTest {

    private static String call(String method, String type, String content) throws Exception {
        return post(request("com.sap.me.tooling", "ToolLogService", method, "<requests xsi:type='tooling:" + type + "'>" + content + "</requests>"));
    }

    @Test
    public void loggedToolsAreSummedAndFoundAndADisabledToolGroupIsNotLogged() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,302', '1000', '302', 'RESOURCE', 'Disabled')",
                    "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('SM:302,Enabled', 'StatusBO:1000,302', 'Enabled', 'false')",
                    "INSERT INTO TOOL_GROUP (HANDLE, SITE, TOOL_GROUP, STATUS_BO, TRACK_CTL) VALUES ('ToolGroupBO:1000,TL_OFF', '1000', 'TL_OFF', 'StatusBO:1000,302', 'T')",
                    "INSERT INTO TOOL_NUMBER (HANDLE, SITE, TOOL_NUMBER, TOOL_GROUP_BO, STATUS_BO, QTY) VALUES ('ToolNumberBO:1000,TL_N3', '1000', 'TL_N3',"
                            + " 'ToolGroupBO:1000,TL_OFF', 'StatusBO:1000,302', 10)",
                    "INSERT INTO TOOL_LOG (HANDLE, SITE, TOOL_GROUP_BO, TOOL_NUMBER_BO, QTY, SFC_BO, OPERATION_BO, ATTACHMENT_BO, DATE_TIME) VALUES"
                            + " ('ToolLogBO:TL1', '1000', 'ToolGroupBO:1000,TL_G', 'ToolNumberBO:1000,TL_N1', 2, 'SFCBO:1000,TL_S', 'OperationBO:1000,OP1,#', 'AttachmentBO:TL', TIMESTAMP '2026-12-14 08:00:00'),"
                            + " ('ToolLogBO:TL2', '1000', 'ToolGroupBO:1000,TL_G', 'ToolNumberBO:1000,TL_N2', 3, 'SFCBO:1000,TL_S', 'OperationBO:1000,OP1,#', 'AttachmentBO:TL', TIMESTAMP '2026-12-16 09:00:00')" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
        String step = "<tooling:sfcRef>SFCBO:1000,TL_S</tooling:sfcRef><tooling:operationRef>OperationBO:1000,OP1,#</tooling:operationRef>";
        String total = call("getLoggedQuantity", "GetLoggedQuantityRequest", step + "<tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>");
        assertTrue(total, total.contains(">5</responses>"));
        String since = call("getLoggedQuantity", "GetLoggedQuantityRequest", step + "<tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>"
                + "<tooling:dateQueued>2026-12-15T12:00:00.000Z</tooling:dateQueued>");
        assertTrue(since, since.contains(">3</responses>"));
        String tools = call("findLoggedTools", "FindLoggedToolsRequest", step);
        assertTrue(tools, tools.contains("ToolNumberBO:1000,TL_N1") && tools.contains("ToolNumberBO:1000,TL_N2"));
        String refused = call("logTool", "LogToolRequest", "<tooling:toolNumberList><tooling:toolNumber><ref>ToolNumberBO:1000,TL_N3</ref></tooling:toolNumber>"
                + "<tooling:quantity>1</tooling:quantity></tooling:toolNumberList><tooling:toolGroupRef>ToolGroupBO:1000,TL_OFF</tooling:toolGroupRef>" + step
                + "<tooling:routerRef>RouterBO:1000,R1,U,A</tooling:routerRef><tooling:resourceRef>ResourceBO:1000,RS1</tooling:resourceRef><tooling:shopOrderRef>"
                + "ShopOrderBO:1000,SO1</tooling:shopOrderRef><tooling:workCenterRef>WorkCenterBO:1000,WC1</tooling:workCenterRef><tooling:itemRef>ItemBO:1000,PUMP,A"
                + "</tooling:itemRef><tooling:attachmentRef>AttachmentBO:TL</tooling:attachmentRef>");
        assertTrue(refused, refused.contains("<errorCode>16631</errorCode>") && refused.contains("TL_OFF"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM TOOL_LOG WHERE TOOL_NUMBER_BO = 'ToolNumberBO:1000,TL_N3'"));
    }
}
