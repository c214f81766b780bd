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
 * <p>Java class for AdjustSfcQuantityResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdjustSfcQuantityResponse", propOrder = {
    "sfcRef",
    "sfcQuantity",
    "historicalMinimumQuantity",
    "historicalMaximumQuantity"
})
public class AdjustSfcQuantityResponse
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized responses stay compatible across builds.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal sfcQuantity;
    // The historical quantity elements are named with a leading capital in XML, unlike the other
    // elements. Renaming the Java field does not change the element name, and clients must match
    // this case.
    @XmlElement(name = "HistoricalMinimumQuantity")
    @MinLength(0)
    protected BigDecimal historicalMinimumQuantity;
    // Both historical values are optional and stay null unless set.
    @XmlElement(name = "HistoricalMaximumQuantity")
    @MinLength(0)
    protected BigDecimal historicalMaximumQuantity;

    /**
     * Empty Constructor
     * 
     */
    public AdjustSfcQuantityResponse() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param sfcRef
     * 		
     * @param sfcQuantity
     * 		
     * 
     */
    public AdjustSfcQuantityResponse(String sfcRef, BigDecimal sfcQuantity) {
        // Only the required pair is filled here, so both historical quantities stay null.
        this.sfcRef = sfcRef;
        this.sfcQuantity = sfcQuantity;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the sfcQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSfcQuantity() {
        return sfcQuantity;
    }

    /**
     * Sets the value of the sfcQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSfcQuantity(BigDecimal value) {
        this.sfcQuantity = value;
    }

    /**
     * Gets the value of the historicalMinimumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHistoricalMinimumQuantity() {
        // The result can be null when no historical minimum was set.
        return historicalMinimumQuantity;
    }

    /**
     * Sets the value of the historicalMinimumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHistoricalMinimumQuantity(BigDecimal value) {
        this.historicalMinimumQuantity = value;
    }

    /**
     * Gets the value of the historicalMaximumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHistoricalMaximumQuantity() {
        // The result can be null when no historical maximum was set.
        return historicalMaximumQuantity;
    }

    /**
     * Sets the value of the historicalMaximumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHistoricalMaximumQuantity(BigDecimal value) {
        this.historicalMaximumQuantity = value;
    }

}
