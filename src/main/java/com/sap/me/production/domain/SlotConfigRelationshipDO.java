package com.sap.me.production.domain;

import com.sap.me.common.domain.DomainObject;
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

/**
 * This object represents the slot config relationship object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotConfigRelationshipDO", propOrder = {
    "bomRef",
    "operationRef",
    "sequence",
    "itemOrItemGroup",
    "slotConfigRef",
    "shopOrderRef"
})
@DataObject(custom=false, allowNonUnique=false, prefix="SlotConfigRelationShipBO", interfaceClass="com.sap.me.production.SlotConfigBO", name="SlotConfigBO", dateValidity=false)
@Table(name="SLOT_CONFIG_RELATIONSHIP")
public class SlotConfigRelationshipDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001;

    @MaxLength(412)
    @Column(name = "BOM_BO", crudType = "BOM_BO", globalConstraintName = "Handle", parent = "BomDO")
    protected String bomRef;

    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle", parent = "OperationDO")
    protected String operationRef;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "SEQUENCE", keyOrder = 1, crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal sequence;

    @MaxLength(412)
    @Column(name = "ITEM_OR_ITEM_GROUP", crudType = "ITEM_BO", globalConstraintName = "string")
    protected String itemOrItemGroup;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SLOT_CONFIG_BO", keyOrder = 2, crudType = "SLOT_CONFIG_BO", globalConstraintName = "Handle", parent = "SlotConfigDO", cascade = true)
    protected String slotConfigRef;

    @MaxLength(412)
    @Column(name = "SHOP_ORDER_BO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle", parent = "ShopOrderDO")
    protected String shopOrderRef;

    public SlotConfigRelationshipDO() {
        super();
    }

    public SlotConfigRelationshipDO(BigDecimal sequence, String slotConfigRef) {
        this.sequence = sequence;
        this.slotConfigRef = slotConfigRef;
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

    public String getItemOrItemGroup() {
        return itemOrItemGroup;
    }

    public void setItemOrItemGroup(String value) {
        this.itemOrItemGroup = value;
    }

    public String getSlotConfigRef() {
        return slotConfigRef;
    }

    public void setSlotConfigRef(String value) {
        this.slotConfigRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Determines if another instance of this class has the same class and compares all natural
     * keys and foreign keys if any.
     *
     *
     * @param value 
     *                           Object to compare.
     * @return boolean
     *                           True or False depending on the equality of the two objects.
     */
    public boolean equals(Object value) {
        if (value == null) return false;
        if (!(value instanceof SlotConfigRelationshipDO)) return false;
        SlotConfigRelationshipDO compareValue = (SlotConfigRelationshipDO) value;
        if (sequence != null && !sequence.equals(compareValue.getSequence())) return false;
        else if (sequence == null && compareValue.getSequence() != null) return false;
        if (slotConfigRef != null && !slotConfigRef.equals(compareValue.getSlotConfigRef())) return false;
        else if (slotConfigRef == null && compareValue.getSlotConfigRef() != null) return false;
        return true;
    }

    /** 
     * Generates a hash code for this SlotConfigRelationshipDO.
     *
     *
     * @return int
     *                           The hash code for the current SlotConfigRelationshipDO object.
     */
    public int hashCode() {
        int result = 0;
        if (sequence != null) result += sequence.hashCode();
        if (slotConfigRef != null) result += slotConfigRef.hashCode();
        return result;
    }
}
