/*
 * Describes one labor-on action for a user at a single operation, resource and activity, together
 * with a list of sfc reference strings. JAXB binds the fields in propOrder order. The sfc list is
 * created lazily by its getter, and the work-center check flag starts as true.
 */
package com.sap.me.labor;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOnAtOperationRequest", propOrder = { "userRef",
		"operationRef", "resourceRef", "activityRef",
		"checkWorkCenterAssignment", "sfcRefList" })
public class LaborOnAtOperationRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	@XmlElement(required = true)
	@MaxLength(412)
	protected String userRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;
	// True for every instance before any setter call, since the initializer runs ahead of both
	// constructor bodies. isCheckWorkCenterAssignment and getCheckWorkCenterAssignment read this
	// same field.
	@XmlElement(defaultValue = "true")
	protected Boolean checkWorkCenterAssignment = true;
	// Holds plain reference strings rather than LaborOnSfc objects, so no per-sfc quantity or step
	// can be carried in this request.
	@XmlElement(required = true)
	@CollectionElementType(String.class)
	@MaxLength(412)
	protected List<String> sfcRefList;

	public LaborOnAtOperationRequest() {
		super();
	}

	// Sets the four references only; the sfc list stays null until getSfcRefList or setSfcRefList
	// is called.
	public LaborOnAtOperationRequest(String userRef, String operationRef,
			String resourceRef, String activityRef) {
		this.userRef = userRef;
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.activityRef = activityRef;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String value) {
		this.userRef = value;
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

	public Boolean isCheckWorkCenterAssignment() {
		return checkWorkCenterAssignment;
	}

	public void setCheckWorkCenterAssignment(Boolean value) {
		this.checkWorkCenterAssignment = value;
	}

	@CollectionElementType(String.class)
	public List<String> getSfcRefList() {
		if (sfcRefList == null) {
			sfcRefList = new ArrayList<String>();
		}
		return this.sfcRefList;
	}

	public Boolean getCheckWorkCenterAssignment() {
		return checkWorkCenterAssignment;
	}

	public void setSfcRefList(List<String> sfcRefList) {
		this.sfcRefList = sfcRefList;
	}

}
