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
 * <p>Java class for AdjustSfcQuantityRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdjustSfcQuantityRequest", propOrder = {
    "sfcRef",
    "newSfcQuantity",
    "resourceRef",
    "operationRef"
})
public class AdjustSfcQuantityRequest
    implements Serializable
{

    // The serialVersionUID is fixed so that serialized requests stay compatible across builds.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // The new quantity is a required BigDecimal, so fractional amounts keep their exact scale.
    // Note that 2.50 and 2.5 are not equal(), although compareTo returns 0; compare quantities
    // with compareTo.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal newSfcQuantity;
    // resourceRef and operationRef are optional, and the two-argument constructor leaves both
    // null.
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String operationRef;

    /**
     * Empty Constructor
     * 
     */
    public AdjustSfcQuantityRequest() {
    }

    /**
     * Overloaded Constructor
     * 
     * @param sfcRef
     * 		
     * @param newSfcQuantity
     * 		
     * 
     */
    public AdjustSfcQuantityRequest(String sfcRef, BigDecimal newSfcQuantity) {
        // Values are stored as given, and this constructor performs no range or null checks.
        this.sfcRef = sfcRef;
        this.newSfcQuantity = newSfcQuantity;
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
     * Gets the value of the newSfcQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNewSfcQuantity() {
        return newSfcQuantity;
    }

    /**
     * Sets the value of the newSfcQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNewSfcQuantity(BigDecimal value) {
        this.newSfcQuantity = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

}
