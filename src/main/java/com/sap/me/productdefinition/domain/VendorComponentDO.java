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
 * <p>Java class for VendorComponentDO.
 *
 *
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VendorComponentDO", propOrder = {
    "componentCanBeReceived",
    "componentCanBeConsumed",
    "startDate",
    "componentRef",
    "vendorRef",
    "endDate"
})
@DataObject(name = "VendorBO",
allowNonUnique = false, dateValidity = false, interfaceClass = "com.sap.me.productdefinition.VendorBO",
custom = false,
prefix = "VendorComponentBO")
@Table(name = "VENDOR_COMPONENT")

public class VendorComponentDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @Column(name = "COMPONENT_CAN_BE_RECEIVED",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeReceived;
    @Column(name = "COMPONENT_CAN_BE_CONSUMED",
    	crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean componentCanBeConsumed;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "START_DATE",
    	crudType = "TIME_COMPONENT", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDate;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "COMPONENT_BO", parent = "ItemDO", keyOrder = 2,
    	crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String componentRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "VENDOR_BO", parent = "VendorDO", cascade = true, keyOrder = 1,
    	crudType = "VENDOR_BO", globalConstraintName = "Handle")
    protected String vendorRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "END_DATE",
    	crudType = "TIME_COMPONENT", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDate;

    public VendorComponentDO() {
        super();
    }

    public VendorComponentDO(String componentRef, String vendorRef) {
        super();
        this.componentRef = componentRef;
        this.vendorRef = vendorRef;
    }

    /**
     * Gets the value of the componentCanBeReceived property.
     *
     */
    public Boolean isComponentCanBeReceived() {
        return componentCanBeReceived;
    }

    /**
     * Sets the value of the componentCanBeReceived property.
     *
     */
    public void setComponentCanBeReceived(Boolean value) {
        this.componentCanBeReceived = value;
    }

    /**
     * Gets the value of the componentCanBeConsumed property.
     *
     */
    public Boolean isComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    /**
     * Sets the value of the componentCanBeConsumed property.
     *
     */
    public void setComponentCanBeConsumed(Boolean value) {
        this.componentCanBeConsumed = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     */
    public void setStartDate(DateTimeInterface value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the componentRef property.
     *
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     *
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the vendorRef property.
     *
     */
    public String getVendorRef() {
        return vendorRef;
    }

    /**
     * Sets the value of the vendorRef property.
     *
     */
    public void setVendorRef(String value) {
        this.vendorRef = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     */
    public DateTimeInterface getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     */
    public void setEndDate(DateTimeInterface value) {
        this.endDate = value;
    }

    public Boolean getComponentCanBeReceived() {
        return componentCanBeReceived;
    }

    public Boolean getComponentCanBeConsumed() {
        return componentCanBeConsumed;
    }

    /**
     * <p>Determines if two <code>VendorComponentDO</code> objects are equal
     *
     * @return true if the key values are equal
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) { return false; }
        if (!(value instanceof VendorComponentDO)) { return false; }

        VendorComponentDO compareValue = (VendorComponentDO) value;

        if ((componentRef != null) && (!componentRef.equals(compareValue.getComponentRef()))) {
            return false;
        }
        if ((componentRef == null) && (compareValue.getComponentRef() != null)) {
            return false;
        }

        if ((vendorRef != null) && (!vendorRef.equals(compareValue.getVendorRef()))) {
            return false;
        }
        if ((vendorRef == null) && (compareValue.getVendorRef() != null)) {
            return false;
        }

        return true;
    }

    /**
     * <p>Gets the hashCode value from the key values
     *
     */
    @Override
    public int hashCode() {
        int result = 0;

        if (componentRef != null) { result += componentRef.hashCode(); }
        if (vendorRef != null) { result += vendorRef.hashCode(); }

        return result;
    }
}
