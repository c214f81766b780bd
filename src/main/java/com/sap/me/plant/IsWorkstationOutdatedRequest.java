package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;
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
 * Java class for IsWorkstationOutdatedRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="IsWorkstationOutdatedRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="workstationRef" type="{http://www.sap.com/me/common}referenceType"/>
 *         &lt;element name="modifiedDateTime" type="{http://www.sap.com/me/common}dateTimeWrapper"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IsWorkstationOutdatedRequest", propOrder = { "workstationRef",
		"modifiedDateTime" })
public class IsWorkstationOutdatedRequest implements Serializable {

	// Changing this value stops instances serialized with the current value from deserializing.
	private final static long serialVersionUID = 1001L;
	// Required in the XML, with a declared maximum length of 412; annotations sit on fields
	// because the access type is FIELD.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String workstationRef;
	// Held as DateTimeInterface but written to XML as a String through Adapter1, typed as
	// xsd:dateTime. It is required, so it should be set before marshalling.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * Constructs a new IsWorkstationOutdatedRequest instance.
	 * 
	 * 
	 */
	public IsWorkstationOutdatedRequest() {
		super();
	}

	/**
	 * Constructs a new IsWorkstationOutdatedRequest instance.
	 * 
	 * @param modifiedDateTime
	 * @param workstationRef
	 * 
	 */
	public IsWorkstationOutdatedRequest(String workstationRef,
			DateTimeInterface modifiedDateTime) {
		// Stores both values as given, with no null or length check.
		super();
		this.workstationRef = workstationRef;
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the workstationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWorkstationRef() {
		return workstationRef;
	}

	/**
	 * Sets the value of the workstationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkstationRef(String value) {
		this.workstationRef = value;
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
		this.modifiedDateTime = value;
	}

}
