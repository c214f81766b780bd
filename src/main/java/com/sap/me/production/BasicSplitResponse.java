package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The result of the splitting.
 *
 * <p>Java class for BasicSplitResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasicSplitResponse", propOrder = {
    "newSfcRef",
    "quantity"
})
public class BasicSplitResponse
    implements Serializable
{

    // Both fields are required in XML. The two-argument constructor fills both; the no-arg
    // constructor leaves them null until set.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String newSfcRef;
    // As a BigDecimal, a fractional quantity keeps the scale it was sent with. Compare values with
    // compareTo, because equals treats 1.0 and 1.00 as different.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;

    /**
     * Default no-arg constructor
     *
     */
    public BasicSplitResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     * @param newSfcRef
     * @param quantity
     * 
     */
    public BasicSplitResponse(final String newSfcRef, final BigDecimal quantity) {
        super();
        this.newSfcRef = newSfcRef;
        this.quantity = quantity;
    }

    /**
     * Identifier of the newly created SFC.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNewSfcRef() {
        return newSfcRef;
    }

    /**
     * Sets the value of the newSfcRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNewSfcRef(String value) {
        this.newSfcRef = value;
    }

    /**
     * Gets the value of the quantity property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

}
