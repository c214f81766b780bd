package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 Finds the customer order object by order number and cfg.
 *                 
 *             
 * 
 * <p>
 * Java class for FindCustomerOrderByOrderNameRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCustomerOrderByOrderNameRequest", propOrder = {
		"customerOrder", "nameMask" })
public class FindCustomerOrderByOrderNameRequest implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	// customerOrder is in the common namespace while nameMask is in this type's own. Both are
	// required and limited to 40 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(40)
	protected String customerOrder;
	@XmlElement(required = true)
	@MaxLength(40)
	protected String nameMask;

	public FindCustomerOrderByOrderNameRequest() {
		super();
	}

	// Sets both required elements, so an instance built this way needs nothing else set.
	public FindCustomerOrderByOrderNameRequest(String customerOrder,
			String nameMask) {
		super();
		this.customerOrder = customerOrder;
		this.nameMask = nameMask;
	}

	/**
	 * Gets the value of the customerOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerOrder() {
		return customerOrder;
	}

	/**
	 * Sets the value of the customerOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerOrder(String value) {
		this.customerOrder = value;
	}

	/**
	 * Gets the value of the nameMask property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNameMask() {
		return nameMask;
	}

	/**
	 * Sets the value of the nameMask property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNameMask(String value) {
		this.nameMask = value;
	}

}
