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
 * <p>
 * Java class for SelectedSfcForSamplingResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectedSfcForSamplingResponse", propOrder = { "sfcRef", "quantity", "quantityForSampling" })
public class SelectedSfcForSamplingResponse implements Serializable
{
    // Changing this value makes instances serialized with the old value fail to deserialize with
    // InvalidClassException.
    private static final long serialVersionUID = 1001L;

    // With field access JAXB reads these fields directly, in propOrder sequence, so renaming a
    // field needs the same change in propOrder.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantity;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal quantityForSampling;

    // JAXB needs this no-argument constructor to create instances while unmarshalling.
    public SelectedSfcForSamplingResponse()
    {
        super();
    }

    // Stores the given references as they are, without checks; a null value is left out of the
    // XML.
    public SelectedSfcForSamplingResponse(String sfcRef, BigDecimal quantity, BigDecimal quantityForSampling)
    {
        super();
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.quantityForSampling = quantityForSampling;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantity()
    {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantity(BigDecimal value)
    {
        this.quantity = value;
    }

    /**
     * Gets the value of the quantityForSampling property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getQuantityForSampling()
    {
        return quantityForSampling;
    }

    /**
     * Sets the value of the quantityForSampling property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setQuantityForSampling(BigDecimal value)
    {
        this.quantityForSampling = value;
    }

}
