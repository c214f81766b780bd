/*
 * Adds a required modification timestamp to the customer configuration. This is the type the
 * customer service interface returns from create and read and takes for update.
 */
package com.sap.me.demand;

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
 * This class is used to create or updating a customer object.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerFullConfiguration", propOrder = { "modifiedDateTime" })
public class CustomerFullConfiguration extends CustomerConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	// The timestamp is written as a string element in no namespace and marked required. Adapter1
	// converts between that string and DateTimeInterface.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public CustomerFullConfiguration() {
		super();
	}

	public CustomerFullConfiguration(String customer, DateTimeInterface modifiedDateTime) {
		super(customer);
		this.modifiedDateTime = modifiedDateTime;
	}

	public DateTimeInterface getModifiedDateTime() {
		return this.modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}
}
