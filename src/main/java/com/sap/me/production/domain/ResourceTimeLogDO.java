package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ResourceTimeLogDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTimeLogDO", propOrder = {
    "site",
    "resourceRef",
    "startTime",
    "startDateTime",
    "endDateTime",
    "active",
    "resourceState",
    "resourceStatusRef",
    "activityRef",
    "reasonCodeRef",
    "elapsedTime",
    "partitionDate",
    "changeStamp",
    "resourceReasonCodeRef",
    "timeMemberList"
})
@DataObject(name = "ResourceTimeLogBO", allowNonUnique = true, interfaceClass = "com.sap.me.production.ResourceTimeLogBO", custom = false, dateValidity = false, prefix = "ResourceTimeLogBO")
@Table(name = "RESOURCE_TIME_LOG")
public class ResourceTimeLogDO
    extends LockableObject
    implements Serializable
{

    // Changing this value stops previously serialized instances from deserializing into this
    // class.
    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @MaxLength(value = 412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", keyOrder = 2, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    // startTime is a string of at most 20 characters and part of the key. It is kept apart from
    // startDateTime, which is not part of the key.
    @XmlElement(required = true)
    @MaxLength(value = 20)
    @Column(name = "STRT", keyOrder = 3, crudType = "STRT", globalConstraintName = "string")
    protected String startTime;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDateTime;
    @XmlElement(required = true)
    @MaxLength(value = 5)
    @Column(name = "ACTIVE", crudType = "ACTIVE", globalConstraintName = "string")
    protected String active;
    @XmlElement(required = true)
    @MaxLength(value = 1)
    @Column(name = "RESOURCE_STATE", crudType = "RESOURCE_STATE", globalConstraintName = "string")
    protected String resourceState;
    @MaxLength(value = 412)
    @Column(name = "RESOURCE_STATUS_BO", parent = "StatusDO", crudType = "RESOURCE_STATUS_BO", globalConstraintName = "Handle")
    protected String resourceStatusRef;
    @MaxLength(value = 412)
    @Column(name = "ACTIVITY_BO", parent = "ActivityDO", crudType = "ACTIVITY_BO", globalConstraintName = "Handle")
    protected String activityRef;
    @MaxLength(value = 412)
    @Column(name = "REASON_CODE_BO", parent = "ReasonCodeDO", crudType = "REASON_CODE_BO", globalConstraintName = "Handle")
    protected String reasonCodeRef;
    // elapsedTime may be null. Its declared constraint allows zero and up.
    @MinLength(value = 0)
    @Column(name = "ELAPSED_TIME", globalConstraintName = "Integer0Plus")
    protected BigDecimal elapsedTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface partitionDate;
    // changeStamp is not part of equals or hashCode, so two copies with different stamps still
    // compare equal.
    @Column(name = "CHANGE_STAMP", crudType = "CHANGE_STAMP", globalConstraintName = "decimal")
    protected BigDecimal changeStamp;
    @MaxLength(value = 412)
    @Column(name = "RESOURCE_REASON_CODE_BO", parent = "ResourceReasonCodeDO", globalConstraintName = "Handle")
    protected String resourceReasonCodeRef;
    // This list has no column of its own. Each member holds its own reference back to the log, so
    // this list alone does not link a member to the log.
    @XmlElement(required = true)
    @CollectionElementType(value = ResourceTimeMemberDO.class)
    protected List<ResourceTimeMemberDO> timeMemberList;

    public ResourceTimeLogDO() {
    }

    // This sets the fields marked as required XML elements. resourceRef, the second key column,
    // stays null until setResourceRef is called, and it still takes part in equals and hashCode.
    public ResourceTimeLogDO(
            String site,
            String startTime,
            DateTimeInterface startDateTime,
            String active,
            String resourceState) {
        this.site = site;
        this.startTime = startTime;
        this.startDateTime = startDateTime;
        this.active = active;
        this.resourceState = resourceState;
    }

    /**
     * Gets the value of the site property.
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     */
    public void setStartTime(String value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the startDateTime property.
     *
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     *
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the endDateTime property.
     *
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     *
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the active property.
     *
     */
    public String getActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     *
     */
    public void setActive(String value) {
        this.active = value;
    }

    /**
     * Gets the value of the resourceState property.
     *
     */
    public String getResourceState() {
        return resourceState;
    }

    /**
     * Sets the value of the resourceState property.
     *
     */
    public void setResourceState(String value) {
        this.resourceState = value;
    }

    /**
     * Gets the value of the resourceStatusRef property.
     *
     */
    public String getResourceStatusRef() {
        return resourceStatusRef;
    }

    /**
     * Sets the value of the resourceStatusRef property.
     *
     */
    public void setResourceStatusRef(String value) {
        this.resourceStatusRef = value;
    }

    /**
     * Gets the value of the activityRef property.
     *
     */
    public String getActivityRef() {
        return activityRef;
    }

    /**
     * Sets the value of the activityRef property.
     *
     */
    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    /**
     * Gets the value of the reasonCodeRef property.
     *
     */
    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    /**
     * Sets the value of the reasonCodeRef property.
     *
     */
    public void setReasonCodeRef(String value) {
        this.reasonCodeRef = value;
    }

    /**
     * Gets the value of the elapsedTime property.
     *
     */
    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Sets the value of the elapsedTime property.
     *
     */
    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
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

    /**
     * Gets the value of the changeStamp property.
     *
     */
    public BigDecimal getChangeStamp() {
        return changeStamp;
    }

    /**
     * Sets the value of the changeStamp property.
     *
     */
    public void setChangeStamp(BigDecimal value) {
        this.changeStamp = value;
    }

    /**
     * Gets the value of the resourceReasonCodeRef property.
     *
     */
    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    /**
     * Sets the value of the resourceReasonCodeRef property.
     *
     */
    public void setResourceReasonCodeRef(String value) {
        this.resourceReasonCodeRef = value;
    }

    /**
     * Gets the value of the timeMemberList property.
     * 
     */
    @CollectionElementType(value = ResourceTimeMemberDO.class)
    public List<ResourceTimeMemberDO> getTimeMemberList() {
        // This getter never returns null. It creates an empty list on first use and returns that
        // same list, so callers can add members to it directly.
        if (timeMemberList == null) {
            timeMemberList = new ArrayList<ResourceTimeMemberDO>();
        }
        return this.timeMemberList;
    }

    // Equality uses only the three key columns: site, resourceRef and startTime (keyOrder 1 to 3).
    // Two logs with the same key are equal even if their times, state or members differ. Two logs
    // whose key fields are all null are also equal.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // instanceof lets a subclass instance equal a plain ResourceTimeLogDO when the keys match.
        if ((value instanceof ResourceTimeLogDO) == false) {
            return false;
        }
        ResourceTimeLogDO compareValue = ((ResourceTimeLogDO) value);
        // A null field on this side matches only a null field on the other side, so equals never
        // throws on null keys.
        if (this.site != null) {
            if (this.site.equals(compareValue.getSite())) {
            } else {
                return false;
            }
        }
        if (this.site == null) {
            if (compareValue.getSite()!= null) {
                return false;
            }
        }
        if (this.resourceRef != null) {
            if (this.resourceRef.equals(compareValue.getResourceRef())) {
            } else {
                return false;
            }
        }
        if (this.resourceRef == null) {
            if (compareValue.getResourceRef()!= null) {
                return false;
            }
        }
        if (this.startTime != null) {
            if (this.startTime.equals(compareValue.getStartTime())) {
            } else {
                return false;
            }
        }
        if (this.startTime == null) {
            if (compareValue.getStartTime()!= null) {
                return false;
            }
        }
        return true;
    }

    // This must stay in step with equals and read the same three key fields. If a field is added
    // to one method and not the other, equal objects can get different hashes.
    public int hashCode() {
        // The hashes are summed, so field order does not matter and int overflow just wraps. For
        // example, a site hash of 10, a null resourceRef and a startTime hash of 5 give 15.
        int result = 0;
        if (this.site != null) {
            result += this.site.hashCode();
        }
        if (this.resourceRef != null) {
            result += this.resourceRef.hashCode();
        }
        if (this.startTime != null) {
            result += this.startTime.hashCode();
        }
        return result;
    }

    // Passing null here is allowed. The next getTimeMemberList call then replaces it with a fresh
    // empty list.
    public void setTimeMemberList(List<ResourceTimeMemberDO> timeMemberList) {
        this.timeMemberList = timeMemberList;
    }

}
