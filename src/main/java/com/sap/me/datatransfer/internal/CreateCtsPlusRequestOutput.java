package com.sap.me.datatransfer.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Structure to return the request id
 * 
 * <p>
 * Java class for CreateCtsPlusRequestOutput complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCtsPlusRequestOutput", propOrder = {
		"ctsPlusInternalRequestId", "owner", "description" })
public class CreateCtsPlusRequestOutput implements Serializable {
	// Elements are written in propOrder: request id, owner, description. Renaming a field means
	// updating that list.
	private static final long serialVersionUID = 1001L;
	// The request id and owner are required XML elements. The description is optional and may be
	// null.
	@XmlElement(required = true)
	protected String ctsPlusInternalRequestId;
	@XmlElement(required = true)
	protected String owner;
	protected String description;

	/**
	 * Default constructor
	 */
	public CreateCtsPlusRequestOutput() {
	}

	/**
	 * Constructor with arguments
	 * 
	 * @param ctsPlusInternalRequestId
	 * @param owner
	 */
	public CreateCtsPlusRequestOutput(String ctsPlusInternalRequestId, String owner) {
		// The description is not set here, so it stays null unless setDescription is called.
		this.ctsPlusInternalRequestId = ctsPlusInternalRequestId;
		this.owner = owner;
	}

	/**
	 * Gets the value of the ctsPlusInternalRequestId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusInternalRequestId() {
		return ctsPlusInternalRequestId;
	}

	/**
	 * Sets the value of the ctsPlusInternalRequestId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusInternalRequestId(String value) {
		this.ctsPlusInternalRequestId = value;
	}

	/**
	 * Gets the value of the owner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * Sets the value of the owner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOwner(String value) {
		this.owner = value;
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
	public void setDescription(String value) {
		this.description = value;
	}

}
