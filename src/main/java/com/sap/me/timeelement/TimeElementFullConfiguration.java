package com.sap.me.timeelement;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Time Element data. Contains all of the information related to a given Time
 * Element from records.
 * 
 * 
 * <p>
 * Java class for TimeElementFullConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeElementFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/timeelement}TimeElementConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementFullConfiguration", propOrder = { "modifiedDateTime" })
public class TimeElementFullConfiguration extends TimeElementConfiguration
		implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Marshalled as a plain string through Adapter1, in no namespace rather than the package
	// namespace. required only shapes the schema. The field itself may still be null.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Default constructor
	 */
	public TimeElementFullConfiguration() {
		// Leaves both the key and modifiedDateTime null.
		super();
	}

	/**
	 * Fully initializing constructor
	 * 
	 * @param timeElement
	 *            Time Element identifier
	 * @param modifiedDateTime
	 *            Last modification Date Time
	 */
	public TimeElementFullConfiguration(String timeElement,
			DateTimeInterface modifiedDateTime) {
		// The key goes up the hierarchy and is the only inherited field set here. ref, description
		// and the rest stay null.
		super(timeElement);
		this.modifiedDateTime = modifiedDateTime;
	}
	
	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime() {
		return this.modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
