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
 * Both elements are required in the schema, and the full constructor sets both of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedResourceSpeedLossResponse", propOrder = {
    "resourceReasonCodeRef",
    "duration"
})
public class FindAggregatedResourceSpeedLossResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // setDuration stores any BigDecimal unchecked, including null and negative values.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal duration;

    /**
     * Default constructor
     */
    public FindAggregatedResourceSpeedLossResponse() {
        super();
    }

    /**
     * Full constructor
     */
    public FindAggregatedResourceSpeedLossResponse(final String resourceReasonCodeRef, final BigDecimal duration) {
        // Arguments are stored as given, without null checks.
        super();
        this.resourceReasonCodeRef = resourceReasonCodeRef;
        this.duration = duration;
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
