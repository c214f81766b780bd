package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request object to delete a single file attachment, identified by its
 * internal or external id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeleteFileAttachmentRequest", propOrder = {
    "internalId",
    "externalId",
    "deleteType"
})
public class DeleteFileAttachmentRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// The internal id is limited to 256 characters and the external id to 1024. Both are optional,
	// and nothing here requires either one to be set.
	@MaxLength(256)
	protected String internalId;
	
	@MaxLength(1024)
	protected String externalId;

	// Required by the schema. Only the one-argument constructor or the setter fills it.
	@XmlElement(required = true)
	protected DeleteTypeEnum deleteType;
	
	// Leaves every field null.
	public DeleteFileAttachmentRequest() {
	}
	
	public DeleteFileAttachmentRequest(DeleteTypeEnum deleteType) {
		this.deleteType = deleteType;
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
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setInternalId(String value) {
		this.internalId = value;
	}	
	
	/**
	 * Gets the value of the externalId property.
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
	 * @param value allowed object is {@link String }
	 *     
	 */
	public void setExternalId(String value) {
		this.externalId = value;
	}
	
	/**
	 * Gets the value of the deleteType property.
	 * 
	 * @return possible object is {@link DeleteTypeEnum }
	 *     
	 */
	public DeleteTypeEnum getDeleteType() {
		return deleteType;
	}
	
	/**
	 * Sets the value of the deleteType property.
	 * 
	 * @param value allowed object is {@link DeleteTypeEnum }
	 *     
	 */
	public void setDeleteType(DeleteTypeEnum value) {
		this.deleteType = value;
	}
	
}
