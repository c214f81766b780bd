package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceSpeedLossBasicConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSpeedLossBasicConfiguration", propOrder = {
    "shopOrderRef",
    "resourceRef",
    "operationRef",
    "resourceReasonCodeRef",
    "shiftStartDateTime",
    "shiftEndDateTime",
    "duration"
})
public class ResourceSpeedLossBasicConfiguration extends ResourceSpeedLossKeyData implements Serializable {

    // Speed-loss record keyed by shop order, resource, operation and shift window. Equality and
    // hash code come from ResourceSpeedLossKeyData and use only ref, so two instances with the
    // same ref are equal whatever these fields hold. Keep serialVersionUID fixed to stay
    // compatible with already serialized instances.
    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // Not marked required and not set by the argument constructor, so it stays null until
    // setResourceReasonCodeRef is called.
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // Written to XML as a string through Adapter1, while the Java value stays a DateTimeInterface.
    // This class does not check that the shift start comes before the shift end.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface shiftStartDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface shiftEndDateTime;
    // Held as a BigDecimal that may be null, and nothing here checks its sign.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal duration;

    /** Creates new ResourceSpeedLossBasicConfiguration */
    public ResourceSpeedLossBasicConfiguration() {
        super();
    }

    /** Creates new ResourceSpeedLossBasicConfiguration */
    public ResourceSpeedLossBasicConfiguration(String shopOrderRef, String resourceRef, String operationRef, DateTimeInterface shiftStartDateTime, DateTimeInterface shiftEndDateTime, BigDecimal duration) {
        // Sets all six fields marked required. ref, keyId and resourceReasonCodeRef stay null, and
        // the superclass no-argument constructor runs implicitly.
        this.shopOrderRef = shopOrderRef;
        this.resourceRef = resourceRef;
        this.operationRef = operationRef;
        this.shiftStartDateTime = shiftStartDateTime;
        this.shiftEndDateTime = shiftEndDateTime;
        this.duration = duration;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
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

    /**
     * Gets the value of the resourceReasonCodeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the shiftStartDateTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getShiftStartDateTime() {
        return shiftStartDateTime;
    }

    /**
     * Sets the value of the shiftStartDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setShiftStartDateTime(DateTimeInterface value) {
        this.shiftStartDateTime = value;
    }

    /**
     * Gets the value of the shiftEndDateTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getShiftEndDateTime() {
        return shiftEndDateTime;
    }

    /**
     * Sets the value of the shiftEndDateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setShiftEndDateTime(DateTimeInterface value) {
        this.shiftEndDateTime = value;
    }

    /**
     * Gets the value of the duration property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getDuration() {
        return duration;
    }

    /**
     * Sets the value of the duration property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setDuration(BigDecimal value) {
        this.duration = value;
    }
}
