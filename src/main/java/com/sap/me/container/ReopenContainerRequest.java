package com.sap.me.container;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ReopenContainerRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReopenContainerRequest", propOrder = { "containerName", "containerNumber" })
public class ReopenContainerRequest implements Serializable {

	// The serialVersionUID must stay 1001L so that serialized instances still match. Only
	// containerNumber is required.
	private static final long serialVersionUID = 1001L;
	// Optional. On unmarshal, CollapsedStringAdapter trims the ends and folds inner whitespace
	// runs to one space, so "  BOX   1 " becomes "BOX 1". The pattern allows only uppercase
	// letters, digits, space and the listed symbols: "BOX 1" matches, "box 1" does not.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerName;
	// Required, and handled with the same collapse and pattern as containerName.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerNumber;

	/**
	 * Default constructor
	 * 
	 */
	public ReopenContainerRequest() {
		// empty constructor
	}

	/**
	 * Convenience constructor for required fields
	 * 
	 */
	public ReopenContainerRequest(String containerNumber) {
		// Sets only the required field; containerName stays null.
		this.containerNumber = containerNumber;
	}

	/**
	 * Gets the value of the containerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerName() {
		return containerName;
	}

	/**
	 * Sets the value of the containerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerName(String value) {
		this.containerName = value;
	}

	/**
	 * Gets the value of the containerNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/**
	 * Sets the value of the containerNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setContainerNumber(String value) {
		this.containerNumber = value;
	}
}
