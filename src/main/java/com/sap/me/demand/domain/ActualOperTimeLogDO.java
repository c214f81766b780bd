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
@XmlType(name = "ActualOperTimeLogDO", propOrder = {
    "shopOrderRef",
    "routerStepRef",
    "startedDate",
    "completedDate",
    "orderStarted",
    "orderCompleted",
    "count"
})
@DataObject(
    interfaceClass = "com.sap.me.demand.ActualOperationTimeLogBO",
    prefix = "ActualOperationTimeLogBO",
    name = "ActualOperationTimeLogBO",
    allowNonUnique = false,
    custom = false,
    dateValidity = false
)
@Table(name = "ERP_ACTUAL_OPER_TIME_LOG")
public class ActualOperTimeLogDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle", cascade = true, keyOrder = 1)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "ROUTER_STEP_BO", crudType = "ROUTER_STEP_BO", globalConstraintName = "Handle", keyOrder = 2)
    protected String routerStepRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "STARTED_DATE", crudType = "START_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startedDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "COMPLETED_DATE", crudType = "END_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface completedDate;
    @Column(name = "ORDER_STARTED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean orderStarted;
    @Column(name = "ORDER_COMPLETED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean orderCompleted;
    @XmlElement(required = true)
    @MinLength(0)
    @Column(name = "COUNT", crudType = "QTY", globalConstraintName = "Qty", keyOrder = 3)
    protected BigDecimal count;

    public ActualOperTimeLogDO() {
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     *
     * @param value allowed object is
     * {@link String }
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    public ActualOperTimeLogDO(String inShopOrderRef, String inRouterStepRef, BigDecimal inCount) {
        super();
        shopOrderRef = inShopOrderRef;
        routerStepRef = inRouterStepRef;
        count = inCount;
    }

    /**
     * Gets the value of the startedDate property.
     *
     * @return possible object is
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getStartedDate() {
        return startedDate;
    }

    /**
     * Sets the value of the startedDate property.
     *
     * @param value allowed object is
     * {@link DateTimeInterface }
     */
    public void setStartedDate(DateTimeInterface value) {
        this.startedDate = value;
    }

    /**
     * Gets the value of the completedDate property.
     *
     * @return possible object is
     * {@link DateTimeInterface }
     */
    public DateTimeInterface getCompletedDate() {
        return completedDate;
    }

    /**
     * Sets the value of the completedDate property.
     *
     * @param value allowed object is
     * {@link DateTimeInterface }
     */
    public void setCompletedDate(DateTimeInterface value) {
        this.completedDate = value;
    }

    /**
     * Gets the value of the orderStarted property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isOrderStarted() {
        return orderStarted;
    }

    /**
     * Sets the value of the orderStarted property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setOrderStarted(Boolean value) {
        this.orderStarted = value;
    }

    /**
     * Gets the value of the orderCompleted property.
     *
     * @return possible object is
     * {@link Boolean }
     */
    public Boolean isOrderCompleted() {
        return orderCompleted;
    }

    /**
     * Sets the value of the orderCompleted property.
     *
     * @param value allowed object is
     * {@link Boolean }
     */
    public void setOrderCompleted(Boolean value) {
        this.orderCompleted = value;
    }

    /**
     * Gets the value of the count property.
     *
     * @return possible object is
     * {@link BigDecimal }
     */
    public BigDecimal getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value allowed object is
     * {@link BigDecimal }
     */
    public void setCount(BigDecimal value) {
        this.count = value;
    }

    public Boolean getOrderStarted() {
        return orderStarted;
    }

    public Boolean getOrderCompleted() {
        return orderCompleted;
    }

    @Override
    public boolean equals(Object inValue) {

        if (inValue == null) {
            return false;
        }
        if ( !(inValue instanceof ActualOperTimeLogDO)) {
            return false;
        }
        ActualOperTimeLogDO compareValue = ((ActualOperTimeLogDO) inValue);
        if (shopOrderRef != null) {
            if ( !shopOrderRef.equals(compareValue.getShopOrderRef())) {
                return false;
            }
        }
        if (shopOrderRef == null) {
            if (compareValue.getShopOrderRef() != null) {
                return false;
            }
        }
        if (routerStepRef != null) {
            if ( !routerStepRef.equals(compareValue.getRouterStepRef())) {
                return false;
            }
        }
        if (routerStepRef == null) {
            if (compareValue.getRouterStepRef() != null) {
                return false;
            }
        }
        if (count != null) {
            if ( !count.equals(compareValue.getCount())) {
                return false;
            }
        }
        if (count == null) {
            if (compareValue.getCount() != null) {
                return false;
            }
        }
        return true;

    }

    @Override
    public int hashCode() {

        int result = 0;
        if (shopOrderRef != null) {
            result = (result + shopOrderRef.hashCode());
        }
        if (routerStepRef != null) {
            result = (result + routerStepRef.hashCode());
        }
        if (count != null) {
            result = (result + count.hashCode());
        }
        return result;

    }

}
