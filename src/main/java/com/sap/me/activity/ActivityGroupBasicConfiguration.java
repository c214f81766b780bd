package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityGroupBasicConfiguration complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupBasicConfiguration", propOrder = { "description" })
public class ActivityGroupBasicConfiguration extends ActivityGroupKeyData implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Placed in the common namespace while the inherited key fields are not; limited to 40
	// characters.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	public ActivityGroupBasicConfiguration() {
		// default constructor for serialization
	}

	// Description is not taken here and stays null until setDescription is called.
	public ActivityGroupBasicConfiguration(String activityGroup) {
		super(activityGroup);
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
		description = value;
	}

}
