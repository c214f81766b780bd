/*
 * Business exception naming an spcChartRef and a dcParameterRef; both constructors pass the fixed
 * ERROR_CODE to BusinessException, and the two references are plain strings set at construction or
 * afterwards.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SpcChartAssignedToDCParameterException complex type.
 * 
 * 
 */
public class SpcChartAssignedToDCParameterException
    extends BusinessException {
    
    private final static long serialVersionUID = 1001L;
    private final static int ERROR_CODE = 19671;
    
    private String spcChartRef;
    private String dcParameterRef;

    
    /**
     * Leaves both references null, so getSpcChartRef and getDcParameterRef return null unless the
     * setters are called.
     */
    public SpcChartAssignedToDCParameterException() {
        super(ERROR_CODE);
    }
    
    public SpcChartAssignedToDCParameterException(String spcChartRef, String dcParameterRef) {
    	super(ERROR_CODE);
    	this.spcChartRef = spcChartRef;
    	this.dcParameterRef = dcParameterRef;
    }

	public String getSpcChartRef() {
		return spcChartRef;
	}

	public void setSpcChartRef(String spcChartRef) {
		this.spcChartRef = spcChartRef;
	}

	public String getDcParameterRef() {
		return dcParameterRef;
	}

	public void setDcParameterRef(String dcParameterRef) {
		this.dcParameterRef = dcParameterRef;
	}

}
