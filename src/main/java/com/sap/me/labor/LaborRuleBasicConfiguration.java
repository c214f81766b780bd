package com.sap.me.labor;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Labor Rule basic configuration fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborRuleBasicConfiguration", propOrder = {
		"clockInControl",
		"useDefaultShopOrderLcc",
    	"sfcLaborSpread",
    	"summarizeSfcLaborAtCustomer",
    	"approvalRequiredForExport",
    	"summarizeSfcLaborAtResource",
    	"summarizeSfcLaborAtItem",
    	"summarizeSfcAtCostCenters",
    	"summarizeUserAtResource",
    	"summarizeSfcLaborAtOperation",
    	"summarizeUserLabor",
    	"autoClockOut",
    	"clockInOutRange",
    	"summarizeSfcLaborAtSfc",
    	"summarizeSfcLaborAtRouterStep",
    	"summarizeSfcLabor",
    	"summarizeUserOperation",
    	"defaultShopOrderLccRef",
    	"summarizeUserCustomFields",
    	"summarizeSfcLaborAtReportingCenter",
    	"summarizeSfcLaborAtWorkCenters",
    	"actionClockOutSfc",
    	"sfcLaborIdleTracking",
    	"summarizeSfcLaborAtShopOrder",
    	"summarizeSfcCustomFields",
    	"summarizeUserStep",
    	"allowClockInNonProductionDays",
    	"idClockInout",
    	"laborAge",
    	"summarizeSfcLaborAtCustomerOrder",
    	"onPremisesInterval"
    	})
public class LaborRuleBasicConfiguration extends LaborRuleKeyData implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1001L;
    
    // propOrder must name every field mapped here, because FIELD access binds all non-transient
    // fields. A field missing from it, or a name in it with no field, makes JAXB context creation
    // fail. Required only marks the element mandatory in the generated schema; a null value still
    // passes through Java untouched.
    @XmlElement( required = true )
    protected ClockInControl clockInControl;
    // Primitive flags default to false, so an element absent from unmarshalled XML reads as false,
    // not as unset.
    protected boolean useDefaultShopOrderLcc;
    @XmlElement( required = true )
    protected SfcLaborSpread sfcLaborSpread;
    protected boolean summarizeSfcLaborAtCustomer;
    // This is the only flag held as a Boolean, so it can be null and means "not given". The
    // constructors never set it, so it stays null until its setter is called or it is
    // unmarshalled.
    protected Boolean approvalRequiredForExport;
    protected boolean summarizeSfcLaborAtResource;
    protected boolean summarizeSfcLaborAtItem;
    protected boolean summarizeSfcAtCostCenters;
    protected boolean summarizeUserAtResource;
    protected boolean summarizeSfcLaborAtOperation;
    protected boolean summarizeUserLabor;
    protected boolean autoClockOut;
    @XmlElement( required = true )
    protected ClockInOutRange clockInOutRange;
    protected boolean summarizeSfcLaborAtSfc;
    protected boolean summarizeSfcLaborAtRouterStep;
    protected boolean summarizeSfcLabor;
    protected boolean summarizeUserOperation;
    // Holds a reference string of type LABOR_CHARGE_CODE, at most 412 characters, the same limit
    // as the ref key. No constructor sets it, so it stays null until set.
    @MaxLength( value = 412 )
    @ReferenceType( value = "LABOR_CHARGE_CODE" )
    protected String defaultShopOrderLccRef;
    // At most 240 characters. No constructor sets it.
    @MaxLength( value = 240 )
    protected String summarizeUserCustomFields;
    protected boolean summarizeSfcLaborAtReportingCenter;
    protected boolean summarizeSfcLaborAtWorkCenters;
    @XmlElement( required = true )
    protected ActionClockOutSfc actionClockOutSfc;
    @XmlElement( required = true )
    protected LaborIdleTracking sfcLaborIdleTracking;
    protected boolean summarizeSfcLaborAtShopOrder;
    // At most 240 characters. Like the user custom fields, it is left null by every constructor.
    @MaxLength( value = 240 )
    protected String summarizeSfcCustomFields;
    protected boolean summarizeUserStep;
    protected boolean allowClockInNonProductionDays;
    @XmlElement( required = true )
    protected IdClockInout idClockInout;
    // Required in XML but nullable here; the constructor and setter store whatever is passed,
    // including null.
    @XmlElement( required = true )
    @MinLength( value = 0 )
    protected BigDecimal laborAge;
    protected boolean summarizeSfcLaborAtCustomerOrder;
    // Same rules as laborAge: required in the schema and not checked for null or sign here.
    @XmlElement( required = true )
    @MinLength( value = 0 )
    protected BigDecimal onPremisesInterval;
    
    /**
     * Default constructor
     * 
     */
    public LaborRuleBasicConfiguration() 
    {
    }
    
    /**
     * Fully loaded constructor
     */
    public LaborRuleBasicConfiguration( ClockInControl clockInControl, boolean useDefaultShopOrderLcc, 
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
        // The parameter order differs from propOrder, and many neighbouring parameters are plain
        // booleans. Two flags passed in swapped positions still compile and are stored silently.
        // Objects are stored by reference, not copied.
        this.clockInControl = clockInControl;
        this.useDefaultShopOrderLcc = useDefaultShopOrderLcc;
        this.sfcLaborSpread = sfcLaborSpread;
        this.summarizeSfcLaborAtCustomer = summarizeSfcLaborAtCustomer;
        this.summarizeSfcLaborAtResource = summarizeSfcLaborAtResource;
        this.summarizeSfcLaborAtItem = summarizeSfcLaborAtItem;
        this.summarizeSfcAtCostCenters = summarizeSfcAtCostCenters;
        this.summarizeUserAtResource = summarizeUserAtResource;
        this.summarizeSfcLaborAtOperation = summarizeSfcLaborAtOperation;
        this.summarizeUserLabor = summarizeUserLabor;
        this.autoClockOut = autoClockOut;
        this.clockInOutRange = clockInOutRange;
        this.summarizeSfcLaborAtSfc = summarizeSfcLaborAtSfc;
        this.summarizeSfcLaborAtRouterStep = summarizeSfcLaborAtRouterStep;
        this.summarizeSfcLabor = summarizeSfcLabor;
        this.summarizeUserOperation = summarizeUserOperation;
        this.summarizeSfcLaborAtReportingCenter = summarizeSfcLaborAtReportingCenter;
        this.summarizeSfcLaborAtWorkCenters = summarizeSfcLaborAtWorkCenters;
        this.actionClockOutSfc = actionClockOutSfc;
        this.sfcLaborIdleTracking = sfcLaborIdleTracking;
        this.summarizeSfcLaborAtShopOrder = summarizeSfcLaborAtShopOrder;
        this.summarizeUserStep = summarizeUserStep;
        this.allowClockInNonProductionDays = allowClockInNonProductionDays;
        this.idClockInout = idClockInout;
        this.laborAge = laborAge;
        this.summarizeSfcLaborAtCustomerOrder = summarizeSfcLaborAtCustomerOrder;
        this.onPremisesInterval = onPremisesInterval;
    }
    /**
     * Gets the value of the clockInControl property.
     * 
     * @return
     *     possible object is
     *     {@link ClockInControl }
     *     
     */
    public ClockInControl getClockInControl() {
        return clockInControl;
    }

    /**
     * Sets the value of the clockInControl property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockInControl }
     *     
     */
    public void setClockInControl(ClockInControl value) {
        this.clockInControl = value;
    }

    /**
     * Gets the value of the useDefaultShopOrderLcc property.
     * 
     */
    public boolean isUseDefaultShopOrderLcc() {
        return useDefaultShopOrderLcc;
    }

    /**
     * Sets the value of the useDefaultShopOrderLcc property.
     * 
     */
    public void setUseDefaultShopOrderLcc(boolean value) {
        this.useDefaultShopOrderLcc = value;
    }

    /**
     * Gets the value of the sfcLaborSpread property.
     * 
     * @return
     *     possible object is
     *     {@link SfcLaborSpread }
     *     
     */
    public SfcLaborSpread getSfcLaborSpread() {
        return sfcLaborSpread;
    }

    /**
     * Sets the value of the sfcLaborSpread property.
     * 
     * @param value
     *     allowed object is
     *     {@link SfcLaborSpread }
     *     
     */
    public void setSfcLaborSpread(SfcLaborSpread value) {
        this.sfcLaborSpread = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtCustomer property.
     * 
     */
    public boolean isSummarizeSfcLaborAtCustomer() {
        return summarizeSfcLaborAtCustomer;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtCustomer property.
     * 
     */
    public void setSummarizeSfcLaborAtCustomer(boolean value) {
        this.summarizeSfcLaborAtCustomer = value;
    }

    /**
     * Gets the value of the approvalRequiredForExport property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isApprovalRequiredForExport() {
        // This may return null; assigning it straight to a primitive boolean throws
        // NullPointerException on unboxing.
        return approvalRequiredForExport;
    }

    /**
     * Sets the value of the approvalRequiredForExport property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setApprovalRequiredForExport(Boolean value) {
        this.approvalRequiredForExport = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtResource property.
     * 
     */
    public boolean isSummarizeSfcLaborAtResource() {
        return summarizeSfcLaborAtResource;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtResource property.
     * 
     */
    public void setSummarizeSfcLaborAtResource(boolean value) {
        this.summarizeSfcLaborAtResource = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtItem property.
     * 
     */
    public boolean isSummarizeSfcLaborAtItem() {
        return summarizeSfcLaborAtItem;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtItem property.
     * 
     */
    public void setSummarizeSfcLaborAtItem(boolean value) {
        this.summarizeSfcLaborAtItem = value;
    }

    /**
     * Gets the value of the summarizeSfcAtCostCenters property.
     * 
     */
    public boolean isSummarizeSfcAtCostCenters() {
        return summarizeSfcAtCostCenters;
    }

    /**
     * Sets the value of the summarizeSfcAtCostCenters property.
     * 
     */
    public void setSummarizeSfcAtCostCenters(boolean value) {
        this.summarizeSfcAtCostCenters = value;
    }

    /**
     * Gets the value of the summarizeUserAtResource property.
     * 
     */
    public boolean isSummarizeUserAtResource() {
        return summarizeUserAtResource;
    }

    /**
     * Sets the value of the summarizeUserAtResource property.
     * 
     */
    public void setSummarizeUserAtResource(boolean value) {
        this.summarizeUserAtResource = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtOperation property.
     * 
     */
    public boolean isSummarizeSfcLaborAtOperation() {
        return summarizeSfcLaborAtOperation;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtOperation property.
     * 
     */
    public void setSummarizeSfcLaborAtOperation(boolean value) {
        this.summarizeSfcLaborAtOperation = value;
    }

    /**
     * Gets the value of the summarizeUserLabor property.
     * 
     */
    public boolean isSummarizeUserLabor() {
        return summarizeUserLabor;
    }

    /**
     * Sets the value of the summarizeUserLabor property.
     * 
     */
    public void setSummarizeUserLabor(boolean value) {
        this.summarizeUserLabor = value;
    }

    /**
     * Gets the value of the autoClockOut property.
     * 
     */
    public boolean isAutoClockOut() {
        return autoClockOut;
    }

    /**
     * Sets the value of the autoClockOut property.
     * 
     */
    public void setAutoClockOut(boolean value) {
        this.autoClockOut = value;
    }

    /**
     * Gets the value of the clockInOutRange property.
     * 
     * @return
     *     possible object is
     *     {@link ClockInOutRange }
     *     
     */
    public ClockInOutRange getClockInOutRange() {
        return clockInOutRange;
    }

    /**
     * Sets the value of the clockInOutRange property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockInOutRange }
     *     
     */
    public void setClockInOutRange(ClockInOutRange value) {
        this.clockInOutRange = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtSfc property.
     * 
     */
    public boolean isSummarizeSfcLaborAtSfc() {
        return summarizeSfcLaborAtSfc;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtSfc property.
     * 
     */
    public void setSummarizeSfcLaborAtSfc(boolean value) {
        this.summarizeSfcLaborAtSfc = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtRouterStep property.
     * 
     */
    public boolean isSummarizeSfcLaborAtRouterStep() {
        return summarizeSfcLaborAtRouterStep;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtRouterStep property.
     * 
     */
    public void setSummarizeSfcLaborAtRouterStep(boolean value) {
        this.summarizeSfcLaborAtRouterStep = value;
    }

    /**
     * Gets the value of the summarizeSfcLabor property.
     * 
     */
    public boolean isSummarizeSfcLabor() {
        return summarizeSfcLabor;
    }

    /**
     * Sets the value of the summarizeSfcLabor property.
     * 
     */
    public void setSummarizeSfcLabor(boolean value) {
        this.summarizeSfcLabor = value;
    }

    /**
     * Gets the value of the summarizeUserOperation property.
     * 
     */
    public boolean isSummarizeUserOperation() {
        return summarizeUserOperation;
    }

    /**
     * Sets the value of the summarizeUserOperation property.
     * 
     */
    public void setSummarizeUserOperation(boolean value) {
        this.summarizeUserOperation = value;
    }

    /**
     * Gets the value of the defaultShopOrderLccRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultShopOrderLccRef() {
        return defaultShopOrderLccRef;
    }

    /**
     * Sets the value of the defaultShopOrderLccRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultShopOrderLccRef(String value) {
        this.defaultShopOrderLccRef = value;
    }

    /**
     * Gets the value of the summarizeUserCustomFields property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummarizeUserCustomFields() {
        return summarizeUserCustomFields;
    }

    /**
     * Sets the value of the summarizeUserCustomFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummarizeUserCustomFields(String value) {
        this.summarizeUserCustomFields = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtReportingCenter property.
     * 
     */
    public boolean isSummarizeSfcLaborAtReportingCenter() {
        return summarizeSfcLaborAtReportingCenter;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtReportingCenter property.
     * 
     */
    public void setSummarizeSfcLaborAtReportingCenter(boolean value) {
        this.summarizeSfcLaborAtReportingCenter = value;
    }

    /**
     * Gets the value of the summarizeSfcLaborAtWorkCenters property.
     * 
     */
    public boolean isSummarizeSfcLaborAtWorkCenters() {
        return summarizeSfcLaborAtWorkCenters;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtWorkCenters property.
     * 
     */
    public void setSummarizeSfcLaborAtWorkCenters(boolean value) {
        this.summarizeSfcLaborAtWorkCenters = value;
    }

    /**
     * Gets the value of the actionClockOutSfc property.
     * 
     * @return
     *     possible object is
     *     {@link ActionClockOutSfc }
     *     
     */
    public ActionClockOutSfc getActionClockOutSfc() {
        return actionClockOutSfc;
    }

    /**
     * Sets the value of the actionClockOutSfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActionClockOutSfc }
     *     
     */
    public void setActionClockOutSfc(ActionClockOutSfc value) {
        this.actionClockOutSfc = value;
    }

    /**
     * Gets the value of the sfcLaborIdleTracking property.
     * 
     * @return
     *     possible object is
     *     {@link LaborIdleTracking }
     *     
     */
    public LaborIdleTracking getSfcLaborIdleTracking() {
        return sfcLaborIdleTracking;
    }

    /**
     * Sets the value of the sfcLaborIdleTracking property.
     * 
     * @param value
     *     allowed object is
     *     {@link LaborIdleTracking }
     *     
     */
    public void setSfcLaborIdleTracking(LaborIdleTracking value) {
        this.sfcLaborIdleTracking = value;
    }
    
    /**
     * Gets the value of the summarizeSfcLaborAtShopOrder property.
     * 
     */
    public boolean isSummarizeSfcLaborAtShopOrder() {
        return summarizeSfcLaborAtShopOrder;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtShopOrder property.
     * 
     */
    public void setSummarizeSfcLaborAtShopOrder(boolean value) {
        this.summarizeSfcLaborAtShopOrder = value;
    }
    
    /**
     * Gets the value of the summarizeSfcCustomFields property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSummarizeSfcCustomFields() {
        return summarizeSfcCustomFields;
    }

    /**
     * Sets the value of the summarizeSfcCustomFields property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSummarizeSfcCustomFields(String value) {
        this.summarizeSfcCustomFields = value;
    }
    
    /**
     * Gets the value of the summarizeUserStep property.
     * 
     */
    public boolean isSummarizeUserStep() {
        return summarizeUserStep;
    }

    /**
     * Sets the value of the summarizeUserStep property.
     * 
     */
    public void setSummarizeUserStep(boolean value) {
        this.summarizeUserStep = value;
    }
    
    /**
     * Gets the value of the allowClockInNonProductionDays property.
     * 
     */
    public boolean isAllowClockInNonProductionDays() {
        return allowClockInNonProductionDays;
    }

    /**
     * Sets the value of the allowClockInNonProductionDays property.
     * 
     */
    public void setAllowClockInNonProductionDays(boolean value) {
        this.allowClockInNonProductionDays = value;
    }
    
    /**
     * Gets the value of the idClockInout property.
     * 
     * @return
     *     possible object is
     *     {@link IdClockInout }
     *     
     */
    public IdClockInout getIdClockInout() {
        return idClockInout;
    }

    /**
     * Sets the value of the idClockInout property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdClockInout }
     *     
     */
    public void setIdClockInout(IdClockInout value) {
        this.idClockInout = value;
    }

    /**
     * Gets the value of the laborAge property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getLaborAge() {
        return laborAge;
    }

    /**
     * Sets the value of the laborAge property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setLaborAge(BigDecimal value) {
        this.laborAge = value;
    }
    
    /**
     * Gets the value of the summarizeSfcLaborAtCustomerOrder property.
     * 
     */
    public boolean isSummarizeSfcLaborAtCustomerOrder() {
        return summarizeSfcLaborAtCustomerOrder;
    }

    /**
     * Sets the value of the summarizeSfcLaborAtCustomerOrder property.
     * 
     */
    public void setSummarizeSfcLaborAtCustomerOrder(boolean value) {
        this.summarizeSfcLaborAtCustomerOrder = value;
    }
    
    /**
     * Gets the value of the onPremisesInterval property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOnPremisesInterval() {
        return onPremisesInterval;
    }

    /**
     * Sets the value of the onPremisesInterval property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOnPremisesInterval(BigDecimal value) {
        this.onPremisesInterval = value;
    }
    // Bean introspection recognises the is prefix only for primitive boolean. This get-form
    // accessor is therefore what exposes the Boolean as a readable bean property. It returns the
    // same field as isApprovalRequiredForExport.
    public Boolean getApprovalRequiredForExport()
    {
    	return approvalRequiredForExport;
    }

}
