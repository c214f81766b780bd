package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static com.sap.me.datacollection.DataCollectionServiceTest.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import javax.transaction.UserTransaction;

import org.junit.Test;

import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

/** The integration server's chart-data callback: chart data saved, handed out once, made again from a refresh key, old data cleaned up. */
public class MiiSpcChartServiceTest {

    private static String chartData(String keys) throws Exception {
        return call("MiiSpcChartService", "getChartDataForMII", "<requests xsi:type='datacollection:GetChartDataForMIIRequest'>"
                + "<datacollection:queryDataKey>" + keys + "</datacollection:queryDataKey></requests>");
    }

    /** Chart data whose key is gone is made again from the chart update the refresh key holds: the logged values of the chart's parameter. */
    @Test
    public void chartDataIsMadeAgainFromTheRefreshKey() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,MIIG,A', '1000', 'MIIG', 'A', 'true', 'StatusBO:1000,902')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS) VALUES ('DcParameterBO:DcGroupBO:1000,MIIG,A,BORE',"
                + " 'DcGroupBO:1000,MIIG,A', 10, 'BORE', 'N', 'StatusBO:1000,101')",
                "INSERT INTO SPC_CHART (HANDLE, SITE, SPC_CHART, CHART_TYPE, SUBGROUP_SIZE, MAX_DATA_AGE) VALUES ('SpcChartBO:1000,MIIC', '1000', 'MIIC', 'VAR_INDV', 1, 10)");
        for (String value : new String[] { "4.5", "5.5" }) {
            String logged = call("DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                    + "<datacollection:dcGroupRef>DcGroupBO:1000,MIIG,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,OP7,A</datacollection:operationRef>"
                    + "<datacollection:resourceRef>ResourceBO:1000,R7</datacollection:resourceRef><datacollection:userRef>UserBO:1000,QA</datacollection:userRef>"
                    + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,MII1</datacollection:sfcRef>"
                    + "<datacollection:valueList><datacollection:name>BORE</datacollection:name><datacollection:value>" + value + "</datacollection:value>"
                    + "<datacollection:dataType>NUMBER</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>");
            assertTrue(logged, logged.startsWith("200 "));
        }
        SpcChartContextData context = new SpcChartContextData();
        context.setSpcChartRef("SpcChartBO:1000,MIIC");
        context.setDcGroupRef("DcGroupBO:1000,MIIG,A");
        context.setDcParameterRef("DcParameterBO:DcGroupBO:1000,MIIG,A,BORE");
        context.setParameterName("BORE");
        UpdateSpcChartRequest update = new UpdateSpcChartRequest();
        update.setSpcChartData(context);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(update);
        }
        MiiSpcChartServiceInterface service = (MiiSpcChartServiceInterface) ServiceLocator.getService("MiiSpcChartService");
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        UserTransaction transaction = JNDIUtils.getUserTransaction();
        transaction.begin();
        String refreshKey;
        try {
            refreshKey = service.saveChartData(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1), new Date());
        } finally {
            transaction.commit();
        }
        String data = chartData("SpcChartTmpDataBO:1,GONErefreshDataKey=" + refreshKey);
        insert("DELETE FROM SPC_CHART_TMP_DATA WHERE HANDLE = '" + refreshKey + "'");
        assertTrue(data, data.contains("4.5&lt;/") && data.indexOf("4.5&lt;/") < data.indexOf("5.5&lt;/"));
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
