package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import javax.transaction.UserTransaction;

import org.junit.Test;

import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

/** The integration server's chart-data callback: chart data saved, handed out once, old data cleaned up (QUAL-15). */
public class MiiSpcChartServiceTest {

    private static String chartData(String keys) throws Exception {
        return call("MiiSpcChartService", "getChartDataForMII", "<requests xsi:type='datacollection:GetChartDataForMIIRequest'>"
                + "<datacollection:queryDataKey>" + keys + "</datacollection:queryDataKey></requests>");
    }

    @Test
    public void chartDataIsHandedOutAndOldDataCleanedUp() throws Exception {
        insert("INSERT INTO SPC_CHART_TMP_DATA (HANDLE, DATE_TIME_MSEC, TXN_ID, DATA) VALUES ('SpcChartTmpDataBO:1,OLD', 1, 'OLD', '<chart>old</chart>')");
        MiiSpcChartServiceInterface service = (MiiSpcChartServiceInterface) ServiceLocator.getService("MiiSpcChartService");
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        UserTransaction transaction = JNDIUtils.getUserTransaction();
        transaction.begin();
        String key;
        String refreshKey;
        try {
            key = service.saveChartData("<chart>gap</chart>", new Date());
            refreshKey = service.saveChartData("<refresh/>", new Date(System.currentTimeMillis() + 1));
        } finally {
            transaction.commit();
        }

        String data = chartData(key);
        assertTrue(data, data.contains(":xmlData>&lt;chart&gt;gap&lt;/chart&gt;</"));
        String once = chartData(key + "refreshDataKey=" + refreshKey);
        assertTrue(once, once.contains("gap"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SPC_CHART_TMP_DATA WHERE HANDLE = '" + key + "'"));

        transaction.begin();
        try {
            service.cleanupSpcChartTmpData();
        } finally {
            transaction.commit();
        }
        assertEquals(Arrays.asList("<refresh/>"), query("SELECT DATA FROM SPC_CHART_TMP_DATA"));
    }
}
