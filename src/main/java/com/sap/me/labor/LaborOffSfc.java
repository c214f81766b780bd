/*
 * Holds one labor-off entry as a mutable data object that JAXB binds to and from XML through its
 * fields, with element order fixed by the propOrder list. Getters and setters read and write the
 * fields with no checks or copying. Any limits expressed by the length, key-field and required
 * annotations are therefore applied only by whatever code reads that metadata. Instances are
 * gathered in the list of a LaborOffSfcRequest.
 */
package com.sap.me.labor;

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
 * With FIELD access JAXB binds the protected fields, not the accessors. Every name in propOrder
 * must match a bound field exactly, so renaming or adding a field without updating that list makes
 * JAXB reject the class when its context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOffSfc", propOrder = { "sfcRef", "qty",
		"operationRef", "resourceRef", "activityRef", "itemRef",
		"routerRef", "stepId", "stepSequence", "elapsedTimeOne",
		"elapsedTimeTwo", "elapsedTimeThree", "elapsedTimeFour",
		"elapsedTimeFive", "elapsedTimeSix", "userId", "qtyCompleted" })
public class LaborOffSfc implements Serializable {

	// Keeps serialized instances readable across builds; changing it, or the field types, makes
	// objects serialized earlier fail to deserialize.
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qty;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;
	// Unlike in LaborOnSfc, the step id is not marked required here. The adapter collapses
	// whitespace on unmarshal, trimming the ends and folding inner runs to one space, so " A  B "
	// arrives as "A B". The key-field pattern admits only uppercase letters, digits, spaces and
	// the listed punctuation, with at least one character.
	@MaxLength(6)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal stepSequence;
	// The six elapsed time values are independent optional fields: nothing here sums or checks
	// them, and each stays null until its setter is called.
	@MinLength(0)
	protected BigDecimal elapsedTimeOne;
	@MinLength(0)
	protected BigDecimal elapsedTimeTwo;
	@MinLength(0)
	protected BigDecimal elapsedTimeThree;
	@MinLength(0)
	protected BigDecimal elapsedTimeFour;
	@MinLength(0)
	protected BigDecimal elapsedTimeFive;
	@MinLength(0)
	protected BigDecimal elapsedTimeSix;
	@MaxLength(30)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String userId;
	@MinLength(0)
	protected BigDecimal qtyCompleted;

	public LaborOffSfc() {
		super();
	}

	// Fills only the seven required elements; step id, step sequence, elapsed times, user id and
	// completed quantity remain null until set.
	public LaborOffSfc(String sfcRef, BigDecimal qty, String operationRef,
			String resourceRef, String activityRef, String itemRef,
			String routerRef) {
		this.sfcRef = sfcRef;
		this.qty = qty;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.activityRef = activityRef;
		this.itemRef = itemRef;
		this.routerRef = routerRef;
	}

	public String getSfcRef() {
		return sfcRef;
	}

	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	public BigDecimal getQty() {
		return qty;
	}

	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	public String getActivityRef() {
		return activityRef;
	}

	public void setActivityRef(String value) {
		this.activityRef = value;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

	public String getRouterRef() {
		return routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getStepId() {
		return stepId;
	}

	public void setStepId(String value) {
		this.stepId = value;
	}

	public BigDecimal getStepSequence() {
		return stepSequence;
	}

	public void setStepSequence(BigDecimal value) {
		this.stepSequence = value;
	}

	public BigDecimal getElapsedTimeOne() {
		return elapsedTimeOne;
	}

	public void setElapsedTimeOne(BigDecimal value) {
		this.elapsedTimeOne = value;
	}

	public BigDecimal getElapsedTimeTwo() {
		return elapsedTimeTwo;
	}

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

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public BigDecimal getQtyCompleted() {
		return qtyCompleted;
	}

	public void setQtyCompleted(BigDecimal value) {
		this.qtyCompleted = value;
	}

}
