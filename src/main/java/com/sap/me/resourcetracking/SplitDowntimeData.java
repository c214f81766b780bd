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
 * One segment of a split downtime: a time range with an optional reason code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SplitDowntimeData", propOrder = {
	"resourceReasonCodeRef",
    "startDateTime",
    "endDateTime"
})
public class SplitDowntimeData implements Serializable {

	private static final long serialVersionUID = 1001L;
	// This is the only element without a required flag, and the two-argument constructor leaves it
	// null.
	@MaxLength(value = 412)
	protected String resourceReasonCodeRef;
	// Both bounds travel as XML strings converted by Adapter1 and are required in the schema.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface startDateTime;
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1 .class)
	protected DateTimeInterface endDateTime;

	public SplitDowntimeData() {
		super();
	}

	// Sets the range only. Nothing here checks that the start comes before the end, and null
	// bounds are accepted.
	public SplitDowntimeData(DateTimeInterface startDateTime, DateTimeInterface endDateTime) {
		super();
		this.startDateTime = startDateTime;
		this.endDateTime = endDateTime;
	}

	/**
	 * Gets the value of the resourceReasonCodeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceReasonCodeRef() {
		return resourceReasonCodeRef;
	}

	/**
	 * Sets the value of the resourceReasonCodeRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 *            
	 */
	public void setResourceReasonCodeRef(String value) {
		this.resourceReasonCodeRef = value;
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
		// Each bound can be changed on its own, so a caller moving the whole range must set both.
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
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 *            
	 */
	public void setEndDateTime(DateTimeInterface value) {
		this.endDateTime = value;
	}
}
