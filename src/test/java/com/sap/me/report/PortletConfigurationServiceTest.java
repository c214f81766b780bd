package com.sap.me.report;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Portlet configurations, through the program's XML entry. */
public class PortletConfigurationServiceTest {

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.report", "PortletConfigurationService", method,
                "<requests xsi:type='report:" + type + "'>" + fields + "</requests>"));
    }

    @Test
    public void aConfigurationIsStoredWithItsDataAndFoundByName() throws Exception {
        String created = call("createProtletConfiguration", "PortletConfiguration", "<report:portletName>TWIP</report:portletName>"
                + "<report:sizeSmall>true</report:sizeSmall><report:portletUri>/reports/wip</report:portletUri>"
                + "<report:portletConfigDataList><report:name>ITEM</report:name></report:portletConfigDataList>"
                + "<report:portletConfigDataList><report:name>OPERATION</report:name></report:portletConfigDataList>");
        assertTrue(created, created.startsWith("200 ") && created.contains("PortletConfigBO:TWIP"));
        assertEquals(Arrays.asList("PortletConfigBO:TWIP|true|false|/reports/wip"),
                query("SELECT HANDLE, SIZE_SMALL, SIZE_LARGE, PORTLET_URI FROM PORTLET_CONFIG WHERE PORTLET_NAME = 'TWIP'"));
        assertEquals(Arrays.asList("ITEM", "OPERATION"),
                query("SELECT NAME FROM PORTLET_CONFIG_DATA WHERE PORTLET_CONFIG_BO = 'PortletConfigBO:TWIP' ORDER BY NAME"));

        String found = call("findPortletConfigurationByKeyFields", "FindPortletConfigurationByKeyFieldsRequest", "<report:portletName>TWIP</report:portletName>");
        assertTrue(found, found.startsWith("200 ") && found.contains("PortletConfigBO:TWIP"));
        String none = call("findPortletConfigurationByKeyFields", "FindPortletConfigurationByKeyFieldsRequest", "<report:portletName>TNONE</report:portletName>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("PortletConfigBO:"));
    }
}
