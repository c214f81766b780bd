/*
 * Holds one row of the USER_PREFERENCE table: a stored setting addressed by a user reference, an
 * activity and a preference name, the three columns given keyOrder 1 to 3. JAXB binds the fields
 * directly, in propOrder order. The three-argument constructor, equals and hashCode all use
 * exactly that key. preferenceSetting is data only and plays no part in identity.
 */
package com.sap.me.user.domain;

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
 * propOrder must name every bound field. Adding a field without listing it here makes JAXB reject
 * the type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferenceDO", propOrder = { "userRef", "activity", "preferenceName", "preferenceSetting" })
@DataObject(name = "UserPreferencesBO", interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, allowNonUnique = false, dateValidity = false, prefix = "UserPreferencesBO")
@Table(name = "USER_PREFERENCE")
public class UserPreferenceDO extends com.sap.me.common.domain.DomainObject implements Serializable {
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", name = "USER_BO", keyOrder = 1, crudType = "USER_BO")
    protected String userRef;

    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(globalConstraintName = "Handle", name = "ACTIVITY", keyOrder = 2, crudType = "ACTIVITY")
    protected String activity;

    @XmlElement(required = true)
    @MaxLength(value = 26)
    @Column(globalConstraintName = "PreferenceName", name = "PREFERENCE_NAME", keyOrder = 3, crudType = "PREFERENCE_NAME")
    protected String preferenceName;

    // preferenceSetting is the only column with neither keyOrder nor required, so it may stay
    // null. It is left out of equals and hashCode, so two objects with the same key but different
    // settings are equal.
    @MaxLength(value = 2073741824)
    @Column(globalConstraintName = "Clob", crudType = "PREFERENCE_SETTING", name = "PREFERENCE_SETTING")
    protected String preferenceSetting;

    // Leaves all fields null. JAXB uses this constructor when unmarshalling.
    public UserPreferenceDO() {}

    // Fills the three key fields, giving an object that equals any stored preference with the same
    // key regardless of its setting.
    public UserPreferenceDO(String userRef, String activity, String preferenceName) {
        this.userRef = userRef;
        this.activity = activity;
        this.preferenceName = preferenceName;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public String getPreferenceName() {
        return preferenceName;
    }

    public void setPreferenceName(String value) {
        this.preferenceName = value;
    }

    public String getPreferenceSetting() {
        return preferenceSetting;
    }

    public void setPreferenceSetting(String value) {
        this.preferenceSetting = value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object value) {
        // A null or non-UserPreferenceDO argument is never equal. Each key field below matches
        // only if both sides are null or String.equals holds, and the first mismatch returns
        // false.
        if (value == null) {
            return false;
        }
        if (!(value instanceof UserPreferenceDO)) {
            return false;
        }
        UserPreferenceDO compareValue = (UserPreferenceDO) value;

        // Compare "userRef"
        if (userRef != null) {
            if (!userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        else {
            if (compareValue.getUserRef() != null) {
                return false;
            }
        }

        // Compare "activity"
        if (activity != null) {
            if (!activity.equals(compareValue.getActivity())) {
                return false;
            }
        }
        else {
            if (compareValue.getActivity() != null) {
                return false;
            }
        }

        // Compare "preferenceName"
        if (preferenceName != null) {
            // A null preferenceName matches only a null on the other side; otherwise String.equals
            // decides, returning false for a null argument.
            if (!preferenceName.equals(compareValue.getPreferenceName())) {
                return false;
            }
        }
        else {
            if (compareValue.getPreferenceName() != null) {
                return false;
            }
        }
        // All three key parts matched. The setting and any state inherited from DomainObject are
        // not compared.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Adds the hash codes of the three key fields, counting null as 0, so it covers exactly
        // the fields equals checks. For userRef "A" (65), activity "B" (66) and a null name the
        // result is 131. Because the sum ignores which field held which value, swapped values
        // collide, though equals still separates them.
        int result = 0;

        // Add "userRef"
        if (userRef != null) {
            result = result + userRef.hashCode();
        }

        // Add "activity"
        if (activity != null) {
            result = result + activity.hashCode();
        }

        // Add "preferenceName"
        if (preferenceName != null) {
            result = result + preferenceName.hashCode();
        }
        // int addition wraps on overflow, which keeps the result consistent for equal keys.
        return result;
    }
}
