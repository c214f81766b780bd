package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is used to define the attributes by which NCs are to be located
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNCsByAttributesRequest", propOrder = {
		"failureId"
})
public class FindNCsByAttributesRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	// Required in the schema only; the constructors and setter still accept null, and nothing here
	// checks the 40 limit.
	@XmlElement(required = true)
	@MaxLength(40)
	protected String failureId;

	// Kept explicitly because declaring the one-argument constructor removes the implicit no-arg
	// one that JAXB needs.
	public FindNCsByAttributesRequest() {
	}
	
	public FindNCsByAttributesRequest(String failureId) {
		this.failureId = failureId;
	}
	/**
	 * If a NC has a failure associated with it and the user needs to look that
	 * NC up using the failureId that is used as additional data for the failure,
	 * they would put the failureId here.
	 */
	public String getFailureId() {
		return failureId;
	}

	public void setFailureId(String value) {
		this.failureId = value;
	}
}
