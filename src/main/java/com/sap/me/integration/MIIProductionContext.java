package com.sap.me.integration;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This object is used for preserving the SFC, operation, resource and quantity.
 * 
 * 
 * <p>Java class for MIIProductionContext complex type.
 * 
 */
@SuppressWarnings("serial")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MIIProductionContext", propOrder = {"sfcId", "sfcRef", "operationRef", "resourceRef", "qty"})
public class MIIProductionContext implements java.io.Serializable {

    // Fixed at 1001L; changing it stops earlier serialized contexts from deserializing.
    private static final long serialVersionUID = 1001L;

    // Unlike MIIParameterValue names, the pattern allows only uppercase letters, and it adds '#'.
    // It allows up to 128 characters. On read, leading, trailing and repeated whitespace are
    // collapsed.
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @MaxLength(value = 128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfcId;
    // The three reference fields share a 412 limit, wider than the 128 for sfcId, and none of them
    // has a pattern or whitespace collapsing.
    @MaxLength(value = 412)
    protected String sfcRef;
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 412)
    protected String resourceRef;
    // None of the setters check anything; qty, like every field here, is null until set.
    @MinLength(value = 0)
    protected BigDecimal qty;

    /**
     * Gets the value of the sfcId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSfcId() {
        return sfcId;
    }

    /**
     * Sets the value of the sfcId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSfcId(String value) {
        this.sfcId = value;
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
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

}
