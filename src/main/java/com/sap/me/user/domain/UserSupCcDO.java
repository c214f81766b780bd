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

@DataObject(name = "UserBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserBO", custom = false, dateValidity = false, prefix = "UserSupCCBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserSupCcDO", propOrder = {
    "userSupRef",
    "costCenterRef"
})
@Table(name = "USER_SUP_CC")
public class UserSupCcDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "USER_SUP_BO", crudType = "USER_SUP_BO", keyOrder = 1, parent = "UserSupDO", cascade = true, globalConstraintName = "Handle")
    protected String userSupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "COST_CENTER_BO", crudType = "COST_CENTER_BO", keyOrder = 2, parent = "CostCenterDO", globalConstraintName = "Handle")
    protected String costCenterRef;

    /**
     * Default constructor
     * 
     */
    public UserSupCcDO() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     * @param costCenterRef
     * @param userSupRef
     * 
     */
    public UserSupCcDO(String userSupRef, String costCenterRef) {
        super();
        this.userSupRef = userSupRef;
        this.costCenterRef = costCenterRef;
    }

    /**
     * Gets the value of the userSupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserSupRef() {
        return userSupRef;
    }

    /**
     * Sets the value of the userSupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserSupRef(String value) {
        this.userSupRef = value;
    }

    /**
     * Gets the value of the costCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCostCenterRef() {
        return costCenterRef;
    }

    /**
     * Sets the value of the costCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCostCenterRef(String value) {
        this.costCenterRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof UserSupCcDO)) {
            return false;
        }
        UserSupCcDO compareValue = ((UserSupCcDO) value);
        if ((this.userSupRef!= null)&&(!this.userSupRef.equals(compareValue.getUserSupRef()))) {
            return (false);
        }
        if ((this.userSupRef == null)&&(compareValue.getUserSupRef()!= null)) {
            return (false);
        }
        if ((this.costCenterRef!= null)&&(!this.costCenterRef.equals(compareValue.getCostCenterRef()))) {
            return (false);
        }
        if ((this.costCenterRef == null)&&(compareValue.getCostCenterRef()!= null)) {
            return (false);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.userSupRef!= null) {
            result += this.userSupRef.hashCode();
        }
        if (this.costCenterRef!= null) {
            result += this.costCenterRef.hashCode();
        }
        return result;
    }

}
