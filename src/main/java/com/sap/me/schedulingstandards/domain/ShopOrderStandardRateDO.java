package com.sap.me.schedulingstandards.domain;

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
@XmlType(name = "ShopOrderStandardRateDO", propOrder = {
    "shopOrderRef",
    "resourceRef",
    "operationRef",
    "timeUnitsType",
    "quantity",
    "time"
})
@DataObject(
		name = "ShopOrderStandardRateBO", 
		allowNonUnique = false, 
		interfaceClass = "com.sap.me.demand.ShopOrderStandardRateBO", 
		custom = false, 
		dateValidity = false, 
		prefix = "ShopOrderStandardRateBO")
@Table(name = "SHOP_ORDER_STANDARD_RATE")
public class ShopOrderStandardRateDO
    extends DomainObject
    implements Serializable
{

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", cascade = true, keyOrder = 1, crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;

	@XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", cascade = true, keyOrder = 2, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;

	@XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "OPERATION_BO", parent = "OperationDO", cascade = true, keyOrder = 3, crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;

	@XmlElement(required = true)
    @Column(name = "STANDARD_RATE_UOT", crudType = "STANDARD_RATE_UOT", globalConstraintName = "TimeUnitsType")
    protected TimeUnitsType timeUnitsType;

	@XmlElement(required = true)
    @MinLength(0)
    @Column(name = "STANDARD_RATE_QTY", crudType = "STANDARD_RATE_QTY", globalConstraintName = "Qty")
    protected BigDecimal quantity;

	@XmlElement(required = true)
    @MinLength(0)
    @Column(name = "STANDARD_RATE_TIME", crudType = "STANDARD_RATE_TIME", globalConstraintName = "Qty")
    protected BigDecimal time;

    /**
     * Default constructor
     * 
     */
     public ShopOrderStandardRateDO() {
		super();
    }

    
    /**
     * Constructor using required (<b>minOccurs=1</b>) fields
     * 
     */
     public ShopOrderStandardRateDO(String shopOrderRef, String resourceRef, String operationRef, TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time) {
		super();
		this.shopOrderRef = shopOrderRef;
		this.resourceRef = resourceRef;
		this.operationRef = operationRef;
		this.timeUnitsType = timeUnitsType;
		this.quantity = quantity;
		this.time = time;
    }

    /**
     * Specifies a Shop Order for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Specifies a Shop Order for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Specifies a resource for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Specifies a resource for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Specifies an operation for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public String getOperationRef() {
        return operationRef;
    }

    /**
     * Specifies an operation for which the standard rate is defined.
     * This attribute is one of the primary key fields of Shop Order Standard Rate.
     * 
     */
     public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Specifies the unit of time for the Time attribute. This value can be, Seconds, Minutes, Hours or Days.
     * 
     */
     public TimeUnitsType getTimeUnitsType() {
        return timeUnitsType;
    }

    /**
     * Specifies the unit of time for the Time attribute. This value can be, Seconds, Minutes, Hours or Days.
     * 
     */
     public void setTimeUnitsType(TimeUnitsType value) {
        this.timeUnitsType = value;
    }

    /**
     * Specifies the quantity part of this standard rate.
     * 
     */
     public BigDecimal getQuantity() {
        return quantity;
    }

    /**
     * Specifies the quantity part of this standard rate.
     * 
     */
     public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    /**
     * Specifies the time part of the standard rate.
     * 
     */
     public BigDecimal getTime() {
        return time;
    }

    /**
     * Specifies the time part of the standard rate.
     * 
     */
     public void setTime(BigDecimal value) {
        this.time = value;
    }

    @Override
     public boolean equals(Object value) {
        if (value == null) {
            return (false);
        }
        if (!(value instanceof ShopOrderStandardRateDO)) {
            return (false);
        }
        ShopOrderStandardRateDO compareValue = (ShopOrderStandardRateDO) value;
        if (shopOrderRef!= null) {
            if (!shopOrderRef.equals(compareValue.getShopOrderRef())) {
                return (false);
            }
        }
        if ((shopOrderRef == null)&&(compareValue.getShopOrderRef()!= null)) {
            return (false);
        }
        if (resourceRef!= null) {
            if (!resourceRef.equals(compareValue.getResourceRef())) {
                return (false);
            }
        }
        if ((resourceRef == null)&&(compareValue.getResourceRef()!= null)) {
            return (false);
        }
        if (operationRef!= null) {
            if (!operationRef.equals(compareValue.getOperationRef())) {
                return (false);
            }
        }
        if ((operationRef == null)&&(compareValue.getOperationRef()!= null)) {
            return (false);
        }
        return (true);
    }

    @Override
     public int hashCode() {
        int result = 0;
        if (shopOrderRef!= null) {
            result += shopOrderRef.hashCode();
        }
        if (resourceRef!= null) {
            result += resourceRef.hashCode();
        }
        if (operationRef!= null) {
            result += operationRef.hashCode();
        }
        return result;
    }

}
