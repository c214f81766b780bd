/*
 * Extends the item group configuration with a modification timestamp. JAXB writes it as a required
 * dateTime element and converts the DateTimeInterface value through Adapter1 to and from a string.
 */
package com.sap.me.productdefinition;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemGroupFullConfiguration", propOrder = { "modifiedDateTime" })
public class ItemGroupFullConfiguration extends ItemGroupConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// type = String.class tells JAXB that the adapted form is a String, so the adapter, not JAXB,
	// decides the text written for the timestamp.
	@XmlElement(namespace = "", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public ItemGroupFullConfiguration() {}
	
	// Passes ref to the parent constructor and stores the timestamp reference as given, without
	// checking it.
	public ItemGroupFullConfiguration(String ref, DateTimeInterface modifiedDateTime) {
		super(ref);
		this.modifiedDateTime = modifiedDateTime;
	}
	/**
	 * Modified date/time.
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * Modified date/time.
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
