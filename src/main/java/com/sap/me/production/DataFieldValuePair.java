package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents a name-value pair for an association with a data field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataFieldValuePair", propOrder = { "dataFieldRef", "value" })
public class DataFieldValuePair implements Serializable {

	// Changing this value makes previously serialized pairs fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * Name of a data field for which you want to associate a value.
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String dataFieldRef;
	
	/**
	 * Value to associate with the specified data field.
	 */
	@MaxLength(1024)
	protected String value;

	/**
	 * Default constructor.
	 */
	public DataFieldValuePair() {
	}

	/**
	 * Constructor. Initializes the object with all of the required parameters.
	 * @param dataFieldRef A name that uniquely identifies the data field.
	 */
	public DataFieldValuePair(String dataFieldRef) {
		// The value field stays null. The schema requires only dataFieldRef, so a pair with a name
		// and no value is still valid.
		this.dataFieldRef = dataFieldRef;
	}

	/**
	 * Gets the name of a data field for which you want to associate a value.
	 * @return A name that uniquely identifies the data field.
	 */
	public String getDataFieldRef() {
		return dataFieldRef;
	}

	/**
	 * Sets the name of a data field for which you want to associate a value.
	 * @param value A name that uniquely identifies the data field.
	 */
	public void setDataFieldRef(String value) {
		this.dataFieldRef = value;
	}

	/**
	 * Gets the value to associate with the specified data field.
	 * @return A string that represents the value.
	 */
	public String getValue() {
		// Null when no value was associated.
		return value;
	}

	/**
	 * Sets the value to associate with the specified data field.
	 * @param value A string that represents the value.
	 */
	public void setValue(String value) {
		// Stored as given. Neither null nor the declared 1024-character limit is checked here.
		this.value = value;
	}

}
