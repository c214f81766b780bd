package com.sap.me.plant;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class represents the data required for creating and updating storage
 * location. It is extended from StorageLocationConfiguration class.
 * 
 * @see StorageLocationConfiguration
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationFullConfiguration", propOrder = "modifiedDateTime")
public class StorageLocationFullConfiguration extends StorageLocationConfiguration implements Serializable {

	/**
	 * Serialized form is tied to this value; instances written with one value cannot be read back
	 * by a class declaring a different one.
	 */
	private static final long serialVersionUID = 1001L;
	/**
	 * Required in the XML and carried as a text dateTime through Adapter1. The getter's notes call
	 * it the optimistic-locking version, so an update should pass back the value last read.
	 */
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * This returns the 'VERSION' of the data changed. It is used for optimistic
	 * locking.
	 * 
	 * @return
	 */
	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	/**
	 * This method is used for setting modified date, used for optimistic
	 * locking.
	 * 
	 * @param value
	 */
	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

	/**
	 * Leaves modifiedDateTime null until it is set.
	 */
	public StorageLocationFullConfiguration() {
		super();
	}

	public StorageLocationFullConfiguration(String storageLocation, DateTimeInterface modifiedDateTime) {
		super(storageLocation);
		this.modifiedDateTime = modifiedDateTime;
	}
}
