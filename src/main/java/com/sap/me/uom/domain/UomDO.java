package com.sap.me.uom.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UomDO complex type
 * 
 */
@DataObject(name = "UOMBO", allowNonUnique = false, interfaceClass = "com.sap.me.uom.domain.UOMBO", custom = false, dateValidity = false, prefix = "UOMBO")
@Table(name = "UOM")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UomDO", propOrder = { "site", "erpInternalUom",
		"uomIsoCode", "decimalPlaces", "floatPointExponent", "erpPrimary",
		"uomTranslationsList" })
public class UomDO extends DomainObject implements Serializable {
	// Changing this makes previously serialized instances unreadable.
	private final static long serialVersionUID = 1001L;
	// site and erpInternalUom form the key (keyOrder 1 and 2) and are the only fields equals and
	// hashCode use. Changing either while the object sits in a hash-based collection leaves it
	// unreachable there.
	@XmlElement(required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "string")
	protected String site;
	@XmlElement(required = true)
	@MaxLength(3)
	@Column(name = "UOM_ID", keyOrder = 2, crudType = "UOM_ID", globalConstraintName = "string")
	protected String erpInternalUom;
	@MaxLength(3)
	@Column(name = "UOM_ISO_CODE", crudType = "UOM_ISO_CODE", globalConstraintName = "string")
	protected String uomIsoCode;
	// Held as a string of at most 5 characters, not as a number.
	@MaxLength(5)
	@Column(name = "DECIMAL_PLACES", crudType = "DECIMAL_PLACES", globalConstraintName = "string")
	protected String decimalPlaces;
	@MaxLength(5)
	@Column(name = "FLOAT_POINT_EXPONENT", crudType = "FLOAT_POINT_EXPONENT", globalConstraintName = "string")
	protected String floatPointExponent;
	@MaxLength(5)
	@Column(name = "ERP_PRIMARY", crudType = "ERP_PRIMARY", globalConstraintName = "string")
	protected String erpPrimary;
	@XmlElement(required = true)
	@CollectionElementType(UomTDO.class)
	protected List<UomTDO> uomTranslationsList;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public UomDO() {
	}

	// Sets only the two key columns, and every other field stays null.
	public UomDO(String site, String erpInternalUom) {
		this.site = site;
		this.erpInternalUom = erpInternalUom;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the erpInternalUom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpInternalUom() {
		return erpInternalUom;
	}

	/**
	 * Sets the value of the erpInternalUom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpInternalUom(String value) {
		this.erpInternalUom = value;
	}

	/**
	 * Gets the value of the uomIsoCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUomIsoCode() {
		return uomIsoCode;
	}

	/**
	 * Sets the value of the uomIsoCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUomIsoCode(String value) {
		this.uomIsoCode = value;
	}

	/**
	 * Gets the value of the decimalPlaces property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDecimalPlaces() {
		return decimalPlaces;
	}

	/**
	 * Sets the value of the decimalPlaces property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDecimalPlaces(String value) {
		this.decimalPlaces = value;
	}

	/**
	 * Gets the value of the floatPointExponent property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFloatPointExponent() {
		return floatPointExponent;
	}

	/**
	 * Sets the value of the floatPointExponent property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFloatPointExponent(String value) {
		this.floatPointExponent = value;
	}

	/**
	 * Gets the value of the erpPrimary property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpPrimary() {
		return erpPrimary;
	}

	/**
	 * Sets the value of the erpPrimary property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setErpPrimary(String value) {
		this.erpPrimary = value;
	}

	/**
	 * Gets the value of the uomTranslationsList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUomTranslationsList().add(mynewUomTranslations);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link UomTDO }
	 * 
	 * 
	 */
	@CollectionElementType(UomTDO.class)
	public List<UomTDO> getUomTranslationsList() {
		// Never returns null. A missing list, including one cleared through
		// setUomTranslationsList(null), is replaced by an empty list that is then kept.
		if (uomTranslationsList == null) {
			uomTranslationsList = new ArrayList<UomTDO>();
		}
		return this.uomTranslationsList;
	}

	/**
	 * Overriding Equals method which compares the key fields of the instance
	 * 
	 * @return Returns the boolean value
	 */
	public boolean equals(final Object value) {

		if (value == null) {
			return false;
		}

		// Because this uses instanceof, a subclass instance with the same keys compares equal.
		if ((value instanceof UomDO) == false) {
			return false;
		}

		final UomDO compareValue = (UomDO) value;
		// Only the key columns site and erpInternalUom are compared. Two nulls count as equal, and
		// translations and the other columns are ignored.
		if (this.site != null && !this.site.equals(compareValue.getSite())) {
			return false;
		}
		if (this.site == null && compareValue.getSite() != null) {
			return false;
		}

		if (this.erpInternalUom != null
				&& !this.erpInternalUom.equals(compareValue.getErpInternalUom())) {
			return false;
		}
		if (this.erpInternalUom == null
				&& compareValue.getErpInternalUom() != null) {
			return false;
		}

		return true;
	}

	/**
	 * Overriding hashCode method which returns the hash code of the object,
	 * built from the key fields site and erpInternalUom.
	 * 
	 * @return Returns the int value
	 */
	public int hashCode() {

		// Sum of the key hashes, with a null field adding 0. For example, site "A" (65) and
		// erpInternalUom "B" (66) give 131, the same as the swapped pair, while equals still tells
		// them apart. Overflow just wraps. This must use the same fields as equals.
		int result = 0;

		if (this.site != null)
			result += this.site.hashCode();

		if (this.erpInternalUom != null)
			result += this.erpInternalUom.hashCode();

		return result;
	}

	/**
	 * Replaces the list of translations.
	 * 
	 * @param uomTranslationsList
	 *            the new list of {@link UomTDO }
	 */
	public void setUomTranslationsList(List<UomTDO> uomTranslationsList) {
		// Keeps the caller's list itself, so later changes to that list show through the getter.
		this.uomTranslationsList = uomTranslationsList;
	}

}
