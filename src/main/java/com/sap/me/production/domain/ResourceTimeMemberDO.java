package com.sap.me.production.domain;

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

/**
 * <p>Java class for ResourceTimeMemberDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTimeMemberDO", propOrder = {
    "resourceTimeLogRef",
    "userRef",
    "sfcRef",
    "operationRef",
    "itemRef",
    "routerRef",
    "startDateTime",
    "endDateTime",
    "stepId",
    "qty",
    "shopOrderRef",
    "bomRef",
    "odsEffDateTime",
    "partitionDate",
    "changeStamp",
    "txnID"
})
@DataObject(name = "ResourceTimeMemberBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ResourceTimeMemberBO", custom = false, dateValidity = false, prefix = "ResourceTimeMemberBO")
@Table(name = "RESOURCE_TIME_MEMBER")
public class ResourceTimeMemberDO
    extends DomainObject
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Generated
    @Column(name = "RESOURCE_TIME_LOG_BO", parent = "ResourceTimeLogDO", cascade = true, keyOrder = 1, crudType = "RESOURCE_TIME_LOG_BO", globalConstraintName = "Handle")
    protected String resourceTimeLogRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "USER_BO", parent = "UserDO", keyOrder = 2, crudType = "USER_BO", globalConstraintName = "Handle")
    protected String userRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "SFC_BO", parent = "SfcDO", keyOrder = 3, crudType = "SFC_BO", globalConstraintName = "Handle")
    protected String sfcRef;
    @MaxLength(value = 412)
    @Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
    protected String operationRef;
    @MaxLength(value = 412)
    @Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    @Column(name = "ROUTER_BO", parent = "RouterDO", keyOrder = 4, crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "END_DATE_TIME", crudType = "END_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface endDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "STEP_ID", keyOrder = 5, crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(value = 0)
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;
    @MaxLength(value = 412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;
    @MaxLength(value = 412)
    @Column(name = "BOM_BO", parent = "BomDO", crudType = "BOM_BO", globalConstraintName = "Handle")
    protected String bomRef;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "ODS_EFF_DATE_TIME", crudType = "ODS_EFF_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface odsEffDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface partitionDate;
    @Column(name = "CHANGE_STAMP", crudType = "CHANGE_STAMP", globalConstraintName = "decimal")
    protected BigDecimal changeStamp;
    @MaxLength(value = 50)
    @Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;

    public ResourceTimeMemberDO() {
    }

    public ResourceTimeMemberDO(
            String resourceTimeLogRef,
            String userRef,
            String sfcRef,
            String routerRef,
            String stepId) {
        this.resourceTimeLogRef = resourceTimeLogRef;
        this.userRef = userRef;
        this.sfcRef = sfcRef;
        this.routerRef = routerRef;
        this.stepId = stepId;
    }

    /**
     * Gets the value of the resourceTimeLogRef property.
     *
     */
    public String getResourceTimeLogRef() {
        return resourceTimeLogRef;
    }

    /**
     * Sets the value of the resourceTimeLogRef property.
     *
     */
    public void setResourceTimeLogRef(String value) {
        this.resourceTimeLogRef = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     *
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the startDateTime property.
     *
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     *
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the endDateTime property.
     *
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     *
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the qty property.
     *
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     *
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     *
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     *
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     *
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

    /**
     * Gets the value of the odsEffDateTime property.
     *
     */
    public DateTimeInterface getOdsEffDateTime() {
        return odsEffDateTime;
    }

    /**
     * Sets the value of the odsEffDateTime property.
     *
     */
    public void setOdsEffDateTime(DateTimeInterface value) {
        this.odsEffDateTime = value;
    }

    /**
     * Gets the value of the partitionDate property.
     *
     */
    public DateTimeInterface getPartitionDate() {
        return partitionDate;
    }

    /**
     * Sets the value of the partitionDate property.
     *
     */
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }

    /**
     * Gets the value of the changeStamp property.
     *
     */
    public BigDecimal getChangeStamp() {
        return changeStamp;
    }

    /**
     * Sets the value of the changeStamp property.
     *
     */
    public void setChangeStamp(BigDecimal value) {
        this.changeStamp = value;
    }

    /**
     * Gets the value of the txnID property.
     *
     */
    public String getTxnID() {
        return txnID;
    }

    /**
     * Sets the value of the txnID property.
     *
     */
    public void setTxnID(String value) {
        this.txnID = value;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if ((value instanceof ResourceTimeMemberDO) == false) {
            return false;
        }
        ResourceTimeMemberDO compareValue = ((ResourceTimeMemberDO) value);
        if (this.resourceTimeLogRef != null) {
            if (this.resourceTimeLogRef.equals(compareValue.getResourceTimeLogRef())) {
            } else {
                return false;
            }
        }
        if (this.resourceTimeLogRef == null) {
            if (compareValue.getResourceTimeLogRef()!= null) {
                return false;
            }
        }
        if (this.userRef != null) {
            if (this.userRef.equals(compareValue.getUserRef())) {
            } else {
                return false;
            }
        }
        if (this.userRef == null) {
            if (compareValue.getUserRef()!= null) {
                return false;
            }
        }
        if (this.sfcRef != null) {
            if (this.sfcRef.equals(compareValue.getSfcRef())) {
            } else {
                return false;
            }
        }
        if (this.sfcRef == null) {
            if (compareValue.getSfcRef()!= null) {
                return false;
            }
        }
        if (this.routerRef != null) {
            if (this.routerRef.equals(compareValue.getRouterRef())) {
            } else {
                return false;
            }
        }
        if (this.routerRef == null) {
            if (compareValue.getRouterRef()!= null) {
                return false;
            }
        }
        if (this.stepId != null) {
            if (this.stepId.equals(compareValue.getStepId())) {
            } else {
                return false;
            }
        }
        if (this.stepId == null) {
            if (compareValue.getStepId()!= null) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int result = 0;
        if (this.resourceTimeLogRef != null) {
            result += this.resourceTimeLogRef.hashCode();
        }
        if (this.userRef != null) {
            result += this.userRef.hashCode();
        }
        if (this.sfcRef != null) {
            result += this.sfcRef.hashCode();
        }
        if (this.routerRef != null) {
            result += this.routerRef.hashCode();
        }
        if (this.stepId != null) {
            result += this.stepId.hashCode();
        }
        return result;
    }

}
