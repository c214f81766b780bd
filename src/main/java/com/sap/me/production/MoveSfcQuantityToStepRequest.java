package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, and propOrder fixes the element order. Every bound field must appear
 * in this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MoveSfcQuantityToStepRequest", propOrder = {
    "sfcRef",
    "quantity",
    "originalSfcStepId",
    "destinationSfcStepId",
    "allowPassFutureHold",
    "lockingType"
})
public class MoveSfcQuantityToStepRequest implements Serializable {

    // Fixed serial version; changing it breaks deserialization of stored instances.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    // Required in the schema. This class does not check the sign, scale or range of the quantity.
    @XmlElement(required = true)
    @MinLength(value = 0)
    protected BigDecimal quantity;
    // On unmarshal, the value is trimmed and its internal whitespace collapsed. It is limited to 6
    // characters, and the pattern allows upper-case letters, digits, space and the listed
    // punctuation.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String originalSfcStepId;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String destinationSfcStepId;
    // The Java initializer matches the schema default. JAXB creates the object through the
    // no-argument constructor, so the field is already FALSE when the element is absent. Calling
    // the setter with null overwrites this, and the getters then return null.
    @XmlElement(defaultValue = "false")
    protected Boolean allowPassFutureHold = Boolean.FALSE;
    // Optional; null when the element is absent or never set.
    protected LockingType lockingType;

    public MoveSfcQuantityToStepRequest() {
        super();
    }

    // Leaves allowPassFutureHold at FALSE and lockingType at null.
    public MoveSfcQuantityToStepRequest(String sfcRef, BigDecimal quantity, String originalSfcStepId, String destinationSfcStepId) {
        super();
        this.sfcRef = sfcRef;
        this.quantity = quantity;
        this.originalSfcStepId = originalSfcStepId;
        this.destinationSfcStepId = destinationSfcStepId;
    }

    /**
     * ruft den Wert der sfcRef-Eigenschaft ab.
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
     * legt den Wert der sfcRef-Eigenschaft fest.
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
     * ruft den Wert der quantity-Eigenschaft ab.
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
     * legt den Wert der quantity-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * ruft den Wert der originalSfcStepId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalSfcStepId() {
        return originalSfcStepId;
    }

    /**
     * legt den Wert der originalSfcStepId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalSfcStepId(String value) {
        this.originalSfcStepId = value;
    }

    /**
     * ruft den Wert der destinationSfcStepId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestinationSfcStepId() {
        return destinationSfcStepId;
    }

    /**
     * legt den Wert der destinationSfcStepId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestinationSfcStepId(String value) {
        this.destinationSfcStepId = value;
    }

    /**
     * ruft den Wert der allowPassFutureHold-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowPassFutureHold() {
        return allowPassFutureHold;
    }

    /**
     * legt den Wert der allowPassFutureHold-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowPassFutureHold(Boolean value) {
        this.allowPassFutureHold = value;
    }

    /**
     * ruft den Wert der lockingType-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LockingType }
     *     
     */
    public LockingType getLockingType() {
        return lockingType;
    }

    /**
     * legt den Wert der lockingType-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LockingType }
     *     
     */
    public void setLockingType(LockingType value) {
        this.lockingType = value;
    }

    /**
     * ruft den Wert der allowPassFutureHold-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getAllowPassFutureHold() {
        // Returns the same field as isAllowPassFutureHold. JavaBeans introspection accepts the
        // is-prefix only for primitive boolean, so bean tools need this get-form for a Boolean.
        return allowPassFutureHold;
    }

}
