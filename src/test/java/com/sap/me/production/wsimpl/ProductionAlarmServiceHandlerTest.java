package com.sap.me.production.wsimpl;

import static com.sap.me.user.UserGroupConfigurationServiceTest.createGroup;
import static com.sap.me.user.UserRequests.storeUser;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** An alarm of an alarm type (its message type) sent, read back and cleared through the production alarm web service. */
public class ProductionAlarmServiceHandlerTest {

    @Test
    public void anAlarmIsSentAsAMessageOfItsType() throws Exception {
        post(request("com.sap.me.messaging", "ProcessWorkflowConfigurationService", "createProcessWorkflow",
                "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>WS_WF</messaging:processWorkflow></requests>"));
        post(request("com.sap.me.messaging", "MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'>"
                + "<messaging:messageType>WS_LATE</messaging:messageType><messaging:description>late</messaging:description><messaging:severity>WARNING"
                + "</messaging:severity><messaging:processWorkflowRef>ProcessWorkflowBO:1000,WS_WF</messaging:processWorkflowRef><messaging:enabled>true"
                + "</messaging:enabled><messaging:subject>%SFC% is late</messaging:subject></requests>"));
        String sent = call("ProductionAlarmWebService", "<sendAlarm><siteRef><site>1000</site></siteRef><alarmTypeConfigRef><alarmType><value>WS_LATE"
                + "</value></alarmType><siteRef><site>1000</site></siteRef><typeSpecific>true</typeSpecific></alarmTypeConfigRef><sfcRef><sfc>AL1</sfc><siteRef><site>1000</site>"
                + "</siteRef></sfcRef></sendAlarm>");
        assertTrue(sent, sent.startsWith("200") && sent.contains("<alarmID>"));
        assertEquals(List.of("AL1 is late"), query("SELECT SUBJECT FROM MESSAGE WHERE MESSAGE_TYPE_BO = 'MessageTypeBO:1000,WS_LATE'"));
    }

    @Test
    public void anAlarmIsReadAndCleared() throws Exception {
        post(request("com.sap.me.messaging", "ProcessWorkflowConfigurationService", "createProcessWorkflow",
                "<requests xsi:type='messaging:ProcessWorkflowConfiguration'><messaging:processWorkflow>WS_WF</messaging:processWorkflow></requests>"));
        storeUser("ADMIN", "pw-admin");
        createGroup("AL_OPS", "ADMIN");
        post(request("com.sap.me.messaging", "MessageTypeConfigurationService", "createMessageType", "<requests xsi:type='messaging:MessageTypeConfiguration'>"
                + "<messaging:messageType>WS_STOP</messaging:messageType><messaging:description>stop</messaging:description><messaging:severity>CRITICAL"
                + "</messaging:severity><messaging:processWorkflowRef>ProcessWorkflowBO:1000,WS_WF</messaging:processWorkflowRef><messaging:enabled>true"
                + "</messaging:enabled><messaging:autoClose>false</messaging:autoClose><messaging:subject>Stop at %RESOURCE%</messaging:subject>"
                + "<messaging:messageTypeUserGroupList><messaging:userGroupRef>UserGroupBO:1000,AL_OPS</messaging:userGroupRef></messaging:messageTypeUserGroupList></requests>"));
        String sent = call("ProductionAlarmWebService", "<sendAlarm><siteRef><site>1000</site></siteRef><alarmTypeConfigRef><alarmType><value>WS_STOP"
                + "</value></alarmType><siteRef><site>1000</site></siteRef><typeSpecific>true</typeSpecific></alarmTypeConfigRef><sfcRef><sfc>AL2</sfc><siteRef>"
                + "<site>1000</site></siteRef></sfcRef><resourceRef><resource><value>PRESS2</value></resource></resourceRef></sendAlarm>");
        String id = sent.replaceAll("(?s).*<alarmID>\\s*<value>([^<]*)</value>.*", "$1");
        String alarm = "<alarmID><value>" + id + "</value></alarmID><siteRef><site>1000</site></siteRef>";

        String read = call("ProductionAlarmWebService", "<readAlarm>" + alarm + "</readAlarm>");
        assertTrue(read, read.startsWith("200") && read.contains("<messageHeader>Stop at PRESS2</messageHeader>") && read.contains("<status>N</status>"));
        String cleared = call("ProductionAlarmWebService", "<clearAlarm><siteRef><site>1000</site></siteRef><alarmLogRef>" + alarm
                + "</alarmLogRef><resolution>restarted</resolution></clearAlarm>");
        assertTrue(cleared, cleared.startsWith("200") && cleared.contains("true"));
        assertEquals(List.of("C|restarted"), query("SELECT M.STATUS, L.COMMENTS FROM MESSAGE M JOIN MESSAGE_LOG L ON L.MESSAGE_BO = M.HANDLE"
                + " WHERE M.HANDLE = 'MessageDO:1000," + id + "' AND L.ACTION = 'D'"));
        String again = call("ProductionAlarmWebService", "<clearAlarm><siteRef><site>1000</site></siteRef><alarmLogRef>" + alarm + "</alarmLogRef></clearAlarm>");
        assertTrue(again, again.startsWith("500"));
    }
}
