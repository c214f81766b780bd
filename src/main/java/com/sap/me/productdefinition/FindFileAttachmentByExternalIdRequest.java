package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindFileAttachmentByExternalIdRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFileAttachmentByExternalIdRequest", propOrder = { "externalId" })
public class FindFileAttachmentByExternalIdRequest implements Serializable {

	// Changing this value breaks reading instances serialized with the old one.
	private static final long serialVersionUID = 1001L;
	// Declared limit is 256 characters, not the 412 used for reference fields. The element is
	// required in the schema, but null is not rejected here.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String externalId;

	// Kept for JAXB, which needs a no-argument constructor.
	public FindFileAttachmentByExternalIdRequest() {
	}

	public FindFileAttachmentByExternalIdRequest(String externalId) {
		this.externalId = externalId;
	}

	/**
	 * Gets the value of the externalId property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExternalId() {
		return externalId;
	}

	/**
	 * Sets the value of the externalId property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}

}
