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
 * <p>Java class for ResourceStatusLogBasicConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogBasicConfiguration", propOrder = {
    "id",
    "resourceRef",
    "timeElementTypeRef",
    "statusRef",
    "resourceReasonCodeRef",
    "dateTime",
    "comments",
    "recordType",
    "minorStoppage",
    "partitionDate"
})
public class ResourceStatusLogBasicConfiguration implements Serializable {

    // One entry in a resource status log: a resource, time element type and status at a point in
    // time. It does not override equals or hashCode, so two instances are equal only when they are
    // the same object. Keep serialVersionUID fixed for already serialized instances.
    private static final long serialVersionUID = 1001L;
    // Optional and set by neither constructor, so it stays null until setId is called.
    @MaxLength(412)
    protected String id;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String timeElementTypeRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String statusRef;
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    // Written to XML as a string through Adapter1.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    // comments, recordType and minorStoppage are optional, and JAXB leaves their elements out when
    // they are null.
    protected String comments;
    protected RecordTypeEnum recordType;
    protected MinorStoppageEnum minorStoppage;
    // Unlike dateTime this is optional, so it may be null even on a record built with the argument
    // constructor, and readers must handle null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface partitionDate;

    /** Creates new ResourceStatusLogBasicConfiguration */
    public ResourceStatusLogBasicConfiguration() {
        super();
    }

    /** Creates new ResourceStatusLogBasicConfiguration */
    public ResourceStatusLogBasicConfiguration(String resourceRef, String timeElementTypeRef, String statusRef, DateTimeInterface dateTime) {
        // Sets exactly the four fields marked required. id, resourceReasonCodeRef, comments,
        // recordType, minorStoppage and partitionDate stay null.
        this.resourceRef = resourceRef;
        this.timeElementTypeRef = timeElementTypeRef;
        this.statusRef = statusRef;
        this.dateTime = dateTime;
    }

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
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
     * Gets the value of the dateTime property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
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
     * Gets the value of the recordType property.
     *
     * @return
     *     possible object is
     *     {@link RecordTypeEnum }
     *
     */
    public RecordTypeEnum getRecordType() {
        return recordType;
    }

    /**
     * Sets the value of the recordType property.
     *
     * @param value
     *     allowed object is
     *     {@link RecordTypeEnum }
     *
     */
    public void setRecordType(RecordTypeEnum value) {
        this.recordType = value;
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
     * Gets the value of the partitionDate property.
     *
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *
     */
    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    /**
     * Sets the value of the partitionDate property.
     *
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *
     */
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }
}
