/*
 * Bundles two boolean flags, a DCGroupSaveDataDTO and a context URL string behind plain accessors
 * with no logic; the flags start false and the references start null until set.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BaseDTO;

public class DCGroupSPCDataDTO extends BaseDTO {

    private boolean showChart;
    private boolean filterChartsForDisplay;
    /**
     * Held by reference: setSaveData and getSaveData neither copy nor validate, so changes made
     * through either side are seen by the other.
     */
    private DCGroupSaveDataDTO saveData;
    private String contextUrl;

    public boolean isShowChart() {
        return showChart;
    }

    public void setShowChart(boolean showChart) {
        this.showChart = showChart;
    }

    public boolean isFilterChartsForDisplay() {
        return filterChartsForDisplay;
    }

    public void setFilterChartsForDisplay(boolean filterChartsForDisplay) {
        this.filterChartsForDisplay = filterChartsForDisplay;
    }

    public DCGroupSaveDataDTO getSaveData() {
        return saveData;
    }

    public void setSaveData(DCGroupSaveDataDTO saveData) {
        this.saveData = saveData;
    }

    public String getContextUrl() {
        return contextUrl;
    }

    public void setContextUrl(String contextUrl) {
        this.contextUrl = contextUrl;
    }
}
