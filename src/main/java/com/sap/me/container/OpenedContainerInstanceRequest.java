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
 * Java class for OpenedContainerInstanceRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OpenedContainerInstanceRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="containerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="accessOpenContainer" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpenedContainerInstanceRequest", propOrder = {
		"containerName",
		"accessOpenContainer"
})
public class OpenedContainerInstanceRequest
		implements Serializable {

	// Java serialization compares this value on read. Changing it makes instances serialized with
	// the current value fail to deserialize.
	private final static long serialVersionUID = 1001L;
	// containerName is required, and the adapter collapses its whitespace on unmarshalling: ends
	// are trimmed and inner runs become one space. The pattern admits only digits, upper-case
	// letters, space and the listed symbols, and needs at least one character, so an empty or
	// lower-case name does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String containerName;
	// This is a Boolean wrapper, so an absent element stays null and is told apart from an
	// explicit false.
	protected Boolean accessOpenContainer;

	/**
	 * Default constructor
	 * 
	 */
	public OpenedContainerInstanceRequest() {
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 */
	public OpenedContainerInstanceRequest(final String containerName) {
		super();
		this.containerName = containerName;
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
	 * Gets the value of the accessOpenContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isAccessOpenContainer() {
		return accessOpenContainer;
	}

	/**
	 * Sets the value of the accessOpenContainer property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setAccessOpenContainer(Boolean value) {
		this.accessOpenContainer = value;
	}

	/**
	 * Gets the value of the accessOpenContainer property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean getAccessOpenContainer() {
		// Bean introspection accepts the is prefix only for a primitive boolean, so this get form
		// is what exposes the Boolean wrapper as a property. It returns the same field as
		// isAccessOpenContainer.
		return accessOpenContainer;
	}

}
