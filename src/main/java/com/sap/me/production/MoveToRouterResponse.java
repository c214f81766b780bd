package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data returned from the move-to-router transaction.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveToRouterResponse", propOrder = {"quantity", "stepId", "operationRef", "queuedSteps", 
													 "scrapped", 	"partialSfc", "done",
													 "scrappedEntireSfc", "scrappedQuantity",
													 "sfcHoldStatusRef", "sfcFutureHoldStatusRef",
													 "sfcFutureHoldOperationRef", "sfcFutureHoldStatusDescription"
													})
public class MoveToRouterResponse implements Serializable {

	// Changing this value breaks deserialization of earlier serialized instances. Fields bind
	// through JAXB field access in propOrder sequence, so a field rename renames its element and
	// must be mirrored in propOrder.
	private static final long serialVersionUID = 1001L;
	
	/**
	 * All quantities are to be measured in the steps
	 * UOM. In case of non-integral splitting, the remaining
	 * quantity left on the original step is set to this
	 * field.
	 */
	@MinLength(0)
	protected BigDecimal quantity;   //-- the remaining qty on original step
	
    // On unmarshal the adapter trims the value and collapses internal whitespace runs to a single
    // space. The pattern admits only digits, uppercase letters, underscore, space and the listed
    // punctuation, so lowercase letters do not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;					//-- original sfc step id
	
	@MaxLength(412)
	protected String operationRef;  			//-- original sfc's corresponding operation
	
	// Required in the schema. Read it through getQueuedSteps, which never returns null.
	@XmlElement(required = true)
	@CollectionElementType(QueuedSteps.class)
	protected List<QueuedSteps> queuedSteps;   
	
	protected Boolean	scrapped;
	
	protected Boolean	partialSfc;
	protected Boolean	done;
	protected Boolean	scrappedEntireSfc;
	
	@MinLength(0)
	protected BigDecimal       scrappedQuantity;
	
	@MaxLength(412)
	protected String sfcHoldStatusRef;		//-- hold status of the current sfc
	
	@MaxLength(412)
	protected String sfcFutureHoldStatusRef; //-- sfc hold status ref of the next hold
	
	@MaxLength(412)
	protected String sfcFutureHoldOperationRef;  //-- sfc hold operation ref of the next hold
	
	@MaxLength(40)
	protected String sfcFutureHoldStatusDescription; //-- sfc hold status description of the next hold
	

    /**
	 * Gets the value of the quantity property.	 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getQuantity() {
	    return quantity;
	}
	
	public void setQuantity(BigDecimal value) {
	    this.quantity = value;
	}
	
	public String getStepId() {
	    return stepId;
	}
	
	public void setStepId(String value) {
	    this.stepId = value;
	}
	
	public String getOperationRef() {
	    return operationRef;
	}
	
	public void setOperationRef(String value) {
	    this.operationRef = value;
	}
	
	@CollectionElementType(QueuedSteps.class)
	public List<QueuedSteps> getQueuedSteps() {
		// Created on first access so callers can add entries to the returned list directly. After
		// setQueuedSteps(null), the next call starts a fresh empty list.
		if (queuedSteps == null) 
		{
			queuedSteps = new ArrayList<>();
		}
		return this.queuedSteps;
	}
	
	public Boolean isScrapped() {
	    return scrapped;
	}
	
	public void setScrapped(Boolean value) {
	    this.scrapped = value;
	}
	
	public Boolean isPartialSfc() {
	    return partialSfc;
	}
	
	public void setPartialSfc(Boolean value) {
	    this.partialSfc = value;
	}
	
	public Boolean isDone() {
	    return done;
	}
	
	public void setDone(Boolean value) {
	    this.done = value;
	}
	
	public Boolean isScrappedEntireSfc() {
	    return scrappedEntireSfc;
	}
	
	public void setScrappedEntireSfc(Boolean value) {
	    this.scrappedEntireSfc = value;
	}
	
	public BigDecimal getScrappedQuantity() {
	    return scrappedQuantity;
	}
	
	public void setScrappedQuantity(BigDecimal value) {
	    this.scrappedQuantity = value;
	}

	/**
	 * @return the sfcHoldStatusRef
	 */
	public String getSfcHoldStatusRef() {
		return sfcHoldStatusRef;
	}

	/**
	 * @param sfcHoldStatusRef the sfcHoldStatusRef to set
	 */
	public void setSfcHoldStatusRef(String sfcHoldStatusRef) {
		this.sfcHoldStatusRef = sfcHoldStatusRef;
	}

	/**
	 * @return the sfcFutureHoldStatusRef
	 */
	public String getSfcFutureHoldStatusRef() {
		return sfcFutureHoldStatusRef;
	}

	/**
	 * @param sfcFutureHoldStatusRef the sfcFutureHoldStatusRef to set
	 */
	public void setSfcFutureHoldStatusRef(String sfcFutureHoldStatusRef) {
		this.sfcFutureHoldStatusRef = sfcFutureHoldStatusRef;
	}

	/**
	 * @return the sfcFutureHoldOperationRef
	 */
	public String getSfcFutureHoldOperationRef() {
		return sfcFutureHoldOperationRef;
	}

	/**
	 * @param sfcFutureHoldOperationRef the sfcFutureHoldOperationRef to set
	 */
	public void setSfcFutureHoldOperationRef(String sfcFutureHoldOperationRef) {
		this.sfcFutureHoldOperationRef = sfcFutureHoldOperationRef;
	}

	/**
	 * @return the sfcFutureHoldStatusDescription
	 */
	public String getSfcFutureHoldStatusDescription() {
		return sfcFutureHoldStatusDescription;
	}

	/**
	 * @param sfcFutureHoldStatusDescription the sfcFutureHoldStatusDescription to set
	 */
	public void setSfcFutureHoldStatusDescription(
			String sfcFutureHoldStatusDescription) {
		this.sfcFutureHoldStatusDescription = sfcFutureHoldStatusDescription;
	}
	

	// Returns the same field as isScrapped(). Each is/get pair below reads one field, so renaming
	// a field means updating both accessors.
	public Boolean getScrapped()
	{
		return scrapped;
	}

	public Boolean getPartialSfc()
	{
		return partialSfc ;
	}

	public Boolean getDone()
	{
		return done;
	}
	public Boolean getScrappedEntireSfc()
	{
		return scrappedEntireSfc ;
	}

	// Stores the caller's list itself, so later changes made by the caller show through here.
	public void setQueuedSteps(List<QueuedSteps> queuedSteps) {
		this.queuedSteps = queuedSteps;
	}
}
