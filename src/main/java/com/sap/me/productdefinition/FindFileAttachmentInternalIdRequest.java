package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFileAttachmentInternalIdRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentInternalIdRequest", propOrder = { "internalId" })
public class FindFileAttachmentInternalIdRequest implements Serializable {

	// This is the element type of the list in FindFileAttachmentsByInternalIdsRequest. Changing
	// this value breaks reading older serialized instances.
	private static final long serialVersionUID = 1001L;
	// Required in the schema, with a declared 256-character limit. Nothing in this class rejects
	// null or longer values.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;

	// Kept for JAXB, because another constructor is declared.
	public FindFileAttachmentInternalIdRequest() {
	}

	public FindFileAttachmentInternalIdRequest(String internalId) {
		this.internalId = internalId;
	}

	/**
	 * Gets the value of the internalId property.
	 * 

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

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInternalId(String value) {
		this.internalId = value;
	}

}
