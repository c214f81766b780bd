package com.sap.me.timegranularity.domain;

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
 *
 * TimeGranularityDO: TimeGranularityBO data object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeGranularityDO", propOrder = {"type", "granularity",  "description", "enabled", 
        "startDate", "recurringYearly", "endDate"})
@DataObject(name = "TimeGranularityBO", allowNonUnique = false, interfaceClass = "com.sap.me.timegranularity.TimeGranularityBO", 
        custom = false, dateValidity = false, prefix = "TimeGranularityBO")
@Table(name = "TIME_GRANULARITY")
public class TimeGranularityDO extends LockableObject implements Serializable {
    // Changing this value breaks deserialization of instances serialized with the current one.
    private static final long serialVersionUID = 1001L;

    // Optional, at most one character, in the common domain namespace, and not part of the key.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1)
    @Column(name = "TYPE", crudType = "TYPE", globalConstraintName = "Type")
    protected String type;
    
    // The only key column, and the only field used by equals and hashCode.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "GRANULARITY", keyOrder = 1, crudType = "GRANULARITY", globalConstraintName = "Granularity")
    protected String granularity;

    // Optional, at most 40 characters, and not part of the key.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    
    // There is no XmlElement here, but field access still marshals this as an element, in the
    // package namespace. The Boolean wrapper allows null for "unset", so callers that unbox it
    // directly get a NullPointerException.
    @Column(name = "ENABLED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean enabled;
    
    // Written to XML as a string through Adapter1 rather than as a DateTimeInterface structure.
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE", crudType = "START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDate;
    
    // Same rules as enabled: marshalled in the package namespace, and null when unset.
    @Column(name = "RECURRING_YEARLY", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean recurringYearly;
    
    // Converted to and from a string through Adapter1, like startDate.
    @XmlElement(type = java.lang.String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "END_DATE", crudType = "END_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDate;

    /**
     * The default Constructor
     */
    public TimeGranularityDO() {
    }
    
    /**
     * The constructor, that takes the key properties as arguments.
     * @param granularity
     */
    public TimeGranularityDO(
            final String granularity) {
        // Only the key is set; every other field stays null.
        this.granularity = granularity;
    }
    
    /**
     * Gets the value of the type property.
     *
     * @return String
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *
     */
    public void setType(final String value) {
        this.type = value;
    }

    /**
     * Gets the value of the granularity property.
     *
     * @return String
     *
     */
    public String getGranularity() {
        return granularity;
    }

    /**
     * Sets the value of the granularity property.
     *
     * @param value
     *
     */
    public void setGranularity(final String value) {
        this.granularity = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return String
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Gets the value of the enabled property.
     *
     * @return Boolean
     *
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     *
     * @param value
     *
     */
    public void setEnabled(final Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return DateTimeInterface
     *
     */
    public DateTimeInterface getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value
     *
     */
    public void setStartDate(final DateTimeInterface value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the recurringYearly property.
     *
     * @return Boolean
     *
     */
    public Boolean isRecurringYearly() {
        return recurringYearly;
    }

    /**
     * Sets the value of the recurringYearly property.
     *
     * @param value
     *
     */
    public void setRecurringYearly(final Boolean value) {
        this.recurringYearly = value;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return DateTimeInterface
     *
     */
    public DateTimeInterface getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value
     *
     */
    public void setEndDate(final DateTimeInterface value) {
        this.endDate = value;
    }

    
    /**
     * This method returns a Boolean
     * @return the enabled
     */
    public Boolean getEnabled() {
        // Returns the same field as isEnabled(). XML binding reads the field directly, so neither
        // accessor affects marshalling.
        return enabled;
    }

    
    /**
     * This method returns a Boolean
     * @return the recurringYearly
     */
    public Boolean getRecurringYearly() {
        // Returns the same field as isRecurringYearly(), with the same binding rule as
        // getEnabled().
        return recurringYearly;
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

        if (!(value instanceof TimeGranularityDO)) {
            return false;
        }
        TimeGranularityDO compareValue = (TimeGranularityDO) value;
        // Only granularity is compared, so objects that differ in description, dates or flags are
        // still equal. Two null granularities count as equal.
        if ((this.granularity != null)) {
            if (!(this.granularity.equals(compareValue.getGranularity()))) {
                return false;
            }
        } else {
            if (compareValue.getGranularity() != null) {
                return false;
            }
        }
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
        // The hash of granularity, or 0 when it is null, matching equals. Example: granularity "A"
        // gives 65.
        int result = 0;

        if (this.granularity != null) {
            result += this.granularity.hashCode();
        }
        return result;
    }
}
