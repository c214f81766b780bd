package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentFileNameRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentFileNameRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *         &lt;element name="fileName" type="{http://www.sap.com/me/productdefinition}FileAttachmentFileName"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentFileNameRequest", propOrder = { "internalId", "fileName" })
public class UpdateFileAttachmentFileNameRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required attachment ID, at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;
	// Required new file name, at most 1024 characters.
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String fileName;

	// JAXB needs this no-arg constructor. Both fields start null even though the schema requires
	// them.
	public UpdateFileAttachmentFileNameRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateFileAttachmentFileNameRequest}.
	 * 
	 * @param pInternalId
	 *            The internal ID of the file to update
	 * @param pFileName
	 *            The new filename
	 */
	public UpdateFileAttachmentFileNameRequest(final String pInternalId, final String pFileName) {
		// Fills both required fields in one step. No null or length check happens here.
		super();
		this.internalId = pInternalId;
		this.fileName = pFileName;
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
	 * Gets the value of the fileName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Sets the value of the fileName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFileName(final String value) {
		this.fileName = value;
	}

}
