package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** ToolLogCopyHook at the site's POST_SPLIT and POST_SERIALIZE: the tool logs of the parent SFC are copied to the new SFCs, through the XML entry. */
public class ToolLogCopyHookTest {

    @Test
    public void theToolLogsOfASplitOrSerializedSfcAreCopiedToItsNewSfcs() throws Exception {
        post("");
        sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,TC1', '1000', 'TC1', 'StatusBO:1000,402', 4, 'ItemBO:1000,TC-IT,A'),"
                + " ('SFCBO:1000,TC2', '1000', 'TC2', 'StatusBO:1000,402', 2, 'ItemBO:1000,TC-IT,A')",
                "INSERT INTO TOOL_LOG (HANDLE, SITE, QTY, SFC_BO, DATE_TIME) VALUES ('ToolLogBO:TC.1', '1000', 1, 'SFCBO:1000,TC1', CURRENT_TIMESTAMP),"
                        + " ('ToolLogBO:TC.2', '1000', 1, 'SFCBO:1000,TC2', CURRENT_TIMESTAMP)",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                        + " ('SystemRuleSettingBO:COPY_TOOLING_DATA,1000', 'SystemRuleBO:COPY_TOOLING_DATA', '1000', 'true')");
        String hooks = "";
        for (String point : new String[] {"POST_SPLIT", "POST_SERIALIZE"}) {
            hooks += "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService</serviceName>"
                    + "<methodName>maintainActivityAtHookPoint</methodName><requests xsi:type='a:AssignActivityToHookPointRequest'><a:hookPoint>" + point
                    + "</a:hookPoint><a:contextRef><a:site>1000</a:site></a:contextRef><a:hookActivity>TC_COPY</a:hookActivity><a:enabled>true</a:enabled>"
                    + "<a:sequence>" + (hooks.isEmpty() ? 30 : 40) + "</a:sequence></requests></me:serviceInvocationRequest>";
        }
        String hooked = post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId>"
                + "<serviceName>ActivityConfigurationService</serviceName><methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'>"
                + "<me:activity>TC_COPY</me:activity><me:description>TC_COPY</me:description><a:enabled>true</a:enabled><a:executionType>JAVA</a:executionType>"
                + "<a:classOrProgram>com.sap.me.tooling.impl.ToolLogCopyHook</a:classOrProgram><a:visible>true</a:visible></requests></me:serviceInvocationRequest>"
                + hooks + "</me:serviceInvocationRequests>");
        assertTrue(hooked, hooked.startsWith("200 "));
        String split = post(request("com.sap.me.production", "SplitSerializeService", "splitSfc", "<requests xsi:type='production:SplitSfcRequest'>"
                + "<production:sfcRef>SFCBO:1000,TC1</production:sfcRef><production:newSfcList><production:quantity>1</production:quantity></production:newSfcList></requests>"));
        assertTrue(split, split.startsWith("200 "));
        String serialized = post(request("com.sap.me.production", "SplitSerializeService", "serializeSfc", "<requests xsi:type='production:SerializeSfcRequest'>"
                + "<production:sfcRef>SFCBO:1000,TC2</production:sfcRef><production:quantityToSerialize>1</production:quantityToSerialize></requests>"));
        assertTrue(serialized, serialized.startsWith("200 "));
        assertEquals("SFCBO:1000,TC1|null;SFCBO:1000,TC1-1|SFCBO:1000,TC1;SFCBO:1000,TC2|null;SFCBO:1000,TC2-1|SFCBO:1000,TC2",
                read("SELECT SFC_BO, ORIGINAL_SFC_BO FROM TOOL_LOG WHERE SFC_BO LIKE 'SFCBO:1000,TC%' ORDER BY SFC_BO"));
    }
}
