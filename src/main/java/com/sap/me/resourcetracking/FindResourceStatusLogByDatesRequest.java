package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindResourceStatusLogByDatesRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourceStatusLogByDatesRequest", propOrder = { "resourceRef", "startDateTime", "endDateTime" })
@SuppressWarnings("javadoc")
public class FindResourceStatusLogByDatesRequest implements Serializable {

	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// All three elements are required in the schema, and field names must match the propOrder
	// entries.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Adapter1 maps the dates to and from strings. Nothing here checks for null or checks the
	// order of start and end.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface endDateTime;

	/** Default constructor. */
	public FindResourceStatusLogByDatesRequest() {
		super();
	}

	// Sets all three required elements. Passing null is not rejected.
	public FindResourceStatusLogByDatesRequest(String resourceRef, DateTimeInterface startDateTime,
			DateTimeInterface endDateTime) {
		super();
		this.resourceRef = resourceRef;
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef() {
		return this.resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the startDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDateTime() {
		return this.startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the endDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getEndDateTime() {
		return this.endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
	}

}
