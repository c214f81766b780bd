package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The data needed in order to change the sampling status of an inspection group
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeGroupStatusRequest", propOrder = { "inspectionGroupRef", "sfcGroupSamplingStatus" })
public class ChangeGroupStatusRequest implements Serializable {
	// Kept fixed so serialized requests stay readable across builds.
	private static final long serialVersionUID = 1001L;

	// Both fields are required in XML, and element order follows propOrder. The constructors and
	// setters store values unchecked, including null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inspectionGroupRef;

	@XmlElement(required = true)
	protected SfcGroupSamplingStatus sfcGroupSamplingStatus;

	public ChangeGroupStatusRequest() {
	}

	public ChangeGroupStatusRequest(String inspectionGroupRef, SfcGroupSamplingStatus sfcGroupSamplingStatus) {
		this.inspectionGroupRef = inspectionGroupRef;
		this.sfcGroupSamplingStatus = sfcGroupSamplingStatus;
	}

	/**
	 * Ref of the DC Group
	 * 
	 */
	public String getInspectionGroupRef() {
		return this.inspectionGroupRef;
	}

	/**
	 * Ref of the DC Group
	 */
	public void setInspectionGroupRef(String value) {
		this.inspectionGroupRef = value;
	}

	/**
	 * The DC Group Lot Status involved
	 * 
	 */
	public SfcGroupSamplingStatus getSfcGroupSamplingStatus() {
		return this.sfcGroupSamplingStatus;
	}

	/**
	 * The DC Group Lot Status involved
	 */
	public void setSfcGroupSamplingStatus(SfcGroupSamplingStatus value) {
		this.sfcGroupSamplingStatus = value;
	}

}
