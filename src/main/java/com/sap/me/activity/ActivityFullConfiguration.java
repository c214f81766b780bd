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
 * Java class for ActivityFullConfiguration complex type.
 * <p>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityFullConfiguration", propOrder = { "modifiedDateTime" })
public class ActivityFullConfiguration extends ActivityConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Converted through Adapter1 and written as a string of XML type dateTime; the empty namespace
	// keeps this element out of any namespace, and it is required.
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	@XmlElement(required = true, type = java.lang.String.class, namespace = "")
	protected DateTimeInterface modifiedDateTime;

	public ActivityFullConfiguration() {
		// default constructor for serialization
	}

	// Passes the five basic values up, so the description and the option list stay unset.
	public ActivityFullConfiguration(String activity, boolean enabled, ActivityExecutionType executionType,
			String classOrProgram, boolean visible, DateTimeInterface modifiedDateTime) {
		super(activity, enabled, executionType, classOrProgram, visible);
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
