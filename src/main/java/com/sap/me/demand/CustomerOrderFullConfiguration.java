/*
 * Completes the customer order record with a required modification timestamp, on top of the
 * header, lines and custom data it inherits.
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
 * This class is used to retrieve and update 'CustomerOrderFullConfiguration' object.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerOrderFullConfiguration", propOrder = { "modifiedDateTime" })
public class CustomerOrderFullConfiguration extends CustomerOrderConfiguration implements Serializable {
	private static final long serialVersionUID = 1001L;

	// The timestamp is written as a string element in no namespace and marked required, and
	// Adapter1 converts it to and from DateTimeInterface. The three-argument constructor sets it
	// along with the two required header values.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public CustomerOrderFullConfiguration() {
		super();
	}

	public CustomerOrderFullConfiguration(String customerRef, String customerOrder, DateTimeInterface modifiedDateTime) {
		super(customerRef, customerOrder);
		this.modifiedDateTime = modifiedDateTime;
	}

	public DateTimeInterface getModifiedDateTime() {
		return this.modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}
}
