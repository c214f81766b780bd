package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentPointRefRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentPointRefRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *         &lt;element name="fileAttachmentPoint" type="{http://www.sap.com/me/productdefinition}RefFileAttachmentPoint"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentPointRefRequest", propOrder = { "internalId", "fileAttachmentPoint" })
public class UpdateFileAttachmentPointRefRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required attachment ID, at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;
	// Required reference to the new attachment point, at most 412 characters like the other ref
	// fields in this package.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String fileAttachmentPoint;

	// JAXB needs this no-arg constructor. Both fields start null even though the schema requires
	// them.
	public UpdateFileAttachmentPointRefRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateFileAttachmentPointRefRequest}.
	 * 
	 * @param pInternalId
	 *            The internal ID of the file to update
	 * @param pRefPoint
	 *            The new ref point
	 */
	public UpdateFileAttachmentPointRefRequest(final String pInternalId, final String pRefPoint) {
		super();
		this.internalId = pInternalId;
		// The pRefPoint argument is stored in fileAttachmentPoint. No null or length check happens
		// here.
		this.fileAttachmentPoint = pRefPoint;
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
	 * Gets the value of the fileAttachmentPoint property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileAttachmentPoint() {
		return fileAttachmentPoint;
	}

	/**
	 * Sets the value of the fileAttachmentPoint property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileAttachmentPoint(final String value) {
		this.fileAttachmentPoint = value;
	}

}
