package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateControlKeyRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateControlKeyRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationRef" type="{http://www.sap.com/me/common}Sfc" form="qualified"/>
 *         &lt;element name="controlKeyRef" type="{http://www.sap.com/me/common}Sfc" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateControlKeyRequest", propOrder = { "operationRef", "controlKeyRef" })
public class UpdateControlKeyRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required operation reference, at most 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;
	// Optional, with the same 412-character cap. Null omits the element.
	@MaxLength(412)
	protected String controlKeyRef;

	// JAXB needs this no-arg constructor. Both references start null.
	public UpdateControlKeyRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateControlKeyRequest} using the specified operation reference.
	 * 
	 * @param pOperationRef
	 *            The reference to update
	 */
	public UpdateControlKeyRequest(final String pOperationRef) {
		super();
		// controlKeyRef stays null, so a request built this way carries no control key.
		operationRef = pOperationRef;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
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
	 * Gets the value of the controlKeyRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getControlKeyRef() {
		return controlKeyRef;
	}

	/**
	 * Sets the value of the controlKeyRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setControlKeyRef(final String value) {
		this.controlKeyRef = value;
	}

}
