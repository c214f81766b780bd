package com.sap.me.demand.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfcPlanDO", propOrder = {
    "sfc",
    "shopOrderRef",
    "serialNumber",
    "originalSerialNumber",
    "originalItem",
    "originalSfc",
    "state",
    "sequence",
    "enabled",
    "isErpSfcNumber",
    "isErpSerialNumber",
    "isErpOriginalSerialNumber",
    "isErpOriginalItem"
})
@DataObject(name="ShopOrderBO",allowNonUnique=false,interfaceClass="com.sap.me.demand.ShopOrderBO",custom=false,dateValidity=false,prefix="ShopOrderSFCPlanBO")
@Table(name="SHOP_ORDER_SFC_PLAN")
public class ShopOrderSfcPlanDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name="SFC",crudType="SFC",globalConstraintName="Sfc")
    protected String sfc;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="SHOP_ORDER_BO",parent="ShopOrderDO",cascade=true,keyOrder=1,crudType="SHOP_ORDER_BO",globalConstraintName="Handle")
    protected String shopOrderRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 18)
    @Column(name="SERIAL_NUMBER",crudType="SERIAL_NUMBER",globalConstraintName="SerialNumber")
    protected String serialNumber;
    @MaxLength(value = 18)
    @Column(name="ORIGINAL_SERIAL_NUMBER",crudType="SERIAL_NUMBER",globalConstraintName="SerialNumber")
    protected String originalSerialNumber;
    @MaxLength(value = 128)
    @Column(name="ORIGINAL_ITEM",crudType="ITEM",globalConstraintName="Item")
    protected String originalItem;
    @MaxLength(value = 128)
    @Column(name="ORIGINAL_SFC",crudType="SFC",globalConstraintName="Sfc")
    protected String originalSfc;
    @XmlElement(required = true)
    @Column(name="STATE",crudType="STATE",globalConstraintName="ShopOrderSfcPlanStateEnum")
    protected ShopOrderSfcPlanStateEnum state;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name="SEQUENCE",keyOrder=2,crudType="SEQUENCE",globalConstraintName="Sequence")
    protected BigDecimal sequence;
    @Column(name="ENABLED",crudType="BOOLEAN",globalConstraintName="Boolean")
    protected Boolean enabled;
    @Column(name="IS_ERP_SFC_NUMBER",crudType="BOOLEAN",globalConstraintName="Boolean")
    protected Boolean isErpSfcNumber;
    @Column(name="IS_ERP_SERIAL_NUMBER",crudType="BOOLEAN",globalConstraintName="Boolean")
    protected Boolean isErpSerialNumber;
    @Column(name="IS_ERP_ORIGINAL_SERIAL_NUMBER",crudType="BOOLEAN",globalConstraintName="Boolean")
    protected Boolean isErpOriginalSerialNumber;
    @Column(name="IS_ERP_ORIGINAL_ITEM",crudType="BOOLEAN",globalConstraintName="Boolean")
    protected Boolean isErpOriginalItem;

    public ShopOrderSfcPlanDO() {
        super();
    }

    public ShopOrderSfcPlanDO(String shopOrderRef, ShopOrderSfcPlanStateEnum state, BigDecimal sequence) {
        this.shopOrderRef = shopOrderRef;
        this.state = state;
        this.sequence = sequence;
    }

    public String getSfc() {
        return sfc;
    }

    public void setSfc(String value) {
        this.sfc = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    public String getOriginalSerialNumber() {
        return originalSerialNumber;
    }

    public void setOriginalSerialNumber(String value) {
        this.originalSerialNumber = value;
    }

    public String getOriginalItem() {
        return originalItem;
    }

    public void setOriginalItem(String value) {
        this.originalItem = value;
    }

    public String getOriginalSfc() {
        return originalSfc;
    }

    public void setOriginalSfc(String value) {
        this.originalSfc = value;
    }

    public ShopOrderSfcPlanStateEnum getState() {
        return state;
    }

    public void setState(ShopOrderSfcPlanStateEnum value) {
        this.state = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Boolean isIsErpSfcNumber() {
        return isErpSfcNumber;
    }

    public void setIsErpSfcNumber(Boolean value) {
        this.isErpSfcNumber = value;
    }

    public Boolean isIsErpSerialNumber() {
        return isErpSerialNumber;
    }

    public void setIsErpSerialNumber(Boolean value) {
        this.isErpSerialNumber = value;
    }

    public Boolean isIsErpOriginalSerialNumber() {
        return isErpOriginalSerialNumber;
    }

    public void setIsErpOriginalSerialNumber(Boolean value) {
        this.isErpOriginalSerialNumber = value;
    }

    public Boolean isIsErpOriginalItem() {
        return isErpOriginalItem;
    }

    public void setIsErpOriginalItem(Boolean value) {
        this.isErpOriginalItem = value;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public Boolean getIsErpSfcNumber() {
        return isErpSfcNumber;
    }

    public Boolean getIsErpSerialNumber() {
        return isErpSerialNumber;
    }

    public Boolean getIsErpOriginalSerialNumber() {
        return isErpOriginalSerialNumber;
    }

    public Boolean getIsErpOriginalItem() {
        return isErpOriginalItem;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderSfcPlanDO)) {
            return false;
        }
        ShopOrderSfcPlanDO compareValue = ((ShopOrderSfcPlanDO) value);
        if ((this.shopOrderRef!= null)&&(!this.shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.shopOrderRef!= null) {
            result += this.shopOrderRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
