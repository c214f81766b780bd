package com.sap.me.demand.domain;

import com.sap.me.common.domain.LockableObject;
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
 * propOrder has to list every field JAXB binds. Adding a field to the class without also adding it
 * here makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDO", propOrder = {
    "customerName",
    "address2",
    "postalCode",
    "country",
    "city",
    "address1",
    "site",
    "customer",
    "stateProv",
    "manufacturer"
})
@DataObject(
    interfaceClass = "com.sap.me.demand.CustomerBO",
    prefix = "CustomerBO",
    name = "CustomerBO",
    allowNonUnique = false,
    custom = false,
    dateValidity = false
)
@Table(name = "CUSTOMER")
public class CustomerDO
    extends LockableObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(256)
    @Column(name = "CUSTOMER_NAME", crudType = "CUSTOMER_NAME", globalConstraintName = "CustomerName")
    protected String customerName;
    @MaxLength(256)
    @Column(name = "ADDRESS2", crudType = "ADDRESS2", globalConstraintName = "string")
    protected String address2;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "POSTAL_CODE", crudType = "POSTAL_CODE", globalConstraintName = "PostalCode")
    protected String postalCode;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "COUNTRY", crudType = "COUNTRY", globalConstraintName = "Country")
    protected String country;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "CITY", crudType = "CITY", globalConstraintName = "City")
    protected String city;
    @MaxLength(256)
    @Column(name = "ADDRESS1", crudType = "ADDRESS1", globalConstraintName = "string")
    protected String address1;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site", keyOrder = 1)
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(40)
    @Column(name = "CUSTOMER", crudType = "CUSTOMER", globalConstraintName = "Customer", keyOrder = 2)
    protected String customer;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "STATE_PROV", crudType = "STATE_PROV", globalConstraintName = "StateProv")
    protected String stateProv;
    @Column(name = "IS_MANUFACTURER", crudType = "IS_MANUFACTURER", globalConstraintName = "boolean")
    protected Boolean manufacturer;

    public CustomerDO() {
    }

    /**
     * Gets the value of the customerName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Sets the value of the customerName property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCustomerName(String value) {
        this.customerName = value;
    }

    /**
     * Gets the value of the address2 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Sets the value of the address2 property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAddress2(String value) {
        this.address2 = value;
    }

    /**
     * Gets the value of the postalCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the value of the postalCode property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Gets the value of the country property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the value of the country property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Gets the value of the city property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the address1 property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * Sets the value of the address1 property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setAddress1(String value) {
        this.address1 = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the customer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the value of the customer property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setCustomer(String value) {
        this.customer = value;
    }

    /**
     * Gets the value of the stateProv property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStateProv() {
        return stateProv;
    }

    /**
     * Sets the value of the stateProv property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setStateProv(String value) {
        this.stateProv = value;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setManufacturer(Boolean value) {
        this.manufacturer = value;
    }

    // Sets only the name and the two key fields. All other fields, including the manufacturer
    // flag, stay null.
    public CustomerDO(String inCustomerName, String inSite, String inCustomer) {
        super();
        customerName = inCustomerName;
        site = inSite;
        customer = inCustomer;
    }

    // Reads the same field as isManufacturer. Both can return null, so unboxing the result to
    // boolean throws when the flag was never set.
    public Boolean getManufacturer() {
        return manufacturer;
    }

    // Equality rests only on site and customer, the key columns (keyOrder 1 and 2). Name, address
    // and the manufacturer flag are ignored, so two records that differ only in address compare
    // equal.
    @Override
    public boolean equals(Object inValue) {

        if (inValue == null) {
            return false;
        }
        // The instanceof test lets a subclass instance equal a CustomerDO that has the same keys.
        // A null argument has already returned false above.
        if ( !(inValue instanceof CustomerDO)) {
            return false;
        }
        CustomerDO compareValue = ((CustomerDO) inValue);
        if (site != null) {
            if ( !site.equals(compareValue.getSite())) {
                return false;
            }
        }
        // Null on both sides counts as a match, so two customers with no site set can still be
        // equal if their customer values match.
        if (site == null) {
            if (compareValue.getSite() != null) {
                return false;
            }
        }
        if (customer != null) {
            if ( !customer.equals(compareValue.getCustomer())) {
                return false;
            }
        }
        if (customer == null) {
            if (compareValue.getCustomer() != null) {
                return false;
            }
        }
        return true;

    }

    // Must hash exactly the fields equals compares. Changing site or customer after the object is
    // put in a hash set, or used as a map key, leaves it in the wrong bucket.
    @Override
    public int hashCode() {

        int result = 0;
        // A null key field adds nothing to the sum. Addition ignores order: site "A" with customer
        // "B" and site "B" with customer "A" both hash to 65 + 66 = 131, yet they are not equal.
        if (site != null) {
            result = (result + site.hashCode());
        }
        if (customer != null) {
            result = (result + customer.hashCode());
        }
        return result;

    }

}
