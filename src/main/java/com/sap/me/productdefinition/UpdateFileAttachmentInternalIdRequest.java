package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentInternalIdRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentInternalIdRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentInternalIdRequest", propOrder = { "internalId" })
public class UpdateFileAttachmentInternalIdRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The request's only element: required, at most 256 characters.
	// UpdateFileAttachmentBatchRequest collects these in its list.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;

	// JAXB needs this no-arg constructor. internalId starts null.
	public UpdateFileAttachmentInternalIdRequest() {
		super();
	}

	public UpdateFileAttachmentInternalIdRequest(String internalId) {
		super();
		// Stores the ID as given. No null or length check happens here.
		this.internalId = internalId;
	}

	/**
	 * Gets the value of the internalId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInternalId() {
		return internalId;
	}

	/**
	 * Sets the value of the internalId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */			
	public void setInternalId(String value) {
		this.internalId = value;
	}

}
