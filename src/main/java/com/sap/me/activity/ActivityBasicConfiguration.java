package com.sap.me.activity;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityBasicConfiguration complex type.
 * <p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityBasicConfiguration", propOrder = { "description", "enabled", "executionType", "classOrProgram",
		"visible" })
public class ActivityBasicConfiguration extends ActivityKeyData implements Serializable {

	// Kept at 1001L like the other types here; changing it breaks Java deserialization of
	// instances serialized earlier.
	private static final long serialVersionUID = 1001L;

	// Unlike the other fields, description belongs to the common namespace; propOrder writes it
	// first after the inherited key fields.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	// Primitive flags read false when the no-arg constructor is used.
	protected boolean enabled;

	// Required in XML, yet the no-arg constructor leaves it null until it is set or unmarshalled.
	@XmlElement(required = true)
	protected ActivityExecutionType executionType;

	@XmlElement(required = true)
	@MaxLength(256)
	protected String classOrProgram;

	protected boolean visible;

	public ActivityBasicConfiguration() {
		// default constructor for serialization
	}

	// Description is not a constructor argument and stays null until setDescription is called.
	public ActivityBasicConfiguration(String activity, boolean enabled, ActivityExecutionType executionType,
			String classOrProgram, boolean visible) {
		super(activity);
		this.enabled = enabled;
		this.executionType = executionType;
		this.classOrProgram = classOrProgram;
		this.visible = visible;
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

	/**
	 * Gets the value of the enabled property.
	 * 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets the value of the enabled property.
	 * 
	 */
	public void setEnabled(boolean value) {
		enabled = value;
	}

	/**
	 * Gets the value of the executionType property.
	 * 
	 * @return possible object is {@link ActivityExecutionType }
	 * 
	 */
	public ActivityExecutionType getExecutionType() {
		return executionType;
	}

	/**
	 * Sets the value of the executionType property.
	 * 
	 * @param value
	 *            allowed object is {@link ActivityExecutionType }
	 * 
	 */
	public void setExecutionType(ActivityExecutionType value) {
		executionType = value;
	}

	/**
	 * Gets the value of the classOrProgram property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClassOrProgram() {
		return classOrProgram;
	}

	/**
	 * Sets the value of the classOrProgram property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClassOrProgram(String value) {
		classOrProgram = value;
	}

	/**
	 * Gets the value of the visible property.
	 * 
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Sets the value of the visible property.
	 * 
	 */
	public void setVisible(boolean value) {
		visible = value;
	}

}
