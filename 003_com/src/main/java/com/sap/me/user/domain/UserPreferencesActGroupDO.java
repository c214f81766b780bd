package com.sap.me.user.domain;

import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferencesActGroupDO", propOrder = { "userPreferencesRef", "groupname", "sequence", "userPreferencesActList" })
@DataObject(name = "UserPreferencesBO", interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, allowNonUnique = false, dateValidity = false, prefix = "UserPreferencesActGroupBO")
@Table(name = "USER_PREFERENCES_ACT_GROUP")
public class UserPreferencesActGroupDO extends com.sap.me.common.domain.DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(globalConstraintName = "Handle", name = "USER_PREFERENCES_BO", crudType = "USER_PREFERENCES_BO", parent = "UserPreferencesDO", cascade = true, keyOrder = 1)
    protected String userPreferencesRef;

    @XmlElement(required = true)
    @MaxLength(value = 50)
    @Column(globalConstraintName = "UserPrefGroup", name = "GROUPNAME", crudType = "USER_PREF_GROUP")
    protected String groupname;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    @Column(globalConstraintName = "Sequence", name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE")
    protected BigDecimal sequence;

    @XmlElement(required = true)
    @com.zaltero.frame.metadata.CollectionElementType(UserPreferencesActDO.class)
    protected List<UserPreferencesActDO> userPreferencesActList;

    public UserPreferencesActGroupDO() {}

    public UserPreferencesActGroupDO(String userPreferencesRef, String groupname, BigDecimal sequence) {
        this.userPreferencesRef = userPreferencesRef;
        this.groupname = groupname;
        this.sequence = sequence;
    }

    public String getUserPreferencesRef() {
        return userPreferencesRef;
    }

    public void setUserPreferencesRef(String value) {
        this.userPreferencesRef = value;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String value) {
        this.groupname = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    @com.zaltero.frame.metadata.CollectionElementType(UserPreferencesActDO.class)
    public List<UserPreferencesActDO> getUserPreferencesActList() {
        if (userPreferencesActList == null) {
            userPreferencesActList = new ArrayList<UserPreferencesActDO>();
        }
        return this.userPreferencesActList;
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
        if (!(value instanceof UserPreferencesActGroupDO)) {
            return false;
        }
        UserPreferencesActGroupDO compareValue = (UserPreferencesActGroupDO) value;

        // Compare "userPreferencesRef"
        if (userPreferencesRef != null) {
            if (!userPreferencesRef.equals(compareValue.getUserPreferencesRef())) {
                return false;
            }
        }
        else {
            if (compareValue.getUserPreferencesRef() != null) {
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

        // Add "userPreferencesRef"
        if (userPreferencesRef != null) {
            result = result + userPreferencesRef.hashCode();
        }

        // Add "sequence"
        if (sequence != null) {
            result = result + sequence.hashCode();
        }
        return result;
    }

    public void setUserPreferencesActList(List<UserPreferencesActDO> userPreferencesActList) {
        this.userPreferencesActList = userPreferencesActList;
    }
}
