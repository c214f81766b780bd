package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class DetailChartValueCannotBeGreaterThanException
extends BusinessException {
	
	private static final long serialVersionUID = 1001L;
	
    /**
     * Fixed error code handed to BusinessException for every instance.
     */
    private static final int ERROR_CODE = 19685;
    
    private String greaterName;
    private String lesserName;
    private boolean primaryChart;

    /**
     * Leaves both names null and primaryChart false.
     */
    public DetailChartValueCannotBeGreaterThanException() {
        super(ERROR_CODE);
    }

    /**
     * Argument order matters: the first name is reported as the greater one and the second as the
     * lesser. Both are stored without null checks.
     */
    public DetailChartValueCannotBeGreaterThanException(String greaterName, String lesserName, boolean primaryChart) {
        super(ERROR_CODE);
        this.greaterName = greaterName;
        this.lesserName = lesserName;
        this.primaryChart = primaryChart;
    }

    /**
     * The name of the field reported as the greater one.
     */
    public String getGreaterName() {
        return greaterName;
    }
    
    /**
     * @see #getGreaterName
     */
    public void setGreaterName(String value) {
        greaterName = value;
    }
    
    /**
     * The name of the field reported as the lesser one.
     */
    public String getLesserName() {
        return lesserName;
    }
    
    /**
     * @see #getLesserName
     */
    public void setLesserName(String value) {
        lesserName = value;
    }
    
    /**
     * The primary chart flag.
     */
    public boolean isPrimaryChart() {
        return primaryChart;
    }
    
    /**
     * @see #isPrimaryChart
     */
    public void setPrimaryChart(boolean value) {
        primaryChart = value;
    }
}
