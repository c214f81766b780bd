package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request that names one SFC, one operation and one resource by reference string. propOrder lists
 * only the fields declared here; inherited CompleteBaseRequest content is bound by that class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CompleteSfcBasicRequest", propOrder = { "sfcRef", "operationRef", "resourceRef" })
public class CompleteSfcBasicRequest extends CompleteBaseRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// All three references are required and capped at 412 characters. Unlike the key fields, they
	// carry no pattern and no whitespace collapsing.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;

	/**
	 * Default constructor.
	 */
	public CompleteSfcBasicRequest() {
		// Intentionally left blank
	}

	/**
	 * Fully initializing constructor
	 * 
	 * @param sfcRefIn
	 * @param operationRefIn
	 * @param resourceRefIn
	 */
	public CompleteSfcBasicRequest(final String sfcRefIn, final String operationRefIn, final String resourceRefIn) {
		// Stores the arguments without validation. Nulls are accepted here even though the schema
		// requires each element.
		this.sfcRef = sfcRefIn;
		this.operationRef = operationRefIn;
		this.resourceRef = resourceRefIn;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return this.sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(final String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return this.operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(final String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return this.resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(final String value) {
		this.resourceRef = value;
	}

}
