package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                Information for the DataValues
 *             
 * 
 * <p>
 * Java class for DataValueBasicConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataValueBasicConfiguration", propOrder = { "ref", "sequence",
		"dataField", "dataAttr" })
public class DataValueBasicConfiguration implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	@XmlElement(required = true)
	@MaxLength(999999999)
	@MinLength(0)
	protected BigDecimal sequence;
	@XmlElement(required = true)
	@MaxLength(60)
	protected String dataField;
	@XmlElement(required = true)
	@MaxLength(1024)
	protected String dataAttr;

	public DataValueBasicConfiguration() {
		super();
	}

	// Sets exactly the three elements the XML marks required. ref stays null.
	public DataValueBasicConfiguration(BigDecimal sequence, String dataField,
			String dataAttr) {
		super();
		this.sequence = sequence;
		this.dataField = dataField;
		this.dataAttr = dataAttr;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(String value) {
		this.ref = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the dataField property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataField() {
		return dataField;
	}

	/**
	 * Sets the value of the dataField property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataField(String value) {
		this.dataField = value;
	}

	/**
	 * Gets the value of the dataAttr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataAttr() {
		return dataAttr;
	}

	/**
	 * Sets the value of the dataAttr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataAttr(String value) {
		this.dataAttr = value;
	}

	/**
	 * Equality is based on the ref property only.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object value) {
		// Only ref is compared, so entries with the same ref but different sequence, dataField or
		// dataAttr are equal. Two entries with null refs are equal. A subclass instance with the
		// same ref also passes the instanceof test.
		if (value == null) {
			return (false);
		}
		if (!(value instanceof DataValueBasicConfiguration)) {
			return (false);
		}

		DataValueBasicConfiguration compareValue = (DataValueBasicConfiguration) value;

		if (ref != null) {
			if (!ref.equals(compareValue.getRef())) {
				return (false);
			}
		} else {
			if (compareValue.getRef() != null) {
				return (false);
			}
		}

		return (true);
	}

	// Uses ref alone to match equals, giving 0 for a null ref. Changing ref after the object is
	// used as a hash key loses the entry.
	@Override
	public int hashCode() {
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
