/*
 * Maps one row of the BUYOFF_LOG table to a bean that also binds to XML; each row is tied to a
 * buyoffRef and an sfcRef and numbered by a log id. Those three values form its key: the
 * three-argument constructor sets them, and equals and hashCode read only them, ignoring the
 * action, state, timestamp, comments and the other references. Unlike BuyoffDO, equality here does
 * not consult the base class, so state inherited from DomainObject has no effect on it. All other
 * fields are optional and stay null until their setters run.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuyoffLogDO", propOrder = {
    "state",
    "processLotRef",
    "buyoffAction",
    "customerOrderRef",
    "routerRef",
    "stepId",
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

    private static final long serialVersionUID = 1001L;
    // Limited to a single character by its annotation, as buyoffAction is.
    @MaxLength(1)
    @Column(name = "STATE", crudType = "BUYOFF_STATE", globalConstraintName = "string")
    protected String state;
    @MaxLength(412)
    @Column(name = "PROCESS_LOT_BO", parent = "ProcessLotDO", crudType = "PROCESS_LOT_BO", globalConstraintName = "Handle")
    protected String processLotRef;
    @MaxLength(1)
    @Column(name = "BUYOFF_ACTION", crudType = "BUYOFF_ACTION", globalConstraintName = "string")
    protected String buyoffAction;
    @MaxLength(412)
    @Column(name = "CUSTOMER_ORDER_BO", parent = "CustomerOrderDO", crudType = "CUSTOMER_ORDER_BO", globalConstraintName = "Handle")
    protected String customerOrderRef;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    // Key column with key order 3; sfcRef and buyoffLogId carry key orders 4 and 2, so the order
    // of columns in the key differs from the order of fields here.
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "BUYOFF_BO", parent = "BuyoffDO", keyOrder = 3, crudType = "BUYOFF_BO", globalConstraintName = "Handle")
    protected String buyoffRef;
    // Held as a date-time interface in Java but written to XML as a string through the adapter
    // named in the annotation.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    @MaxLength(412)
    @Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @MaxLength(412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
    protected String resourceRef;
    // Free-text comment of up to 2000 characters, bound in the common domain namespace like
    // stepId.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(2000)
    @Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
    protected String comments;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "SFC_BO", parent = "SfcDO", keyOrder = 4, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;
    // BigDecimal key, so equality is scale-sensitive: a log id of 1.0 and one of 1.00 make two
    // otherwise identical logs unequal, and they usually hash differently.
    @XmlElement(required = true)
    @Column(name = "BUYOFF_LOG_ID", keyOrder = 2, crudType = "BUYOFF_LOG_ID", globalConstraintName = "decimal")
    protected BigDecimal buyoffLogId;
    @MaxLength(412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;

    // Leaves every field null, including the key; XML binding uses a no-argument constructor.
    public BuyoffLogDO() {
    }

    // Sets exactly the three fields that equals and hashCode use.
    public BuyoffLogDO(String buyoffRef, String sfcRef, BigDecimal buyoffLogId) {
        this.buyoffRef = buyoffRef;
        this.sfcRef = sfcRef;
        this.buyoffLogId = buyoffLogId;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getProcessLotRef() {
        return processLotRef;
    }

    public void setProcessLotRef(String value) {
        this.processLotRef = value;
    }

    public String getBuyoffAction() {
        return buyoffAction;
    }

    public void setBuyoffAction(String value) {
        this.buyoffAction = value;
    }

    public String getCustomerOrderRef() {
        return customerOrderRef;
    }

    public void setCustomerOrderRef(String value) {
        this.customerOrderRef = value;
    }

    public String getRouterRef() {
        return routerRef;
    }

    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getBuyoffRef() {
        return buyoffRef;
    }

    // Changing buyoffRef, sfcRef or buyoffLogId changes hashCode, so remove a log from any
    // hash-based collection before calling these setters.
    public void setBuyoffRef(String value) {
        this.buyoffRef = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setUserRef(String value) {
        this.userRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String value) {
        this.comments = value;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    public BigDecimal getBuyoffLogId() {
        return buyoffLogId;
    }

    public void setBuyoffLogId(BigDecimal value) {
        this.buyoffLogId = value;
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

        if (value instanceof BuyoffLogDO == false) {
            return false;
        }

        // The cast cannot fail because the instanceof check above rejects other types; subclasses
        // of BuyoffLogDO pass that check.
        BuyoffLogDO compareValue = (BuyoffLogDO) value;

        // Compares each key null-safely in turn, first buyoffRef, then sfcRef, then buyoffLogId;
        // the first mismatch returns false, and a pair of nulls counts as equal.
        if (this.buyoffRef != null && this.buyoffRef.equals(compareValue.getBuyoffRef()) == false) {
            return false;
        }

        if (this.buyoffRef == null && compareValue.getBuyoffRef() != null) {
            return false;
        }

        if (this.sfcRef != null && this.sfcRef.equals(compareValue.getSfcRef()) == false) {
            return false;
        }

        if (this.sfcRef == null && compareValue.getSfcRef() != null) {
            return false;
        }

        // Uses BigDecimal.equals rather than compareTo, so both value and scale must match.
        if (this.buyoffLogId != null && this.buyoffLogId.equals(compareValue.getBuyoffLogId()) == false) {
            return false;
        }

        if (this.buyoffLogId == null && compareValue.getBuyoffLogId() != null) {
            return false;
        }

        return true;

    }

    @Override
    public int hashCode() {
        // Adds the three key hashes and skips nulls; addition ignores order, so a log with
        // buyoffRef "A" and sfcRef "B" hashes the same as one with the two swapped, although
        // equals keeps them apart.
        int result = 0;

        if (this.buyoffRef != null) {
            result += buyoffRef.hashCode();
        }

        if (this.sfcRef != null) {
            result += sfcRef.hashCode();
        }

        if (this.buyoffLogId != null) {
            result += buyoffLogId.hashCode();
        }

        return result;
    }

}
