package com.sap.me.plant.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceShiftDO", propOrder = {
    "resourceRef",
    "userShiftRef",
    "validFrom",
    "validTo"
})
@DataObject(
    name = "ResourceShiftBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.ResourceShiftBO",
    custom = false,
    dateValidity = false,
    prefix = "ResourceShiftBO"
)
@Table(name = "RESOURCE_SHIFT")
public class ResourceShiftDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/plant/domain", required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", cascade = true, keyOrder = 1, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @XmlElement(namespace = "http://www.sap.com/me/plant/domain", required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "USER_SHIFT_BO", parent = "UserShiftDO", cascade = true, keyOrder = 2, crudType = "USER_SHIFT_BO", globalConstraintName = "Handle")
    protected String userShiftRef;
    @XmlElement(namespace = "http://www.sap.com/me/plant/domain", required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "VALID_FROM", keyOrder = 3, crudType = "VALID_FROM", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validFrom;
    @XmlElement(namespace = "http://www.sap.com/me/plant/domain", type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "VALID_TO", crudType = "VALID_TO", globalConstraintName = "DateTimeType")
    protected DateTimeInterface validTo;

    public ResourceShiftDO() {
    }

    public ResourceShiftDO(String resourceRef, String userShiftRef, DateTimeInterface validFrom) {
        this.resourceRef = resourceRef;
        this.userShiftRef = userShiftRef;
        this.validFrom = validFrom;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getUserShiftRef() {
        return userShiftRef;
    }

    public void setUserShiftRef(String value) {
        this.userShiftRef = value;
    }

    public DateTimeInterface getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(DateTimeInterface value) {
        this.validFrom = value;
    }

    public DateTimeInterface getValidTo() {
        return validTo;
    }

    public void setValidTo(DateTimeInterface value) {
        this.validTo = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceShiftDO)) {
            return false;
        }
        ResourceShiftDO compareValue = ((ResourceShiftDO) value);
        if (resourceRef!= null) {
            if (!resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        }
        if ((resourceRef== null)&&(compareValue.getResourceRef()!= null)) {
            return false;
        }
        if (userShiftRef!= null) {
            if (!userShiftRef.equals(compareValue.getUserShiftRef())) {
                return false;
            }
        }
        if ((userShiftRef== null)&&(compareValue.getUserShiftRef()!= null)) {
            return false;
        }
        if (validFrom!= null) {
            if (!validFrom.equals(compareValue.getValidFrom())) {
                return false;
            }
        }
        if ((validFrom== null)&&(compareValue.getValidFrom()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (userShiftRef!= null) {
            result += userShiftRef.hashCode();
        }
        if (validFrom!= null) {
            result += validFrom.hashCode();
        }
        return result;
    }

}
