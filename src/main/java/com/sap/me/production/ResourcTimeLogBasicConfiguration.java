/*
 * Records one resource time log entry: the resource, start and end date-times, state, status,
 * activity and reason codes, elapsed time, a partition date and a list of time members. It is
 * bound to XML field by field in propOrder. No constructor is declared, so instances start with
 * every field null and are filled through setters or by JAXB. The three date-time fields are
 * DateTimeInterface values written as XML strings through Adapter1. active has both is and get
 * accessors, and the member list is created on first get.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcTimeLogBasicConfiguration", propOrder = {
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
    "resourceReasonCodeRef",
    "timeMemberList"
})
public class ResourcTimeLogBasicConfiguration
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    protected String resourceRef;
    // startTime is a plain string capped at 20 and is kept separately from startDateTime; nothing
    // here keeps the two consistent.
    @MaxLength(20)
    protected String startTime;
    // type = String.class makes the schema element a string, while Adapter1 converts between that
    // string and the DateTimeInterface held here.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface endDateTime;
    // active is a Boolean wrapper, so it is null when unset. isActive and getActive return the
    // same field.
    protected Boolean active;
    // resourceState is null until set, like every other field, since nothing assigns defaults.
    protected ResourceStateEnum resourceState;
    @MaxLength(412)
    protected String resourceStatusRef;
    @MaxLength(412)
    protected String activityRef;
    @MaxLength(412)
    protected String reasonCodeRef;
    // elapsedTime is a BigDecimal with a lower bound of 0. It is stored independently and is not
    // derived here from the start and end times.
    @MinLength(0)
    protected BigDecimal elapsedTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface partitionDate;
    @MaxLength(412)
    protected String resourceReasonCodeRef;
    @CollectionElementType(ResourceTimeMemberBasicConfiguration.class)
    protected List<ResourceTimeMemberBasicConfiguration> timeMemberList;

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(final String value) {
        this.resourceRef = value;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(final String value) {
        this.startTime = value;
    }

    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(final DateTimeInterface value) {
        this.startDateTime = value;
    }

    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(final DateTimeInterface value) {
        this.endDateTime = value;
    }

    public Boolean isActive() {
        return active;
    }

    public void setActive(final Boolean value) {
        this.active = value;
    }

    public ResourceStateEnum getResourceState() {
        return resourceState;
    }

    public void setResourceState(final ResourceStateEnum value) {
        this.resourceState = value;
    }

    public String getResourceStatusRef() {
        return resourceStatusRef;
    }

    public void setResourceStatusRef(final String value) {
        this.resourceStatusRef = value;
    }

    public String getActivityRef() {
        return activityRef;
    }

    public void setActivityRef(final String value) {
        this.activityRef = value;
    }

    public String getReasonCodeRef() {
        return reasonCodeRef;
    }

    public void setReasonCodeRef(final String value) {
        this.reasonCodeRef = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(final BigDecimal value) {
        this.elapsedTime = value;
    }

    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    public void setPartitionDate(final DateTimeInterface value) {
        this.partitionDate = value;
    }

    public String getResourceReasonCodeRef() {
        return resourceReasonCodeRef;
    }

    public void setResourceReasonCodeRef(final String value) {
        this.resourceReasonCodeRef = value;
    }

    @CollectionElementType(ResourceTimeMemberBasicConfiguration.class)
    public List<ResourceTimeMemberBasicConfiguration> getTimeMemberList() {
        // Stores and returns a new empty ArrayList when the list is null, so additions made
        // through the returned list persist. setTimeMemberList swaps in the caller's list by
        // reference.
        if (timeMemberList == null) {
            timeMemberList = new ArrayList<ResourceTimeMemberBasicConfiguration>();
        }
        return this.timeMemberList;
    }

	public Boolean getActive() 
	{
		return active;
	}

	public void setTimeMemberList(List<ResourceTimeMemberBasicConfiguration> timeMemberList) 
	{
		this.timeMemberList = timeMemberList;
	}

}
