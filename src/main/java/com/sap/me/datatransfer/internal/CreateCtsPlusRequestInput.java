package com.sap.me.datatransfer.internal;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateCtsPlusRequestInput complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateCtsPlusRequestInput", propOrder = { "ctsPlusUserName",
		"description" })
public class CreateCtsPlusRequestInput implements Serializable {
	// propOrder fixes the XML element order: ctsPlusUserName, then description. Keep the list in
	// step with the fields.
	private static final long serialVersionUID = 1001L;
	// Neither field is marked required, so either may be missing from the XML and stay null.
	protected String ctsPlusUserName;
	protected String description;

	/**
	 * Gets the value of the ctsPlusUserName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusUserName() {
		return ctsPlusUserName;
	}

	/**
	 * Sets the value of the ctsPlusUserName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusUserName(String value) {
		this.ctsPlusUserName = value;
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
