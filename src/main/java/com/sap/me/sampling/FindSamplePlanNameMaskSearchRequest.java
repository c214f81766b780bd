package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to find Sample Plan Name Mask Search message.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSamplePlanNameMaskSearchRequest", propOrder = { "samplePlan", "samplePlanType" })
public class FindSamplePlanNameMaskSearchRequest implements Serializable {

    private static final long serialVersionUID = 1001L;

	// Only samplePlan is marked required. samplePlanType has no XmlElement annotation and is
	// optional in the schema.
	@XmlElement(required = true)
	@MaxLength(value=32)
	/**
	 * Sampling plan search name mask
	 */
	protected String samplePlan;
	
	/**
	 * Specifies the type of plan.
	 */
	protected SamplePlanTypeEnum samplePlanType;

	/**
	 * Default constructor.
	 */
	public FindSamplePlanNameMaskSearchRequest() {
		super();
	}

	/**
	 * Constructor with all required fields
	 * @param samplePlan sample plan
	 */
	public FindSamplePlanNameMaskSearchRequest(String samplePlan) {
		// This constructor leaves samplePlanType null, so it is omitted from the XML unless
		// setSamplePlanType is called.
		super();
		this.samplePlan = samplePlan;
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
		// May return null when only the one-argument or default constructor was used.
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
}
