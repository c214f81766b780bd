package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.ItemOrGroupGbo;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A sequenced validation entry of a carrier type, referring to an item or item group.
 * 
 * <p>Java class for CarrierTypeValidationDO complex type.
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CarrierTypeValidationDO", propOrder = {
    "carrierTypeRef",
    "sequence",
    "itemOrGroupGbo"
})
@DataObject(
		name = "CarrierTypeBO",
		allowNonUnique = false,
		interfaceClass="com.sap.me.demand.CarrierTypeBO",
		custom = false,
		dateValidity = false,
		prefix = "CarrierTypeValidationBO")
@Table(name = "CARRIER_TYPE_VALIDATION")
public class CarrierTypeValidationDO
    extends DomainObject implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "CARRIER_TYPE_BO", parent = "CarrierTypeDO", cascade = true, keyOrder = 1, crudType = "CARRIER_TYPE_BO", globalConstraintName = "Handle")
    protected String carrierTypeRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @Column(name = "ITEM_OR_GROUP_GBO", crudType = "ITEM_OR_GROUP_GBO", globalConstraintName = "ItemOrGroupGbo")
    protected ItemOrGroupGbo itemOrGroupGbo;

    /**
     * Default constructor
     * 
     */
    public CarrierTypeValidationDO() {

    }

    /**
     * Value constructor for the key fields
     * 
     */
    public CarrierTypeValidationDO(final String carrierTypeRef, final BigDecimal sequence) {

        this.carrierTypeRef = carrierTypeRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the carrierTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCarrierTypeRef() {
        return carrierTypeRef;
    }

    /**
     * Sets the value of the carrierTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCarrierTypeRef(String value) {
        this.carrierTypeRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the itemOrGroupGbo property.
     * 
     * @return
     *     possible object is
     *     {@link ItemOrGroupGbo }
     *     
     */
    public ItemOrGroupGbo getItemOrGroupGbo() {
        return itemOrGroupGbo;
    }

    /**
     * Sets the value of the itemOrGroupGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemOrGroupGbo }
     *     
     */
    public void setItemOrGroupGbo(ItemOrGroupGbo value) {
        this.itemOrGroupGbo = value;
    }

    @Override
    public boolean equals(final Object value) {

        if (value == null) {
            return (false);
        } 
        if (!(value instanceof CarrierTypeValidationDO)) {
            return (false);
        }
        final CarrierTypeValidationDO compareValue = ((CarrierTypeValidationDO) value);
        if ((carrierTypeRef!= null) &&(!carrierTypeRef.equals(compareValue.getCarrierTypeRef()))) {
            return (false);
        } 
        if ((carrierTypeRef== null) &&(compareValue.getCarrierTypeRef()!= null)) {
            return (false);
        } 
        if ((sequence!= null) &&(!sequence.equals(compareValue.getSequence()))) {
            return (false);
        } 
        if ((sequence== null) &&(compareValue.getSequence()!= null)) {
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

        int result = 0;
        if (carrierTypeRef!= null) {
            result += carrierTypeRef.hashCode();
        } 
        if (sequence!= null) {
            result += sequence.hashCode();
        } 
        return result;
    }

}
