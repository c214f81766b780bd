package com.sap.me.reporting;

import static com.sap.me.report.ReportSOTest.execute;
import static org.junit.Assert.assertEquals;

import com.sap.me.activity.internal.ServiceConfiguration;
import com.sap.me.activity.internal.ServiceConfigurationServiceInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

/** A scripted business report kept in the database, found through the registry and run over the WIP database. */
public class BusinessReportServiceTest {

    @Test
    public void aReportKeptInTheDatabaseRunsItsLogicOverItsQuery() throws Exception {
        execute("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION) VALUES ('ItemBO:1000,BR_PUMP,A', '1000', 'BR_PUMP', 'A'),"
                + " ('ItemBO:1000,BR_VALVE,A', '1000', 'BR_VALVE', 'A')");
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            ((ServiceConfigurationServiceInterface) ServiceLocator.getService("com.sap.me.activity", "ServiceConfigurationService"))
                    .createServiceConfiguration(new ServiceConfiguration("reporting", "SiteItemsReport", "reporting$BusinessReportService",
                            "report.setQuery('SELECT HANDLE AS ITEM FROM ITEM WHERE SITE = $site AND HANDLE LIKE $prefix ORDER BY HANDLE');"
                                    + " report.addParameter('prefix', 'ItemBO:' + report.getParameter('site') + ',BR%');"
                                    + " report.defineColumn('ITEM', 'site.default.LABEL', 'reporting$ResolveFromHandleStrategy');"));
            BusinessReportServiceInterface report = (BusinessReportServiceInterface) ServiceLocator.getService("reporting", "SiteItemsReport");
            ReportDataSet items = report.getReportDataSet(new HashMap<>(Collections.singletonMap("site", "1000")), null);
            assertEquals(Arrays.asList("ITEM"), items.getColumnNames());
            assertEquals("Site", items.getColumnTitle("ITEM"));
            assertEquals(Arrays.asList("BR_PUMP", "BR_VALVE"), Arrays.asList(items.get("ITEM", 0), items.get("ITEM", 1)));
            assertEquals(2, report.getReportRecordCount(new HashMap<>(Collections.singletonMap("site", "1000"))));
        } finally {
            SecurityContext.instance().clear();
        }
    }
}
