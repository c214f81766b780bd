package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for ExtractDefectSummaryRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExtractDefectSummaryRequest", propOrder = {
    "startTime",
    "maxHours"
})
public class ExtractDefectSummaryRequest
    implements Serializable
{

    // Fixed for serialization compatibility. Changing it breaks deserialization of older
    // instances.
    private final static long serialVersionUID = 1001L;
    // startTime is optional and is written as an xsd dateTime string through Adapter1. A null
    // value leaves the element out.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface startTime;
    // maxHours is optional; a null value leaves the element out of the request.
    @MinLength(value = 0)
    protected BigDecimal maxHours;

    /**
     * Default no-arg constructor
     * 
     */
    public ExtractDefectSummaryRequest() {
        super();
    }

    /**
     * Gets the value of the startTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartTime(DateTimeInterface value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the maxHours property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxHours() {
        return maxHours;
    }

    /**
     * Sets the value of the maxHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxHours(BigDecimal value) {
        this.maxHours = value;
    }

}
