package com.sap.me.plant;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The configuration load after a site's initial data (its extension ConfigDataLoader), through the XML entry. */
public class ConfigDataLoaderTest {

    @Test
    public void theModulesConfigurationDocumentsAreLoadedAfterANewSitesInitialData() throws Exception {
        String created = post(request("com.sap.me.plant", "SiteConfigurationService", "createSite", "<requests xsi:type='plant:SiteConfiguration'>"
                + "<me:site>2300</me:site><me:description>Plant 2300</me:description><me:timeZone>Europe/Berlin</me:timeZone><plant:type>PRODUCTION</plant:type></requests>"));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("CDL|CDL"), query("SELECT UOM_ID, UOM_ISO_CODE FROM UOM WHERE UOM_ID = 'CDL'"));
    }
}
