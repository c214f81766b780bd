package com.sap.me.productdefinition;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindErpReservationResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpReservationResponse", propOrder = { "reservationOrderNumber", "reservationItemNumber" })
public class FindErpReservationResponse implements Serializable {

	// Neither field has a length limit. Both start as null and stay null when their element is
	// absent from the XML.
	private static final long serialVersionUID = 1001L;

	// With field access, JAXB reads and writes these fields directly, so renaming one also means
	// updating propOrder.
	protected String reservationOrderNumber;

	protected String reservationItemNumber;

	/**
	 * Gets the value of the reservationOrderNumber property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReservationOrderNumber() {
		return reservationOrderNumber;
	}

	/**
	 * Sets the value of the reservationOrderNumber property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReservationOrderNumber(String value) {
		this.reservationOrderNumber = value;
	}

	/**
	 * Gets the value of the reservationItemNumber property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReservationItemNumber() {
		return reservationItemNumber;
	}

	/**
	 * Sets the value of the reservationItemNumber property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReservationItemNumber(String value) {
		this.reservationItemNumber = value;
	}

}
