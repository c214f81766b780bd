package com.sap.me.demand.domain;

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
@XmlType(name = "ShopOrderSfcDO", propOrder = {
    "sfcRef",
    "shopOrderRef"
})
@DataObject(name="ShopOrderBO",allowNonUnique=false,interfaceClass="com.sap.me.demand.ShopOrderBO",custom=false,dateValidity=false,prefix="ShopOrderSFCBO")
@Table(name="SHOP_ORDER_SFC")
public class ShopOrderSfcDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name="SFC_BO",parent="SfcDO",keyOrder=2,crudType="SFC_BO",globalConstraintName="Handle")
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="SHOP_ORDER_BO",parent="ShopOrderDO",cascade=true,keyOrder=1,crudType="SHOP_ORDER_BO",globalConstraintName="Handle")
    protected String shopOrderRef;

    public ShopOrderSfcDO() {
        super();
    }

    public ShopOrderSfcDO(String sfcRef, String shopOrderRef) {
        this.sfcRef = sfcRef;
        this.shopOrderRef = shopOrderRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderSfcDO)) {
            return false;
        }
        ShopOrderSfcDO compareValue = ((ShopOrderSfcDO) value);
        if ((this.sfcRef!= null)&&(!this.sfcRef.equals(compareValue.getSfcRef()))) {
            return false;
        }
        if ((this.sfcRef == null)&&(compareValue.getSfcRef()!= null)) {
            return false;
        }
        if ((this.shopOrderRef!= null)&&(!this.shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.sfcRef!= null) {
            result += this.sfcRef.hashCode();
        }
        if (this.shopOrderRef!= null) {
            result += this.shopOrderRef.hashCode();
        }
        return result;
    }

}
