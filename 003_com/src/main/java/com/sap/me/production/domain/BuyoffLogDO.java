/*
 * Maps one row of the buyoff log table to a serializable object whose fields are read and written
 * through plain accessors and bound to XML by field. Identity rests on three fields, the buyoff
 * reference, the SFC reference and the log id, which the column metadata marks with key orders 3,
 * 4 and 2. Because equals and hashCode read only these, the other columns, such as state, user,
 * date and comments, can change without altering how an instance is found in a hash-based
 * collection. The three-argument constructor fills exactly those identity fields and leaves the
 * rest null.
 */
package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.MaxLength;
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

/**
 * The BUYOFF_LOG table stores the buyoff log information.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyoffLogDO", propOrder = {
    "state",
    "processLotRef",
    "buyoffAction",
    "customerOrderRef",
    "routerRef",
    "buyoffRef",
    "dateTime",
    "userRef",
    "operationRef",
    "itemRef",
    "resourceRef",
    "comments",
    "sfcRef",
    "buyoffLogId",
    "shopOrderRef"
})
@DataObject(name = "BuyOffLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.BuyOffLogBO", custom = false, dateValidity = false, prefix = "BuyoffLogBO")
@Table(name = "BUYOFF_LOG")
public class BuyoffLogDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // State is held as a one-character code string; the allowed codes are not checked here.
    @Column(name = "STATE", crudType = "BUYOFF_STATE", globalConstraintName = "string")
    @MaxLength(value = 1)
    protected String state;
    @Column(name = "PROCESS_LOT_BO", crudType = "PROCESS_LOT_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String processLotRef;
    // Buyoff action is likewise limited to one character by metadata.
    @Column(name = "BUYOFF_ACTION", crudType = "BUYOFF_ACTION", globalConstraintName = "string")
    @MaxLength(value = 1)
    protected String buyoffAction;
    @Column(name = "CUSTOMER_ORDER_BO", crudType = "CUSTOMER_ORDER_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String customerOrderRef;
    @Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String routerRef;
    // Links the log entry to its parent buyoff record and is part of the row key, which is why
    // equals compares it; it is required in XML.
    @Column(name = "BUYOFF_BO", parent = "BuyoffDO", keyOrder = 3, crudType = "BUYOFF_BO", globalConstraintName = "Handle")
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String buyoffRef;
    // Held as a DateTimeInterface but written to XML as a string through the declared type
    // adapter.
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    @XmlJavaTypeAdapter(value = Adapter1 .class)
    @XmlElement(type = String.class)
    protected DateTimeInterface dateTime;
    @Column(name = "USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String userRef;
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String operationRef;
    @Column(name = "ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String itemRef;
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String resourceRef;
    // Comments allow up to 2000 characters, far more than the 412 used by the reference columns.
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 2000)
    protected String comments;
    // Fourth key column; together with buyoffRef and buyoffLogId it identifies an entry, so
    // entries sharing a buyoff and an SFC differ only by log id.
    @Column(name = "SFC_BO", keyOrder = 4, crudType = "SFC_BO", globalConstraintName = "Handle")
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String sfcRef;
    // Because the id is a BigDecimal, equals relies on BigDecimal.equals, which also compares
    // scale: 1 and 1.0 count as different ids.
    @Column(name = "BUYOFF_LOG_ID", keyOrder = 2, crudType = "BUYOFF_LOG_ID", globalConstraintName = "decimal")
    @XmlElement(required = true)
    protected BigDecimal buyoffLogId;
    @Column(name = "SHOP_ORDER_BO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    @MaxLength(value = 412)
    protected String shopOrderRef;

    public BuyoffLogDO() {
    }

    // Sets only the key fields; every other column stays null until its setter is called.
    public BuyoffLogDO(final String buyoffRef, final String sfcRef, final BigDecimal buyoffLogId) {
        this.buyoffRef = buyoffRef;
        this.sfcRef = sfcRef;
        this.buyoffLogId = buyoffLogId;
    }

    public String getState() {
        return state;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public String getProcessLotRef() {
        return processLotRef;
    }

    public void setProcessLotRef(final String processLotRef) {
        this.processLotRef = processLotRef;
    }

    public String getBuyoffAction() {
        return buyoffAction;
    }

    public void setBuyoffAction(final String buyoffAction) {
        this.buyoffAction = buyoffAction;
    }

    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    public void setCustomerOrderRef(final String customerOrderRef) {
        this.customerOrderRef = customerOrderRef;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(final String routerRef) {
        this.routerRef = routerRef;
    }

    public String getBuyoffRef() {
        return buyoffRef;
    }

    public void setBuyoffRef(final String buyoffRef) {
        this.buyoffRef = buyoffRef;
    }

    // Returns the stored reference without copying it.
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(final DateTimeInterface dateTime) {
        this.dateTime = dateTime;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(final String userRef) {
        this.userRef = userRef;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(final String operationRef) {
        this.operationRef = operationRef;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(final String itemRef) {
        this.itemRef = itemRef;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(final String resourceRef) {
        this.resourceRef = resourceRef;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(final String comments) {
        this.comments = comments;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(final String sfcRef) {
        this.sfcRef = sfcRef;
    }

    public BigDecimal getBuyoffLogId() {
        return buyoffLogId;
    }

    public void setBuyoffLogId(final BigDecimal buyoffLogId) {
        this.buyoffLogId = buyoffLogId;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(final String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

    @Override
    public boolean equals(final Object value) {
        if (value == null) {
            return false;
        }
        // Any subclass instance passes this check, so equality is decided purely by the three key
        // values.
        if (!(value instanceof BuyoffLogDO)) {
            return false;
        }
        BuyoffLogDO compareValue = ((BuyoffLogDO) value);
        // Each key field is compared null-safely, with null matching only null and a non-null
        // value matching by equals; the first mismatch returns false, so later fields are not
        // examined.
        if (this.buyoffRef!= null) {
            if (!this.buyoffRef.equals(compareValue.getBuyoffRef())) {
                return false;
            }
        }
        if (this.buyoffRef == null) {
            if (compareValue.getBuyoffRef()!= null) {
                return false;
            }
        }
        if (this.sfcRef!= null) {
            if (!this.sfcRef.equals(compareValue.getSfcRef())) {
                return false;
            }
        }
        if (this.sfcRef == null) {
            if (compareValue.getSfcRef()!= null) {
                return false;
            }
        }
        if (this.buyoffLogId!= null) {
            if (!this.buyoffLogId.equals(compareValue.getBuyoffLogId())) {
                return false;
            }
        }
        if (this.buyoffLogId == null) {
            if (compareValue.getBuyoffLogId()!= null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the plain sum of the key fields' hashes, with each null adding 0. The sum is
        // order-independent, so swapping the buyoff and SFC values between two entries gives the
        // same hash even though equals tells them apart, and int overflow simply wraps.
        int result = 0;
        if (this.buyoffRef!= null) {
            result += buyoffRef.hashCode();
        }
        if (this.sfcRef!= null) {
            result += sfcRef.hashCode();
        }
        // BigDecimal hashing also depends on scale, which keeps it in step with the
        // scale-sensitive equals above.
        if (this.buyoffLogId!= null) {
            result += buyoffLogId.hashCode();
        }
        return result;
    }

}
