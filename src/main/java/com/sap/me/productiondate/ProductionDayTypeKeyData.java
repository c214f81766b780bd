package com.sap.me.productiondate;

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
 * <p>
 * Java class for ProductionDayTypeKeyData complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ProductionDayTypeKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/productiondate}ref" minOccurs="0"/>
 *         &lt;element name="productionDayType">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *               &lt;maxLength value="20"/>
 *               &lt;pattern value="[0-9A-Z_$!/)(+~@^=\-\*\. ]+"/>
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionDayTypeKeyData", propOrder = { "ref", "productionDayType" })
public class ProductionDayTypeKeyData
	implements Serializable {
	private static final long serialVersionUID = 1001;
	@MaxLength(412)
	protected String ref;
	// Unmarshalled text passes through CollapsedStringAdapter, so "  DAY  A " becomes "DAY A". The
	// limit is 20 characters, and the pattern admits only upper-case letters, digits, space and
	// the listed symbols, so lower-case text does not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String productionDayType;

	public ProductionDayTypeKeyData() {
		super();
	}

	// Sets only the key. ref stays null.
	public ProductionDayTypeKeyData(String productionDayType) {
		this.productionDayType = productionDayType;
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
		ref = value;
	}

	/**
	 * Gets the value of the productionDayType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProductionDayType() {
		return productionDayType;
	}

	/**
	 * Sets the value of the productionDayType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProductionDayType(String value) {
		productionDayType = value;
	}

	// Compares only ref and ignores productionDayType, so instances with null ref are equal
	// whatever their day type. All subclasses inherit this.
	@Override
	public boolean equals(Object __value) {
		if (__value == null) {
			return false;
		}
		if (!(__value instanceof ProductionDayTypeKeyData)) {
			return false;
		}
		ProductionDayTypeKeyData _value = ((ProductionDayTypeKeyData) __value);
		if (ref != null) {
			if (!ref.equals(_value.getRef())) {
				return false;
			}
		} else {
			if (_value.getRef() != null) {
				return false;
			}
		}
		return true;
	}

	// Matches equals: the hash uses ref alone and is 0 when ref is null.
	@Override
	public int hashCode() {
		int _hashCode = 0;
		if (ref != null) {
			_hashCode += ref.hashCode();
		}
		return _hashCode;
	}
}
