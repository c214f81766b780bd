package com.sap.me.production;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The state of an SFC found, and SFC data collected and found, through the SFC web service. */
public class SfcWebServiceTest {

    private static final String SFC = "<sfcRef><sfc>WSD1</sfc><siteRef><site>1000</site></siteRef></sfcRef>";

    @Test
    public void theStateAndDataOfAnSfcAreFound() throws Exception {
        LifeCycleData.statuses();
        String router = LifeCycleData.router("WSD-RT", "WSD-OP1");
        LifeCycleData.item("WSD-ITEM", router, 2);
        LifeCycleData.create("WSD1", "WSD-ITEM", "WSD-OP1", 2);
        HoldServiceTest.sql("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'OPERATION')",
                "MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE) VALUES ('WSD201', 'StatusBO:1000,201', 'Active', 'true')",
                "UPDATE OPERATION SET STATUS_BO = 'StatusBO:1000,201' WHERE OPERATION = 'WSD-OP1'", "UPDATE SFC SET STATUS_BO = 'StatusBO:1000,402' WHERE SFC = 'WSD1'");
        String state = call("SfcWebService", "<findStateByBasicData>" + SFC + "<includeSFCStepList>true</includeSFCStepList></findStateByBasicData>");
        assertTrue(state, state.startsWith("200") && state.contains("<sfc>WSD1</sfc>") && state.contains("WSD-ITEM") && state.contains("<stepId>10</stepId>") && state.contains("<operation>WSD-OP1</operation>") && state.contains("<quantityInQueue>2</quantityInQueue>"));
        String unknown = call("SfcWebService", "<findStateByBasicData><sfcRef><sfc>WSD-NONE</sfc><siteRef><site>1000</site></siteRef></sfcRef></findStateByBasicData>");
        assertTrue(unknown, unknown.startsWith("500"));

        post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'>"
                + "<datatype:name>KEPT</datatype:name><datatype:type>TEXT</datatype:type><datatype:origin>CUSTOM</datatype:origin></requests>"));
        post(request("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>SFC</datatype:category><datatype:name>DEFAULT</datatype:name><datatype:fieldList><datatype:sequence>1"
                + "</datatype:sequence><datatype:dataFieldRef>DataFieldBO:1000,KEPT</datatype:dataFieldRef></datatype:fieldList></requests>"));
        String collected = call("SfcWebService", "<collectSFCData><sfcList>" + SFC + "</sfcList><sfcDataFieldList><sfcDataField><attribute>KEPT</attribute>"
                + "<value>blue</value></sfcDataField></sfcDataFieldList></collectSFCData>");
        assertTrue(collected, collected.startsWith("200"));
        String found = call("SfcWebService", "<findSFCDataBySFC><sfc>WSD1</sfc><siteRef><site>1000</site></siteRef></findSFCDataBySFC>");
        assertTrue(found, found.startsWith("200") && found.contains("<attribute>KEPT</attribute>") && found.contains("<value>blue</value>"));
    }
}
