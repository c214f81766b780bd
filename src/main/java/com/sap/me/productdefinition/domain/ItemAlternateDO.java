package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <keywords>MES</keywords>
 * This element represents ItemAlternate.
 * 
 * <p>Java class for ItemAlternateDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemAlternateDO", propOrder = {
    "validAssembly",
    "validStart",
    "itemRef",
    "substitute",
    "validRevision",
    "requiredSubstitute",
    "sequence",
    "itemGroupRef",
    "alternateItemRef",
    "validEnd"
})
@DataObject(name="ItemBO", allowNonUnique=false, interfaceClass="com.sap.me.productdefinition.ItemBO", custom=false, dateValidity=false, prefix="ItemAlternateBO")
@Table(name="ITEM_ALTERNATE")
public class ItemAlternateDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(412)
    @Column(name="VALID_ASSEMBLY", crudType="VALID_ASSEMBLY",  globalConstraintName="ValidAssembly")
    protected String validAssembly;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="VALID_START", crudType="VALID_START",  globalConstraintName="DateTimeType")
    protected DateTimeInterface validStart;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="ITEM_BO", parent="ItemDO", crudType="ITEM_BO", cascade=true, keyOrder=1,  globalConstraintName="Handle")
    protected String itemRef;
    @Column(name="SUBSTITUTE", crudType="SUBSTITUTE",  globalConstraintName="boolean")
    protected Boolean substitute;
    @MaxLength(20)
    @Column(name="VALID_REVISION", crudType="REVISION",  globalConstraintName="Revision")
    protected String validRevision;
    @Column(name="REQUIRED_SUBSTITUTE", crudType="REQUIRED_SUBSTITUTE",  globalConstraintName="boolean")
    protected Boolean requiredSubstitute;
    @XmlElement(required = true)
    @MinLength(1)
    @Column(name="SEQUENCE", crudType="INTEGER_1_PLUS", keyOrder=3,  globalConstraintName="Integer1Plus")
    protected BigDecimal sequence;
    @MaxLength(412)
    @Column(name="ITEM_GROUP_BO", parent="ItemGroupDO", crudType="ITEM_GROUP_BO",  globalConstraintName="Handle")
    protected String itemGroupRef;
    @MaxLength(412)
    @Column(name="ALTERNATE_ITEM_BO", parent="ItemDO", keyOrder=2, crudType="ITEM_BO",  globalConstraintName="Handle")
    protected String alternateItemRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="VALID_END", crudType="VALID_END",  globalConstraintName="DateTimeType")
    protected DateTimeInterface validEnd;

    /**
     * Default constructor required by JAXB.
     */
    public ItemAlternateDO() {
        // just use default constructor required by JAXB
    }

    public ItemAlternateDO(String itemRef, BigDecimal sequence) {
        this.itemRef = itemRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the validAssembly property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValidAssembly() {
        return validAssembly;
    }

    /**
     * Sets the value of the validAssembly property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setValidAssembly(String value) {
        this.validAssembly = value;
    }

    /**
     * Gets the value of the validStart property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getValidStart() {
        return validStart;
    }

    /**
     * Sets the value of the validStart property.
     * 
     * @param value
     *     allowed object is {@link DateTimeInterface }
     * 
     */
    public void setValidStart(DateTimeInterface value) {
        this.validStart = value;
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
     * Gets the value of the substitute property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSubstitute() {
        return substitute;
    }

    /**
     * Sets the value of the substitute property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setSubstitute(Boolean value) {
        this.substitute = value;
    }

    /**
     * Gets the value of the validRevision property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValidRevision() {
        return validRevision;
    }

    /**
     * Sets the value of the validRevision property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setValidRevision(String value) {
        this.validRevision = value;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isRequiredSubstitute() {
        return requiredSubstitute;
    }

    /**
     * Sets the value of the requiredSubstitute property.
     * 
     * @param value
     *     allowed object is {@link Boolean }
     * 
     */
    public void setRequiredSubstitute(Boolean value) {
        this.requiredSubstitute = value;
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
     * Gets the value of the itemGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

    /**
     * Gets the value of the alternateItemRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlternateItemRef() {
        return alternateItemRef;
    }

    /**
     * Sets the value of the alternateItemRef property.
     * 
     * @param value
     *     allowed object is {@link String }
     * 
     */
    public void setAlternateItemRef(String value) {
        this.alternateItemRef = value;
    }

    /**
     * Gets the value of the validEnd property.
     * 
     * @return possible object is {@link DateTimeInterface }
     * 
     */
    public DateTimeInterface getValidEnd() {
        return validEnd;
    }

    /**
     * Sets the value of the validEnd property.
     * 
     * @param value
     *     allowed object is {@link DateTimeInterface }
     * 
     */
    public void setValidEnd(DateTimeInterface value) {
        this.validEnd = value;
    }

    /**
     * Gets the value of the substitute property.
     * 
     * @return 
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean getSubstitute() {
        return substitute;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     * 
     * @return 
     *     possible object is {@link Boolean }
     *     
     */
    public Boolean getRequiredSubstitute() {
        return requiredSubstitute;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ItemAlternateDO)) {
            return false;
        }
        ItemAlternateDO compareValue = ((ItemAlternateDO) value);
        if (itemRef!= null) {
            if (!itemRef.equals(compareValue.getItemRef())) {
                return false;
            }
        } else {
            if (compareValue.getItemRef() != null) {
                return false;
            }
        }
        if (sequence!= null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        } else {
            if (compareValue.getSequence() != null) {
                return false;
            }
        }
        if (alternateItemRef!= null) {
            if (!alternateItemRef.equals(compareValue.getAlternateItemRef())) {
                return false;
            }
        } else {
            if (compareValue.getAlternateItemRef() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (itemRef!= null) {
            result += itemRef.hashCode();
        }
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        if (alternateItemRef!= null) {
            result += alternateItemRef.hashCode();
        }
        return result;
    }

}
