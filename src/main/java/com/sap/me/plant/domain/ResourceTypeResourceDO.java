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
 * Relationship between a Resource and all the Resource Types it belongs to
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeResourceDO", propOrder = {"resourceRef", "resourceTypeRef"})
@DataObject(name = "ResourceBO", allowNonUnique = false, interfaceClass = "com.sap.me.plant.ResourceBO", custom = false, dateValidity = false, prefix = "ResourceTypeResourceBO")
@Table(name = "RESOURCE_TYPE_RESOURCE")
@SuppressWarnings("serial")
public class ResourceTypeResourceDO
    extends DomainObject
    implements Serializable
{
    private static final long serialVersionUID = 1001;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle", parent = "ResourceDO", cascade = true, keyOrder = 2)
    protected String resourceRef;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "RESOURCE_TYPE_BO", crudType = "RESOURCE_TYPE_BO", globalConstraintName = "Handle", parent = "ResourceTypeDO", cascade = true, keyOrder = 1)
    protected String resourceTypeRef;

    public ResourceTypeResourceDO() {
        super();
    }

    public ResourceTypeResourceDO(String resourceRef, String resourceTypeRef) {
        super();
        this.resourceRef = resourceRef;
        this.resourceTypeRef = resourceTypeRef;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    public void setResourceTypeRef(String value) {
        this.resourceTypeRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof ResourceTypeResourceDO)) return false;
        ResourceTypeResourceDO compareValue = ((ResourceTypeResourceDO) value);
        if (this.resourceRef!= null) {
            if (!this.resourceRef.equals(compareValue.getResourceRef())) return false;
        }
        if ((this.resourceRef == null)&&(compareValue.getResourceRef()!= null)) return false;
        if (this.resourceTypeRef!= null) {
            if (!this.resourceTypeRef.equals(compareValue.getResourceTypeRef())) return false;
        }
        if ((this.resourceTypeRef == null)&&(compareValue.getResourceTypeRef()!= null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (resourceTypeRef!= null) {
            result += resourceTypeRef.hashCode();
        }
        return result;
    }

}
