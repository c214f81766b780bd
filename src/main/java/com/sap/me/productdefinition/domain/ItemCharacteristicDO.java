package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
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
 * Item characteristic.
 * 
 * <p>
 * Java class for ItemCharacteristicDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemCharacteristicDO", propOrder = { 
    "itemRef",
    "sequence", 
    "characteristicName",
    "characteristicValue" 
})
@DataObject(name="ItemBO", allowNonUnique=false, interfaceClass="com.sap.me.productdefinition.ItemBO", custom=false, dateValidity=false, prefix="ItemCharacteristicBO")
@Table(name="ITEM_CHARACTERISTIC")
public class ItemCharacteristicDO 
    extends DomainObject 
    implements Serializable {

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="ITEM_BO", crudType="ITEM_BO", parent="ItemDO", cascade=true, keyOrder=1,  globalConstraintName="Handle")
    protected String itemRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name="SEQUENCE", keyOrder=2, crudType="SEQUENCE",  globalConstraintName="Sequence")
    protected BigDecimal sequence;
    @MaxLength(70)
    @Column(name="CHARACTERISTIC_NAME", crudType="CHARACTERISTIC_NAME",  globalConstraintName="string")
    protected String characteristicName;
    @MaxLength(70)
    @Column(name="CHARACTERISTIC_VALUE", crudType="CHARACTERISTIC_VALUE",  globalConstraintName="string")
    protected String characteristicValue;

    /**
     * Default constructor required by JAXB.
     */
    public ItemCharacteristicDO() {
        // just use default constructor required by JAXB
    }

    public ItemCharacteristicDO(String itemRef, BigDecimal sequence) {
        this.itemRef = itemRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setItemRef(String value) {
        this.itemRef = value;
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
     *     allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the characteristicName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCharacteristicName() {
        return characteristicName;
    }

    /**
     * Sets the value of the characteristicName property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setCharacteristicName(String value) {
        this.characteristicName = value;
    }

    /**
     * Gets the value of the characteristicValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Sets the value of the characteristicValue property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setCharacteristicValue(String value) {
        this.characteristicValue = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ItemCharacteristicDO)) {
            return false;
        }
        ItemCharacteristicDO compareValue = ((ItemCharacteristicDO) value);
        if (itemRef != null) {
            if (!itemRef.equals(compareValue.getItemRef())) {
                return false;
            }
        } else {
            if (compareValue.getItemRef() != null) {
                return false;
            }
        }
        if (sequence != null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (compareValue.getSequence() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (itemRef != null) {
            result += itemRef.hashCode();
        }
        if (sequence != null) {
            result += sequence.hashCode();
        }
        return result;
    }

}
