/*
 * Holds one labor-on entry: an sfc reference and quantity, the references that place it in
 * production, its step, a work-center check flag, and an optional user id and lcc reference. JAXB
 * binds the fields directly in propOrder order, and the accessors only read or write them.
 * Compared with LaborOffSfc, it makes the step fields required and has no elapsed times or
 * completed quantity.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOnSfc", propOrder = { "sfcRef", "qty", "operationRef",
		"resourceRef", "activityRef", "itemRef", "routerRef", "stepId",
		"stepSequence", "checkWorkCenterAssignment", "userId", "lccRef" })
public class LaborOnSfc implements Serializable {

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
	// Required here, unlike in LaborOffSfc. The adapter collapses leading, trailing and repeated
	// whitespace on unmarshal. The key-field pattern admits only uppercase letters, digits, spaces
	// and the listed punctuation.
	@XmlElement(required = true)
	@MaxLength(6)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String stepId;
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal stepSequence;
	// The initializer makes the flag true for every new instance, including those built by the
	// nine-argument constructor. Only the setter turns it off or sets it to null.
	@XmlElement(defaultValue = "true")
	protected Boolean checkWorkCenterAssignment = true;
	@MaxLength(30)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String userId;
	// Optional and absent from both constructors, so it stays null unless set.
	@MaxLength(412)
	protected String lccRef;

	public LaborOnSfc() {
		super();
	}

	// Covers every element marked required, including step id and sequence, so an object built
	// here has all of them set when no argument is null. User id and lcc reference remain null.
	public LaborOnSfc(String sfcRef, BigDecimal qty, String operationRef,
			String resourceRef, String activityRef, String itemRef,
			String routerRef, String stepId, BigDecimal stepSequence) {
		this.sfcRef = sfcRef;
		this.qty = qty;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.activityRef = activityRef;
		this.itemRef = itemRef;
		this.routerRef = routerRef;
		this.stepId = stepId;
		this.stepSequence = stepSequence;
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

	public Boolean isCheckWorkCenterAssignment() {
		return checkWorkCenterAssignment;
	}

	public void setCheckWorkCenterAssignment(Boolean value) {
		this.checkWorkCenterAssignment = value;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String value) {
		this.userId = value;
	}

	public String getLccRef() {
		return lccRef;
	}

	public void setLccRef(String value) {
		this.lccRef = value;
	}

	// Reads the same field as isCheckWorkCenterAssignment, so the two accessors always agree.
	public Boolean getCheckWorkCenterAssignment() {
		return checkWorkCenterAssignment;
	}

}
