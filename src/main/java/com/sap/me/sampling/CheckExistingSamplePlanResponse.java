/*
 * Wraps the single SamplePlanFullConfiguration found for a lookup, which JAXB marks as a required
 * element, though neither the constructor nor the setter rejects null.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The full configuration of the sample plan found for the requested key
 * data.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckExistingSamplePlanResponse", propOrder = { "samplePlanFullConfiguration" })
public class CheckExistingSamplePlanResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	protected SamplePlanFullConfiguration samplePlanFullConfiguration;

	// The no-argument constructor leaves the configuration null for JAXB to fill on unmarshal.
	public CheckExistingSamplePlanResponse() {
		super();
	}

	// Stores the given configuration reference without copying, so later changes made through it
	// show in the response.
	public CheckExistingSamplePlanResponse(SamplePlanFullConfiguration samplePlanFullConfiguration) {
		super();
		this.samplePlanFullConfiguration = samplePlanFullConfiguration;
	}

	public SamplePlanFullConfiguration getSamplePlanFullConfiguration() {
		return samplePlanFullConfiguration;
	}

	public void setSamplePlanFullConfiguration(SamplePlanFullConfiguration samplePlanFullConfiguration) {
		this.samplePlanFullConfiguration = samplePlanFullConfiguration;
	}

}
