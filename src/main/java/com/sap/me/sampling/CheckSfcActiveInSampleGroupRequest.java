package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data needed in order to check whether an SFC is active in a sample group.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckSfcActiveInSampleGroupRequest", propOrder = { "sfcRef", "originalOperationRef", "originalResourceRef", "originalRouterRef",
		"originalStepId" })
public class CheckSfcActiveInSampleGroupRequest implements Serializable {
	// Kept fixed so serialized requests stay readable across builds.
	private static final long serialVersionUID = 1001L;

	// The four refs are capped at 412 characters. All five fields are required in XML, and the
	// constructor and setters store null without complaint.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String originalOperationRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String originalResourceRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String originalRouterRef;

	// Required like the refs but has no MaxLength, so no length cap applies here.
	@XmlElement(required = true)
	protected String originalStepId;

	public CheckSfcActiveInSampleGroupRequest() {
	}

	// Takes five Strings in propOrder order. The compiler cannot catch two swapped arguments, so
	// keep call sites in this order.
	public CheckSfcActiveInSampleGroupRequest(String sfcRef, String originalOperationRef, String originalResourceRef, String originalRouterRef,
			String originalStepId) {
		this.sfcRef = sfcRef;
		this.originalOperationRef = originalOperationRef;
		this.originalResourceRef = originalResourceRef;
		this.originalRouterRef = originalRouterRef;
		this.originalStepId = originalStepId;
	}

	/**
	 * Sfc ref to be check
	 * 
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Sfc ref to be check
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Operation ref to be check
	 * 
	 */
	public String getOriginalOperationRef() {
		return this.originalOperationRef;
	}

	/**
	 * Operation ref to be check
	 */
	public void setOriginalOperationRef(String value) {
		this.originalOperationRef = value;
	}

	/**
	 * Resource ref to be check
	 * 
	 */
	public String getOriginalResourceRef() {
		return this.originalResourceRef;
	}

	/**
	 * Resource ref to be check
	 */
	public void setOriginalResourceRef(String value) {
		this.originalResourceRef = value;
	}

	/**
	 * Router ref to be check
	 * 
	 */
	public String getOriginalRouterRef() {
		return this.originalRouterRef;
	}

	/**
	 * Router ref to be check
	 */
	public void setOriginalRouterRef(String value) {
		this.originalRouterRef = value;
	}

	/**
	 * step id to be check
	 * 
	 */
	public String getOriginalStepId() {
		return this.originalStepId;
	}

	/**
	 * step id to be check
	 */
	public void setOriginalStepId(String value) {
		this.originalStepId = value;
	}

}
