package com.sap.me.activity;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ActivityGroupFullConfiguration complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityGroupFullConfiguration", propOrder = { "modifiedDateTime" })
public class ActivityGroupFullConfiguration extends ActivityGroupConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Converted through Adapter1 and written as a required dateTime string in no namespace.
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@XmlElement(required = true, type = java.lang.String.class, namespace = "")
	protected DateTimeInterface modifiedDateTime;

	public ActivityGroupFullConfiguration() {
		// default constructor for serialization
	}

	// Only the group name and modification time are set; the description and members remain unset.
	public ActivityGroupFullConfiguration(String activityGroup, DateTimeInterface modifiedDateTime) {
		super(activityGroup);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		modifiedDateTime = value;
	}
}
