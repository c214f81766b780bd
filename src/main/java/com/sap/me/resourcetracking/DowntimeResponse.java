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
 * propOrder fixes the XML order of all thirteen elements, and each entry must name a field
 * exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DowntimeResponse", propOrder = {
    "ref",
    "resourceRef",
    "statusRef",
    "timeElementTypeRef",
    "resourceReasonCodeRef",
    "startDateTime",
    "endDateTime",
    "eventDuration",
    "minorStoppage",
    "comments",
    "resourceReasonCodeDesc",
    "resourceDesc",
    "timeElementTypeDesc"
})
public class DowntimeResponse
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // ref, resourceRef, statusRef, timeElementTypeRef and startDateTime are the required elements,
    // and the constructor below takes exactly these. Nothing here checks them for null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementTypeRef;
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // Same pairing as in the request types: a string in XML, a DateTimeInterface in Java,
    // converted by Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDateTime;
    // setEventDuration does not check the value, so null or negative amounts are stored as given.
    @MinLength(0)
    protected BigDecimal eventDuration;
    // minorStoppage carries no required flag and may be null.
    protected MinorStoppageEnum minorStoppage;
    protected String comments;
    protected String resourceReasonCodeDesc;
    protected String resourceDesc;
    protected String timeElementTypeDesc;

    /**
     * Default constructor
     */
    public DowntimeResponse() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public DowntimeResponse(final String ref,
        final String resourceRef,
        final String statusRef,
        final String timeElementTypeRef,
        final DateTimeInterface startDateTime) {
        // Sets the five schema-required fields. eventDuration, minorStoppage, comments and the
        // three description fields stay null.
        super();
        this.ref = ref;
        this.resourceRef = resourceRef;
        this.statusRef = statusRef;
        this.timeElementTypeRef = timeElementTypeRef;
        this.startDateTime = startDateTime;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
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
     * Gets the value of the statusRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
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
     * Gets the value of the eventDuration property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEventDuration() {
        return eventDuration;
    }

    /**
     * Sets the value of the eventDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEventDuration(BigDecimal value) {
        this.eventDuration = value;
    }

    /**
     * Gets the value of the minorStoppage property.
     * 
     * @return
     *     possible object is
     *     {@link MinorStoppageEnum }
     *     
     */
    public MinorStoppageEnum getMinorStoppage() {
        return minorStoppage;
    }

    /**
     * Sets the value of the minorStoppage property.
     * 
     * @param value
     *     allowed object is
     *     {@link MinorStoppageEnum }
     *     
     */
    public void setMinorStoppage(MinorStoppageEnum value) {
        this.minorStoppage = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the resourceReasonCodeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceReasonCodeDesc() {
        return resourceReasonCodeDesc;
    }

    /**
     * Sets the value of the resourceReasonCodeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceReasonCodeDesc(String value) {
        this.resourceReasonCodeDesc = value;
    }

    /**
     * Gets the value of the resourceDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceDesc() {
        return resourceDesc;
    }

    /**
     * Sets the value of the resourceDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceDesc(String value) {
        this.resourceDesc = value;
    }

    /**
     * Gets the value of the timeElementTypeDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeElementTypeDesc() {
        return timeElementTypeDesc;
    }

    /**
     * Sets the value of the timeElementTypeDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeElementTypeDesc(String value) {
        this.timeElementTypeDesc = value;
    }

    /**
     * Two instances are equal when their refs are equal.
     */
    @Override
    public boolean equals(Object value) {
        //Null check.
        if (value == null) {
            return (false);
        }

        //If it's not the right type, then its not equal.
        if (!(value instanceof DowntimeResponse)) {
            // Subclasses pass this instanceof test. A subclass instance with the same ref
            // therefore compares equal to a plain DowntimeResponse.
            return (false);
        }

        DowntimeResponse compareValue = ((DowntimeResponse) value);

        // Only ref is compared. Two responses with the same ref but different times, durations or
        // comments are equal.
        if ((ref != null)&&(!ref.equals(compareValue.getRef()))) {
            return (false);
        }
        // Two responses whose refs are both null are equal to each other.
        if (ref == null) {
            if (compareValue.getRef()!= null) {
                return (false);
            }
        }

        return true;
    }

    // Must stay consistent with equals, so it uses only ref, and a null ref hashes to 0. If ref
    // changes after the object is placed in a hash-based collection, the object stays filed under
    // its old hash.
    @Override
    public int hashCode() {
        int result = 0;

        if (ref!= null) {
            result += ref.hashCode();
        }

        return result;
    }


}
