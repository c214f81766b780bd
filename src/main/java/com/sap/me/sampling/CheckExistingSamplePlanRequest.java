/*
 * Carries the key of a sample plan to look up: a required plan name of at most 32 characters, a
 * required plan type and an optional revision, which JAXB writes in that order.
 */
package com.sap.me.sampling;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The data needed in order to check if an inspection plan already exists for
 * the given key data.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckExistingSamplePlanRequest", propOrder = { "samplePlan", "samplePlanType", "revision" })
public class CheckExistingSamplePlanRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(32)
	protected String samplePlan;

	@XmlElement(required = true)
	protected SamplePlanTypeEnum samplePlanType;

	// Revision is bound in a different namespace from the other elements, and
	// CollapsedStringAdapter collapses its whitespace on unmarshal. It must match the key pattern
	// of uppercase letters, digits, space, underscore and the listed symbols, with at least one
	// character and at most 20.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public CheckExistingSamplePlanRequest() {
		super();
	}

	// Leaves revision null, so call setRevision when a specific revision is wanted.
	public CheckExistingSamplePlanRequest(String samplePlan, SamplePlanTypeEnum samplePlanType) {
		super();
		this.samplePlan = samplePlan;
		this.samplePlanType = samplePlanType;
	}

	public String getSamplePlan() {
		return samplePlan;
	}

	public void setSamplePlan(String samplePlan) {
		this.samplePlan = samplePlan;
	}

	public SamplePlanTypeEnum getSamplePlanType() {
		return samplePlanType;
	}

	public void setSamplePlanType(SamplePlanTypeEnum samplePlanType) {
		this.samplePlanType = samplePlanType;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

}
