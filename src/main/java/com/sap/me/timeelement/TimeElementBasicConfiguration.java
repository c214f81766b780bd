package com.sap.me.timeelement;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Time Element data. Contains basic information. For much more information, see
 * TimeElementFullConfiguration and TimeElementConfiguration.
 * 
 * 
 * <p>
 * Java class for TimeElementBasicConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeElementBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/timeelement}TimeElementKeyData">
 *       &lt;sequence>
 *         &lt;element name="statusRef" type="{http://www.sap.com/me/timeelement}TimeElementStatusRef" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}Description" minOccurs="0"/>
 *         &lt;element name="timeElementTypeRef" type="{http://www.sap.com/me/timeelement}TimeElementTypeRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementBasicConfiguration", propOrder = { "statusRef",
    "description", "timeElementTypeRef" })
public class TimeElementBasicConfiguration extends TimeElementKeyData
		implements Serializable {

	// Kept at 1001L like the rest of the hierarchy. Changing it makes instances serialized with
	// the old value unreadable.
	private static final long serialVersionUID = 1001L;

	// The 412 limit matches every other ref field in this package. The setters below store any
	// length, so @MaxLength is only metadata read elsewhere.
	@MaxLength(412)
	protected String statusRef;
	// Unlike its siblings, description is bound in the common namespace, so its XML element must
	// be qualified with that namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	@MaxLength(412)
	protected String timeElementTypeRef;

	/**
	 * Default constructor
	 * 
	 */
	public TimeElementBasicConfiguration() {
	}

	/**
	 * Fully initializing constructor
	 * 
	 * @param timeElement
	 * 
	 */
	public TimeElementBasicConfiguration(String timeElement) {
		// Only the key is set. statusRef, description and timeElementTypeRef stay null and, being
		// optional in the schema, are left out when marshalled.
		super(timeElement);
	}

	/**
	 * Gets the value of the statusRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the value of the statusRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return this.description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the timeElementTypeRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeElementTypeRef() {
		return timeElementTypeRef;
	}

	/**
	 * Sets the value of the timeElementTypeRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeElementTypeRef(String value) {
		this.timeElementTypeRef = value;
	}

}
