package com.sap.me.reporting;

import static com.sap.me.report.ReportSOTest.execute;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The device history of an SFC through the XML entry; an SFC found neither in the production nor in
 * the archive tables is refused.
 */
public class DeviceHistoryReportServiceTest {

    private static String history(String sfc) throws Exception {
        return post(request("com.sap.me.report", "DeviceHistoryReportService", "findDeviceHistory",
                "<requests xsi:type='report:DeviceHistoryReportRequest'><reporting:sfc xmlns:reporting='http://www.sap.com/me/reporting'>" + sfc
                        + "</reporting:sfc></requests>"));
    }

    @Test
    public void anSfcNeitherInProductionNorArchivedIsRefused() throws Exception {
        String unknown = history("TDH9");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("13005"));
    }

    @Test
    public void theHistoryOfAnArchivedSfcIsShown() throws Exception {
        execute("INSERT INTO AR_SFC (HANDLE, SITE, SFC, QTY) VALUES ('SFCBO:1000,TDH2', '1000', 'TDH2', 1)");
        String archived = history("TDH2");
        assertTrue(archived, archived.startsWith("200 "));
    }

    /** The hold placed and its release are two rows told apart by RELEASED; an ECO's log names the SFC. */
    @Test
    public void theHistoryListsTheHoldsPlacementAndReleaseAndTheEcoComments() throws Exception {
        execute("INSERT INTO STATUS (HANDLE, SITE, STATUS_GROUP, STATUS, STATUS_DESCRIPTION) VALUES ('StatusBO:1000,DH4', '1000', 'SFC', 'DH4', 'Held')",
                "INSERT INTO REASON_CODE (HANDLE, SITE, REASON_CODE, CATEGORY) VALUES ('ReasonCodeBO:1000,DHQ,H', '1000', 'DHQ', 'H')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,TDH1', '1000', 'TDH1', 'StatusBO:1000,DH4', 1)",
                "INSERT INTO HOLD_LOG (HANDLE, SITE, HOLD_ID, COMMENTS, DATE_TIME) VALUES ('HoldLogBO:1000,901', '1000', 901, 'dented', CURRENT_TIMESTAMP)",
                "INSERT INTO HOLD_DETAIL (HANDLE, HOLD_LOG_BO, HOLD_CONTEXT_G_BO, HOLD_STATUS_BO, HOLD_TYPE, RELEASED, RELEASE_COMMENTS, RELEASED_DATE_TIME,"
                        + " REASON_CODE_BO) VALUES ('HoldDetailBO:901,TDH1', 'HoldLogBO:1000,901', 'SFCBO:1000,TDH1', 'StatusBO:1000,DH4', 'I', 'true',"
                        + " 'reworked', CURRENT_TIMESTAMP, 'ReasonCodeBO:1000,DHQ,H')",
                "INSERT INTO ECO_LOG (HANDLE, ECO, DATE_TIME, COMMENTS) VALUES ('ECOLogBO:1000,DH', 'ECO-7', CURRENT_TIMESTAMP, 'new gasket')",
                "INSERT INTO ECO_DETAIL (HANDLE, ECOLOG_BO, ECOCONTEXT_GBO) VALUES ('ECODetailBO:DH', 'ECOLogBO:1000,DH', 'SFCBO:1000,TDH1')");
        String history = history("TDH1");
        assertTrue(history, history.matches("(?s)200 .*<ns\\d:comments>dented</ns\\d:comments>.*<ns\\d:released>false</ns\\d:released>.*")
                && history.matches("(?s).*<ns\\d:comments>reworked</ns\\d:comments>.*<ns\\d:released>true</ns\\d:released>.*")
                && history.contains("new gasket"));
    }
}
