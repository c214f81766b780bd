package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Sites created with their initial data (statuses and their meanings), and the initial data loaded again for several sites, through the XML entry. */
public class SiteConfigurationServiceTest {

    private static String site(String site, String timeZone) {
        return "<requests xsi:type='plant:SiteConfiguration'><me:site>" + site + "</me:site><me:description>Plant " + site
                + "</me:description><me:timeZone>" + timeZone + "</me:timeZone><plant:type>PRODUCTION</plant:type><plant:local>true</plant:local></requests>";
    }

    private static String load(String... sites) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='plant:LoadInitialDataForMultipleSitesRequest'>");
        for (String site : sites) {
            xml.append("<plant:sites>").append(site).append("</plant:sites>");
        }
        return call("SiteConfigurationService", "loadInitialDataForMultipleSites", xml.append("</requests>").toString());
    }

    @Test
    public void aSiteIsCreatedWithTheStatusesOfItsInitialData() throws Exception {
        String created = call("SiteConfigurationService", "createSite", site("2100", "Europe/Berlin"));
        assertTrue(created, created.contains("<ns3:ref>SiteBO:2100</ns3:ref>"));
        assertEquals(Arrays.asList("Europe/Berlin|P|true"), query("SELECT TIME_ZONE, TYPE, IS_LOCAL FROM SITE WHERE SITE = '2100'"));
        assertEquals(Arrays.asList("INVENTORY|1001", "BASIC|101", "SUBSTEP|1101", "PRODUCT DEFINITION|201", "RESOURCE|301", "SFC|401", "ORDERS|501",
                "CERT DEFINITION|701", "CERT ASSIGNMENT|801", "DATA COLLECTION|902"),
                query("SELECT STATUS_GROUP, STATUS FROM STATUS WHERE SITE = '2100' AND DEFAULT_STATUS = 'true' ORDER BY STATUS"));
        assertEquals(Arrays.asList("Hold"), query("SELECT STATUS_DESCRIPTION FROM STATUS WHERE HANDLE = 'StatusBO:2100,303'"));
        assertEquals(Arrays.asList("Active|false", "Deleted|false", "Done|true", "Empty|false", "Enabled|false", "Hold|true", "Scrapped|false"),
                query("SELECT STATUS_MEANING_TYPE, STATUS_MEANING FROM STATUS_MEANING WHERE STATUS_BO = 'StatusBO:2100,406' ORDER BY 1"));
        assertEquals(Arrays.asList("TimeElementTypeBO:2100,PRODUCTIVE"), query("SELECT TIME_ELEMENT_TYPE_BO FROM STATUS WHERE HANDLE = 'StatusBO:2100,1'"));
        assertEquals(Arrays.asList("DataTypeBO:2100,ASSEMBLY,NONE", "DataTypeBO:2100,NC,SIMPLE", "DataTypeBO:2100,PACKING_CONTAINER,NONE", "DataTypeBO:2100,PACKING_SFC,NONE", "DataTypeBO:2100,SFC,DEFAULT",
                "MessageTypeBO:2100,BKG_PROCESS_ERROR|ProcessWorkflowBO:2100,ALARM", "UserGroupBO:2100,OPERATORS"),
                query("SELECT HANDLE FROM DATA_TYPE WHERE SITE = '2100' UNION ALL SELECT HANDLE || '|' || PROCESS_WORKFLOW_BO FROM MESSAGE_TYPE"
                        + " WHERE HANDLE = 'MessageTypeBO:2100,BKG_PROCESS_ERROR' UNION ALL SELECT HANDLE FROM USER_GROUP WHERE SITE = '2100' ORDER BY 1"));
        String refused = call("SiteConfigurationService", "createSite", site("2109", "UTC"));
        assertTrue(refused, refused.contains("<errorCode>19951</errorCode>") && refused.contains("UTC"));
        assertEquals(Arrays.asList(), query("SELECT SITE FROM SITE WHERE SITE = '2109'"));
    }

    @Test
    public void initialDataIsLoadedAgainForSeveralSitesOrNotAtAll() throws Exception {
        call("SiteConfigurationService", "createSite", site("2200", "Europe/Berlin") + site("2201", "America/Chicago"));
        String loaded = load("2200", "2201");
        assertTrue(loaded, loaded.startsWith("200 "));
        assertEquals(Arrays.asList("2200|50|133", "2201|50|133"), query("SELECT SITE, COUNT(*), (SELECT COUNT(*) FROM STATUS_MEANING M JOIN STATUS T"
                + " ON T.HANDLE = M.STATUS_BO WHERE T.SITE = S.SITE) FROM STATUS S WHERE SITE IN ('2200', '2201') GROUP BY SITE ORDER BY SITE"));
        String failed = load("2201", "2209");
        assertTrue(failed, failed.contains("<errorCode>12943</errorCode>") && failed.contains("success='no'") && failed.contains("2209"));
        assertEquals(Arrays.asList(), query("SELECT STATUS FROM STATUS WHERE SITE = '2209'"));
    }

    /** The seeded site 1000, read and sent back as it was read, is updated (its stamp and time zone pass the update's checks) */
    @Test
    public void theSeededSiteIsUpdatedAsItWasRead() throws Exception {
        String read = call("SiteConfigurationService", "readSite", "<requests xsi:type='me:ObjectReference'><ref>SiteBO:1000</ref></requests>");
        String site = read.substring(read.indexOf("<ns3:ref>"), read.indexOf("</responses>")).replaceAll("ns2:", "me:").replaceAll("ns3:", "plant:");
        String updated = call("SiteConfigurationService", "updateSite", "<requests xsi:type='plant:SiteFullConfiguration'>"
                + site + "</requests>");
        assertTrue(updated, updated.startsWith("200 ") && updated.contains("<ns2:timeZone>Universal</ns2:timeZone>"));
    }
}
