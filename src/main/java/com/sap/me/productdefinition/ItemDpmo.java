package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ItemDpmo complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemDpmo", propOrder = {
})
public class ItemDpmo implements Serializable {
    // Changing this value breaks deserialization of instances serialized earlier. The empty
    // propOrder leaves the XML elements unordered.
    private static final long serialVersionUID = 1001L;
    // operationRef and dpmoCategoryRef are required in XML and set by the two-argument
    // constructor. itemRef is optional and is never set by any constructor.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String dpmoCategoryRef;
    // Null means opportunities is not set; nothing here applies a default.
    @MinLength(value = 0)
    protected BigDecimal opportunities;

    /**
     * No-arg constructor
     */
    public ItemDpmo() {
    }

    /**
     * Constructor for primary key and required fields of ItemDpmo
     */
    public ItemDpmo(String operationRef, String dpmoCategoryRef) {
        super();
        this.operationRef = operationRef;
        this.dpmoCategoryRef = dpmoCategoryRef;
    }

    /**
     * Gets the value of the {@link #operationRef} property.
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the {@link #operationRef} property.
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the {@link #itemRef} property.
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the {@link #itemRef} property.
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the {@link #dpmoCategoryRef} property.
     *
     */
    public String getDpmoCategoryRef() {
        return dpmoCategoryRef;
    }

    /**
     * Sets the value of the {@link #dpmoCategoryRef} property.
     *
     */
    public void setDpmoCategoryRef(String value) {
        this.dpmoCategoryRef = value;
    }

    /**
     * Gets the value of the {@link #opportunities} property.
     *
     */
    public BigDecimal getOpportunities() {
        return opportunities;
    }

    /**
     * Sets the value of the {@link #opportunities} property.
     *
     */
    public void setOpportunities(BigDecimal value) {
        this.opportunities = value;
    }
}
