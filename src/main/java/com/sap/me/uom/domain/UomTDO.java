package com.sap.me.uom.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UomTDO complex type
 * 
 */
@DataObject(name = "UOMTBO", allowNonUnique = false, interfaceClass = "com.sap.me.uom.domain.UOMTBO", custom = false, dateValidity = false, prefix = "UOMTBO")
@Table(name = "UOM_T")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UomTDO", propOrder = { "uomRef", "locale", "commercialUom",
		"technicalUom" })
public class UomTDO extends DomainObject implements Serializable {
	private final static long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "UOM_BO", parent = "UomDO", cascade = true, keyOrder = 1, crudType = "UOM_BO", globalConstraintName = "Handle")
	protected String uomRef;
	@XmlElement(required = true)
	@MaxLength(7)
	@Column(name = "LOCALE", keyOrder = 2, crudType = "LOCALE", globalConstraintName = "string")
	protected String locale;
	@MaxLength(3)
	@Column(name = "COMMERCIAL_UOM", crudType = "COMMERCIAL_UOM", globalConstraintName = "string")
	protected String commercialUom;
	@MaxLength(6)
	@Column(name = "TECHNICAL_UOM", crudType = "TECHNICAL_UOM", globalConstraintName = "string")
	protected String technicalUom;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public UomTDO() {
	}

	public UomTDO(String uomRef, String locale) {
		this.uomRef = uomRef;
		this.locale = locale;
	}

	/**
	 * Gets the value of the uomRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUomRef() {
		return uomRef;
	}

	/**
	 * Sets the value of the uomRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUomRef(String value) {
		this.uomRef = value;
	}

	/**
	 * Gets the value of the locale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocale(String value) {
		this.locale = value;
	}

	/**
	 * Gets the value of the commercialUom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommercialUom() {
		return commercialUom;
	}

	/**
	 * Sets the value of the commercialUom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommercialUom(String value) {
		this.commercialUom = value;
	}

	/**
	 * Gets the value of the technicalUom property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTechnicalUom() {
		return technicalUom;
	}

	/**
	 * Sets the value of the technicalUom property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTechnicalUom(String value) {
		this.technicalUom = value;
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

		if ((value instanceof UomTDO) == false) {
			return false;
		}

		final UomTDO compareValue = (UomTDO) value;
		if (this.uomRef != null && !this.uomRef.equals(compareValue.getUomRef())) {
			return false;
		}
		if (this.uomRef == null && compareValue.getUomRef() != null) {
			return false;
		}

		if (this.locale != null && !this.locale.equals(compareValue.getLocale())) {
			return false;
		}
		if (this.locale == null && compareValue.getLocale() != null) {
			return false;
		}

		return true;
	}

	/**
	 * Overriding hashCode method which returns the hash code of the object,
	 * built from the key fields uomRef and locale.
	 * 
	 * @return Returns the int value
	 */
	public int hashCode() {

		int result = 0;

		if (this.uomRef != null)
			result += this.uomRef.hashCode();

		if (this.locale != null)
			result += this.locale.hashCode();

		return result;
	}

}
