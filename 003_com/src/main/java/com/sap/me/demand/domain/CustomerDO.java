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
 * CustomerDO Data Object Class
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerDO", propOrder = { "customerName", "address2", "postalCode", "country", "city", "address1", "site", "customer", "stateProv" })
@DataObject(name = "CustomerBO", allowNonUnique = false, interfaceClass = "com.sap.me.demand.CustomerBO", custom = false, dateValidity = false, prefix="CustomerBO")
@Table(name = "CUSTOMER")
public class CustomerDO extends LockableObject implements Serializable{
	
	/**
	 * CustomerDO Data Object default constructor
	 */
	public CustomerDO(){
	}

	/**
	 * CustomerDO Data Object constructor
	 * @param customerName - String non-null value
	 * @param site - String non-null value
	 * @param customer - String non-null value
	 */
	public CustomerDO(String customerName, String site, String customer){
		// Sets only the three fields marked required for XML. Every other field stays null until
		// its setter is called.
		this.customerName = customerName;
		this.site = site;
		this.customer = customer;
	}
	
    // Fixed serialization version. Changing it makes previously serialized instances fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;
    
    //The customer name
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(256)
    @Column(name="CUSTOMER_NAME",crudType="CUSTOMER_NAME",globalConstraintName="CustomerName")
	protected String customerName;
    
    //Customer address detail
    @MaxLength(256)
    @Column(name="ADDRESS2",crudType="ADDRESS2",globalConstraintName="string")
	protected String address2;
    
    //The postal code
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="POSTAL_CODE",crudType="POSTAL_CODE",globalConstraintName="PostalCode")
	protected String postalCode;
    
    //The country
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="COUNTRY",crudType="COUNTRY",globalConstraintName="Country")
	protected String country;
    
    //The city
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="CITY",crudType="CITY",globalConstraintName="City")
	protected String city;
    
    //Customer address detail
    
    @MaxLength(256)
    @Column(name="ADDRESS1",crudType="ADDRESS1",globalConstraintName="string")
	protected String address1;
    
    //The site unique Id (key field)
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
	protected String site;
    
    //Customer Name (key field)
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(40)
    @Column(name="CUSTOMER",keyOrder=2,crudType="CUSTOMER",globalConstraintName="Customer")
	protected String customer;
    
    //The province or state
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name="STATE_PROV",crudType="STATE_PROV",globalConstraintName="StateProv")
	protected String stateProv;
    
    /**
     * Returns the customerName.
     * @return String customerName
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Sets the customerName.
     * @param value String
     */
    public void setCustomerName(String value) {
        // customerName is required in XML but plays no part in equals or hashCode.
        this.customerName = value;
    }

    /**
     * Returns the address2.
     * @return String address2
     */
    public String getAddress2() {
        return address2;
    }

    /**
     * Sets the address2.
     * @param value String
     */
    public void setAddress2(String value) {
        this.address2 = value;
    }

    /**
     * Returns the postalCode.
     * @return String postalCode
     */
    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Sets the postalCode.
     * @param value String
     */
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    /**
     * Returns the country.
     * @return String country
     */
    public String getCountry() {
        return country;
    }

    /**
     * Sets the country.
     * @param value String
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Returns the city.
     * @return String city
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the city.
     * @param value String
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Returns the address1.
     * @return String address1
     */
    public String getAddress1() {
        return address1;
    }

    /**
     * Sets the address1.
     * @param value String
     */
    public void setAddress1(String value) {
        this.address1 = value;
    }

    /**
     * Returns the site.
     * @return String site
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the site.
     * @param value String
     */
    public void setSite(String value) {
        // Site is a key field used by equals and hashCode. Changing it on an instance held in a
        // hash-based collection leaves the instance filed under its old hash, so lookups miss it.
        this.site = value;
    }

    /**
     * Returns the customer.
     * @return String customer
     */
    public String getCustomer() {
        return customer;
    }

    /**
     * Sets the customer.
     * @param value String
     */
    public void setCustomer(String value) {
        // Like site, customer is a key field used by equals and hashCode, so the same care applies
        // when changing it.
        this.customer = value;
    }
    
    /**
     * Returns the stateProv.
     * @return String stateProv
     */
    public String getStateProv() {
        return stateProv;
    }

    /**
     * Sets the stateProv.
     * @param value String
     */
    public void setStateProv(String value) {
        this.stateProv = value;
    }
    
    /**
     * Gets the equals of the CustomerDO object
     */
    @Override
    public boolean equals(Object value){
        // Equality uses only the key fields, site and customer (keyOrder 1 and 2). Two customers
        // that differ only in name or address are equal. A null key field matches only a null key
        // field.
        if(value == null)
           return false;
       
        // instanceof lets a subclass of CustomerDO compare equal to a CustomerDO with the same
        // keys.
        if(!(value instanceof CustomerDO))
           return false;
        
        CustomerDO compareValue = (CustomerDO)value;
        
        if(site != null && !site.equals(compareValue.getSite()))
            return false;
        
        if(site == null && compareValue.getSite() != null)
            return false;
        
        if(customer != null && !customer.equals(compareValue.getCustomer()))
            return false;
        
        if(customer == null && compareValue.getCustomer() != null)
            return false;
        
        return true;
    }

    /**
     * Gets the hashcode of the CustomerDO object
     */
    @Override
    public int hashCode(){
        // This is the sum of the two key hashes, with null counting as 0, so it agrees with
        // equals. Swapping the site and customer values gives the same hash, which only causes a
        // collision.
        int result = 0;
        if(site != null)
           result += site.hashCode();
           
        if(customer != null)
           result += customer.hashCode();
        return result;
    }

}
