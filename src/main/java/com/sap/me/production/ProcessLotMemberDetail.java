package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Advanced Datatype
 * 
 * Represents the process lot member detail data.
 * 
 * 
 * <p>
 * Java class for ProcessLotMemberDetail complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessLotMemberDetail", propOrder = { "rowNumber", "columnNumber", "sfc", "statusRef", "itemRef", "routerRef", "operationRef", "stepId" })

public class ProcessLotMemberDetail implements Serializable {

    private static final long serialVersionUID = 1001L;

    // Every element in this type is required in the schema, but the no-argument constructor still
    // leaves all of them null.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal rowNumber;

    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal columnNumber;

    // On unmarshal the adapter trims and collapses whitespace, so " SFC  1 " becomes "SFC 1". The
    // sfc pattern admits '#', which the processLot and stepId patterns do not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)    
    @MaxLength(128)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")      
    protected String sfc;

    // statusRef, itemRef, routerRef and operationRef are reference strings limited to 412
    // characters, like ref in the key data types.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String itemRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    // Same whitespace collapsing and pattern as processLot, but at most 6 characters: "0010" fits
    // and "0000010" does not.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)    
    @MaxLength(6)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")      
    protected String stepId;

    /**
	 * Construct an Instance
	 */
	public ProcessLotMemberDetail() {
		 super();
	}
    
    /**
	 * Construct an Instance
	 * 
	 * @param rowNumber
	 * @param columnNumber
	 * @param sfc
	 * @param statusRef
	 * @param itemRef
	 * @param routerRef
	 * @param operationRef
	 * @param stepId
	 */
	public ProcessLotMemberDetail(BigDecimal rowNumber, BigDecimal columnNumber, String sfc, String statusRef, String itemRef, String routerRef, String operationRef, String stepId) {
		// Takes all eight fields in propOrder order. Arguments of the same type are easy to swap,
		// such as rowNumber with columnNumber or among the four reference strings.
		super();
		this.rowNumber = rowNumber;
		this.columnNumber = columnNumber;
		this.sfc = sfc;
		this.statusRef = statusRef;
		this.itemRef = itemRef;
		this.routerRef = routerRef;
		this.operationRef = operationRef;
		this.stepId = stepId;
	}

	/**
     * Gets the value of the rowNumber property.
     * 
     * 
     */
    public BigDecimal getRowNumber() {
        return rowNumber;
    }

    /**
     * Sets the value of the rowNumber property.
     * 
     * 
     */
    public void setRowNumber(BigDecimal value) {
        this.rowNumber = value;
    }

    /**
     * Gets the value of the columnNumber property.
     * 
     * 
     */
    public BigDecimal getColumnNumber() {
        return columnNumber;
    }

    /**
     * Sets the value of the columnNumber property.
     * 
     * 
     */
    public void setColumnNumber(BigDecimal value) {
        this.columnNumber = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * 
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * 
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the statusRef property.
     * 
     * 
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * 
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * 
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

}
