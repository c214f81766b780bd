package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both values are Boolean objects, so a missing element unmarshals to null rather than false.
 * Callers must check for null before unboxing.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LastCompletedSfcOnCurrentOperationResponse", propOrder = {
    "lastCompletedSfcOnCurrentOperation", "reportOperationCompleteTime" })
public class LastCompletedSfcOnCurrentOperationResponse implements
    Serializable {

    private final static long serialVersionUID = 1001L;
    // Only this element gets a capitalised XML name. reportOperationCompleteTime keeps its field
    // name.
    @XmlElement(name = "LastCompletedSfcOnCurrentOperation")
    protected Boolean lastCompletedSfcOnCurrentOperation;
    protected Boolean reportOperationCompleteTime;

    /**
     * Gets the value of the lastCompletedSfcOnCurrentOperation property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isLastCompletedSfcOnCurrentOperation() {
	// This returns the same field as getLastCompletedSfcOnCurrentOperation. Both accessors read
	// one field, so a change to one should be matched in the other.
	return lastCompletedSfcOnCurrentOperation;
    }

    /**
     * Sets the value of the lastCompletedSfcOnCurrentOperation property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setLastCompletedSfcOnCurrentOperation(Boolean value) {
	this.lastCompletedSfcOnCurrentOperation = value;
    }

    /**
     * Gets the value of the reportOperationCompleteTime property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isReportOperationCompleteTime() {
	// This returns the same field as getReportOperationCompleteTime.
	return reportOperationCompleteTime;
    }

    /**
     * Sets the value of the reportOperationCompleteTime property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setReportOperationCompleteTime(Boolean value) {
	this.reportOperationCompleteTime = value;
    }

    /**
     * Gets the value of the lastCompletedSfcOnCurrentOperation property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getLastCompletedSfcOnCurrentOperation() {
	return lastCompletedSfcOnCurrentOperation;
    }

    /**
     * Gets the value of the reportOperationCompleteTime property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean getReportOperationCompleteTime() {
	return reportOperationCompleteTime;
    }

}
