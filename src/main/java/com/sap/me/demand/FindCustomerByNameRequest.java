package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Finds the customer object based on the given customer name.
 *                 
 *             
 * 
 * <p>
 * Java class for FindCustomerByNameRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCustomerByNameRequest", propOrder = { "customerName" })
public class FindCustomerByNameRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Required, and from 1 to 256 characters. The same field in FindManufacturerCustomerRequest is
	// optional. No whitespace adapter is applied, so the name is kept as sent.
	@XmlElement(required = true)
	@MaxLength(256)
	@MinLength(1)
	protected String customerName;

	public FindCustomerByNameRequest() {
		super();
	}

	public FindCustomerByNameRequest(String customerName) {
		super();
		this.customerName = customerName;
	}

	/**
	 * Gets the value of the customerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Sets the value of the customerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerName(String value) {
		this.customerName = value;
	}

}
