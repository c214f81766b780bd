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
 * Java class for FindFirstStartAndLastCompleteResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindFirstStartAndLastCompleteResponse", propOrder = { "firstSFCStartedDateTime", "lastSFCCompletedDateTime" })
public class FindFirstStartAndLastCompleteResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Both timestamps use Adapter1, so they keep the time of day as well as the date.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface firstSFCStartedDateTime;

	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface lastSFCCompletedDateTime;

	/**
	 * Default constructor.
	 */
	public FindFirstStartAndLastCompleteResponse() {
		super();
	}

	/**
	 * Constructor with arguments.
	 */
	public FindFirstStartAndLastCompleteResponse(DateTimeInterface firstSFCStartedDateTime,
			DateTimeInterface lastSFCCompletedDateTime) {
		// Argument order matches propOrder: first started, then last completed. Values are stored
		// without any check on their order in time.
		super();
		this.firstSFCStartedDateTime = firstSFCStartedDateTime;
		this.lastSFCCompletedDateTime = lastSFCCompletedDateTime;
	}

	/**
	 * Gets the value of the firstSFCStartedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getFirstSFCStartedDateTime() {
		return firstSFCStartedDateTime;
	}

	/**
	 * Sets the value of the firstSFCStartedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setFirstSFCStartedDateTime(DateTimeInterface value) {
		this.firstSFCStartedDateTime = value;
	}

	/**
	 * Gets the value of the lastSFCCompletedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getLastSFCCompletedDateTime() {
		return lastSFCCompletedDateTime;
	}

	/**
	 * Sets the value of the lastSFCCompletedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setLastSFCCompletedDateTime(DateTimeInterface value) {
		this.lastSFCCompletedDateTime = value;
	}

}
