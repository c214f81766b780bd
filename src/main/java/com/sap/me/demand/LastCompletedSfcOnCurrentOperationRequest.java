package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Field access makes JAXB read and write the fields directly, not through the accessors. propOrder
 * fixes the XML element order, so renaming a field also means updating its entry here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastCompletedSfcOnCurrentOperationRequest", propOrder = { "sfcRef",
    "shopOrderRef", "routerStepRef", "completedDate", "stepId",
    "reportOperationTimeRule" })
public class LastCompletedSfcOnCurrentOperationRequest implements
    Serializable {

    // Changing this value makes instances serialized with the old value fail to deserialize. The
    // response class uses the same number.
    private final static long serialVersionUID = 1001L;
    // Required in the schema. The 412-character limit is @MaxLength metadata and is not checked
    // anywhere in this class.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    // Unlike the other elements, this one has a capitalised name. It travels as text, and Adapter1
    // converts between that text and DateTimeInterface. It is not required, so it may be null
    // after unmarshalling.
    @XmlElement(name = "CompletedDate", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface completedDate;
    // The collapsed-string adapter trims the ends and folds inner whitespace runs to one space on
    // unmarshal, so " 10 " arrives as "10". The value is limited to 6 characters and the key
    // pattern: digits, upper-case letters, space and the listed symbols.
    @XmlElement(name = "StepId")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(required = true)
    protected ReportOperationTimeType reportOperationTimeRule;

    // JAXB needs this constructor to build instances on unmarshal. Every field starts null.
    public LastCompletedSfcOnCurrentOperationRequest() {
    }

    public LastCompletedSfcOnCurrentOperationRequest(String sfcRef,
	    String shopOrderRef, String routerStepRef,
	    ReportOperationTimeType reportOperationTimeRule) {
	// completedDate and stepId are left null here and can only be given values through their
	// setters.
	this.sfcRef = sfcRef;
	this.shopOrderRef = shopOrderRef;
	this.routerStepRef = routerStepRef;
	this.reportOperationTimeRule = reportOperationTimeRule;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
	return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
	this.sfcRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
	return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value) {
	this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterStepRef() {
	return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRouterStepRef(String value) {
	this.routerStepRef = value;
    }

    /**
     * Gets the value of the completedDate property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getCompletedDate() {
	return completedDate;
    }

    /**
     * Sets the value of the completedDate property.
     * 
     * @param value
     *            allowed object is {@link DateTimeInterface }
     * 
     */
    public void setCompletedDate(DateTimeInterface value) {
	this.completedDate = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStepId() {
	return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStepId(String value) {
	this.stepId = value;
    }

    /**
     * Gets the value of the reportOperationTimeRule property.
     * 
     * @return possible object is {@link ReportOperationTimeType }
     * 
     */
    public ReportOperationTimeType getReportOperationTimeRule() {
	return reportOperationTimeRule;
    }

    /**
     * Sets the value of the reportOperationTimeRule property.
     * 
     * @param value
     *            allowed object is {@link ReportOperationTimeType }
     * 
     */
    public void setReportOperationTimeRule(ReportOperationTimeType value) {
	this.reportOperationTimeRule = value;
    }

}
