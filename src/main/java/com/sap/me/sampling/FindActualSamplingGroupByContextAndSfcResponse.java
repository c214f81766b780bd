package com.sap.me.sampling;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a response to find an actual Sampling Group by context and SFC.  Attributes consists of 
 * the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualSamplingGroupByContextAndSfcResponse")
public class FindActualSamplingGroupByContextAndSfcResponse 
	extends FindActualSamplingGroupByContextResponse implements Serializable {

    /**
     * This type adds no fields. It gives the response its own XML type name and reuses
     * samplingGroupRef and groupCount from the parent.
     */
    private static final long serialVersionUID = 1001L;

	/**
	 * Default constructor.
	 */
	public FindActualSamplingGroupByContextAndSfcResponse() {	
	}
	
	/**
	 * Constructor with required fields
	 * @param samplingGroupRef sampling group reference
	 * @param groupCount number of group counts
	 */
	public FindActualSamplingGroupByContextAndSfcResponse(String samplingGroupRef, BigDecimal groupCount) {
		super(samplingGroupRef, groupCount);
	}
	
}
