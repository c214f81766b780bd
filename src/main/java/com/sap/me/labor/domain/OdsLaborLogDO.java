package com.sap.me.labor.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data object for a row of the ODS_LABOR_LOG table, keyed by rollupId and sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OdsLaborLogDO", 
         propOrder = { "laborChargeCode", "rollupId", "level4WorkCenter", "recordType", "elapsedTimeMin", "operation",
	 			"level1WorkCenter", "shopOrder", "level2CostCenter", "level3WorkCenter", "endDateMsec", "userId",
	                    "level2WorkCenter", "laborDateChar", "laborActivity", "defaultLcc", "level5CostCenter", "endDateTime",
	                    "customer", "workType", "level5WorkCenter", "stepId", "level1CostCenter", "level4CostCenter", 
	                    "reportingCenter", "approved", "department", "outOfShift", "laborSubtype",  "site", "badgeNumber",
	                    "sfc", "laborType", "startDateMsec",  
	                    "startDateTime", "item", "elapsedTime", "employeeNumber", "odsLaborUserSummaryRef",
	                    "level3CostCenter", "router", "qty", "sequence", "customerOrder", "userShift", "rework",
	                    "odsLaborSfcSummaryRef", "qtyCompleted", "active", "laborDate", "resource", "standardElapsedTime",
	                    "elapsedTimeOne", "elapsedTimeTwo", "elapsedTimeThree", "elapsedTimeFour", "elapsedTimeFive", 
	                    "elapsedTimeSix" })
@DataObject(name = "ODSLaborLogBO", allowNonUnique = false, 
	    interfaceClass = "com.sap.me.ods.ODSLaborLogBO", custom = false, dateValidity = false, prefix = "ODSLaborLogBO")
@Table(name = "ODS_LABOR_LOG")
public class OdsLaborLogDO extends LockableObject implements Serializable {

    // Changing this value makes instances serialized under the old value fail to deserialize with
    // an InvalidClassException.
    private static final long serialVersionUID = 1001L;
    
	// With field access, JAXB requires every mapped field to appear exactly once in the propOrder
	// list above. Adding, renaming or removing a field here without updating that list makes JAXB
	// reject the class when its context is created. Each field's position in propOrder, not its
	// place in this file, sets its element order in the XML.
	@MaxLength(128)    
    @Column(name = "LABOR_CHARGE_CODE", crudType = "LABOR_CHARGE_CODE", globalConstraintName = "string")
    protected String laborChargeCode;	
	
	// rollupId is the first key column and sequence is the second. Together they are the only
	// state that equals and hashCode use. required = true makes the generated schema mark the
	// element as mandatory, but a null value can still be set in Java.
	@XmlElement(required = true)
	@MaxLength(24)    
    @Column(name = "ROLLUP_ID", keyOrder = 1, crudType = "ROLLUP_ID", globalConstraintName = "string")
    protected String rollupId;
	
	@MaxLength(128)    
    @Column(name = "LEVEL4_WORK_CENTER", crudType = "LEVEL4_WORK_CENTER", globalConstraintName = "string")
    protected String level4WorkCenter;
	
	@MaxLength(1)    
    @Column(name = "RECORD_TYPE", crudType = "RECORD_TYPE", globalConstraintName = "string")
    protected String recordType;
	
    @Column(name = "ELAPSED_TIME_MIN", crudType = "ELAPSED_TIME_MIN", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeMin;	
	
    
    // Elements with an explicit namespace are qualified with the common domain namespace. Fields
    // without one use the package default. Adding or removing the namespace on a field changes its
    // qualified element name, and documents written the old way stop binding to the field.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)    
    @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;
    
	@MaxLength(128)    
    @Column(name = "LEVEL1_WORK_CENTER", crudType = "LEVEL1_WORK_CENTER", globalConstraintName = "string")
    protected String level1WorkCenter;
	
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(36)    
    @Column(name = "SHOP_ORDER", crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
    protected String shopOrder;
    
	@MaxLength(128)    
    @Column(name = "LEVEL2_COST_CENTER", crudType = "LEVEL2_COST_CENTER", globalConstraintName = "string")
    protected String level2CostCenter;
	
	@MaxLength(128)    
    @Column(name = "LEVEL3_WORK_CENTER", crudType = "LEVEL3_WORK_CENTER", globalConstraintName = "string")
    protected String level3WorkCenter;

    @Column(name = "END_DATE_MSEC", crudType = "END_DATE_MSEC", globalConstraintName = "decimal")
    protected BigDecimal endDateMsec;	
	
	
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(30)    
    @Column(name = "USER_ID", crudType = "USER_ID", globalConstraintName = "UserId")
    protected String userId;
    
	@MaxLength(128)    
    @Column(name = "LEVEL2_WORK_CENTER", crudType = "LEVEL2_WORK_CENTER", globalConstraintName = "string")
    protected String level2WorkCenter;
	
	@MaxLength(8)    
    @Column(name = "LABOR_DATE_CHAR", crudType = "LABOR_DATE_CHAR", globalConstraintName = "string")
    protected String laborDateChar;
	
	@MaxLength(10)    
    @Column(name = "LABOR_ACTIVITY", crudType = "LABOR_ACTIVITY", globalConstraintName = "string")
    protected String laborActivity;	

    // The field name and the column name differ (defaultLcc vs IS_DEFAULT_LCC). Renaming the field
    // changes only its XML element name; the column mapping comes from the Column annotation.
    @Column(name = "IS_DEFAULT_LCC", crudType = "IS_DEFAULT_LCC", globalConstraintName = "boolean")
    protected Boolean defaultLcc;	
	
	@MaxLength(128)    
    @Column(name = "LEVEL5_COST_CENTER", crudType = "LEVEL5_COST_CENTER", globalConstraintName = "string")
    protected String level5CostCenter;

    // The Java type is DateTimeInterface, but XmlElement(type = String.class) and Adapter1 make
    // JAXB read and write this value as a string. The same pairing is repeated on startDateTime
    // and laborDate, and it must stay together for the field to bind.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)	
    @Column(name = "END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDateTime;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)    
    @Column(name = "CUSTOMER", crudType = "CUSTOMER", globalConstraintName = "Customer")
    protected String customer;
    
	@MaxLength(1)    
    @Column(name = "WORK_TYPE", crudType = "WORK_TYPE", globalConstraintName = "string")
    protected String workType;
	
	@MaxLength(128)    
    @Column(name = "LEVEL5_WORK_CENTER", crudType = "LEVEL5_WORK_CENTER", globalConstraintName = "string")
    protected String level5WorkCenter;
	
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)    
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    
	@MaxLength(128)    
    @Column(name = "LEVEL1_COST_CENTER", crudType = "LEVEL1_COST_CENTER", globalConstraintName = "string")
    protected String level1CostCenter;
	
	@MaxLength(128)    
    @Column(name = "LEVEL4_COST_CENTER", crudType = "LEVEL4_COST_CENTER", globalConstraintName = "string")
    protected String level4CostCenter;

	@MaxLength(128)    
    @Column(name = "REPORTING_CENTER", crudType = "REPORTING_CENTER", globalConstraintName = "string")
    protected String reportingCenter;

    @Column(name = "APPROVED", crudType = "APPROVED", globalConstraintName = "boolean")
    protected Boolean approved;	

	@MaxLength(40)    
    @Column(name = "DEPARTMENT", crudType = "DEPARTMENT", globalConstraintName = "string")
    protected String department;
	
    @Column(name = "OUT_OF_SHIFT", crudType = "OUT_OF_SHIFT", globalConstraintName = "boolean")
    protected Boolean outOfShift;		
	
	@MaxLength(128)    
    @Column(name = "LABOR_SUBTYPE", crudType = "LABOR_SUBTYPE", globalConstraintName = "string")
    protected String laborSubtype;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)    
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    
    @MaxLength(40)    
    @Column(name = "BADGE_NUMBER", crudType = "BADGE_NUMBER", globalConstraintName = "string")
    protected String badgeNumber;  
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)    
    @Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
    protected String sfc;
    
    @MaxLength(1)    
    @Column(name = "LABOR_TYPE", crudType = "LABOR_TYPE", globalConstraintName = "string")
    protected String laborType; 
    
    @Column(name = "START_DATE_MSEC", crudType = "START_DATE_MSEC", globalConstraintName = "decimal")
    protected BigDecimal startDateMsec;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;   
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)    
    @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
    protected String item;  
    
    @Column(name = "ELAPSED_TIME", crudType = "ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal elapsedTime;

	@MaxLength(40)    
    @Column(name = "EMPLOYEE_NUMBER", crudType = "EMPLOYEE_NUMBER", globalConstraintName = "string")
    protected String employeeNumber;   
	
    // This reference and the SFC summary reference are kept as Handle-constrained strings of up to
    // 412 characters, not as object links. Nothing in this class resolves them.
    @MaxLength(412)    
    @Column(name = "ODS_LABOR_USER_SUMMARY_BO", crudType = "ODS_LABOR_USER_SUMMARY_BO", globalConstraintName = "Handle")
    protected String odsLaborUserSummaryRef;
    
	@MaxLength(128)    
    @Column(name = "LEVEL3_COST_CENTER", crudType = "LEVEL3_COST_CENTER", globalConstraintName = "string")
    protected String level3CostCenter;    
	
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(128)    
    @Column(name = "ROUTER", crudType = "ROUTER", globalConstraintName = "Router")
    protected String router; 
    
    // qty allows zero through MinLength(0). Being a BigDecimal, it may also be null until set.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)    
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;     

	// sequence is the second key column. Because equality uses BigDecimal.equals, the scale
	// counts: 5 and 5.0 are different keys here even though they compare as numerically equal.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;   
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)    
    @Column(name = "CUSTOMER_ORDER", crudType = "CUSTOMER_ORDER", globalConstraintName = "CustomerOrder")
    protected String customerOrder; 
    
    @MaxLength(40)    
    @Column(name = "USER_SHIFT", crudType = "USER_SHIFT", globalConstraintName = "string")
    protected String userShift;    
    
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
    protected Boolean rework;   

    @MaxLength(412)    
    @Column(name = "ODS_LABOR_SFC_SUMMARY_BO", crudType = "ODS_LABOR_SFC_SUMMARY_BO", globalConstraintName = "Handle")
    protected String odsLaborSfcSummaryRef;
    
    @Column(name = "QTY_COMPLETED", crudType = "QTY_COMPLETED", globalConstraintName = "decimal")
    protected BigDecimal qtyCompleted;

    @Column(name = "ACTIVE", crudType = "ACTIVE", globalConstraintName = "boolean")
    protected Boolean active;
    
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)    
    @Column(name = "LABOR_DATE", crudType = "LABOR_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface laborDate;   
    
	// The Java name "resource" maps to the column RESRCE. Queries against the table must use the
	// column name.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)    
    @Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce")
    protected String resource;
    
    @Column(name = "STANDARD_ELAPSED_TIME", crudType = "STANDARD_ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal standardElapsedTime; 
	
    @Column(name = "ELAPSED_TIME_ONE", crudType = "ELAPSED_TIME_ONE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeOne; 
    
    @Column(name = "ELAPSED_TIME_TWO", crudType = "ELAPSED_TIME_TWO", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeTwo;     
    
    @Column(name = "ELAPSED_TIME_THREE", crudType = "ELAPSED_TIME_THREE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeThree;      
    
    @Column(name = "ELAPSED_TIME_FOUR", crudType = "ELAPSED_TIME_FOUR", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFour;
    
    @Column(name = "ELAPSED_TIME_FIVE", crudType = "ELAPSED_TIME_FIVE", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeFive;
    
    @Column(name = "ELAPSED_TIME_SIX", crudType = "ELAPSED_TIME_SIX", globalConstraintName = "decimal")
    protected BigDecimal elapsedTimeSix;    
    
    // JAXB needs a no-argument constructor to create instances while unmarshalling. An instance
    // built this way has every field null, so it equals any other instance whose rollupId and
    // sequence are both null.
    public OdsLaborLogDO() {
        super();
    }   
    
    // Only the two key fields are set; every other field stays null. Neither argument is checked,
    // so a null key is accepted and takes part in equals and hashCode as null.
    public OdsLaborLogDO(String rollupId, BigDecimal sequence) {
        super();
        this.rollupId = rollupId;
        this.sequence = sequence;
    }   

    /**
     * Gets the value of the laborChargeCode property.
     * 
     * 
     */
    public String getLaborChargeCode() {
		return laborChargeCode;
	}
    
    /**
     * Sets the value of the laborChargeCode property.
     * 
     * 
     */
    public void setLaborChargeCode(String value) {
		this.laborChargeCode = value;
	}    
  
    /**
     * Gets the value of the rollupId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRollupId() {
        return rollupId;
    }

    /**
     * Sets the value of the rollupId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRollupId(String value) {
        // Changing rollupId changes equals and hashCode. An instance already held in a HashSet or
        // used as a HashMap key is not found again after this call.
        this.rollupId = value;
    }

    /**
     * Gets the value of the level4WorkCenter property.
     * 
     * 
     */
    public String getLevel4WorkCenter() {
		return level4WorkCenter;
	}
    
    /**
     * Sets the value of the level4WorkCenter property.
     * 
     * 
     */
    public void setLevel4WorkCenter(String value) {
		this.level4WorkCenter = value;
	}

    /**
     * Gets the value of the recordType property.
     * 
     * 
     */
    public String getRecordType() {
		return recordType;
	}
    
    /**
     * Sets the value of the recordType property.
     * 
     * 
     */
    public void setRecordType(String value) {
		this.recordType = value;
	}

    /**
     * Gets the value of the elapsedTimeMin property.
     * 
     * 
     */
    public BigDecimal getElapsedTimeMin() {
		return elapsedTimeMin;
	}
    
    /**
     * Sets the value of the elapsedTimeMin property.
     * 
     * 
     */
    public void setElapsedTimeMin(BigDecimal value) {
		this.elapsedTimeMin = value;
	}

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the level1WorkCenter property.
     * 
     * 
     */
    public String getLevel1WorkCenter() {
		return level1WorkCenter;
	}
    
    /**
     * Sets the value of the level1WorkCenter property.
     * 
     * 
     */
    public void setLevel1WorkCenter(String value) {
		this.level1WorkCenter = value;
	}    
  
    /**
     * Gets the value of the shopOrder property.
     * 
     * 
     */
    public String getShopOrder() {
		return shopOrder;
	}
    
    /**
     * Sets the value of the shopOrder property.
     * 
     * 
     */
    public void setShopOrder(String value) {
		this.shopOrder = value;
	}    

    /**
     * Gets the value of the level2CostCenter property.
     * 
     * 
     */
    public String getLevel2CostCenter() {
		return level2CostCenter;
	}
    
    /**
     * Sets the value of the level2CostCenter property.
     * 
     * 
     */
    public void setLevel2CostCenter(String value) {
		this.level2CostCenter = value;
	}

    /**
     * Gets the value of the level3WorkCenter property.
     * 
     * 
     */
    public String getLevel3WorkCenter() {
		return level3WorkCenter;
	}
    
    /**
     * Sets the value of the level3WorkCenter property.
     * 
     * 
     */
    public void setLevel3WorkCenter(String value) {
		this.level3WorkCenter = value;
	}    
 
    
    /**
     * Gets the value of the endDateMsec property.
     * 
     * 
     */
    public BigDecimal getEndDateMsec() {
		return endDateMsec;
	}
    
    /**
     * Sets the value of the endDateMsec property.
     * 
     * 
     */
    public void setEndDateMsec(BigDecimal value) {
		this.endDateMsec = value;
	}    

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }
    
    /**
     * Gets the value of the level2WorkCenter property.
     * 
     * 
     */
    public String getLevel2WorkCenter() {
		return level2WorkCenter;
	}
    
    /**
     * Sets the value of the level2WorkCenter property.
     * 
     * 
     */
    public void setLevel2WorkCenter(String value) {
		this.level2WorkCenter = value;
	}      

	/**
	 * @return the laborDateChar
	 */
	public String getLaborDateChar() {
		return laborDateChar;
	}
	/**
	 * @param value the laborDateChar to set
	 */
	public void setLaborDateChar(String value) {
		this.laborDateChar = value;
	}
	
    /**
     * Gets the value of the laborActivity property.
     * 
     * 
     */
    public String getLaborActivity() {
		return laborActivity;
	}
    
    /**
     * Sets the value of the laborActivity property.
     * 
     * 
     */
    public void setLaborActivity(String value) {
		this.laborActivity = value;
	}	
	

    /**
     * Gets the value of the defaultLcc property.
     * 
     * 
     */
    public Boolean isDefaultLcc() {
		// This returns the wrapper, so it may be null; unboxing it into a primitive boolean throws
		// a NullPointerException. JavaBeans introspection treats an is-prefixed getter as a
		// property reader only for primitive boolean, so for this Boolean field the getDefaultLcc
		// form further down is the one bean tools pick up. The same applies to approved,
		// outOfShift, rework and active.
		return defaultLcc;
	}
    
    /**
     * Sets the value of the defaultLcc property.
     * 
     * 
     */
    public void setDefaultLcc(Boolean value) {
		this.defaultLcc = value;
	}	
	
    /**
     * Gets the value of the level5CostCenter property.
     * 
     * 
     */
    public String getLevel5CostCenter() {
		return level5CostCenter;
	}
    
    /**
     * Sets the value of the level5CostCenter property.
     * 
     * 
     */
    public void setLevel5CostCenter(String value) {
		this.level5CostCenter = value;
	}    

    /**
     * Gets the value of the endDateTime property.
     * 
     * 
     */
    public DateTimeInterface getEndDateTime() {
		return endDateTime;
	}
    
    /**
     * Sets the value of the endDateTime property.
     * 
     * 
     */
    public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
	}
    

    /**
     * Gets the value of the customer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the workType property.
     * 
     * 
     */
    public String getWorkType() {
		return workType;
	}
    
    /**
     * Sets the value of the workType property.
     * 
     * 
     */
    public void setWorkType(String value) {
		this.workType = value;
	}
 
    /**
     * Gets the value of the level5WorkCenter property.
     * 
     * 
     */
    public String getLevel5WorkCenter() {
		return level5WorkCenter;
	}
    
    /**
     * Sets the value of the level5WorkCenter property.
     * 
     * 
     */
    public void setLevel5WorkCenter(String value) {
		this.level5WorkCenter = value;
	}     
    
    
    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the level1CostCenter property.
     * 
     * 
     */
    public String getLevel1CostCenter() {
		return level1CostCenter;
	}
    
    /**
     * Sets the value of the level1CostCenter property.
     * 
     * 
     */
    public void setLevel1CostCenter(String value) {
		this.level1CostCenter = value;
	}    
    
    /**
     * Gets the value of the level4CostCenter property.
     * 
     * 
     */
    public String getLevel4CostCenter() {
		return level4CostCenter;
	}
    
    /**
     * Sets the value of the level4CostCenter property.
     * 
     * 
     */
    public void setLevel4CostCenter(String value) {
		this.level4CostCenter = value;
	}  
    
    /**
     * Gets the value of the reportingCenter property.
     * 
     * 
     */
    public String getReportingCenter() {
		return reportingCenter;
	}
    
    /**
     * Sets the value of the reportingCenter property.
     * 
     * 
     */
    public void setReportingCenter(String value) {
		this.reportingCenter = value;
	}  
	
    /**
     * Gets the value of the approved property.
     * 
     * 
     */
    public Boolean isApproved() {
		return approved;
	}
    
    /**
     * Sets the value of the approved property.
     * 
     * 
     */
    public void setApproved(Boolean value) {
		this.approved = value;
	}	

    /**
     * Gets the value of the department property.
     * 
     * 
     */
    public String getDepartment() {
		return department;
	}
    
    /**
     * Sets the value of the department property.
     * 
     * 
     */
    public void setDepartment(String value) {
		this.department = value;
	}

	
    /**
     * Gets the value of the outOfShift property.
     * 
     * 
     */
    public Boolean isOutOfShift() {
		return outOfShift;
	}
    
    /**
     * Sets the value of the outOfShift property.
     * 
     * 
     */
    public void setOutOfShift(Boolean value) {
		this.outOfShift = value;
	}	

    /**
     * Gets the value of the laborSubtype property.
     * 
     * 
     */
    public String getLaborSubtype() {
		return laborSubtype;
	}
    
    /**
     * Sets the value of the laborSubtype property.
     * 
     * 
     */
    public void setLaborSubtype(String value) {
		this.laborSubtype = value;
	}

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }
    
    /**
     * Gets the value of the badgeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBadgeNumber() {
        return badgeNumber;
    }

    /**
     * Sets the value of the badgeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBadgeNumber(String value) {
        this.badgeNumber = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the laborType property.
     * 
     * 
     */
    public String getLaborType() {
		return laborType;
	}
    
    /**
     * Sets the value of the laborType property.
     * 
     * 
     */
    public void setLaborType(String value) {
		this.laborType = value;
	}
    
    /**
     * Gets the value of the startDateMsec property.
     * 
     * 
     */
    public BigDecimal getStartDateMsec() {
		return startDateMsec;
	}
    
    /**
     * Sets the value of the startDateMsec property.
     * 
     * 
     */
    public void setStartDateMsec(BigDecimal value) {
		this.startDateMsec = value;
	}

    /**
     * Gets the value of the startDateTime property.
     * 
     * 
     */
    public DateTimeInterface getStartDateTime() {
		return startDateTime;
	}
    
    /**
     * Sets the value of the startDateTime property.
     * 
     * 
     */
    public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}
    

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }
    
    public BigDecimal getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(BigDecimal value) {
		this.elapsedTime = value;
	}

    /**
     * Gets the value of the employeeNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmployeeNumber() {
        return employeeNumber;
    }

    /**
     * Sets the value of the employeeNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmployeeNumber(String value) {
        this.employeeNumber = value;
    }
	
    /**
     * Gets the value of the odsLaborUserSummaryRef property.
     * 
     * 
     */
    public String getOdsLaborUserSummaryRef() {
		return odsLaborUserSummaryRef;
	}
    
    /**
     * Sets the value of the odsLaborUserSummaryRef property.
     * 
     * 
     */
    public void setOdsLaborUserSummaryRef(String value) {
		this.odsLaborUserSummaryRef = value;
	}      
	
    /**
     * Gets the value of the level3CostCenter property.
     * 
     * 
     */
    public String getLevel3CostCenter() {
		return level3CostCenter;
	}
    
    /**
     * Sets the value of the level3CostCenter property.
     * 
     * 
     */
    public void setLevel3CostCenter(String value) {
		this.level3CostCenter = value;
	}    

    /**
     * Gets the value of the router property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouter() {
        return router;
    }

    /**
     * Sets the value of the router property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouter(String value) {
        this.router = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        // Changing sequence changes equals and hashCode. An instance already held in a hashed
        // collection is not found again after this call. The scale of the new value matters as
        // well: replacing 1 with 1.0 changes both equality and the hash.
        this.sequence = value;
    }

    /**
     * Gets the value of the customerOrder property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomerOrder() {
        return customerOrder;
    }

    /**
     * Sets the value of the customerOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomerOrder(String value) {
        this.customerOrder = value;
    }

    /**
     * Gets the value of the userShift property.
     * 
     * 
     */
    public String getUserShift() {
    	return userShift;
    }

    /**
     * Sets the value of the userShift property.
     * 
     * 
     */
    public void setUserShift(String value) {
    	this.userShift = value;
    }    


    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRework(Boolean value) {
        this.rework = value;
    }
   

    /**
     * Gets the value of the odsLaborSfcSummaryRef property.
     * 
     * 
     */
    public String getOdsLaborSfcSummaryRef() {
		return odsLaborSfcSummaryRef;
	}
    
    /**
     * Sets the value of the odsLaborSfcSummaryRef property.
     * 
     * 
     */
    public void setOdsLaborSfcSummaryRef(String value) {
		this.odsLaborSfcSummaryRef = value;
	}        

    /**
     * Gets the value of the qtyCompleted property.
     * 
     * 
     */
    public BigDecimal getQtyCompleted() {
		return qtyCompleted;
	}
    
    /**
     * Sets the value of the qtyCompleted property.
     * 
     * 
     */
    public void setQtyCompleted(BigDecimal value) {
		this.qtyCompleted = value;
	}        

    /**
     * Gets the value of the active property.
     * 
     * 
     */
    public Boolean isActive() {
		return active;
	}
    
    /**
     * Sets the value of the active property.
     * 
     * 
     */
    public void setActive(Boolean value) {
		this.active = value;
	}        

    /**
     * Gets the value of the laborDate property.
     * 
     * 
     */
    public DateTimeInterface getLaborDate() {
		return laborDate;
	}
    
    /**
     * Sets the value of the laborDate property.
     * 
     * 
     */
    public void setLaborDate(DateTimeInterface value) {
		this.laborDate = value;
	}


	/**
	 * @return the resource
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * @param value the resource to set
	 */
	public void setResource(String value) {
		this.resource = value;
	}
		
    /**
     * Gets the value of the standardElapsedTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
	public BigDecimal getStandardElapsedTime() {
		return standardElapsedTime;
	}

    /**
     * Sets the value of the standardElapsedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
	public void setStandardElapsedTime(BigDecimal value) {
		this.standardElapsedTime = value;
	}

    /**
     * Gets the value of the elapsedTimeOne property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
	public BigDecimal getElapsedTimeOne() {
		return elapsedTimeOne;
	}
	
    /**
     * Sets the value of the elapsedTimeOne property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
	public void setElapsedTimeOne(BigDecimal value) {
		this.elapsedTimeOne = value;
	}
	
    /**
     * Gets the value of the elapsedTimeTwo property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
	public BigDecimal getElapsedTimeTwo() {
		return elapsedTimeTwo;
	}
	
    /**
     * Sets the value of the elapsedTimeTwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
	public void setElapsedTimeTwo(BigDecimal value) {
		this.elapsedTimeTwo = value;
	}
	
	
	public BigDecimal getElapsedTimeThree() {
		return elapsedTimeThree;
	}
	
	public void setElapsedTimeThree(BigDecimal value) {
		this.elapsedTimeThree = value;
	}
	
	
	public BigDecimal getElapsedTimeFour() {
		return elapsedTimeFour;
	}
	
	public void setElapsedTimeFour(BigDecimal value) {
		this.elapsedTimeFour = value;
	}
	
	
	public BigDecimal getElapsedTimeFive() {
		return elapsedTimeFive;
	}
	
	public void setElapsedTimeFive(BigDecimal value) {
		this.elapsedTimeFive = value;
	}
	
	
	public BigDecimal getElapsedTimeSix() {
		return elapsedTimeSix;
	}
	
	public void setElapsedTimeSix(BigDecimal value) {
		this.elapsedTimeSix = value;
	}
	
	/**
	 * Gets the value of the defaultLcc property.
	 * 
	 * 
	 */
	public Boolean getDefaultLcc() {
		// Same field and same possibly-null result as isDefaultLcc. This get form is the reader
		// that JavaBeans introspection recognizes for a Boolean wrapper.
		return defaultLcc;
	}

	/**
	 * Gets the value of the approved property.
	 * 
	 * 
	 */
	public Boolean getApproved() {
		// Same field as isApproved. This is the get form that bean introspection recognizes for a
		// Boolean wrapper.
		return approved;
	}

	/**
	 * Gets the value of the outOfShift property.
	 * 
	 * 
	 */
	public Boolean getOutOfShift() {
		// Same field as isOutOfShift. This is the get form that bean introspection recognizes for
		// a Boolean wrapper.
		return outOfShift;
	}

	/**
	 * Gets the value of the rework property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getRework() {
		// Same field as isRework. This is the get form that bean introspection recognizes for a
		// Boolean wrapper.
		return rework;
	}

	/**
	 * Gets the value of the active property.
	 * 
	 * 
	 */
	public Boolean getActive() {
		// Same field as isActive. This is the get form that bean introspection recognizes for a
		// Boolean wrapper.
		return active;
	}

    // Identity is the key pair (rollupId, sequence) only. Two rows with the same key but different
    // labor data are equal, and no other field of this class is compared.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // instanceof, not a class comparison, so an instance of a subclass can equal an instance
        // of this class when the keys match.
        if (!(value instanceof OdsLaborLogDO)) {
            return false;
        }
        // The other side is read through its getters, so a subclass that overrides getRollupId or
        // getSequence takes part in the comparison through its override.
        OdsLaborLogDO compareValue = ((OdsLaborLogDO)value);
       // Null-safe match: two null rollupIds count as equal, while null against a non-null value
       // does not.
       if (rollupId!= null) {
            if (!rollupId.equals(compareValue.getRollupId())) {
                return false;
            }
        } else {
            if (compareValue.getRollupId() != null) {
                return false;
            }
        }
        // BigDecimal.equals compares value and scale. For example, sequence 1 and sequence 1.00
        // make two rows with the same rollupId unequal. Use compareTo outside this method if a
        // numeric match is wanted.
        if (sequence!= null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (compareValue.getSequence() != null) {
                return false;
            }
        }
        return true;
    }

    // Uses the same two fields as equals, so equal instances always get equal hash codes. A null
    // field adds nothing.
    @Override
    public int hashCode() {
        // The hash is the plain sum of the two field hashes, and int overflow simply wraps. For
        // example, rollupId "A" (hash 65) and sequence 1 (BigDecimal hash 31 × 1 + scale 0 = 31)
        // give 96. Sequence 1.0 has unscaled value 10 and scale 1, so its hash is 31 × 10 + 1 =
        // 311, giving 376. Both key fields null give 0.
        int result = 0;
        int value = 0;
        if (rollupId!= null) {
            value = rollupId.hashCode();
            result += value;
        }
        // Since the two hashes are added rather than combined by position, different key pairs
        // whose hashes sum to the same total collide. Only bucket spread is affected, not
        // correctness.
        if (sequence!= null) {
            value = sequence.hashCode();
            result += value;
        }
        return result;
    }

}
