/*
 * Holds the data describing one assembled component. It is bound to XML through JAXB field access,
 * so each protected field maps to an element in the propOrder sequence, and it supports plain Java
 * serialization. The metadata annotations on the fields declare length limits, key patterns and
 * reference types for other code to read. Nothing in the class checks them, so every setter
 * accepts any value, including null. Each getter and setter reads or writes exactly one field,
 * with no state shared beyond the instance.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *         Contains information about the assembled component.
 *      
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembleComponentResponse", propOrder = {
    "sfcAssyRef",
    "assyId",
    "assyDataTypeRef",
    "refDes",
    "location",
    "inventoryRef",
    "assembledDate",
    "bomRef",
    "componentRef",
    "timeBased",
    "sfcBomRef",
    "bomComponentRef",
    "routerRef",
    "qty",
    "itemRef",
    "operationRef",
    "shopOrderRef",
    "stepId",
    "substepId"
})
public class AssembleComponentResponse implements Serializable
{
    // Fixed version tag for Java serialization; changing it makes previously serialized instances
    // fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String sfcAssyRef;
    // The declared bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so they span every value
    // an Integer can hold.
    @MaxLength(2147483647)
    @MinLength(-2147483648)
    protected Integer assyId;
    @MaxLength(412)
    protected String assyDataTypeRef;
    // When reading XML, CollapsedStringAdapter trims the value and collapses runs of whitespace,
    // so "  R1   A " arrives as "R1 A". The key pattern admits letters of both cases, digits,
    // space and the listed punctuation. The element is qualified with the common namespace rather
    // than this type's own.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    @MaxLength(412)
    protected String inventoryRef;
    // Marshalled as an xs:dateTime string; Adapter1 converts between that string and
    // DateTimeInterface in both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface assembledDate;
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    @ReferenceType("ITEM")
    protected String componentRef;
    // A Boolean wrapper rather than boolean, so null tells an absent element apart from false.
    protected Boolean timeBased;
    // The only element marked required, and the only field that the one-argument constructor sets.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcBomRef;
    @MaxLength(412)
    protected String bomComponentRef;
    @MaxLength(412)
    protected String routerRef;
    // Declared minimum of zero; BigDecimal keeps the scale of the value it was built from, so 2
    // and 2.00 are not equal under equals.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MinLength(0)
    protected BigDecimal qty;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String shopOrderRef;
    // Unlike the pattern on refDes and location, this key pattern has no a-z range, so "OP10"
    // matches it while "op10" does not; the declared limit is six characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    public AssembleComponentResponse()
    {
        super();
    }

    public AssembleComponentResponse(String sfcBomRef)
    {
        // Only sfcBomRef is set; every other field stays null until its setter is called or JAXB
        // fills it.
        this.sfcBomRef = sfcBomRef;
    }

    public String getSfcAssyRef()
    {
        return sfcAssyRef;
    }

    public void setSfcAssyRef(String value)
    {
        this.sfcAssyRef = value;
    }

    public Integer getAssyId()
    {
        return assyId;
    }

    public void setAssyId(Integer value)
    {
        this.assyId = value;
    }

    public String getAssyDataTypeRef()
    {
        return assyDataTypeRef;
    }

    public void setAssyDataTypeRef(String value)
    {
        this.assyDataTypeRef = value;
    }

    public String getRefDes()
    {
        return refDes;
    }

    public void setRefDes(String value)
    {
        this.refDes = value;
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(String value)
    {
        this.location = value;
    }

    public String getInventoryRef()
    {
        return inventoryRef;
    }

    public void setInventoryRef(String value)
    {
        this.inventoryRef = value;
    }

    public DateTimeInterface getAssembledDate()
    {
        return assembledDate;
    }

    public void setAssembledDate(DateTimeInterface value)
    {
        this.assembledDate = value;
    }

    public String getBomRef()
    {
        return bomRef;
    }

    public void setBomRef(String value)
    {
        this.bomRef = value;
    }

    public String getComponentRef()
    {
        return componentRef;
    }

    public void setComponentRef(String value)
    {
        this.componentRef = value;
    }

    public Boolean isTimeBased()
    {
        return timeBased;
    }

    public void setTimeBased(Boolean value)
    {
        this.timeBased = value;
    }

    public String getSfcBomRef()
    {
        return sfcBomRef;
    }

    public void setSfcBomRef(String value)
    {
        this.sfcBomRef = value;
    }

    public String getBomComponentRef()
    {
        return bomComponentRef;
    }

    public void setBomComponentRef(String value)
    {
        this.bomComponentRef = value;
    }

    public String getRouterRef()
    {
        return routerRef;
    }

    public void setRouterRef(String value)
    {
        this.routerRef = value;
    }

    public BigDecimal getQty()
    {
        return qty;
    }

    public void setQty(BigDecimal value)
    {
        this.qty = value;
    }

    public String getItemRef()
    {
        return itemRef;
    }

    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    public String getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public String getSubstepId()
    {
        return substepId;
    }

    public void setSubstepId(String value)
    {
        this.substepId = value;
    }

    /**
     * @return the timeBased
     */
    public Boolean getTimeBased()
    {
        // Reads the same field as isTimeBased, so both accessors always return the same value,
        // null included.
        return timeBased;
    }
}
