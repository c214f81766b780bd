package com.sap.me.production.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** WS-21: an alarm of an alarm type (its message type) sent through the production alarm web service. */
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
}
