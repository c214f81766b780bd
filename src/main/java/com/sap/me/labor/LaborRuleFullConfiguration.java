/*
 * Adds a last-modified timestamp to a labor rule configuration, forming the full record that
 * createLaborRule returns. Construction chains upward: the parent forwards the shared settings to
 * the basic configuration, and then this class stores the timestamp. For XML, the timestamp is a
 * required dateTime element written as a string through the adapter named on the field. The
 * inherited settings and custom data keep the element order declared on the parent types.
 */
package com.sap.me.labor;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborRuleFullConfiguration", propOrder = {
    "modifiedDateTime"
})
public class LaborRuleFullConfiguration extends LaborRuleConfiguration implements Serializable {

    private static final long serialVersionUID = 1001L;
    
    // The XML binding treats this as a String in an empty namespace. The adapter converts between
    // that text and the DateTimeInterface value held here, so the annotations and the field type
    // have to change together.
    @XmlElement( namespace = "", required = true, type = String.class )
    @XmlSchemaType( name = "dateTime" )
    @XmlJavaTypeAdapter( Adapter1.class  )
    protected DateTimeInterface modifiedDateTime;
    
    /**
     * Default constructor
     * 
     */
    public LaborRuleFullConfiguration() 
    {
    }

    
    /**
     * Fully loaded constructor
     */
    public LaborRuleFullConfiguration( ClockInControl clockInControl, boolean useDefaultShopOrderLcc, 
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
      		  boolean summarizeSfcLaborAtCustomerOrder, BigDecimal onPremisesInterval,
      		  DateTimeInterface modifiedDateTime )
    {
        // The first 27 arguments go to the parent in its exact order, and only the last one is
        // kept here. Custom data stays null until getCustomData or setCustomData is called.
        super( clockInControl, useDefaultShopOrderLcc, sfcLaborSpread,
        		summarizeSfcLaborAtCustomer, summarizeSfcLaborAtResource, 
        		summarizeSfcLaborAtItem, summarizeSfcAtCostCenters, summarizeUserAtResource, 
        		summarizeSfcLaborAtOperation, summarizeUserLabor, autoClockOut, clockInOutRange, 
        		summarizeSfcLaborAtSfc, summarizeSfcLaborAtRouterStep, summarizeSfcLabor, summarizeUserOperation, 
        		summarizeSfcLaborAtReportingCenter, summarizeSfcLaborAtWorkCenters, 
        		actionClockOutSfc, sfcLaborIdleTracking, summarizeSfcLaborAtShopOrder, summarizeUserStep,
        		allowClockInNonProductionDays,
        		idClockInout, laborAge, summarizeSfcLaborAtCustomerOrder, onPremisesInterval );
        // This is the only value the constructor sets itself. The schema marks it required, yet
        // nothing here rejects null.
        this.modifiedDateTime = modifiedDateTime;
    }
    
    
    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        // Replaces the timestamp object as given, with no copy and no null check.
        this.modifiedDateTime = value;
    }
}
