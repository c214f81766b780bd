package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required; the full constructor sets them all, while the no-arg
 * constructor leaves them null for JAXB or setters to fill.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedSfcForInspectionResponse", propOrder = { "sfcRef", "quantity", "quantityForInspection" })
public class SelectedSfcForInspectionResponse implements Serializable {

    // Changing this breaks deserialization of previously serialized instances.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // No relation between quantity and quantityForInspection is enforced here; each is set
    // independently.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    // Declared with MinLength 0 like quantity; as a BigDecimal it is still null until set.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityForInspection;

    /**
     * Default no-arg constructor
     *
     */
    public SelectedSfcForInspectionResponse() {
        super();
    }

    /**
     * Fully-initialising value constructor
     *
     */
    public SelectedSfcForInspectionResponse(final String sfcRef, final BigDecimal quantity, final BigDecimal quantityForInspection) {
        super();
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.quantityForInspection = quantityForInspection;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the quantityForInspection property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantityForInspection() {
        return quantityForInspection;
    }

    /**
     * Sets the value of the quantityForInspection property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantityForInspection(BigDecimal value) {
        this.quantityForInspection = value;
    }

}
