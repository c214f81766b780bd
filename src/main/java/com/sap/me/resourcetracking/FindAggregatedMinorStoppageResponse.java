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
@XmlType(name = "FindAggregatedMinorStoppageResponse", propOrder = {
    "resourceReasonCodeRef",
    "resourceReasonCodeDescription",
    "duration"
})
public class FindAggregatedMinorStoppageResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // The description is required but carries no declared length limit, unlike the ref.
    @XmlElement(required = true)
    protected String resourceReasonCodeDescription;
    // setDuration stores any BigDecimal unchecked, including null and negative values.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal duration;

    /**
     * Default constructor
     */
    public FindAggregatedMinorStoppageResponse() {
        super();
    }

    /**
     * Full constructor
     */
    public FindAggregatedMinorStoppageResponse(final String resourceReasonCodeRef, final String resourceReasonCodeDescription, final BigDecimal duration) {
        super();
        this.resourceReasonCodeRef = resourceReasonCodeRef;
        this.resourceReasonCodeDescription = resourceReasonCodeDescription;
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
     * Gets the value of the resourceReasonCodeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceReasonCodeDescription() {
        return resourceReasonCodeDescription;
    }

    /**
     * Sets the value of the resourceReasonCodeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceReasonCodeDescription(String value) {
        this.resourceReasonCodeDescription = value;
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
