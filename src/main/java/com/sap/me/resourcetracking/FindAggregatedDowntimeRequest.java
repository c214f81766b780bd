package com.sap.me.resourcetracking;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * XML element order follows propOrder, and each entry must match a field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindAggregatedDowntimeRequest", propOrder = {
    "resourceRef",
    "startDateTime",
    "endDateTime",
    "timeElementTypeRef",
    "untaggedEvents"
})
public class FindAggregatedDowntimeRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    // Both ends of the date range are required in the schema and both travel as strings through
    // Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDateTime;
    // timeElementTypeRef is optional and may be null.
    @MaxLength(412)
    protected String timeElementTypeRef;
    // Declared as Boolean rather than boolean so the element can be absent. Null means no value
    // was given, which is distinct from false.
    protected Boolean untaggedEvents;

    /**
     * Default constructor
     */
    public FindAggregatedDowntimeRequest() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public FindAggregatedDowntimeRequest(final String resourceRef, final DateTimeInterface startDateTime, final DateTimeInterface endDateTime) {
        // Stores the three schema-required values without checks. timeElementTypeRef and
        // untaggedEvents stay null.
        super();
        this.resourceRef = resourceRef;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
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
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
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
     * Gets the value of the untaggedEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isUntaggedEvents() {
        // isUntaggedEvents and getUntaggedEvents read the same field. Both return null when unset,
        // so unboxing the result to boolean then throws a NullPointerException.
        return untaggedEvents;
    }

    /**
     * Sets the value of the untaggedEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setUntaggedEvents(Boolean value) {
        this.untaggedEvents = value;
    }

    /**
     * Gets the value of the untaggedEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getUntaggedEvents() {
        return untaggedEvents;
    }

}
