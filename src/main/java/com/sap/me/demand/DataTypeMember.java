package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 
 *                Information for the data extension members
 *             
 * 
 * <p>
 * Java class for DataTypeMember complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTypeMember", propOrder = { "dataField", "dataValue",
		"validationType", "required", "sequence" })
public class DataTypeMember implements Serializable {

	// Changing this value breaks deserializing instances written with the old value.
	private final static long serialVersionUID = 1001L;
	// This element is in the common namespace rather than this type's own. The adapter trims the
	// value and collapses inner whitespace runs to single spaces when unmarshalling. The key
	// pattern matches only digits, uppercase letters, space and the listed punctuation, so
	// lowercase input does not match.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(60)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String dataField;
	@MaxLength(1024)
	protected String dataValue;
	@XmlElement(required = true)
	protected ValidationType validationType;
	// Primitive and not marked required, so it is never null and an absent element leaves it
	// false.
	protected boolean required;
	@XmlElement(required = true)
	protected BigDecimal sequence;

	public DataTypeMember() {
		super();
	}

	// Sets the three required elements plus required. dataValue stays null.
	public DataTypeMember(String dataField, ValidationType validationType,
			boolean required, BigDecimal sequence) {
		super();
		this.dataField = dataField;
		this.validationType = validationType;
		this.required = required;
		this.sequence = sequence;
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
	 * Gets the value of the dataValue property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataValue() {
		return dataValue;
	}

	/**
	 * Sets the value of the dataValue property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataValue(String value) {
		this.dataValue = value;
	}

	/**
	 * Gets the value of the validationType property.
	 * 
	 * @return possible object is {@link ValidationType }
	 * 
	 */
	public ValidationType getValidationType() {
		return validationType;
	}

	/**
	 * Sets the value of the validationType property.
	 * 
	 * @param value
	 *            allowed object is {@link ValidationType }
	 * 
	 */
	public void setValidationType(ValidationType value) {
		this.validationType = value;
	}

	/**
	 * Gets the value of the required property.
	 * 
	 */
	public boolean isRequired() {
		return required;
	}

	/**
	 * Sets the value of the required property.
	 * 
	 */
	public void setRequired(boolean value) {
		this.required = value;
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

}
