package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentDescriptionRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentDescriptionRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/productdefinition}FileAttachmentDescription"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentDescriptionRequest", propOrder = { "internalId", "description" })
public class UpdateFileAttachmentDescriptionRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required attachment ID, at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;
	// Required replacement description, at most 1024 characters.
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String description;

	// JAXB needs this no-arg constructor. Both fields start null even though the schema requires
	// them.
	public UpdateFileAttachmentDescriptionRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateFileAttachmentDescriptionRequest}.
	 * 
	 * @param pInternalId
	 *            The internal ID of the file to update
	 * @param pDescription
	 *            The new description
	 */
	public UpdateFileAttachmentDescriptionRequest(final String pInternalId, final String pDescription) {
		// Fills both required fields in one step. No null or length check happens here.
		super();
		this.internalId = pInternalId;
		this.description = pDescription;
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
	public void setInternalId(final String value) {
		this.internalId = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(final String value) {
		this.description = value;
	}

}
