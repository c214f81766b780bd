package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Carrier Type is the type of reference container used for storing or transporting Work In Process as well as finished goods. 
 * The container can be a pallet, a box, a pack etc.
 * 
 * <p>Java class for CarrierTypeDO complex type.
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeDO", propOrder = {
    "site",
    "description",
    "carrierType",
    "capacity",
    "rows",
    "columns",
    "sequencePriority",
    "carrierTypeCategory",
    "validationContextList"
})
@DataObject(
		name = "CarrierTypeBO",
		allowNonUnique = false,
		interfaceClass="com.sap.me.demand.CarrierTypeBO",
		custom = false,
		dateValidity = false,
		prefix = "CarrierTypeBO")
@Table(name = "CARRIER_TYPE")
public class CarrierTypeDO
    extends LockableObject implements Serializable
{

    // Changing this value makes instances serialized with 1001L fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Site is key column 1 and carrierType is key column 2. Together they identify the row and
    // drive equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(required = true)
    @MaxLength(128)
    @Column(name = "CARRIER_TYPE", keyOrder = 2, crudType = "CARRIER_TYPE", globalConstraintName = "string")
    protected String carrierType;
    // Capacity, rows and columns are BigDecimal, though their crudType marks them as non-negative
    // integers. The setters store any value, null included, without checking.
    @MinLength(0)
    @Column(name = "CAPACITY", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal capacity;
    @MinLength(0)
    @Column(name = "ROW_SIZE", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal rows;
    @MinLength(0)
    @Column(name = "COLUMN_SIZE", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    protected BigDecimal columns;
    @MaxLength(50)
    @Column(name = "SEQUENCE_PRIORITY", crudType = "SEQUENCE_PRIORITY", globalConstraintName = "string")
    protected String sequencePriority;
    @XmlElement(namespace = "http://www.sap.com/me/productdefinition/domain")
    @Column(name = "CATEGORY", crudType = "CARRIER_TYPE_CATEGORY", globalConstraintName = "CarrierTypeCategory")
    protected CarrierTypeCategory carrierTypeCategory;
    // This list has no column of its own. Its entries are CARRIER_TYPE_VALIDATION rows linked back
    // to this parent through CarrierTypeValidationDO.carrierTypeRef, which is declared with
    // cascade.
    @CollectionElementType(CarrierTypeValidationDO.class)
    protected List<CarrierTypeValidationDO> validationContextList;

    /**
     * Default constructor
     * 
     */
    public CarrierTypeDO() {

    }

    /**
     * Value constructor for the key fields
     * 
     */
    public CarrierTypeDO(final String site, final String carrierType) {

        // Only the two key fields are set; every other field stays null until its setter is
        // called.
        this.site = site;
        this.carrierType = carrierType;
    }

    /**
     * Gets the value of the site property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the carrierType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCarrierType() {
        return carrierType;
    }

    /**
     * Sets the value of the carrierType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCarrierType(String value) {
        this.carrierType = value;
    }

    /**
     * Gets the value of the capacity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCapacity(BigDecimal value) {
        this.capacity = value;
    }

    /**
     * Gets the value of the rows property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRows() {
        return rows;
    }

    /**
     * Sets the value of the rows property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRows(BigDecimal value) {
        this.rows = value;
    }

    /**
     * Gets the value of the columns property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getColumns() {
        return columns;
    }

    /**
     * Sets the value of the columns property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setColumns(BigDecimal value) {
        this.columns = value;
    }

    /**
     * Gets the value of the sequencePriority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSequencePriority() {
        return sequencePriority;
    }

    /**
     * Sets the value of the sequencePriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSequencePriority(String value) {
        this.sequencePriority = value;
    }

    /**
     * Gets the value of the carrierTypeCategory property.
     * 
     * @return
     *     possible object is
     *     {@link CarrierTypeCategory }
     *     
     */
    public CarrierTypeCategory getCarrierTypeCategory() {
        return carrierTypeCategory;
    }

    /**
     * Sets the value of the carrierTypeCategory property.
     * 
     * @param value
     *     allowed object is
     *     {@link CarrierTypeCategory }
     *     
     */
    public void setCarrierTypeCategory(CarrierTypeCategory value) {
        this.carrierTypeCategory = value;
    }

    /**
     * Gets the value of the validationContextList property.
     * 
     * @return
     *     possible object is
     *     {@link List<CarrierTypeValidationDO> }
     *     
     */
    @CollectionElementType(CarrierTypeValidationDO.class)
    public List<CarrierTypeValidationDO> getValidationContextList() {
        // The list is created on first read, so this getter never returns null. The list returned
        // is the field itself, so adding to it changes this object.
        if (validationContextList == null) {
            validationContextList = new ArrayList<CarrierTypeValidationDO> ();
        }
        return validationContextList;
    }

    // Two carrier types are equal when site and carrierType match, the two key columns.
    // Description, capacity, category and the validation list are ignored. A null key field equals
    // only a null field on the other side, and instanceof lets subclasses compare equal.
    @Override
    public boolean equals(final Object value) {

        if (value == null) {
            return (false);
        } 
        if (!(value instanceof CarrierTypeDO)) {
            return (false);
        }
        final CarrierTypeDO compareValue = ((CarrierTypeDO) value);
        if ((site!= null) &&(!site.equals(compareValue.getSite()))) {
            return (false);
        } 
        if ((site== null) &&(compareValue.getSite()!= null)) {
            return (false);
        } 
        if ((carrierType!= null) &&(!carrierType.equals(compareValue.getCarrierType()))) {
            return (false);
        } 
        if ((carrierType== null) &&(compareValue.getCarrierType()!= null)) {
            return (false);
        } 
        return true;
    }

    /**
     * Returns a hash code built from the key fields.
     * 
     * @return the hash code of this object.
     */
    @Override
    public int hashCode() {

        // Sums the hash codes of the same two key fields that equals uses, so equal objects always
        // hash alike. The sum is symmetric: site "A" with type "B" and site "B" with type "A" both
        // give 65 + 66 = 131. Overflow wraps within int.
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        } 
        if (carrierType!= null) {
            result += carrierType.hashCode();
        } 
        return result;
    }

    // Stores the given list reference, not a copy, so later changes by the caller show here. Null
    // is accepted, and the next getter call replaces it with an empty list.
    public void setValidationContextList(List<CarrierTypeValidationDO> validationContextList) {
        this.validationContextList = validationContextList;
    }

}
