package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: a shop-floor change request reaches the collaboration framework as
 * COLLABORATION_CHANGE_REQUEST, whose directive logs it with the request's comments and SFC
 * (COLLABORATION_LOG read back); a request without comments is refused.
 */
public class ShopFloorChangeRequestServiceTest {

    private static String send(String comments) throws Exception {
        return post(request("com.sap.me.production", "ShopFloorChangeRequestService", "sendShopFloorChange",
                "<requests xsi:type='production:SendShopFloorChangeRequest'><production:comments>" + comments + "</production:comments>"
                        + "<production:sfcRef>SFCBO:1000,SFCR1</production:sfcRef><production:itemRef>ItemBO:1000,SFCR-IT,A</production:itemRef></requests>"));
    }

    @Test
    public void aChangeRequestIsSent() throws Exception {
        post("");
        sql("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED) VALUES"
                + " ('ActivityBO:SFCR_PASS', 'SFCR_PASS', 'J', 'com.sap.me.collaboration.MockPlugin', 'true')");
        String collaboration = "<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:c='http://www.sap.com/me/collaboration'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.collaboration</moduleId>"
                + "<serviceName>CollaborationDirectiveConfigurationService</serviceName><methodName>createCollaborationDirective</methodName>"
                + "<requests xsi:type='c:CollaborationDirectiveConfiguration'><c:directive>SFCR_LOG</c:directive><c:enabled>true</c:enabled>"
                + "<c:acquisitionActivityRef>ActivityBO:SFCR_PASS</c:acquisitionActivityRef><c:transportActivityRef>ActivityBO:SFCR_PASS</c:transportActivityRef>"
                + "<c:writeErrorLog>true</c:writeErrorLog><c:enableSynchronizedProcessing>true</c:enableSynchronizedProcessing>"
                + "<c:activationLogSetting>DETAILS</c:activationLogSetting></requests></me:serviceInvocationRequest>"
                + "<me:serviceInvocationRequest><moduleId>com.sap.me.collaboration</moduleId><serviceName>CollaborationDefinitionService</serviceName>"
                + "<methodName>createCollaborationDefinition</methodName><requests xsi:type='c:CollaborationDefinitionConfiguration'>"
                + "<c:collaborationDefName>COLLABORATION_CHANGE_REQUEST</c:collaborationDefName><c:type>ACTION</c:type><c:enabled>true</c:enabled>"
                + "<c:collaborationLinks><c:directiveRef>CollaborationDirectiveBO:1000,SFCR_LOG</c:directiveRef><c:sequenceNum>1</c:sequenceNum>"
                + "</c:collaborationLinks></requests></me:serviceInvocationRequest></me:serviceInvocationRequests>";
        String set = post(collaboration);
        assertTrue(set, set.startsWith("200 "));

        String sent = send("wrong drill size");
        assertTrue(sent, sent.startsWith("200 "));
        String logged = read("SELECT MESSAGE FROM COLLABORATION_LOG WHERE DIRECTIVE_BO = 'CollaborationDirectiveBO:1000,SFCR_LOG' AND LOG_TYPE = 'A'");
        assertTrue(logged, logged.contains("wrong drill size") && logged.contains("SFCBO:1000,SFCR1") && logged.contains("USER_BO"));
        // the log of the other collaboration tests holds only their own rows
        sql("DELETE FROM COLLABORATION_LOG WHERE DIRECTIVE_BO = 'CollaborationDirectiveBO:1000,SFCR_LOG'");
        String empty = send(" ");
        assertTrue(empty, empty.startsWith("500 ") && empty.contains("<errorCode>12001</errorCode>"));
    }
}
