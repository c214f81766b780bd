package com.sap.me.user.domain;

import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferencesActDO", propOrder = { "userPreferencesActGroupRef", "activityRef", "sequence" })
@DataObject(name = "UserPreferencesBO", interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, allowNonUnique = false, dateValidity = false, prefix = "UserPreferencesActBO")
@Table(name = "USER_PREFERENCES_ACT")
public class UserPreferencesActDO extends com.sap.me.common.domain.DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(globalConstraintName = "Handle", crudType = "HANDLE", name = "USER_PREFERENCES_ACT_GROUP_BO", parent = "UserPreferencesActGroupDO", cascade = true, keyOrder = 1)
    protected String userPreferencesActGroupRef;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", name = "ACTIVITY_BO", crudType = "HANDLE")
    protected String activityRef;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    @Column(globalConstraintName = "Sequence", name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE")
    protected BigDecimal sequence;

    public UserPreferencesActDO() {}

    public UserPreferencesActDO(String userPreferencesActGroupRef, String activityRef, BigDecimal sequence) {
        this.userPreferencesActGroupRef = userPreferencesActGroupRef;
        this.activityRef = activityRef;
        this.sequence = sequence;
    }

    public String getUserPreferencesActGroupRef() {
        return userPreferencesActGroupRef;
    }

    public void setUserPreferencesActGroupRef(String value) {
        this.userPreferencesActGroupRef = value;
    }

    public String getActivityRef() {
        return activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserPreferencesActDO)) {
            return false;
        }
        UserPreferencesActDO compareValue = (UserPreferencesActDO) value;

        // Compare "userPreferencesActGroupRef"
        if (userPreferencesActGroupRef != null) {
            if (!userPreferencesActGroupRef.equals(compareValue.getUserPreferencesActGroupRef())) {
                return false;
            }
        }
        else {
            if (compareValue.getUserPreferencesActGroupRef() != null) {
                return false;
            }
        }

        // Compare "sequence"
        if (sequence != null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        else {
            if (compareValue.getSequence() != null) {
                return false;
            }
        }
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = 0;

        // Add "userPreferencesActGroupRef"
        if (userPreferencesActGroupRef != null) {
            result = result + userPreferencesActGroupRef.hashCode();
        }

        // Add "sequence"
        if (sequence != null) {
            result = result + sequence.hashCode();
        }
        return result;
    }
}
