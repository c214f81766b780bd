package com.sap.me.user.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@DataObject(name = "UserBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserBO", custom = false, dateValidity = false, prefix = "UserWorkCenterBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserWorkCenterDO", propOrder = {
    "userRef",
    "workCenterRef"
})
@Table(name = "USER_WORK_CENTER")
public class UserWorkCenterDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_BO", crudType = "USER_BO", keyOrder = 1, parent = "UserDO", cascade = true, globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "WORK_CENTER_BO", crudType = "WORK_CENTER_BO", keyOrder = 2, parent = "WorkCenterDO", globalConstraintName = "Handle")
    protected String workCenterRef;

    /**
     * Default constructor
     * 
     */
    public UserWorkCenterDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param userRef
     * @param workCenterRef
     * 
     */
    public UserWorkCenterDO(String userRef, String workCenterRef) {
        super();
        this.userRef = userRef;
        this.workCenterRef = workCenterRef;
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
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof UserWorkCenterDO)) {
            return false;
        }
        UserWorkCenterDO compareValue = ((UserWorkCenterDO) value);
        if ((this.userRef!= null)&&(!this.userRef.equals(compareValue.getUserRef()))) {
            return (false);
        }
        if ((this.userRef == null)&&(compareValue.getUserRef()!= null)) {
            return (false);
        }
        if ((this.workCenterRef!= null)&&(!this.workCenterRef.equals(compareValue.getWorkCenterRef()))) {
            return (false);
        }
        if ((this.workCenterRef == null)&&(compareValue.getWorkCenterRef()!= null)) {
            return (false);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.userRef!= null) {
            result += this.userRef.hashCode();
        }
        if (this.workCenterRef!= null) {
            result += this.workCenterRef.hashCode();
        }
        return result;
    }

}
