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
 * Java class for FindSignedOFFHoldsByDetailsResponse complex type
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="FindSignedOFFHoldsByDetailsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startDateTime" type="{http://www.sap.com/me/common}dateTimeInterfaceType"/>
 *         &lt;element name="signOffDateTime" type="{http://www.sap.com/me/common}dateTimeInterfaceType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSignedOFFHoldsByDetailsResponse", propOrder = {
		"startDateTime", "signOffDateTime" })
public class FindSignedOFFHoldsByDetailsResponse implements Serializable {

	// Both fields are required by the schema, yet the no-argument constructor leaves them null and
	// nothing here fills them.
	private static final long serialVersionUID = 1001L;

	// Written as a string on the wire; Adapter1 converts it to and from DateTimeInterface.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface startDateTime;

	// Uses the same conversion as startDateTime.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface signOffDateTime;

	/**
	 * Instantiates a new find signed OFF holds by details response.
	 */
	public FindSignedOFFHoldsByDetailsResponse() {
		// JAXB needs this constructor to create instances while unmarshalling.
		super();
	}

	/**
	 * Instantiates a new find signed OFF holds by details response.
	 * 
	 * @param startDateTime
	 *            the start date time
	 * @param signOffDateTime
	 *            the sign off date time
	 */
	public FindSignedOFFHoldsByDetailsResponse(DateTimeInterface startDateTime,
			DateTimeInterface signOffDateTime) {
		// Start comes first, then sign-off. Both share a type, so reversed arguments compile
		// without complaint.
		super();
		this.startDateTime = startDateTime;
		this.signOffDateTime = signOffDateTime;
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
	 * Gets the value of the signOffDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getSignOffDateTime() {
		return signOffDateTime;
	}

	/**
	 * Sets the value of the signOffDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setSignOffDateTime(DateTimeInterface value) {
		this.signOffDateTime = value;
	}

}
