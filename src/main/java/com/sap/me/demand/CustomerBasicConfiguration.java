/*
 * Adds descriptive customer data to the key fields inherited from CustomerKeyData: a name, two
 * address lines, city, postal code, country, state or province and a manufacturer flag. Every
 * field here is written in the common namespace rather than this type's own, and the inherited key
 * elements come before these in the XML sequence. Identity still comes from the inherited equals
 * and hashCode, which look only at ref, so two records with different names or addresses but the
 * same ref compare equal.
 */
package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * This class is used as a part of 'findCustomerConfigurationByRef' and 'findManufacturerCustomer' which acts as return type and also holds the various parameters used by these methods.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerBasicConfiguration", propOrder = { "customerName", "city", "addressLine1", "addressLine2", "postalCode", "country",
		"stateProvince", "manufacturer" })
public class CustomerBasicConfiguration extends CustomerKeyData implements Serializable {
	private static final long serialVersionUID = 1001L;

	// Length limits differ by field: 256 for the name and both address lines, and 40 for city,
	// postal code, country and state or province.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(256)
	protected String customerName;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String city;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(256)
	protected String addressLine1;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(256)
	protected String addressLine2;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String postalCode;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String country;

	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String stateProvince;

	// The flag is a Boolean that stays null when absent. isManufacturer and getManufacturer both
	// return this same field, so either may yield null.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	protected Boolean manufacturer;

	public CustomerBasicConfiguration() {
		super();
	}

	public CustomerBasicConfiguration(String customer) {
		super(customer);
	}

	public String getCustomerName() {
		return this.customerName;
	}

	public void setCustomerName(String value) {
		this.customerName = value;
	}

	public String getCity() {
		return this.city;
	}

	public void setCity(String value) {
		this.city = value;
	}

	public String getAddressLine1() {
		return this.addressLine1;
	}

	public void setAddressLine1(String value) {
		this.addressLine1 = value;
	}

	public String getAddressLine2() {
		return this.addressLine2;
	}

	public void setAddressLine2(String value) {
		this.addressLine2 = value;
	}

	public String getPostalCode() {
		return this.postalCode;
	}

	public void setPostalCode(String value) {
		this.postalCode = value;
	}

	public String getCountry() {
		return this.country;
	}

	public void setCountry(String value) {
		this.country = value;
	}

	public String getStateProvince() {
		return this.stateProvince;
	}

	public void setStateProvince(String value) {
		this.stateProvince = value;
	}

	public Boolean isManufacturer() {
		return this.manufacturer;
	}

	public void setManufacturer(Boolean value) {
		this.manufacturer = value;
	}

	public Boolean getManufacturer() {
		return this.manufacturer;
	}
}
