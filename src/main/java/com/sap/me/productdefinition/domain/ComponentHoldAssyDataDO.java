package com.sap.me.productdefinition.domain;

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
 * This object describes additional assembly data of a parent Component Hold object.
 * 
 * <p>Java class for ComponentHoldAssyDataDO complex type.
 * 
 */@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentHoldAssyDataDO", propOrder = {
    "componentHoldRef",
    "dataAttr",
    "dataField"
})
@DataObject(
		name = "ComponentHoldBO",
		allowNonUnique = false,
		interfaceClass="com.sap.me.productdefinition.ComponentHoldBO",
		custom = false,
		dateValidity = false,
		prefix = "ComponentHoldAssyDataBO")
@Table(name = "COMPONENT_HOLD_ASSY_DATA")
public class ComponentHoldAssyDataDO
    extends DomainObject implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "COMPONENT_HOLD_BO", parent = "ComponentHoldDO", cascade = true, keyOrder = 1, crudType = "COMPONENT_HOLD_BO", globalConstraintName = "Handle")
    protected String componentHoldRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1024)
    @Column(name = "DATA_ATTR", crudType = "DATA_ATTR", globalConstraintName = "DataAttr")
    protected String dataAttr;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(60)
    @Column(name = "DATA_FIELD", keyOrder = 2, crudType = "DATA_FIELD", globalConstraintName = "DataField")
    protected String dataField;

    /**
     * Default constructor
     * 
     */
    public ComponentHoldAssyDataDO() {

    }

    /**
     * Value constructor for the key fields
     * 
     */
    public ComponentHoldAssyDataDO(final String componentHoldRef, final String dataField) {

        this.componentHoldRef = componentHoldRef;
        this.dataField = dataField;
    }

    /**
     * Gets the value of the componentHoldRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentHoldRef() {
        return componentHoldRef;
    }

    /**
     * Sets the value of the componentHoldRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentHoldRef(String value) {
        this.componentHoldRef = value;
    }

    /**
     * Gets the value of the dataAttr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataAttr() {
        return dataAttr;
    }

    /**
     * Sets the value of the dataAttr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataAttr(String value) {
        this.dataAttr = value;
    }

    /**
     * Gets the value of the dataField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataField() {
        return dataField;
    }

    /**
     * Sets the value of the dataField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataField(String value) {
        this.dataField = value;
    }

    @Override
    public boolean equals(final Object value) {

        if (value == null) {
            return (false);
        } 
        if (!(value instanceof ComponentHoldAssyDataDO)) {
            return (false);
        }
        final ComponentHoldAssyDataDO compareValue = ((ComponentHoldAssyDataDO) value);
        if ((componentHoldRef!= null) &&(!componentHoldRef.equals(compareValue.getComponentHoldRef()))) {
            return (false);
        } 
        if ((componentHoldRef== null) &&(compareValue.getComponentHoldRef()!= null)) {
            return (false);
        } 
        if ((dataField!= null) &&(!dataField.equals(compareValue.getDataField()))) {
            return (false);
        } 
        if ((dataField== null) &&(compareValue.getDataField()!= null)) {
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
        if (componentHoldRef!= null) {
            result += componentHoldRef.hashCode();
        } 
        if (dataField!= null) {
            result += dataField.hashCode();
        } 
        return result;
    }

}
