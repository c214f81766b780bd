/*
 * A business exception that passes a fixed error code to BusinessException and carries two
 * details: the name of the field at fault and whether the primary chart is meant. Both details can
 * be changed through setters after construction.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class DetailChartInvalidValueException
extends BusinessException {
	
	private static final long serialVersionUID = 1001L;
	
    private static final int ERROR_CODE = 19514;
    
    private String field;
    private boolean primaryChart;

    /**
     * Leaves field null and primaryChart false until the setters are called.
     */
    public DetailChartInvalidValueException() {
        super(ERROR_CODE);
    }

    public DetailChartInvalidValueException(String field, boolean primaryChart) {
        super(ERROR_CODE);
        this.field = field;
        this.primaryChart = primaryChart;
    }

    /**
     * The field.
     */
    public String getField() {
        return field;
    }
    
    /**
     * @see #getField
     */
    public void setField(String value) {
        field = value;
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
