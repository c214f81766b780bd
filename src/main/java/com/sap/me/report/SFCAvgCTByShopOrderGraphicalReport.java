/*
 * Builds a bar chart of the minimum, average and maximum SFC cycle time for each shop order, on
 * top of the parent report's search. doSearch reads and checks the search criteria and fetches the
 * rows. When rows exist, populateAppletParameters turns each row into hour values, a bar label and
 * drill-down active labels, then calls generateChartData, which passes these lists to the
 * GraphicalChartHelper instance and keeps the resulting image and image map. The lists and chart
 * results are instance fields shared by these methods, and doSearch copies the labels, map and
 * image into the result under fixed keys.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.system.base.ApplicationVO;

import java.awt.Image;
import java.util.ArrayList;
import java.util.List;

/**
 * Graphical report of SFC average cycle time by shop order
 */

public class SFCAvgCTByShopOrderGraphicalReport extends SFCAvgCTByShopOrderReport {

    public final static String _classRevision_ = "$Revision: #1 $";

    private List<String> cycleTimeMin;
    private List<String> cycleTimeAvg;
    private List<String> cycleTimeMax;

    private List<String> barLabels = null;
    private List<ChartHelper.ActiveLabel> cycleTimeMinActiveLabels;
    private List<ChartHelper.ActiveLabel> cycleTimeMaxActiveLabels;
    private List<ChartHelper.ActiveLabel> cycleTimeAvgActiveLabels;

    private Image chartImage;
    private String chartMap;

    /**
     * @see com.sap.me.report.SFCAvgCTByShopOrderReport#doSearch(ApplicationVO)
     */
    @Override
    public ApplicationVO doSearch(ApplicationVO appVO)
    throws BasicBOBeanException {
       
        // result and appVO are the same object, so everything set below is also set on the
        // caller's object.
        ApplicationVO result= appVO;
                      
        ApplicationVO criteria = getSearchCriteria(appVO);
       
        extractReportParameters(criteria);
        checkRequiredFields();

        //set shop order types
        addShopOrderTypes(result, false);
       
        result.setObject("REPORT_SEARCH_CRITERIA", getSearchPanel());

        Data data = new Data();
        data = getSfcAverageCycleTimeData();
        // When the search finds no rows the chart fields are set back to null, so no values
        // from an earlier search on this instance are returned.
        if (!isEmpty(data)) {
            populateAppletParameters(data);         
        } else {
            barLabels = null;
            chartMap = null;
            chartImage = null;
        }
       
        // Drill-down criteria are added before the chart keys; the three keys are set even when
        // their values are null after an empty search.
        addChildReportSearchCriteriaToResult(result);    
       
        result.setObject("BAR_LABELS", barLabels);
        result.setObject("CHART_MAP", chartMap);
        result.setObject("CHART_IMAGE", chartImage);
       
        return result;
        
    }
   
    /**
     * Extract applet parameters for use in the report
     */
    private void populateAppletParameters(Data data) {
       
        // The lists are recreated on each call, so bars from an earlier search never carry over;
        // on empty data the method returns with them empty and no chart is built.
        barLabels = new ArrayList<String>();
        cycleTimeMinActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
        cycleTimeMaxActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
        cycleTimeAvgActiveLabels = new ArrayList<ChartHelper.ActiveLabel>();
        cycleTimeMin = new ArrayList<String>();
        cycleTimeMax = new ArrayList<String>();
        cycleTimeAvg = new ArrayList<String>();
           
        if (isEmpty(data)) {
            return;
        }
       
        for (int i = 0; i < data.size(); i++) {
           
            // A missing shop order becomes an empty string, which is still used as the bar label
            // and in the drill-down parameters.
            String shopOrder = data.getString("SHOP_ORDER", "", i);
           
            // convert milliseconds to hours
            Double min = new Double(data.getBigDecimal("LTMIN", i).doubleValue()/3600000);
            // One hour is 3,600,000 ms, so an LTMAX of 5,400,000 gives 1.5.
            Double max = new Double(data.getBigDecimal("LTMAX", i).doubleValue()/3600000);
            Double avg = new Double(data.getBigDecimal("LTAVG", i).doubleValue()/3600000);
           
            // Values below 0.01 hours become 0, so very short times chart as 0.00; this also keeps
            // Double.toString from using its exponent form for values below 0.001.
            if ((min.compareTo(new Double(0.01)))<0) min = new Double(0);
            if ((max.compareTo(new Double(0.01)))<0) max = new Double(0);
            if ((avg.compareTo(new Double(0.01)))<0) avg = new Double(0);
           
            // Appending "000" guarantees at least two digits after the dot before the cut to two
            // decimals, which truncates rather than rounds: 1.5 gives "1.5000" then "1.50", and
            // 2.34567 gives "2.34".
            String minStr = min.toString()+"000";
            minStr = minStr.substring(0, minStr.indexOf('.')+3);
            String maxStr = max.toString()+"000";
            maxStr = maxStr.substring(0, maxStr.indexOf('.')+3);
            String avgStr = avg.toString()+"000";
            avgStr = avgStr.substring(0, avgStr.indexOf('.')+3);
                       
            // All three series for a shop order share this parameter string, so clicking any of
            // its bars opens sfcAvgCycleTimeReport for that same shop order.
            String parameters = addChildReportSearchCriteriaToResult(shopOrder, true);
           
            // Each row adds one entry to all seven lists, which keeps them index-aligned with the
            // bar labels.
            barLabels.add(shopOrder);  
            cycleTimeMinActiveLabels.add(new ChartHelper.ActiveLabel("", "sfcAvgCycleTimeReport", new String[]{parameters}));   
            cycleTimeMaxActiveLabels.add(new ChartHelper.ActiveLabel("", "sfcAvgCycleTimeReport", new String[]{parameters}));   
            cycleTimeAvgActiveLabels.add(new ChartHelper.ActiveLabel("", "sfcAvgCycleTimeReport", new String[]{parameters}));
            cycleTimeMax.add(maxStr);
            cycleTimeAvg.add(avgStr);
            cycleTimeMin.add(minStr);                     
           
        }
  
        generateChartData();
    
    }
   
    /**
     * Build the chart
     */
    private void generateChartData() {
       
        GraphicalChartHelper gcHelper = GraphicalChartHelper.getInstance();
        gcHelper.setChartType(0);
        gcHelper.setHeaderTitle("");
        gcHelper.setFooterTitle("shopOrders.default.LABEL");
        gcHelper.setMeasureAxisTitle("reports.applet.CycleTimeHours.LABEL");
       
        List<String> measureTitles = new ArrayList<String>();
       
        // The series order max, avg, min must match the order used for gcActiveLabels and
        // gcDataSets below.
        measureTitles.add("MAX.default.LABEL");
        measureTitles.add("AVG.default.LABEL");
        measureTitles.add("MIN.default.LABEL");
           

        List<List<ChartHelper.ActiveLabel>> gcActiveLabels = new ArrayList<List<ChartHelper.ActiveLabel>>();
       
        // These fields stay null until populateAppletParameters first runs; an empty list is
        // substituted so each of the three series positions is still filled.
        if (cycleTimeMaxActiveLabels!=null)
            gcActiveLabels.add(cycleTimeMaxActiveLabels);
        else
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
       
        if (cycleTimeAvgActiveLabels!=null)
            gcActiveLabels.add(cycleTimeAvgActiveLabels);
        else           
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
       
        if (cycleTimeMinActiveLabels!=null)
            gcActiveLabels.add(cycleTimeMinActiveLabels);
        else
            gcActiveLabels.add(new ArrayList<ChartHelper.ActiveLabel>());
       
        List<List<String>> gcDataSets = new ArrayList<List<String>>();
       
        if (cycleTimeMax!=null)
            gcDataSets.add(cycleTimeMax);  
        else
            gcDataSets.add(new ArrayList<String>());
           
        if (cycleTimeAvg!=null)
            gcDataSets.add(cycleTimeAvg);
        else
            gcDataSets.add(new ArrayList<String>());
       
        if (cycleTimeMin!=null)
            gcDataSets.add(cycleTimeMin);
        else
            gcDataSets.add(new ArrayList<String>());
       
        gcHelper.setDataMeasureTitles(measureTitles);
        // The pattern shows up to six decimals, but the values already arrive cut to two.
        gcHelper.setDataValueFormat("0.######");

        gcHelper.setDataSet(gcDataSets);
        gcHelper.setDataLabels(barLabels);
        gcHelper.setActiveLabels(gcActiveLabels);
       
        gcHelper.generateChart();
       
        // The map and image are read only after generateChart, and doSearch returns them from
        // these fields.
        chartMap = gcHelper.getChartMap();
        chartImage = gcHelper.getChartImage();
       
    }


}
