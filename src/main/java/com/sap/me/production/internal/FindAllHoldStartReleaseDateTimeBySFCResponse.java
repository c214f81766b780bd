package com.sap.me.production.internal;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindAllHoldStartReleaseDateTimeBySFCResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAllHoldStartReleaseDateTimeBySFCResponse", propOrder = { "startDateTime", "releaseDateTime" })
public class FindAllHoldStartReleaseDateTimeBySFCResponse implements Serializable {

	// Changing this value stops Java deserialization of instances that were serialized with the
	// current one.
	private static final long serialVersionUID = 1001L;

	// The schema type is String because Adapter1 converts between the text form and the date-time
	// object. Both elements are marked required, but nothing in this class rejects null.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface releaseDateTime;

	/**
	 * Default constructor.
	 */
	public FindAllHoldStartReleaseDateTimeBySFCResponse() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindAllHoldStartReleaseDateTimeBySFCResponse(DateTimeInterface startDateTime, DateTimeInterface releaseDateTime) {
		// Arguments are stored as given. Their order matches propOrder, so start comes before
		// release.
		super();
		this.startDateTime = startDateTime;
		this.releaseDateTime = releaseDateTime;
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
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDateTime(DateTimeInterface value) {
		this.startDateTime = value;
	}

	/**
	 * Gets the value of the releaseDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getReleaseDateTime() {
		return releaseDateTime;
	}

	/**
	 * Sets the value of the releaseDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setReleaseDateTime(DateTimeInterface value) {
		this.releaseDateTime = value;
	}

}
