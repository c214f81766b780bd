package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a request to find an actual Sampling Group request.  Attributes consists of the elements listed below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindActualSamplingGroupByContextRequest", propOrder = { "resourceRef", "operationRef" })
public class FindActualSamplingGroupByContextRequest implements Serializable {

    // Changing this breaks Java deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1001L;

	// required = true marks the element as mandatory in the generated schema only. The
	// constructors and setters still accept null.
	@XmlElement(required = true)
	@MaxLength(value=412)
	protected String resourceRef;
	@XmlElement(required = true)
	@MaxLength(value=412)
	protected String operationRef;

	/**
	 * Default constructor.
	 */
	public FindActualSamplingGroupByContextRequest() {
	}
	
	/**
	 * Constructor with all parameters required to create the search context.
	 * @param resourceRef resource reference
	 * @param operationRef operation reference
	 */
	public FindActualSamplingGroupByContextRequest(String resourceRef, String operationRef) {
		// Nothing is checked here, and the 412-character limit is declared metadata that this
		// class does not enforce.
		this.resourceRef = resourceRef;
		this.operationRef = operationRef;
	}
	
	/**
	 * Get the reference to the Resource.
	 *
	 * @return the resource reference
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Set the reference to the Resource.
	 *
	 * @param value reference to the resource
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Get the reference to the Operation.
	 *
	 * @return the operation reference
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Set the reference to the Operation.
	 *
	 * @param value reference to the operation
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}
}
