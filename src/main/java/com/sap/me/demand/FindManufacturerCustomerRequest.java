package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 Finds the manufacturer customer object based on the given
 *                 optional customer name.
 *             
 * 
 * <p>
 * Java class for FindManufacturerCustomerRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindManufacturerCustomerRequest", propOrder = { "customerName" })
public class FindManufacturerCustomerRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Not marked required, so the element may be absent and the field null. When present, the 1 to
	// 256 character limits still apply. Only the default constructor exists.
	@MaxLength(256)
	@MinLength(1)
	protected String customerName;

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
