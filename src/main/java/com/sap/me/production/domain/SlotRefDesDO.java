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
@XmlType(name = "SlotRefDesDO", propOrder = { "refDes", "slotDetailRef" })
@DataObject(name = "SlotConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.SlotConfigBO", custom = false, dateValidity = false, prefix = "SlotRefDesBO")
@Table(name = "SLOT_REF_DES")
public class SlotRefDesDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "REF_DES", keyOrder = 2, crudType = "REF_DES", globalConstraintName = "RefDes")
    protected String refDes;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SLOT_DETAIL_BO", parent = "SlotDetailDO", cascade = true, keyOrder = 1, crudType = "SLOT_DETAIL_BO", globalConstraintName = "Handle")
    protected String slotDetailRef;

    public SlotRefDesDO() {
	super();
    }

    public SlotRefDesDO(String refDes, String slotDetailRef) {
	super();
	this.refDes = refDes;
	this.slotDetailRef = slotDetailRef;
    }

    public String getRefDes() {
	return refDes;
    }

    public void setRefDes(String value) {
	this.refDes = value;
    }

    public String getSlotDetailRef() {
	return slotDetailRef;
    }

    public void setSlotDetailRef(String value) {
	this.slotDetailRef = value;
    }

    @Override
    public boolean equals(Object value) {

	if (null == value) {
	    return false;
	}
	if (!(value instanceof SlotRefDesDO)) {
	    return false;
	}
	SlotRefDesDO compareValue = (SlotRefDesDO) value;
	if (null != this.refDes && !this.refDes.equals(compareValue.getRefDes())) {
	    return false;
	}
	if (null == this.refDes && null != compareValue.getRefDes()) {
	    return false;
	}
	if (null != this.slotDetailRef && !this.slotDetailRef.equals(compareValue.getSlotDetailRef())) {
	    return false;
	}
	if (null == this.slotDetailRef && null != compareValue.getSlotDetailRef()) {
	    return false;
	}

	return true;
    }

    @Override
    public int hashCode() {
	int result = 0;
	if (null != this.refDes) {
	    result += this.refDes.hashCode();
	}
	if (null != this.slotDetailRef) {
	    result += this.slotDetailRef.hashCode();
	}
	return result;
    }
}
