package com.sap.me.production.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserGroupBuyoffDO", propOrder = { "userGroupRef", "buyoffRef" })
@DataObject(name = "BuyoffBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.BuyoffBO", custom = false, dateValidity = false, prefix = "BuyoffBO")
@Table(name = "USER_GROUP_BUYOFF")
public class UserGroupBuyoffDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_GROUP_BO", parent = "UserGroupDO", keyOrder = 1, crudType = "USER_GROUP_BO", globalConstraintName = "Handle")
    protected String userGroupRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "BUYOFF_BO", parent = "BuyoffDO", cascade = true, keyOrder = 2, crudType = "BUYOFF_BO", globalConstraintName = "Handle")
    protected String buyoffRef;

    public UserGroupBuyoffDO() {
	super();
    }

    public UserGroupBuyoffDO(String userGroupRef, String buyoffRef) {
	super();
	this.userGroupRef = userGroupRef;
	this.buyoffRef = buyoffRef;
    }

    public String getUserGroupRef() {
	return userGroupRef;
    }

    public void setUserGroupRef(String value) {
	this.userGroupRef = value;
    }

    public String getBuyoffRef() {
	return buyoffRef;
    }

    public void setBuyoffRef(String value) {
	this.buyoffRef = value;
    }

    @Override
    public boolean equals(Object value) {

	if (null == value) {
	    return false;
	}
	if (!(value instanceof UserGroupBuyoffDO)) {
	    return false;
	}
	UserGroupBuyoffDO compareValue = (UserGroupBuyoffDO) value;
	if (null != this.userGroupRef && !this.userGroupRef.equals(compareValue.getUserGroupRef())) {
	    return false;
	}
	if (null == this.userGroupRef && null != compareValue.getUserGroupRef()) {
	    return false;
	}
	if (null != this.buyoffRef && !this.buyoffRef.equals(compareValue.getBuyoffRef())) {
	    return false;
	}
	if (null == this.buyoffRef && null != compareValue.getBuyoffRef()) {
	    return false;
	}

	return true;
    }

    @Override
    public int hashCode() {
	int result = 0;
	if (null != this.userGroupRef) {
	    result += this.userGroupRef.hashCode();
	}
	if (null != this.buyoffRef) {
	    result += this.buyoffRef.hashCode();
	}
	return result;
    }
}
