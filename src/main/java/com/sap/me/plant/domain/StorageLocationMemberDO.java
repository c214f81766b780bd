package com.sap.me.plant.domain;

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

/**
 * Back end members of the storage location
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageLocationMemberDO", propOrder = {"storageLocationRef", "workCenterRef"})
@DataObject(name = "StorageLocationBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.StorageLocationBO", custom = false, dateValidity = false, prefix = "StorageLocationMemberBO")
@Table(name = "STORAGE_LOCATION_MEMBER")
@SuppressWarnings("serial")
public class StorageLocationMemberDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "STORAGE_LOCATION_BO", crudType = "STORAGE_LOCATION_BO", globalConstraintName = "Handle", parent = "StorageLocationDO", cascade = true, keyOrder = 1)
    protected String storageLocationRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "WORK_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle", parent = "WorkCenterDO", keyOrder = 2)
    protected String workCenterRef;

    public StorageLocationMemberDO() {
        super();
    }

    public StorageLocationMemberDO(String storageLocationRef, String workCenterRef) {
        super();
        this.storageLocationRef = storageLocationRef;
        this.workCenterRef = workCenterRef;
    }

    public String getStorageLocationRef() {
        return storageLocationRef;
    }

    public void setStorageLocationRef(String value) {
        this.storageLocationRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof StorageLocationMemberDO)) return false;
        StorageLocationMemberDO compareValue = ((StorageLocationMemberDO) value);
        if (this.storageLocationRef!= null) {
            if (!this.storageLocationRef.equals(compareValue.getStorageLocationRef())) return false;
        }
        if ((this.storageLocationRef == null)&&(compareValue.getStorageLocationRef()!= null)) return false;
        if (this.workCenterRef!= null) {
            if (!this.workCenterRef.equals(compareValue.getWorkCenterRef())) return false;
        }
        if ((this.workCenterRef == null)&&(compareValue.getWorkCenterRef()!= null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (storageLocationRef!= null) {
            result += storageLocationRef.hashCode();
        }
        if (workCenterRef!= null) {
            result += workCenterRef.hashCode();
        }
        return result;
    }

}
