package com.sap.me.productiondate;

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
 * Java class for FindProductionShiftsForDateRequest complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindProductionShiftsForDateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindProductionShiftsForDateRequest", propOrder = { "date" })
public class FindProductionShiftsForDateRequest
	implements Serializable {
	private static final long serialVersionUID = 1001;
	// This element is required. type = String.class makes the XML side text, and Adapter1 converts
	// it, so the full dateTime form is expected here, not a bare date.
	@XmlElement(required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface date;

	// JAXB needs this no-argument constructor to unmarshal. The date stays null until it is set.
	public FindProductionShiftsForDateRequest() {
		super();
	}

	public FindProductionShiftsForDateRequest(DateTimeInterface date) {
		this.date = date;
	}

	/**
	 * Gets the value of the date property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDate() {
		return date;
	}

	/**
	 * Sets the value of the date property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDate(DateTimeInterface value) {
		date = value;
	}
}
