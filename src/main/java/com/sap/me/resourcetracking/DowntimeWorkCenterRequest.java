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
 * FindAggregatedMinorStoppageWorkCenterRequest inherits these four elements, so changing them
 * changes that type's XML too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DowntimeWorkCenterRequest", propOrder = {
    "workcenterRef",
    "startDateTime",
    "endDateTime",
    "minorStoppage"
})
public class DowntimeWorkCenterRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workcenterRef;
    // Here both startDateTime and endDateTime are required, unlike DowntimeRequest, where
    // endDateTime is optional. Both travel as strings through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDateTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDateTime;
    // minorStoppage is the only optional element and may be null.
    protected MinorStoppageEnum minorStoppage;

    /**
     * Default constructor
     */
    public DowntimeWorkCenterRequest() {
        super();
    }

    /**
     * Constructor with the required fields
     */
    public DowntimeWorkCenterRequest(final String workcenterRef, final DateTimeInterface startDateTime, final DateTimeInterface endDateTime) {
        // Takes the three schema-required values without null checks, and minorStoppage stays
        // null.
        super();
        this.workcenterRef = workcenterRef;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }

    /**
     * Gets the value of the workcenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkcenterRef() {
        return workcenterRef;
    }

    /**
     * Sets the value of the workcenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkcenterRef(String value) {
        this.workcenterRef = value;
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

}
