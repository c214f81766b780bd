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
 * Represents a request to find sampling plan details.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplePlanByKeyFieldsRequest", propOrder = { "samplePlan", "samplePlanType", "revision" })
public class FindSamplePlanByKeyFieldsRequest implements Serializable {
    private static final long serialVersionUID = 1001L;

	// The plan name is capped at 32 characters, while the revision below is capped at 20.
	@XmlElement(required = true)
	@MaxLength(value=32)
    /**
     *  Sampling Plan
     */
	protected String samplePlan;

	@XmlElement(required = true)
	/**
	 * Sampling Plan Type
	 */
	protected SamplePlanTypeEnum samplePlanType;

	// Unlike the other elements, revision is qualified with the common namespace. The adapter
	// trims and collapses whitespace on unmarshal, so "  A  " arrives as "A". The pattern allows
	// only uppercase letters, digits, space and the listed symbols, so "A1" matches and "a1" does
	// not.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value=20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	/**
	 * Revision Letter
	 */
	protected String revision;

	/**
	 * Default constructor.
	 */
	public FindSamplePlanByKeyFieldsRequest() {
		super();
	}

	/**
	 * Constructor with all required fields
	 * @param samplePlan sample plan
	 * @param samplePlanType sample plan type
	 * @param revision revision
	 */
	public FindSamplePlanByKeyFieldsRequest(String samplePlan, SamplePlanTypeEnum samplePlanType, String revision) {
		super();
		this.samplePlan = samplePlan;
		this.samplePlanType = samplePlanType;
		this.revision = revision;
	}

	/**
	 * Gets the value of samplePlan.
	 *
	 * @return the samplePlan
	 */
	public String getSamplePlan() {
		return samplePlan;
	}

	/**
	 * Sets the value of samplePlan.
	 *
	 * @param value the samplePlan to set
	 */
	public void setSamplePlan(String value) {
		this.samplePlan = value;
	}

	/**
	 * Gets the value of samplePlanType.
	 *
	 * @return the samplePlanType
	 */
	public SamplePlanTypeEnum getSamplePlanType() {
		return samplePlanType;
	}

	/**
	 * Sets the value of samplePlanType.
	 *
	 * @param value the samplePlanType to set
	 */
	public void setSamplePlanType(SamplePlanTypeEnum value) {
		this.samplePlanType = value;
	}

	/**
	 * Gets the value of revision.
	 *
	 * @return the revision
	 */
	public String getRevision() {
		return revision;
	}

	/**
	 * Sets the value of revision.
	 *
	 * @param value the revision to set
	 */
	public void setRevision(String value) {
		this.revision = value;
	}
}
