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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTechnicalObjectDO", propOrder = {
    "resourceRef",
    "erpFunctionalLocation",
    "erpEquipmentNumber"
})
@DataObject(
    name = "ResourceTechnicalObjectBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.plant.ResourceTechnicalObjectBO",
    custom = false,
    dateValidity = false,
    prefix = "ResourceTechnicalObjectBO"
)
@Table(name = "RESOURCE_TECHNICAL_OBJECT")
public class ResourceTechnicalObjectDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", cascade = true, keyOrder = 1, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    @MaxLength(value = 30)
    @Column(name = "ERP_FUNCTIONAL_LOCATION", crudType = "ERP_FUNCTIONAL_LOCATION", globalConstraintName = "string")
    protected String erpFunctionalLocation;
    @XmlElement(required = true)
    @MaxLength(value = 18)
    @Column(name = "ERP_EQUIPMENT_NUMBER", keyOrder = 2, crudType = "ERP_EQUIPMENT_NUMBER", globalConstraintName = "string")
    protected String erpEquipmentNumber;

    public ResourceTechnicalObjectDO() {
    }

    public ResourceTechnicalObjectDO(String resourceRef, String erpEquipmentNumber) {
        this.resourceRef = resourceRef;
        this.erpEquipmentNumber = erpEquipmentNumber;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getErpFunctionalLocation() {
        return erpFunctionalLocation;
    }

    public void setErpFunctionalLocation(String value) {
        this.erpFunctionalLocation = value;
    }

    public String getErpEquipmentNumber() {
        return erpEquipmentNumber;
    }

    public void setErpEquipmentNumber(String value) {
        this.erpEquipmentNumber = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceTechnicalObjectDO)) {
            return false;
        }
        ResourceTechnicalObjectDO compareValue = ((ResourceTechnicalObjectDO) value);
        if (resourceRef!= null) {
            if (!resourceRef.equals(compareValue.getResourceRef())) {
                return false;
            }
        }
        if ((resourceRef== null)&&(compareValue.getResourceRef()!= null)) {
            return false;
        }
        if (erpEquipmentNumber!= null) {
            if (!erpEquipmentNumber.equals(compareValue.getErpEquipmentNumber())) {
                return false;
            }
        }
        if ((erpEquipmentNumber== null)&&(compareValue.getErpEquipmentNumber()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (erpEquipmentNumber!= null) {
            result += erpEquipmentNumber.hashCode();
        }
        return result;
    }

}
