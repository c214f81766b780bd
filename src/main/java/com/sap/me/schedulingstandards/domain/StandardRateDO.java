package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.LockableObject;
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
@XmlType(name = "StandardRateDO", propOrder = {
    "site",
    "keyId",
    "resourceRef",
    "itemRef",
    "routerRef",
    "operationRef",
    "timeUnitsType",
    "quantity",
    "time"
})
@DataObject(
		name = "StandardRateDO", 
		allowNonUnique = false, 
		interfaceClass = "com.sap.me.schedulingstandards.StandardRateBO", 
		custom = false, 
		dateValidity = false, 
		prefix = "StandardRateBO")
@Table(name = "STANDARD_RATE")
public class StandardRateDO
    extends LockableObject
    implements Serializable
{

	private static final long serialVersionUID = 1001L;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;

	@XmlElement(required = true)
    @MinLength(0)
    @Column(name = "KEY_ID", keyOrder = 2, globalConstraintName = "Integer0Plus")
    protected BigDecimal keyId;

	@MaxLength(412)
    @Generated
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", cascade = true, crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;

	@MaxLength(412)
    @Generated
    @Column(name = "ITEM_BO", parent = "ItemDO", cascade = true, crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;

	@MaxLength(412)
    @Generated
    @Column(name = "ROUTER_BO", parent = "RouterDO", cascade = true, crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;

	@MaxLength(412)
    @Generated
    @Column(name = "OPERATION_BO", parent = "OperationDO", cascade = true, crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;

	@XmlElement(required = true)
    @Column(name = "UOT", crudType = "UOT", globalConstraintName = "TimeUnitsType")
    protected TimeUnitsType timeUnitsType;

	@XmlElement(required = true)
    @MinLength(0)
    @Column(name = "QUANTITY", crudType = "QUANTITY", globalConstraintName = "Qty")
    protected BigDecimal quantity;

	@XmlElement(required = true)
    @MinLength(0)
    @Column(name = "TIME", crudType = "TIME", globalConstraintName = "Qty")
    protected BigDecimal time;

    /**
     * Default constructor
     * 
     */
     public StandardRateDO() {
		super();
    }

    
    /**
     * Constructor using required (<b>minOccurs=1</b>) fields
     * 
     */
     public StandardRateDO(String site, BigDecimal keyId, TimeUnitsType timeUnitsType, BigDecimal quantity, BigDecimal time) {
		super();
		this.site = site;
		this.keyId = keyId;
		this.timeUnitsType = timeUnitsType;
		this.quantity = quantity;
		this.time = time;
    }

    /**
     * The MES site where this Standard Rate is defined.
     * This attribute is one of the primary key fields of Standard Rate.
     * 
     */
     public String getSite() {
        return site;
    }

    /**
     * The MES site where this Standard Rate is defined.
     * This attribute is one of the primary key fields of Standard Rate.
     * 
     */
     public void setSite(String value) {
        this.site = value;
    }

    /**
     * The key of this Standard Rate. This is one of the primary key fields of Standard Rate.
     * 
     */
     public BigDecimal getKeyId() {
        return keyId;
    }

    /**
     * The key of this Standard Rate. This is one of the primary key fields of Standard Rate.
     * 
     */
     public void setKeyId(BigDecimal value) {
        this.keyId = value;
    }

    /**
     * A reference to the Resource, if applicable. The resource that the standard rate is defined for.
     * 
     */
     public String getResourceRef() {
        return resourceRef;
    }

    /**
     * A reference to the Resource, if applicable. The resource that the standard rate is defined for.
     * 
     */
     public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * A reference to the item that the standard rate is defined for, if applicable.
     * 
     */
     public String getItemRef() {
        return itemRef;
    }

    /**
     * A reference to the item that the standard rate is defined for, if applicable.
     * 
     */
     public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Specifies the Router for which the standard rate is defined.
     * 
     */
     public String getRouterRef() {
        return routerRef;
    }

    /**
     * Specifies the Router for which the standard rate is defined.
     * 
     */
     public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Specifies an operation for which the standard rate is defined.
     * 
     */
     public String getOperationRef() {
        return operationRef;
    }

    /**
     * Specifies an operation for which the standard rate is defined.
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
        if (!(value instanceof StandardRateDO)) {
            return (false);
        }
        StandardRateDO compareValue = (StandardRateDO) value;
        if (site!= null) {
            if (!site.equals(compareValue.getSite())) {
                return (false);
            }
        }
        if ((site == null)&&(compareValue.getSite()!= null)) {
            return (false);
        }
        if (keyId!= null) {
            if (!keyId.equals(compareValue.getKeyId())) {
                return (false);
            }
        }
        if ((keyId == null)&&(compareValue.getKeyId()!= null)) {
            return (false);
        }
        return (true);
    }

    @Override
     public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (keyId!= null) {
            result += keyId.hashCode();
        }
        return result;
    }

}
