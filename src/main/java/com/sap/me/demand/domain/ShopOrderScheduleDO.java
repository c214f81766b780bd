package com.sap.me.demand.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderScheduleDO", propOrder = {
    "shopOrderRef",
    "routerStepRef",
    "sequence",
    "resourceRef",
    "splitId",
    "plannedQty",
    "confirmedQty",
    "startDate",
    "endDate"
})
@DataObject(name="ShopOrderScheduleBO",allowNonUnique=false,interfaceClass="com.sap.me.demand.ShopOrderScheduleBO",custom=false,dateValidity=false,prefix="ShopOrderScheduleBO")
@Table(name="SHOP_ORDER_SCHEDULE")
public class ShopOrderScheduleDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name="SHOP_ORDER_BO",parent="ShopOrderDO",cascade=true,keyOrder=1,crudType="SHOP_ORDER_BO",globalConstraintName="Handle")
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name="ROUTER_STEP_BO",keyOrder=2,crudType="ROUTER_STEP_BO",globalConstraintName="Handle")
    protected String routerStepRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 1215752191)
    @MinLength(value = 0)
    @Column(name="SEQUENCE",keyOrder=3,crudType="SEQUENCE",globalConstraintName="Sequence")
    protected BigDecimal sequence;
    @MaxLength(value = 412)
    @Column(name="RESOURCE_BO",parent="ResourceDO",crudType="RESOURCE_BO",globalConstraintName="Handle")
    protected String resourceRef;
    @MaxLength(value = 20)
    @MinLength(value = 0)
    @Column(name="SPLIT_ID",crudType="SPLIT_ID",globalConstraintName="SplitID")
    protected String splitId;
    @XmlElement(required = true)
    @MinLength(value = 0)
    @Column(name="PLANNED_QTY",crudType="PLANNED_QTY",globalConstraintName="Qty")
    protected BigDecimal plannedQty;
    @MinLength(value = 0)
    @Column(name="CONFIRMED_QTY",crudType="CONFIRMED_QTY",globalConstraintName="Qty")
    protected BigDecimal confirmedQty;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="START_DATE",crudType="START_DATE",globalConstraintName="DateTimeType")
    protected DateTimeInterface startDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="END_DATE",crudType="END_DATE",globalConstraintName="DateTimeType")
    protected DateTimeInterface endDate;

    public ShopOrderScheduleDO() {
        super();
    }

    public ShopOrderScheduleDO(String shopOrderRef, String routerStepRef, BigDecimal sequence, BigDecimal plannedQty, DateTimeInterface startDate) {
        this.shopOrderRef = shopOrderRef;
        this.routerStepRef = routerStepRef;
        this.sequence = sequence;
        this.plannedQty = plannedQty;
        this.startDate = startDate;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getRouterStepRef() {
        return routerStepRef;
    }

    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getSplitId() {
        return splitId;
    }

    public void setSplitId(String value) {
        this.splitId = value;
    }

    public BigDecimal getPlannedQty() {
        return plannedQty;
    }

    public void setPlannedQty(BigDecimal value) {
        this.plannedQty = value;
    }

    public BigDecimal getConfirmedQty() {
        return confirmedQty;
    }

    public void setConfirmedQty(BigDecimal value) {
        this.confirmedQty = value;
    }

    public DateTimeInterface getStartDate() {
        return startDate;
    }

    public void setStartDate(DateTimeInterface value) {
        this.startDate = value;
    }

    public DateTimeInterface getEndDate() {
        return endDate;
    }

    public void setEndDate(DateTimeInterface value) {
        this.endDate = value;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ShopOrderScheduleDO)) {
            return false;
        }
        ShopOrderScheduleDO compareValue = ((ShopOrderScheduleDO) value);
        if ((this.shopOrderRef!= null)&&(!this.shopOrderRef.equals(compareValue.getShopOrderRef()))) {
            return false;
        }
        if ((this.shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return false;
        }
        if ((this.routerStepRef!= null)&&(!this.routerStepRef.equals(compareValue.getRouterStepRef()))) {
            return false;
        }
        if ((this.routerStepRef == null)&&(compareValue.getRouterStepRef()!= null)) {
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
        if (this.routerStepRef!= null) {
            result += this.routerStepRef.hashCode();
        }
        if (this.sequence!= null) {
            result += this.sequence.hashCode();
        }
        return result;
    }

}
