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
@XmlType(name = "SlotLocationDO", propOrder = { "location", "slotDetailRef" })
@DataObject(name = "SlotConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.SlotConfigBO", custom = false, dateValidity = false, prefix = "SlotLocationBO")
@Table(name = "SLOT_LOCATION")
public class SlotLocationDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(256)
    @Column(name = "LOCATION", keyOrder = 2, crudType = "LOCATION", globalConstraintName = "Location")
    protected String location;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SLOT_DETAIL_BO", parent = "SlotDetailDO", cascade = true, keyOrder = 1, crudType = "SLOT_DETAIL_BO", globalConstraintName = "Handle")
    protected String slotDetailRef;

    public SlotLocationDO() {
	super();
    }

    public SlotLocationDO(String location, String slotDetailRef) {
	super();
	this.location = location;
	this.slotDetailRef = slotDetailRef;
    }

    public String getLocation() {
	return location;
    }

    public void setLocation(String value) {
	this.location = value;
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
	if (!(value instanceof SlotLocationDO)) {
	    return false;
	}
	SlotLocationDO compareValue = (SlotLocationDO) value;
	if (null != this.location && !this.location.equals(compareValue.getLocation())) {
	    return false;
	}
	if (null == this.location && null != compareValue.getLocation()) {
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
	if (null != this.location) {
	    result += this.location.hashCode();
	}
	if (null != this.slotDetailRef) {
	    result += this.slotDetailRef.hashCode();
	}
	return result;
    }
}
