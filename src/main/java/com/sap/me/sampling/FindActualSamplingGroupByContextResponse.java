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
 * Represents a response to find an actual Sampling Group by context.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualSamplingGroupByContextResponse", propOrder = {"samplingGroupRef", "groupCount" })
public class FindActualSamplingGroupByContextResponse implements Serializable {

    private static final long serialVersionUID = 1001L;

	// With field access, JAXB reads and writes these fields directly, so the getters and setters
	// play no part in marshalling.
	@XmlElement(required = true)
	@MaxLength(value=412)
	protected String samplingGroupRef;
	// groupCount is a BigDecimal, so compare values with compareTo: equals treats 5 and 5.0 as
	// different.
	@XmlElement(required = true)
	@MinLength(value=0)
	protected BigDecimal groupCount;

	
	/**
	 * Default constructor.
	 */
	public FindActualSamplingGroupByContextResponse() {
		
	}

	/**
	 * Constructor with required fields
	 * @param samplingGroupRef sampling group reference
	 * @param groupCount number of group counts
	 */
	public FindActualSamplingGroupByContextResponse(String samplingGroupRef, BigDecimal groupCount) {
		// Both values are stored as given. Either may be null even though the schema marks them
		// required.
		this.samplingGroupRef = samplingGroupRef;
		this.groupCount = groupCount;
	}

	/**
	 * Get the reference for the Sampling Group.
	 *
	 * @return a reference to the Sampling Group
	 */
	public String getSamplingGroupRef() {
		return this.samplingGroupRef;
	}

	/**
	 * Set the reference for the Sampling Group.
	 *
	 * @param value the sampling group reference to set
	 */
	public void setSamplingGroupRef(String value) {
		this.samplingGroupRef = value;
	}

	/**
	 * Number of groups in the actual sampling
	 * 
	 * @return number of groups in actual sampling
	 */
	public BigDecimal getGroupCount() {
		return this.groupCount;
	}

	/**
	 * Number of groups in the actual sampling
	 * 
	 * @param value number of groups in actual sampling
	 */
	public void setGroupCount(BigDecimal value) {
		this.groupCount = value;
	}

}
