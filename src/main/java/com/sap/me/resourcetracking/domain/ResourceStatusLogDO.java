package com.sap.me.resourcetracking.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Resource status log holds information about
 * a resource's time element related status, with respect 
 * to time element type and the selected reason code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceStatusLogDO", propOrder = {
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
@DataObject(name = "ResourceStatusLogBO", allowNonUnique = true, interfaceClass = "com.sap.me.resourcetracking.ResourceStatusLogBO", custom = false, dateValidity = false, prefix = "ResourceStatusLogBO")
@Table(name = "RESOURCE_STATUS_LOG")
public class ResourceStatusLogDO
    extends DomainObject
    implements Serializable
{

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;

    /**
     * The Resource Business Object associated with this resource status log.
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", keyOrder = 1, crudType = "RESOURCE_BO", globalConstraintName="Handle")
    protected String resourceRef;
    
    /**
     * The Time Element Type Business Object associated with this resource status log.
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TIME_ELEMENT_TYPE_BO", parent = "TimeElementTypeDO", crudType = "TIME_ELEMENT_TYPE_BO", globalConstraintName="Handle")
    protected String timeElementTypeRef;
    
    /**
     * The Status Business Object associated with this resource status log.
     */
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName="Handle")
    protected String statusRef;
    
    /**
     * The Resource Reason Code Business Object associated with this resource status log.
     */
    @MaxLength(412)
    @Column(name = "RESOURCE_REASON_CODE_BO", parent = "ResourceReasonCodeDO", crudType = "RESOURCE_REASON_CODE_BO", globalConstraintName="Handle")
    protected String resourceReasonCodeRef;
    
    /**
     * The timestamp of this resource status log; second part of the key.
     */
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", keyOrder = 2, crudType = "DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface dateTime;

    /**
     * Free text.
     */
    @MaxLength(256)
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName="string")
    protected String comments;
    
    /**
     * This represents the type of status record created in resource time log.
     */
    @Column(name = "RECORD_TYPE", crudType = "RECORD_TYPE", globalConstraintName="RecordTypeEnum")
    protected RecordTypeEnum recordType;
    
    /**
     * This represents the short term stoppage of run time equipment/machine/resource.
     */
    @Column(name = "MINOR_STOPPAGE", crudType = "MINOR_STOPPAGE", globalConstraintName="MinorStoppageEnum")
    protected MinorStoppageEnum minorStoppage;
    
    /**
     * The partition date of this resource status log.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName="DateTimeType")
    protected DateTimeInterface partitionDate;
    
    // JAXB needs a no-argument constructor to unmarshal instances; every field starts null.
    public ResourceStatusLogDO() {
    }

    // Fills the key (resourceRef, dateTime) and the two other required XML references; reason
    // code, comments, record type, minor stoppage and partition date stay null.
    public ResourceStatusLogDO(String resourceRef, String timeElementTypeRef, String statusRef, DateTimeInterface dateTime) {
        this.resourceRef = resourceRef;
        this.timeElementTypeRef = timeElementTypeRef;
        this.statusRef = statusRef;
        this.dateTime = dateTime;
    }
    
    /**
     * Gets the value of the resource business object associated with this resource status log.
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resource business object associated with this resource status log.
     *     
     */
    public void setResourceRef(String value) {
        // resourceRef takes part in equals and hashCode, so changing it while the instance sits in
        // a hash-based collection leaves it in the wrong bucket.
        this.resourceRef = value;
    }

    /**
     * Gets the value of the time element business object associated with this resource status log.
     * 
     */
    public String getTimeElementTypeRef() {
        return timeElementTypeRef;
    }

    /**
     * Sets the value of the time element business object associated with this resource status log.
     *     
     */
    public void setTimeElementTypeRef(String value) {
        this.timeElementTypeRef = value;
    }

    /**
     * Gets the value of the status business object associated with this resource status log.
     * 
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the status business object associated with this resource status log.
     *     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }

    /**
     * Gets the value of the resource reason code business object associated with this resource status log.
     * 
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resource reason code business object associated with this resource status log.
     *     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        // dateTime is the second key part and feeds equals and hashCode, so do not change it while
        // the instance is held in a hash-based collection.
        this.dateTime = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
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
     */
    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    /**
     * Sets the value of the partitionDate property.
     *     
     */
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }

    // Equality covers only the two key columns, RESOURCE_BO and DATE_TIME; two logs for the same
    // resource and timestamp are equal even when status, reason code or comments differ.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // Uses instanceof rather than a class match, so a subclass instance can compare equal to
        // this one.
        if (!(value instanceof  ResourceStatusLogDO)) {
            return false;
        }
        ResourceStatusLogDO compareValue = ((ResourceStatusLogDO) value);
        // A non-null resourceRef must equal the other's; the null branch below requires the other
        // to be null too, so two null references match.
        if (this.resourceRef!= null) {
            if ((!this.resourceRef.equals(compareValue.getResourceRef()))) {
                return false;
            }
        }
        if (this.resourceRef== null) {
            if (compareValue.getResourceRef() != null) {
                return false;
            }
        }
        // Same pattern for dateTime, relying on the DateTimeInterface implementation's equals.
        if (this.dateTime!= null) {
            if ((!this.dateTime.equals(compareValue.getDateTime()))) {
                return false;
            }
        }
        if (this.dateTime== null) {
            if (compareValue.getDateTime() != null) {
                return false;
            }
        }
        return true;
    }

    // Built from the same two fields as equals, so equal objects hash alike; a null field adds 0.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.resourceRef != null) {
            // Plain int addition wraps on overflow, and the sum ignores which field gave which
            // part: hashes 5 and 7 give 12, and so do 7 and 5.
            result = (result + this.resourceRef.hashCode());
        }
        if (this.dateTime != null) {
            result = (result + this.dateTime.hashCode());
        }
        return result;
    }

}
