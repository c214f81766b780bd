package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for resolving ANSI sample plan details by context.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResolveAnsiSamplePlanDetailsByContextRequest", propOrder = { "ansiSamplePlanRef",
		"ansiAcceptanceParameterRef", "groupSize" })
public class ResolveAnsiSamplePlanDetailsByContextRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// All three values are required and are set together by the full constructor. Nothing here
	// checks them against each other.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ansiSamplePlanRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String ansiAcceptanceParameterRef;

	// BigDecimal carries the size without int overflow. Neither constructor nor setter rejects
	// null, negative or fractional values.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal groupSize;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ResolveAnsiSamplePlanDetailsByContextRequest() {
		// JAXB uses this on unmarshal; all fields start null.
		super();
	}

	/**
	 * Fully-initializing value constructor
	 * 
	 */
	public ResolveAnsiSamplePlanDetailsByContextRequest(String ansiSamplePlanRef, String ansiAcceptanceParameterRef,
			BigDecimal groupSize) {
		// Stores both references and the size as given, with no validation.
		this.ansiSamplePlanRef = ansiSamplePlanRef;
		this.ansiAcceptanceParameterRef = ansiAcceptanceParameterRef;
		this.groupSize = groupSize;
	}

	/**
	 * Gets the value of the ansiSamplePlanRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnsiSamplePlanRef() {
		return ansiSamplePlanRef;
	}

	/**
	 * Sets the value of the ansiSamplePlanRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnsiSamplePlanRef(String value) {
		this.ansiSamplePlanRef = value;
	}

	/**
	 * Gets the value of the ansiAcceptanceParameterRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnsiAcceptanceParameterRef() {
		return ansiAcceptanceParameterRef;
	}

	/**
	 * Sets the value of the ansiAcceptanceParameterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnsiAcceptanceParameterRef(String value) {
		this.ansiAcceptanceParameterRef = value;
	}

	/**
	 * Gets the value of the groupSize property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getGroupSize() {
		return groupSize;
	}

	/**
	 * Sets the value of the groupSize property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setGroupSize(BigDecimal value) {
		this.groupSize = value;
	}

}
