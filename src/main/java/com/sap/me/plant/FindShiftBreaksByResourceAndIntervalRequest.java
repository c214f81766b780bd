package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * FindShiftBreaksByResourceAndInterval.
 * 
 * <p>Java class for FindShiftBreaksByResourceAndIntervalRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindShiftBreaksByResourceAndIntervalRequest", propOrder = { "resourceRef", "startDateTime",
		"endDateTime" })
public class FindShiftBreaksByResourceAndIntervalRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// All three elements are required in XML, and resourceRef is limited to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	// Both bounds travel in XML as strings converted through Adapter1.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface endDateTime;

	// This leaves every field null; JAXB fills them when unmarshalling.
	public FindShiftBreaksByResourceAndIntervalRequest() {
		super();
	}

	// The arguments are stored in the order given. The constructor does not compare them, so an
	// end earlier than the start passes through unchanged.
	public FindShiftBreaksByResourceAndIntervalRequest(String resourceRef, DateTimeInterface startDateTime,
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
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value allowed object is {@link String }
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
		return startDateTime;
	}

	/**
	 * Sets the value of the startDateTime property.
	 * 
	 * @param value allowed object is {@link DateTimeInterface }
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
		return endDateTime;
	}

	/**
	 * Sets the value of the endDateTime property.
	 * 
	 * @param value allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
	}

}
