package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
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

@DataObject(name = "UserPreferencesBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, dateValidity = false, prefix = "UserPreferencesSupBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferencesSupDO", propOrder = {
    "userRef",
    "userPreferencesRef",
    "sequence"
})
@Table(name = "USER_PREFERENCES_SUP")
public class UserPreferencesSupDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO", crudType = "HANDLE", parent = "UserDO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_PREFERENCES_BO", crudType = "HANDLE", keyOrder = 1, parent = "UserPreferencesDO", cascade = true, globalConstraintName = "Handle")
    protected String userPreferencesRef;
    @XmlElement(required = true, namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", keyOrder = 2, globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    /**
     * Default constructor
     * 
     */
    public UserPreferencesSupDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param userPreferencesRef
     * @param userRef
     * @param sequence
     * 
     */
    public UserPreferencesSupDO(String userRef, String userPreferencesRef, BigDecimal sequence) {
        super();
        this.userRef = userRef;
        this.userPreferencesRef = userPreferencesRef;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the userPreferencesRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPreferencesRef() {
        return userPreferencesRef;
    }

    /**
     * Sets the value of the userPreferencesRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPreferencesRef(String value) {
        this.userPreferencesRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof UserPreferencesSupDO)) {
            return false;
        }
        UserPreferencesSupDO compareValue = ((UserPreferencesSupDO) value);
        if ((this.userPreferencesRef!= null)&&(!this.userPreferencesRef.equals(compareValue.getUserPreferencesRef()))) {
            return (false);
        }
        if ((this.userPreferencesRef == null)&&(compareValue.getUserPreferencesRef()!= null)) {
            return (false);
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return (false);
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
            return (false);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.userPreferencesRef!= null) {
            result += this.userPreferencesRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
