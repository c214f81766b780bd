package com.sap.me.status;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for StatusSearchRequest complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="StatusSearchRequest">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="status">
 * 					&lt;simpleType>
 * 						&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 							&lt;maxLength value="16"/>
 * 						&lt;/restriction>
 * 					&lt;/simpleType>
 * 				&lt;/element>
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusSearchRequest", propOrder = { "status" })
public class StatusSearchRequest implements Serializable {

	// Single status code lookup; it is the argument of findUniqueStatusConfiguration.
	private static final long serialVersionUID = 1001L;

	// Same adapter, length and pattern as StatusKeyData.status. A value like "  OPEN " is
	// collapsed to "OPEN" before the pattern applies.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField (pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String status;

	// Needed by JAXB; status stays null.
	public StatusSearchRequest ()
	{
	}

	/**
	 * Constructor
	 */
	public StatusSearchRequest(String status) {
		this.status = status;
	}

	/**
	 * Gets the value of the status property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setStatus(String value) {
		this.status = value;
	}
}
