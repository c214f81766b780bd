package com.sap.me.plant.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.ItemOrGroupGbo;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceSetupRelationshipDO", propOrder = {
    "itemOrItemGroupGbo",
    "bomRef",
    "operationRef",
    "sequence",
    "resourceSetupRef",
    "shopOrderRef"
})
@DataObject(
    name = "ResourceSetupBO",
    allowNonUnique = false,
    interfaceClass = "com.sap.me.production.ResourceSetupBO",
    custom = false,
    dateValidity = false,
    prefix = "ResourceSetupBO"
)
@Table(name = "RESOURCE_SETUP_RELATIONSHIP")
public class ResourceSetupRelationshipDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @Column(name = "ITEM_OR_ITEM_GROUP_GBO", crudType = "ITEM_OR_GROUP_GBO", globalConstraintName = "ItemOrGroupGbo")
    protected ItemOrGroupGbo itemOrItemGroupGbo;
    @MaxLength(value = 412)
    @Column(name = "BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
    protected String bomRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "RESOURCE_SETUP_BO", parent = "ResourceSetupDO", cascade = true, keyOrder = 1, crudType = "RESOURCE_SETUP_BO", globalConstraintName = "Handle")
    protected String resourceSetupRef;
    @MaxLength(value = 412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;

    public ResourceSetupRelationshipDO() {
    }

    public ResourceSetupRelationshipDO(ItemOrGroupGbo itemOrItemGroupGbo, String operationRef, BigDecimal sequence, String resourceSetupRef) {
        this.itemOrItemGroupGbo = itemOrItemGroupGbo;
        this.operationRef = operationRef;
        this.sequence = sequence;
        this.resourceSetupRef = resourceSetupRef;
    }

    public ItemOrGroupGbo getItemOrItemGroupGbo() {
        return itemOrItemGroupGbo;
    }

    public void setItemOrItemGroupGbo(ItemOrGroupGbo value) {
        this.itemOrItemGroupGbo = value;
    }

    public String getBomRef() {
        return bomRef;
    }

    public void setBomRef(String value) {
        this.bomRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getResourceSetupRef() {
        return resourceSetupRef;
    }

    public void setResourceSetupRef(String value) {
        this.resourceSetupRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ResourceSetupRelationshipDO)) {
            return false;
        }
        ResourceSetupRelationshipDO compareValue = ((ResourceSetupRelationshipDO) value);
        if (sequence!= null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if ((sequence== null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        if (resourceSetupRef!= null) {
            if (!resourceSetupRef.equals(compareValue.getResourceSetupRef())) {
                return false;
            }
        }
        if ((resourceSetupRef== null)&&(compareValue.getResourceSetupRef()!= null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (sequence!= null) {
            result += sequence.hashCode();
        }
        if (resourceSetupRef!= null) {
            result += resourceSetupRef.hashCode();
        }
        return result;
    }

}
