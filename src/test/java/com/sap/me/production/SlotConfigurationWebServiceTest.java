package com.sap.me.production;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** A slot configuration proposed for a resource and set up on it through the slot-configuration web service. */
public class SlotConfigurationWebServiceTest {

    private static String setup(String state) throws Exception {
        return call("SlotConfigurationWebService", "<setupSlotConfiguration><resourceRef><resource><value>WSSG-RES</value></resource><siteRef><site>1000</site>"
                + "</siteRef></resourceRef><slotConfigurationRef><revision>A</revision><slotConfigId><value>WS-SG</value></slotConfigId><siteRef><site>1000</site>"
                + "</siteRef></slotConfigurationRef><state>" + state + "</state><keepAssyData>false</keepAssyData></setupSlotConfiguration>");
    }

    @Test
    public void aSlotConfigurationIsProposedAndSetUp() throws Exception {
        AssemblyRows.insert();
        AssemblyRows.sql("MERGE INTO RESRCE (HANDLE, SITE, RESRCE, STATUS_BO) KEY (HANDLE) VALUES ('ResourceBO:1000,WSSG-RES', '1000', 'WSSG-RES', 'StatusBO:1000,301')");
        post(request("com.sap.me.production", "SlotGroupConfigurationService", "createSlotGroup", "<requests xsi:type='production:SlotGroupConfiguration'>"
                + "<production:slotGroupId>WS-SG</production:slotGroupId><production:revision>A</production:revision><production:currentRevision>true"
                + "</production:currentRevision><production:status>RELEASABLE</production:status><production:slotDetailList><production:sequence>10"
                + "</production:sequence><production:slot>S1</production:slot><production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef>"
                + "</production:slotDetailList></requests>"));
        String proposed = setup("PROPOSED");
        assertTrue(proposed, proposed.startsWith("200") && proposed.contains("<state>PROPOSED</state>"));
        String setUp = setup("SETUP");
        assertTrue(setUp, setUp.startsWith("200"));
        assertEquals(Arrays.asList("SlotConfigBO:1000,WS-SG,A|S"), query("SELECT SETUP_GBO, STATE FROM RESOURCE_SETUP WHERE RESOURCE_BO = 'ResourceBO:1000,WSSG-RES'"));
    }

    /** a setup request without a state is refused as invalid input (12901) */
    @Test
    public void aSetupWithoutAStateIsRefused() throws Exception {
        String none = setup("");
        assertTrue(none, none.startsWith("500") && none.contains("12901"));
    }
}
