package com.sap.me.reporting;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * REP-7: the device history of an SFC through the XML entry; an SFC found neither in the production nor in
 * the archive tables is refused.
 */
public class DeviceHistoryReportServiceTest {

    @Test
    public void anSfcNeitherInProductionNorArchivedIsRefused() throws Exception {
        String unknown = post(request("com.sap.me.report", "DeviceHistoryReportService", "findDeviceHistory",
                "<requests xsi:type='report:DeviceHistoryReportRequest'><reporting:sfc xmlns:reporting='http://www.sap.com/me/reporting'>TDH9"
                        + "</reporting:sfc></requests>"));
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("13005"));
    }
}
