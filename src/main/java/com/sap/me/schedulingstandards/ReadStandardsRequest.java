package com.sap.me.schedulingstandards;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReadStandardsRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadStandardsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="contextRef" type="{}EarnedStandardsContext"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadStandardsRequest", propOrder = {
    "contextRef"
})
public class ReadStandardsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// This is required in the binding, but the no-arg constructor leaves it null.
	@XmlElement(required = true)
	protected EarnedStandardsContext contextRef;

	/**
	 * Constructor.
	 */
	public ReadStandardsRequest() {
	}

	/**
	 * Constructor.
	 * @param contextRef EarnedStandardsContext.
	 */
	public ReadStandardsRequest(EarnedStandardsContext contextRef) {

		// Set field.
		this.contextRef = contextRef;
	}

	/**
	 * Gets the value of the contextRef property.
	 * @return The contextRef.
	 */
	public EarnedStandardsContext getContextRef() {
		return contextRef;
	}

	/**
	 * Sets the value of the contextRef property.
	 * @param value The contextRef.
	 */
	public void setContextRef(EarnedStandardsContext value) {
		// This stores the reference itself, not a copy. Later changes to that context object are
		// seen through this request.
		this.contextRef = value;
	}

}
