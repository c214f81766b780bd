package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for AlternateComponentDO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlternateComponentDO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="bomComponentRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="validStart" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="substitute" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="requiredSubstitute" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="validEnd" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlternateComponentDO", propOrder = {
        "bomComponentRef",
        "validStart",
        "itemRef",
        "substitute",
        "requiredSubstitute",
        "validEnd"
})
@DataObject(name = "BOMComponentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.BOMComponentBO", custom = false, dateValidity = false, prefix = "AlternateComponentBO")
@Table(name = "ALTERNATE_COMPONENT")
public class AlternateComponentDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001l;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "BOM_COMPONENT_BO", parent = "BomComponentDO", cascade = true, keyOrder = 1, crudType = "BOM_COMPONENT_BO", globalConstraintName = "Handle")
    @Generated
    protected String bomComponentRef;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "VALID_START", crudType = "VALID_START", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validStart;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", keyOrder = 2, crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @Column(name = "SUBSTITUTE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected boolean substitute;
    @Column(name = "REQUIRED_SUBSTITUTE", crudType = "REQUIRED_SUBSTITUTE", globalConstraintName = "boolean")
    protected Boolean requiredSubstitute;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "VALID_END", crudType = "VALID_END", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validEnd;

    /**
     * Default constructor
     */
    public AlternateComponentDO() {
        super();
    }

    /**
     * Value constructor
     */
    public AlternateComponentDO(final String bomComponentRef, final DateTimeInterface validStart, final String itemRef, final boolean substitute, final DateTimeInterface validEnd) {
        super();
        this.bomComponentRef = bomComponentRef;
        this.validStart = validStart;
        this.itemRef = itemRef;
        this.substitute = substitute;
        this.validEnd = validEnd;
    }

    /**
     * Gets the value of the bomComponentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBomComponentRef() {
        return bomComponentRef;
    }

    /**
     * Sets the value of the bomComponentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBomComponentRef(String value) {
        this.bomComponentRef = value;
    }

    /**
     * Gets the value of the validStart property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidStart() {
        return validStart;
    }

    /**
     * Sets the value of the validStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidStart(DateTimeInterface value) {
        this.validStart = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the substitute property.
     * 
     * @return
     *     possible object is
     *     {@link boolean }
     *     
     */
    public boolean isSubstitute() {
        return substitute;
    }

    /**
     * Sets the value of the substitute property.
     * 
     * @param value
     *     allowed object is
     *     {@link boolean }
     *     
     */
    public void setSubstitute(boolean value) {
        this.substitute = value;
    }

    /**
     * Gets the value of the requiredSubstitute property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequiredSubstitute() {
        return requiredSubstitute;
    }

    /**
     * Sets the value of the requiredSubstitute property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequiredSubstitute(Boolean value) {
        this.requiredSubstitute = value;
    }

    /**
     * Gets the value of the validEnd property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getValidEnd() {
        return validEnd;
    }

    /**
     * Sets the value of the validEnd property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setValidEnd(DateTimeInterface value) {
        this.validEnd = value;
    }

    public Boolean getRequiredSubstitute() {
        return requiredSubstitute;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof AlternateComponentDO)) {
            return false;
        }
        final AlternateComponentDO compareValue = ((AlternateComponentDO) value);
        if ((bomComponentRef!= null)&&(!bomComponentRef.equals(compareValue.getBomComponentRef()))) {
            return false;
        }
        if ((bomComponentRef == null)&&(compareValue.getBomComponentRef()!= null)) {
            return false;
        }
        if ((itemRef!= null)&&(!itemRef.equals(compareValue.getItemRef()))) {
            return false;
        }
        if ((itemRef == null)&&(compareValue.getItemRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (bomComponentRef!= null) {
            result += bomComponentRef.hashCode();
        }
        if (itemRef!= null) {
            result += itemRef.hashCode();
        }
        return result;
    }

}
