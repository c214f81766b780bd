package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *         &lt;element name="state" type="{http://www.sap.com/me/productdefinition}StateEnum" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/productdefinition}FileAttachmentDescription" minOccurs="0"/>
 *         &lt;element name="recordLocked" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentRequest", propOrder = { "internalId", "state", "description",
		"recordLocked" })
public class UpdateFileAttachmentRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The only required field, at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;
	// Optional; null omits the state element.
	protected StateEnum state;
	// Optional, at most 1024 characters. Null omits the element.
	@MaxLength(1024)
	protected String description;
	// Boxed so an absent value stays distinct from false. Null writes no recordLocked element.
	protected Boolean recordLocked;

	public UpdateFileAttachmentRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateFileAttachmentRequest}.
	 * 
	 * @param pInternalId
	 *            The internal ID of the file to update
	 */
	public UpdateFileAttachmentRequest(final String pInternalId) {
		super();
		// Only the ID is set. state, description and recordLocked stay null until their setters
		// run.
		this.internalId = pInternalId;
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
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link StateEnum }
	 * 
	 */
	public StateEnum getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link StateEnum }
	 * 
	 */
	public void setState(final StateEnum value) {
		this.state = value;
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

	/**
	 * Gets the value of the recordLocked property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isRecordLocked() {
		// May return null. Unboxing the result to boolean without a check throws
		// NullPointerException.
		return recordLocked;
	}

	/**
	 * Sets the value of the recordLocked property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setRecordLocked(final Boolean value) {
		this.recordLocked = value;
	}
	
	// Returns the same field as isRecordLocked, so both accessors always agree, null included.
	public Boolean getRecordLocked() {
		return this.recordLocked;
	}

}
