package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateFileAttachmentStateRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileAttachmentStateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="internalId" type="{http://www.sap.com/me/productdefinition}InternalId"/>
 *         &lt;element name="state" type="{http://www.sap.com/me/productdefinition}StateEnum"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileAttachmentStateRequest", propOrder = { "internalId", "state" })
public class UpdateFileAttachmentStateRequest implements Serializable {

	// Fixed serial version. Keep it unchanged unless the serialized form changes incompatibly.
	private static final long serialVersionUID = 1001L;
	// Required attachment ID, at most 256 characters.
	@XmlElement(required = true)
	@MaxLength(256)
	protected String internalId;
	// Required here, while the state in UpdateFileAttachmentRequest is optional.
	@XmlElement(required = true)
	protected StateEnum state;

	// JAXB needs this no-arg constructor. Both fields start null even though the schema requires
	// them.
	public UpdateFileAttachmentStateRequest() {
		super();
	}

	/**
	 * Creates a new {@link UpdateFileAttachmentStateRequest}.
	 * 
	 * @param pInternalId
	 *            The internal ID of the file to update
	 * @param pState
	 *            The new state
	 */
	public UpdateFileAttachmentStateRequest(final String pInternalId, final StateEnum pState) {
		super();
		this.internalId = pInternalId;
		// Fills both required fields in one step. No null check happens here.
		this.state = pState;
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

}
