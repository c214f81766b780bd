/*
 * Holds one row that links a site and a summary name to a TimeGranularityDO reference, mapped both
 * to the TIME_GRANULARITY_ASSIGNMENT table and to XML through direct field access. The three
 * string fields form the key, and they are the only state that equals and hashCode read, so
 * whatever LockableObject holds plays no part in matching. Values arrive through the key
 * constructor or the setters, and no length or null check is made here; the MaxLength annotations
 * only declare limits for code that reads them.
 */
package com.sap.me.timegranularity.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The TimeGranularityAssignmentDO table joins sites and summary definitions to specific 
 * time granularities. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeGranularityAssignmentDO", propOrder = {"summaryName", "site",  "timeGranularityRef"})
@DataObject(name = "TimeGranularityAssignmentBO", allowNonUnique = false, interfaceClass = "com.sap.me.timegranularity.TimeGranularityAssignmentBO", custom = false, dateValidity = false, prefix = "TimeGranularityAssignmentBO")
@Table(name = "TIME_GRANULARITY_ASSIGNMENT")
public class TimeGranularityAssignmentDO extends LockableObject implements Serializable {
    // Fixed serial version: changing it makes instances serialized earlier fail to deserialize.
    private static final long serialVersionUID = 1001L;

    // Second key column, at most 36 characters; it is nonetheless the first element in the XML
    // propOrder.
    @XmlElement(required = true)
    @MaxLength(36)
    @Column(name = "SUMMARY_NAME", keyOrder = 2, crudType = "SUMMARY_NAME", globalConstraintName = "string")
    protected String summaryName;
    // First key column, at most 6 characters; its XML element uses the common domain namespace
    // rather than this package's default namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    // Third key column, stored as TIME_GRANULARITY_BO and declared with TimeGranularityDO as its
    // parent; it holds a handle string of up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "TIME_GRANULARITY_BO", parent = "TimeGranularityDO", keyOrder = 3, crudType = "HANDLE", globalConstraintName = "Handle")
    protected String timeGranularityRef;

    /**
     * The default Constructor
     */
    public TimeGranularityAssignmentDO() {
    }

    /**
     * The constructor, that sets the key properties
     * @param summaryName
     * @param site
     * @param timeGranularityRef
     */
    public TimeGranularityAssignmentDO(
            final String summaryName,
            final String site,
            final String timeGranularityRef) {
        // No validation is done, so null is accepted for any key part and equals treats it as
        // matching only another null.
        this.summaryName = summaryName;
        this.site = site;
        this.timeGranularityRef = timeGranularityRef;
    }

    /**
     * Gets the value of the summaryName property.
     *
     * @return String
     *
     */
    public String getSummaryName() {
        return summaryName;
    }

    /**
     * Sets the value of the summaryName property.
     *
     * @param value
     *
     */
    public void setSummaryName(final String value) {
        this.summaryName = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return String
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *
     */
    public void setSite(final String value) {
        this.site = value;
    }

    /**
     * Gets the value of the timeGranularityRef property.
     *
     * @return String
     *
     */
    public String getTimeGranularityRef() {
        return timeGranularityRef;
    }

    /**
     * Sets the value of the timeGranularityRef property.
     *
     * @param value
     *
     */
    public void setTimeGranularityRef(final String value) {
        this.timeGranularityRef = value;
    }

    /**
     * equals(Object value)
     * 
     * @param value
     * @return boolean
     *
     */
    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }

        // The instanceof test also accepts subclasses of this class.
        if (!(value instanceof TimeGranularityAssignmentDO)) {
            return false;
        }
        TimeGranularityAssignmentDO compareValue = (TimeGranularityAssignmentDO) value;
        // Each key field is compared null-safely against the other object's getters, so a subclass
        // that overrides a getter changes the result.
        if ((this.summaryName != null)) {
            if (!(this.summaryName.equals(compareValue.getSummaryName()))) {
                return false;
            }
        } else {
            if (compareValue.getSummaryName() != null) {
                return false;
            }
        }
        if ((this.site != null)) {
            if (!(this.site.equals(compareValue.getSite()))) {
                return false;
            }
        } else {
            if (compareValue.getSite() != null) {
                return false;
            }
        }
        if ((this.timeGranularityRef != null)) {
            if (!(this.timeGranularityRef.equals(compareValue.getTimeGranularityRef()))) {
                return false;
            }
        } else {
            if (compareValue.getTimeGranularityRef() != null) {
                return false;
            }
        }
        // Reached only when all three key fields match.
        return true;
    }

    /**
     * hashCode()
     * 
     * @return int
     *
     */
    @Override
    public int hashCode() {
        // Sums the hash codes of the non-null key fields, with null adding 0, so objects equal by
        // equals get equal sums. All null gives 0. Swapping values between fields, such as
        // summaryName "A" with site "B" against summaryName "B" with site "A", gives the same sum
        // even though the objects are not equal. Overflow wraps silently.
        int result = 0;

        if (this.summaryName != null) {
            result += this.summaryName.hashCode();
        }
        if (this.site != null) {
            result += this.site.hashCode();
        }
        if (this.timeGranularityRef != null) {
            result += this.timeGranularityRef.hashCode();
        }
        return result;
    }
}
