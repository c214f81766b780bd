package com.sap.me.demand;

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
 * 
 *                 
 *                 Finds the customer object by customer number.
 *                 
 *             
 * 
 * <p>
 * Java class for FindCustomerByKeyFieldsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindCustomerByKeyFieldsRequest", propOrder = { "customer" })
public class FindCustomerByKeyFieldsRequest implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	// This element is in the common namespace. Unmarshalling trims and collapses whitespace. The
	// key pattern matches only digits, uppercase letters, space and the listed punctuation, within
	// 40 characters.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String customer;

	public FindCustomerByKeyFieldsRequest() {
		super();
	}

	public FindCustomerByKeyFieldsRequest(String customer) {
		super();
		this.customer = customer;
	}

	/**
	 * Gets the value of the customer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomer() {
		return customer;
	}

	/**
	 * Sets the value of the customer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomer(String value) {
		this.customer = value;
	}

}
