/*
 * Holds one tool time log entry tying a resource reference and a tool number reference under a
 * site to a strt value, with optional start and end date-times, a one-character active field and
 * an activity reference. JAXB binds it to XML through field access, and the zaltero annotations
 * map it to the TOOL_TIME_LOG table. The key is four columns, keyOrder 1 to 4. equals and hashCode
 * use exactly those four fields, so the time, active and activity fields play no part in identity.
 */
package com.sap.me.tooling.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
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
 * propOrder lists all eight fields; with FIELD access any field added later must be listed here
 * too, or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ToolTimeLogDO",propOrder={"site","resourceRef","toolNumberRef","strt","startDateTime","endDateTime","active","activityRef"})
@DataObject(name="ToolTimeLogBO",allowNonUnique=false,interfaceClass="com.sap.me.tooling.domain.ToolTimeLogDAO",custom=false,dateValidity=false,prefix="ToolTimeLogBO")
@Table(name="TOOL_TIME_LOG")
public class ToolTimeLogDO extends LockableObject implements Serializable {
    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required=true)
    @MaxLength(value=6)
    @Column(name="SITE",keyOrder=1,crudType="SITE",globalConstraintName="Site")
    protected String site;
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="RESOURCE_BO",parent="ResourceDO",keyOrder=2,crudType="RESOURCE_BO",globalConstraintName="Handle")
    protected String resourceRef;
    // toolNumberRef is a string under the Handle constraint whose column parent is ToolNumberDO;
    // here it is only stored and compared as text, never resolved to that object.
    @XmlElement(required=true)
    @MaxLength(value=412)
    @Column(name="TOOL_NUMBER_BO",parent="ToolNumberDO",keyOrder=3,crudType="TOOL_NUMBER_BO",globalConstraintName="Handle")
    protected String toolNumberRef;
    // strt is the fourth key column and required in XML; nothing here parses it, so it is compared
    // as plain text of at most 30 characters.
    @XmlElement(required=true)
    @MaxLength(value=30)
    @Column(name="STRT",keyOrder=4,crudType="STRT",globalConstraintName="string")
    protected String strt;
    // Both date-times go to XML as strings through Adapter1; the class places no ordering between
    // startDateTime and endDateTime.
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(value=Adapter1.class)
    @Column(name="START_DATE_TIME",crudType="START_DATE_TIME",globalConstraintName="DateTimeType")
    protected DateTimeInterface startDateTime;
    @XmlElement(type=String.class)
    @XmlJavaTypeAdapter(value=Adapter1.class)
    @Column(name="END_DATE_TIME",crudType="END_DATE_TIME",globalConstraintName="DateTimeType")
    protected DateTimeInterface endDateTime;
    // active and activityRef carry no XmlElement and are marshalled only through field access,
    // into the package namespace.
    @MaxLength(value=1)
    @Column(name="ACTIVE",crudType="ACTIVE",globalConstraintName="string")
    protected String active;
    @MaxLength(value=412)
    @Column(name="ACTIVITY_BO",parent="ActivityDO",crudType="ACTIVITY_BO",globalConstraintName="Handle")
    protected String activityRef;

    // No-argument constructor for JAXB unmarshalling; it sets none of this class's fields.
    public ToolTimeLogDO() {
        super();
    }

    // Fills the four key fields, which are also the four XML elements marked required.
    public ToolTimeLogDO(String site, String resourceRef, String toolNumberRef, String strt) {
        super();
        this.site = site;
        this.resourceRef = resourceRef;
        this.toolNumberRef = toolNumberRef;
        this.strt = strt;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getToolNumberRef() {
        return toolNumberRef;
    }

    public void setToolNumberRef(String value) {
        this.toolNumberRef = value;
    }

    public String getStrt() {
        return strt;
    }

    public void setStrt(String value) {
        this.strt = value;
    }

    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String value) {
        this.active = value;
    }

    public String getActivityRef() {
        return activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    // Compares the four key fields in key order, each null-safely: two nulls match, a null against
    // a non-null does not.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ToolTimeLogDO)) {
            return false;
        }
        ToolTimeLogDO compareValue = (ToolTimeLogDO) value;
        if ((this.site != null)&&(!this.site.equals(compareValue.getSite()))) {
            return false;
        }
        if ((this.site == null)&&(compareValue.getSite() != null)) {
            return false;
        }
        if ((this.resourceRef != null)&&(!this.resourceRef.equals(compareValue.getResourceRef()))) {
            return false;
        }
        if ((this.resourceRef == null)&&(compareValue.getResourceRef() != null)) {
            return false;
        }
        if ((this.toolNumberRef != null)&&(!this.toolNumberRef.equals(compareValue.getToolNumberRef()))) {
            return false;
        }
        if ((this.toolNumberRef == null)&&(compareValue.getToolNumberRef() != null)) {
            return false;
        }
        if ((this.strt != null)&&(!this.strt.equals(compareValue.getStrt()))) {
            return false;
        }
        if ((this.strt == null)&&(compareValue.getStrt() != null)) {
            return false;
        }
        return true;
    }

    // Adds the hash codes of the four key fields, a null adding 0, so it agrees with equals. With
    // site "A" (65), resourceRef "B" (66), toolNumberRef "C" (67) and strt "D" (68) the result is
    // 266. Any permutation of those values gives the same hash, and the int sum wraps on overflow.
    public int hashCode() {
        int result = 0;
        if (this.site != null) {
            result = (result + this.site.hashCode());
        }
        if (this.resourceRef != null) {
            result = (result + this.resourceRef.hashCode());
        }
        if (this.toolNumberRef != null) {
            result = (result + this.toolNumberRef.hashCode());
        }
        if (this.strt != null) {
            result = (result + this.strt.hashCode());
        }
        return result;
    }

}
