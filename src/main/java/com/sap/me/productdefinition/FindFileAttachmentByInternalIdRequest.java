package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFileAttachmentByInternalIdRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentByInternalIdRequest", propOrder = { "internalId" })
public class FindFileAttachmentByInternalIdRequest implements Serializable {

	// Same shape as FindFileAttachmentInternalIdRequest, but a separate XML type. Changing this
	// value breaks reading older serialized instances.
	private static final long serialVersionUID = 1001L;
	// Declared limit is 256 characters. The element is required in the schema, yet the setter and
	// constructors accept null.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;

	// JAXB needs this no-argument constructor.
	public FindFileAttachmentByInternalIdRequest() {
	}

	public FindFileAttachmentByInternalIdRequest(String internalId) {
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
