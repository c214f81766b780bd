/*
 * Holds one certification record, mapped to the CERTIFICATION table through field annotations and
 * to XML through direct field access. Getters and setters read and write the fields with no
 * checks, so the MaxLength and MinLength limits declared on the fields are not enforced by this
 * class itself. Identity is the key pair site and certification (key order 1 and 2), and equals
 * and hashCode both use only that pair. The user group certification list is not a table column;
 * it is created lazily on first read so callers always get a list to add to.
 */
package com.sap.me.certification.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <h1>DataObject:CertificationBO</h1>
 * Data object of the CertificationBO, stored in the CERTIFICATION table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CertificationDO", propOrder = {"numOfExtensions", "durationUnits", "duration", "site", "expirationAlarmRef", "certificationTypeRef", "durationType", "extensionUnits", "statusRef", "renewalDays", "warningDays", "certification", "maxExtensionDuration", "warningAlarmRef", "description", "userGroupCertificationList"})
@DataObject(name = "CertificationBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.CertificationBO", custom = true, dateValidity = false, prefix = "CertificationBO")
@Table(name = "CERTIFICATION")
public class CertificationDO extends LockableObject
    implements Serializable
{

    // An explicit serialVersionUID stops Java serialization from deriving one from the class
    // shape, so a change such as adding a method does not by itself break reading stored
    // instances.
    private static final long serialVersionUID = 1001L;
    // Held as BigDecimal although the column type names a non-negative integer; the setter neither
    // rounds nor rejects a fractional or negative value.
    @Column(name = "NUM_OF_EXTENSIONS", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal numOfExtensions;
    // A one-character code per MaxLength(1); the setter does not truncate or reject a longer
    // string.
    @Column(name = "DURATION_UNITS", crudType = "DURATION_UNITS", globalConstraintName = "string")
    @MaxLength(1)
    protected String durationUnits;
    @Column(name = "DURATION", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal duration;
    // First key column, required in XML, and the first field compared in equals and hashCode; it
    // is marshalled in the common domain namespace rather than this class's own.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    @MaxLength(6)
    protected String site;
    // A handle string of up to 412 characters pointing at another record; the parent attribute
    // ties this column to the alarm data object.
    @Column(name = "EXPIRATION_ALARM_BO", parent = "AlarmDO", crudType = "ALARM_TYPE_CONFIG_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String expirationAlarmRef;
    @Column(name = "CERTIFICATION_TYPE_BO", crudType = "CERTIFICATION_TYPE", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String certificationTypeRef;
    @Column(name = "DURATION_TYPE", crudType = "DURATION_TYPE", globalConstraintName = "string")
    @MaxLength(1)
    protected String durationType;
    @Column(name = "EXTENSION_UNITS", crudType = "EXTENSION_UNITS", globalConstraintName = "string")
    @MaxLength(1)
    protected String extensionUnits;
    @Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String statusRef;
    @Column(name = "RENEWAL_DAYS", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal renewalDays;
    @Column(name = "WARNING_DAYS", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal warningDays;
    // Second key column after site; together the two identify the record, so changing either one
    // changes equality and the hash.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "CERTIFICATION", keyOrder = 2, crudType = "CERTIFICATION", globalConstraintName = "Certification")
    @MaxLength(16)
    protected String certification;
    @Column(name = "MAX_EXTENSION_DURATION", crudType = "INTEGER_0_PLUS", globalConstraintName = "Integer0Plus")
    @MinLength(0)
    protected BigDecimal maxExtensionDuration;
    @Column(name = "WARNING_ALARM_BO", parent = "AlarmDO", crudType = "ALARM_TYPE_CONFIG_BO", globalConstraintName = "Handle")
    @MaxLength(412)
    protected String warningAlarmRef;
    // Optional in XML, unlike the two key fields, and limited to 40 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    @MaxLength(40)
    protected String description;
    // Carries no Column annotation, so it is not stored in this table; CollectionElementType tells
    // the framework the element class, which generics alone lose at run time.
    @XmlElement(required = true)
    @CollectionElementType(value = UserGroupCertificationDO.class)
    protected List<UserGroupCertificationDO> userGroupCertificationList;

    /**
     * Constructs an empty object
     */
    public CertificationDO()
    {

    }

    /**
     * Constructs an object with its key fields set
     */
    public CertificationDO(String site, String certification)
    {
        // Only the key fields are set; every other field stays null and the list is created on
        // first call to its getter.
        this.site = site;
        this.certification = certification;
    }

    /**
     * Gets number of extensions.
     * 
     */
    public BigDecimal getNumOfExtensions()
    {
        return numOfExtensions;
    }

    /**
     * Sets number of extensions.
     */
    public void setNumOfExtensions(BigDecimal value)
    {
        this.numOfExtensions = value;
    }

    /**
     * Gets duration units.
     * 
     */
    public String getDurationUnits()
    {
        return durationUnits;
    }

    /**
     * Sets duration units.
     */
    public void setDurationUnits(String value)
    {
        this.durationUnits = value;
    }

    /**
     * Gets duration.
     * 
     */
    public BigDecimal getDuration()
    {
        return duration;
    }

    /**
     * Sets duration.
     */
    public void setDuration(BigDecimal value)
    {
        this.duration = value;
    }

    /**
     * Gets site.
     * 
     */
    public String getSite()
    {
        return site;
    }

    /**
     * Sets site.
     */
    public void setSite(String value)
    {
        this.site = value;
    }

    /**
     * Gets the expiration alarm reference.
     * 
     */
    public String getExpirationAlarmRef()
    {
        return expirationAlarmRef;
    }

    /**
     * Sets the expiration alarm reference.
     */
    public void setExpirationAlarmRef(String value)
    {
        this.expirationAlarmRef = value;
    }

    /**
     * Gets certification type reference.
     * 
     */
    public String getCertificationTypeRef()
    {
        return certificationTypeRef;
    }

    /**
     * Sets certification type reference.
     */
    public void setCertificationTypeRef(String value)
    {
        this.certificationTypeRef = value;
    }

    /**
     * Gets duration type.
     * 
     */
    public String getDurationType()
    {
        return durationType;
    }

    /**
     * Sets duration type.
     */
    public void setDurationType(String value)
    {
        this.durationType = value;
    }

    /**
     * Gets extension units.
     * 
     */
    public String getExtensionUnits()
    {
        return extensionUnits;
    }

    /**
     * Sets extension units.
     */
    public void setExtensionUnits(String value)
    {
        this.extensionUnits = value;
    }

    /**
     * Gets status reference.
     * 
     */
    public String getStatusRef()
    {
        return statusRef;
    }

    /**
     * Sets status reference.
     */
    public void setStatusRef(String value)
    {
        this.statusRef = value;
    }

    /**
     * Gets renewal days.
     * 
     */
    public BigDecimal getRenewalDays()
    {
        return renewalDays;
    }

    /**
     * Sets renewal days.
     */
    public void setRenewalDays(BigDecimal value)
    {
        this.renewalDays = value;
    }

    /**
     * Gets warning days.
     * 
     */
    public BigDecimal getWarningDays()
    {
        return warningDays;
    }

    /**
     * Sets warning days.
     */
    public void setWarningDays(BigDecimal value)
    {
        this.warningDays = value;
    }

    /**
     * Gets certification.
     * 
     */
    public String getCertification()
    {
        return certification;
    }

    /**
     * Sets certification.
     */
    public void setCertification(String value)
    {
        this.certification = value;
    }

    /**
     * Gets maximum extension duration.
     * 
     */
    public BigDecimal getMaxExtensionDuration()
    {
        return maxExtensionDuration;
    }

    /**
     * Sets maximum extension duration.
     */
    public void setMaxExtensionDuration(BigDecimal value)
    {
        this.maxExtensionDuration = value;
    }

    /**
     * Gets the warning alarm reference.
     * 
     */
    public String getWarningAlarmRef()
    {
        return warningAlarmRef;
    }

    /**
     * Sets the warning alarm reference.
     */
    public void setWarningAlarmRef(String value)
    {
        this.warningAlarmRef = value;
    }

    /**
     * Gets description.
     * 
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Sets description.
     */
    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * Gets user group certification list.
     * 
     */
    @CollectionElementType(value = UserGroupCertificationDO.class)
    public List<UserGroupCertificationDO> getUserGroupCertificationList()
    {
        // Lazy creation means this getter never returns null: on a fresh object the first call
        // builds an empty ArrayList and later calls return that same live list, so callers add
        // entries through it.
        if (userGroupCertificationList == null)
        {
            userGroupCertificationList = new ArrayList<UserGroupCertificationDO>();
        }
        return userGroupCertificationList;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see com.sap.me.common.domain.LockableObject#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value)
    {
        // Compares only the key pair, so two objects with the same site and certification but
        // different descriptions or durations are equal.
        if (value == null)
        {
            return false;
        }
        // Uses instanceof, so an instance of a subclass can compare equal to a plain
        // CertificationDO with the same key.
        if (!(value instanceof CertificationDO))
        {
            return false;
        }

        CertificationDO compareValue = (CertificationDO) value;
        // Each key field matches only when both sides are null or both are equal; for example site
        // "A" against null fails here, and null against "A" fails at the next check.
        if (site != null && !site.equals(compareValue.getSite()))
        {
            return false;
        }

        if (site == null && compareValue.getSite() != null)
        {
            return false;
        }
        if (certification != null && !certification.equals(compareValue.getCertification()))
        {
            return false;
        }

        if (certification == null && compareValue.getCertification() != null)
        {
            return false;
        }
        return true;
    }

    /**
     *  (non-Javadoc)
     * 
     * @see com.sap.me.common.domain.LockableObject#hashCode()
     */
    @Override
    public int hashCode()
    {
        // Sums the key hashes with null counting as 0, which stays consistent with equals because
        // equal objects share both keys; int overflow simply wraps. Addition is order-free, so
        // site "X" with certification "Y" hashes the same as site "Y" with certification "X"
        // although the two are not equal.
        int result = 0;

        if (site != null)
        {
            result = result + site.hashCode();
        }
        if (certification != null)
        {
            result = result + certification.hashCode();
        }
        return result;
    }

    /**
     * @param userGroupCertificationList
     *            the userGroupCertificationList to set
     */
    public void setUserGroupCertificationList(List<UserGroupCertificationDO> userGroupCertificationList)
    {
        // Stores the caller's list reference, so later changes to that list show through this
        // object; passing null makes the next getter call create a fresh empty list.
        this.userGroupCertificationList = userGroupCertificationList;
    }

}
