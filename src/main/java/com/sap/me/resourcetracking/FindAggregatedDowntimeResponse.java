package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * All three elements are required in the schema, and the full constructor sets each of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedDowntimeResponse", propOrder = {
    "timeElementTypeRef",
    "duration",
    "timeElementTypeDescription"
})
public class FindAggregatedDowntimeResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementTypeRef;
    // setDuration stores any BigDecimal unchecked, including null and negative values.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal duration;
    // The description is required but carries no declared length limit, unlike the ref above it.
    @XmlElement(required = true)
    protected String timeElementTypeDescription;

    /**
     * Default constructor
     */
    public FindAggregatedDowntimeResponse() {
        super();
    }

    /**
     * Full constructor
     */
    public FindAggregatedDowntimeResponse(final String timeElementTypeRef, final BigDecimal duration, final String timeElementTypeDescription) {
        super();
        this.timeElementTypeRef = timeElementTypeRef;
        this.duration = duration;
        this.timeElementTypeDescription = timeElementTypeDescription;
    }

    /**
     * Gets the value of the timeElementTypeRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeElementTypeRef() {
        return timeElementTypeRef;
    }

    /**
     * Sets the value of the timeElementTypeRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeElementTypeRef(String value) {
        this.timeElementTypeRef = value;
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

    /**
     * Gets the value of the timeElementTypeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeElementTypeDescription() {
        return timeElementTypeDescription;
    }

    /**
     * Sets the value of the timeElementTypeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeElementTypeDescription(String value) {
        this.timeElementTypeDescription = value;
    }

}
