package com.sap.me.common.domain;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ddl.Column;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlElement;

/**
 * The base class of date-effective domain objects.
 * 
 * <p>
 * Java class for ExpirableObject complex type.
 * 
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "ExpirableObject", propOrder = { "validFrom", "validTo" })
public class ExpirableObject extends DomainObject implements java.io.Serializable {
	// Any change to this class could result in incompatibility with existing serialized data.
	private static final long serialVersionUID = 1001L;

	// validFrom is the key field (keyOrder 0). It is required in XML and holds at most 8
	// characters.
	@XmlElement(required = true)
	@MaxLength(8)
	@Column(name = "VALID_FROM", crudType = "DATE_COMPONENT", globalConstraintName = "DateComponent", keyOrder = 0)
	protected String validFrom;
	@MaxLength(8)
	@Column(name = "VALID_TO", crudType = "DATE_COMPONENT", globalConstraintName = "DateComponent")
	protected String validTo;

	public ExpirableObject() {
		// Nothing
	}

	/**
	 * Constructor for creating ExpirableObject with key fields.
	 * 
	 */
	public ExpirableObject(String validFrom) {
		// Sets only the key field. validTo stays null until it is set.
		this.validFrom = validFrom;
	}

	/**
	 * Gets the value of the validFrom property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValidFrom() {
		return validFrom;
	}

	/**
	 * Sets the value of the validFrom property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValidFrom(String value) {
		this.validFrom = value;
	}

	/**
	 * Gets the value of the validTo property.
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValidTo() {
		return validTo;
	}

	/**
	 * Sets the value of the validTo property.
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValidTo(String value) {
		this.validTo = value;
	}

	// Equality looks only at validFrom. The id, validTo and custom fields are ignored, and two
	// null validFrom values count as equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ExpirableObject)) {
			return false;
		} else {
			ExpirableObject compareValue = (ExpirableObject) value;
			if (validFrom != null) {
				if (!validFrom.equals(compareValue.getValidFrom())) {
					return false;
				}
			} else if (validFrom == null) {
				if (compareValue.getValidFrom() != null) {
					return false;
				}
			}
		}
		return true;
	}

	// The hash uses validFrom alone so that it agrees with equals. A null validFrom gives 0.
	@Override
	public int hashCode() {
		int result = 0;
		if (validFrom != null) {
			result += validFrom.hashCode();
		}
		return result;
	}

}
