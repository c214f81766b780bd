package com.sap.me.datacollection;

import static com.sap.me.datacollection.DataCollectionServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** SPC charts with their primary and secondary details. */
public class SpcChartConfigurationServiceTest {

    private static String chart(String type, String element, String chartType, String details) {
        return "<requests xsi:type='datacollection:" + type + "'>" + element + "<me:description>Gap</me:description>"
                + "<datacollection:chartType>" + chartType + "</datacollection:chartType><datacollection:subgroupSize>4</datacollection:subgroupSize>"
                + "<datacollection:maxPlotPoints>30</datacollection:maxPlotPoints><datacollection:maxDataAge>10</datacollection:maxDataAge>"
                + "<datacollection:xtickLabel>SEQUENTIAL</datacollection:xtickLabel>" + details + "</requests>";
    }

    private static String detail(String which, String lower, String upper) {
        return "<datacollection:" + which + "ChartConfiguration><datacollection:yaxisScale>LINEAR</datacollection:yaxisScale>"
                + "<datacollection:controlLimitUsage>FIXED</datacollection:controlLimitUsage><datacollection:lowerControlLimit>" + lower
                + "</datacollection:lowerControlLimit><datacollection:upperControlLimit>" + upper + "</datacollection:upperControlLimit></datacollection:"
                + which + "ChartConfiguration>";
    }

    @Test
    public void chartsAreCreatedReadUpdatedAndDeleted() throws Exception {
        String created = call("SpcChartConfigurationService", "createSpcChartConfiguration", chart("CreateSpcChartConfigurationRequest",
                "<datacollection:spcChart>GAPXBAR</datacollection:spcChart>", "XBAR_R", detail("primary", "1", "3") + detail("secondary", "0", "2")));
        assertTrue(created, created.contains(":ref>SpcChartBO:1000,GAPXBAR</") && created.contains(":secondaryChartConfiguration>"));
        assertEquals(Arrays.asList("P|F|1|3", "S|F|0|2"), query("SELECT CHART_DETAIL_TYPE, CONTROL_LIMIT_USAGE, LOWER_CONTROL_LIMIT, UPPER_CONTROL_LIMIT"
                + " FROM SPC_CHART_DETAIL WHERE SPC_CHART_BO = 'SpcChartBO:1000,GAPXBAR' ORDER BY 1"));

        String modified = query("SELECT FORMATDATETIME(MODIFIED_DATE_TIME, 'yyyy-MM-dd''T''HH:mm:ss.SSS''Z''') FROM SPC_CHART"
                + " WHERE HANDLE = 'SpcChartBO:1000,GAPXBAR'").get(0);
        String updated = call("SpcChartConfigurationService", "updateSpcChartConfiguration", chart("UpdateSpcChartConfigurationRequest",
                "<datacollection:ref>SpcChartBO:1000,GAPXBAR</datacollection:ref><modifiedDateTime>" + modified + "</modifiedDateTime>", "XBAR_R",
                detail("primary", "1", "5")));
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("P|5"), query("SELECT CHART_DETAIL_TYPE, UPPER_CONTROL_LIMIT FROM SPC_CHART_DETAIL WHERE SPC_CHART_BO = 'SpcChartBO:1000,GAPXBAR'"));

        String byName = call("SpcChartConfigurationService", "readSpcChartConfigurationByName",
                "<requests xsi:type='datacollection:FindSpcChartByNameRequest'><datacollection:spcChart>GAPXBAR</datacollection:spcChart></requests>");
        assertTrue(byName, byName.contains(":upperControlLimit>5</"));

        call("SpcChartConfigurationService", "deleteSpcChartConfiguration", "<requests xsi:type='me:ObjectReference'><ref>SpcChartBO:1000,GAPXBAR</ref></requests>");
        assertEquals(Arrays.asList("0|0"), query("SELECT (SELECT COUNT(*) FROM SPC_CHART WHERE SPC_CHART = 'GAPXBAR'),"
                + " (SELECT COUNT(*) FROM SPC_CHART_DETAIL WHERE SPC_CHART_BO = 'SpcChartBO:1000,GAPXBAR') FROM DUAL"));
        String gone = call("SpcChartConfigurationService", "readSpcChartConfigurationByName",
                "<requests xsi:type='datacollection:FindSpcChartByNameRequest'><datacollection:spcChart>GAPXBAR</datacollection:spcChart></requests>");
        assertTrue(gone, gone.startsWith("500 "));
    }

    @Test
    public void aSubgroupSizeOutOfItsRangeIsRefused() throws Exception {
        String refused = call("SpcChartConfigurationService", "createSpcChartConfiguration", chart("CreateSpcChartConfigurationRequest",
                "<datacollection:spcChart>GAPBIG</datacollection:spcChart>", "XBAR_R", detail("primary", "1", "3")).replace(">4</datacollection:subgroupSize>", ">99</datacollection:subgroupSize>"));
        assertTrue(refused, refused.contains("<errorCode>19690</errorCode>"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SPC_CHART WHERE SPC_CHART = 'GAPBIG'"));
    }
}
