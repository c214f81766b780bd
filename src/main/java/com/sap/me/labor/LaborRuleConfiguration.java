/*
 * Extends the basic labor rule settings with a list of custom values, and is the type that
 * createLaborRule accepts. Its constructor forwards the same 27 settings to the parent unchanged.
 * Custom data is never set at construction, only through its accessors.
 */
package com.sap.me.labor;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Labor Rule Model Configuration 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborRuleConfiguration", propOrder = {
    "customData"
})
public class LaborRuleConfiguration extends LaborRuleBasicConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
    
    // Both constructors leave this null and the getter creates it on first read, so code in this
    // class should read it through getCustomData.
    @CollectionElementType( value = CustomValue.class )
    protected List< CustomValue > customData;
    
    /**
     * Default constructor
     * 
     */
    public LaborRuleConfiguration() 
    {
    }
    
    /**
     * Fully loaded constructor
     */
    public LaborRuleConfiguration( ClockInControl clockInControl, boolean useDefaultShopOrderLcc, 
    		  SfcLaborSpread sfcLaborSpread, boolean summarizeSfcLaborAtCustomer, 
      		  boolean summarizeSfcLaborAtResource, boolean summarizeSfcLaborAtItem, 
      		  boolean summarizeSfcAtCostCenters, boolean summarizeUserAtResource, 
      		  boolean summarizeSfcLaborAtOperation, boolean summarizeUserLabor, 
      		  boolean autoClockOut, ClockInOutRange clockInOutRange, 
      		  boolean summarizeSfcLaborAtSfc, 
      		  boolean summarizeSfcLaborAtRouterStep, boolean summarizeSfcLabor, 
      		  boolean summarizeUserOperation, 
      		  boolean summarizeSfcLaborAtReportingCenter, 
      		  boolean summarizeSfcLaborAtWorkCenters, 
      		  ActionClockOutSfc actionClockOutSfc, LaborIdleTracking sfcLaborIdleTracking, 
      		  boolean summarizeSfcLaborAtShopOrder, boolean summarizeUserStep, 
      		  boolean allowClockInNonProductionDays, 
      		  IdClockInout idClockInout, BigDecimal laborAge, 
      		  boolean summarizeSfcLaborAtCustomerOrder, BigDecimal onPremisesInterval )
    {
        // Argument order must match the parent constructor exactly, and many neighbouring
        // parameters are plain booleans, so swapping two still compiles. The export approval flag,
        // the default charge code reference and both custom-field strings are not parameters at
        // either level, so they stay null until their setters run.
        super( clockInControl, useDefaultShopOrderLcc, sfcLaborSpread,
        		summarizeSfcLaborAtCustomer, summarizeSfcLaborAtResource, 
        		summarizeSfcLaborAtItem, summarizeSfcAtCostCenters, summarizeUserAtResource, 
        		summarizeSfcLaborAtOperation, summarizeUserLabor, autoClockOut, clockInOutRange, 
        		summarizeSfcLaborAtSfc, summarizeSfcLaborAtRouterStep, summarizeSfcLabor, summarizeUserOperation, 
        		summarizeSfcLaborAtReportingCenter, summarizeSfcLaborAtWorkCenters, 
        		actionClockOutSfc, sfcLaborIdleTracking, summarizeSfcLaborAtShopOrder, summarizeUserStep,
        		allowClockInNonProductionDays,
        		idClockInout, laborAge, summarizeSfcLaborAtCustomerOrder, onPremisesInterval );
    }
    
    @CollectionElementType( value = CustomValue.class ) 
    public List< CustomValue > getCustomData() 
    {
        // The getter never returns null: with no data yet, or after setCustomData(null), the first
        // call installs an empty ArrayList. The live list is returned, so callers add entries to
        // it directly.
        if( customData == null ) {
            customData = new ArrayList< CustomValue >();
        }
        return customData;
    }
    
    /**
     * Set the custom data.
     *
     * @param customData
     */
    public void setCustomData( List<CustomValue> customData ) {
        // Stores the caller's list itself rather than a copy, so later changes to it show through
        // getCustomData.
        this.customData = customData;
    }
}
