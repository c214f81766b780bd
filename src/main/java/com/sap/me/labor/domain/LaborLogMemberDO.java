package com.sap.me.labor.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.ContextGbo;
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
 * 					Represents a detailed labor logging item.
 * 				
 * 
 * <p>Java class for LaborLogMemberDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborLogMemberDO", propOrder = {
    "endDateTime",
    "modifiedDateTime",
    "lccRef",
    "routerRef",
    "qty",
    "sequence",
    "stepSequence",
    "workType",
    "createdDateTime",
    "startDateMsec",
    "inWorkCheckDate",
    "contextGbo",
    "itemRef",
    "operationRef",
    "laborLogRef",
    "endDateMsec",
    "resourceRef",
    "rework",
    "stepId",
    "qtyCompleted",
    "startDateTime",
    "shopOrderRef",
    "txnID"
})
@DataObject(name="LaborLogBO", allowNonUnique=false, interfaceClass="com.sap.me.labor.LaborLogBO", custom=false, dateValidity=false, prefix="LaborLogMemberBO")
@Table(name="LABOR_LOG_MEMBER")
public class LaborLogMemberDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="END_DATE_TIME", crudType="END_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface endDateTime;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="MODIFIED_DATE_TIME", crudType="MODIFIED_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface modifiedDateTime;
    @MaxLength(412)
    @Column(name="LCC_BO", crudType="LCC_BO", globalConstraintName="Handle")
    protected String lccRef;
    @MaxLength(412)
    @Column(name="ROUTER_BO", crudType="ROUTER_BO", globalConstraintName="Handle")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(0)
    @Column(name="QTY", crudType="QTY", globalConstraintName="Qty")
    protected BigDecimal qty;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    @Column(name="SEQUENCE", keyOrder=2, crudType="SEQUENCE", globalConstraintName="Sequence")
    protected BigDecimal sequence;
    @Column(name="STEP_SEQUENCE", crudType="STEP_SEQUENCE", globalConstraintName="decimal")
    protected BigDecimal stepSequence;
    @MaxLength(1)
    @Column(name="WORK_TYPE", crudType="WORK_TYPE", globalConstraintName="string")
    protected String workType;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="CREATED_DATE_TIME", crudType="CREATED_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface createdDateTime;
    @XmlElement(required = true)
    @Column(name="START_DATE_MSEC", crudType="START_DATE_MSEC", globalConstraintName="decimal")
    protected BigDecimal startDateMsec;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="IN_WORK_CHECK_DATE", crudType="IN_WORK_CHECK_DATE", globalConstraintName="DateTimeType")
    protected DateTimeInterface inWorkCheckDate;
    @XmlElement(required = true)
    @Column(name="CONTEXT_GBO", crudType="CONTEXT_GBO", globalConstraintName="ContextGbo")
    protected ContextGbo contextGbo;
    @MaxLength(412)
    @Column(name="ITEM_BO", crudType="ITEM_BO", globalConstraintName="Handle")
    protected String itemRef;
    @MaxLength(412)
    @Column(name="OPERATION_BO", crudType="OPERATION_BO", globalConstraintName="Handle")
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name="LABOR_LOG_BO", parent="LaborLogDO", cascade=true, keyOrder=1, crudType="LABOR_LOG_BO", globalConstraintName="Handle")
    protected String laborLogRef;
    @XmlElement(required = true)
    @Column(name="END_DATE_MSEC", crudType="END_DATE_MSEC", globalConstraintName="decimal")
    protected BigDecimal endDateMsec;
    @MaxLength(412)
    @Column(name="RESOURCE_BO", crudType="RESOURCE_BO", globalConstraintName="Handle")
    protected String resourceRef;
    @Column(name="REWORK", crudType="BOOLEAN", globalConstraintName="Boolean")
    protected Boolean rework;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name="STEP_ID", crudType="STEP_ID", globalConstraintName="StepId")
    protected String stepId;
    @MinLength(0)
    @Column(name="QTY_COMPLETED", crudType="QTY", globalConstraintName="Qty")
    protected BigDecimal qtyCompleted;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name="START_DATE_TIME", crudType="START_DATE_TIME", globalConstraintName="DateTimeType")
    protected DateTimeInterface startDateTime;
    @MaxLength(412)
    @Column(name="SHOP_ORDER_BO", crudType="SHOP_ORDER_BO", globalConstraintName="Handle")
    protected String shopOrderRef;
    @MaxLength(50)
    @Column(name="TXN_ID", crudType="TXN_ID", globalConstraintName="TransactionID")
    protected String txnID;

    /**
     * 
     * 			Creates an empty instance of LaborLogMemberDO class.
     * 			
     */
    public LaborLogMemberDO() {
        super();
    }

    /**
     * 
     * 			Creates an instance of LaborLogMemberDO class using the mandatory parameters.
     * 			
     */
    public LaborLogMemberDO(BigDecimal sequence, BigDecimal startDateMsec, ContextGbo contextGbo, String laborLogRef, BigDecimal endDateMsec, DateTimeInterface startDateTime) {
        super();
        this.sequence = sequence;
        this.startDateMsec = startDateMsec;
        this.contextGbo = contextGbo;
        this.laborLogRef = laborLogRef;
        this.endDateMsec = endDateMsec;
        this.startDateTime = startDateTime;
    }

    /**
     * Gets the value of the endDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getEndDateTime() {
        return endDateTime;
    }

    /**
     * Sets the value of the endDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setEndDateTime(DateTimeInterface value) {
        this.endDateTime = value;
    }

    /**
     * Gets the value of the modifiedDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getModifiedDateTime() {
        return modifiedDateTime;
    }

    /**
     * Sets the value of the modifiedDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setModifiedDateTime(DateTimeInterface value) {
        this.modifiedDateTime = value;
    }

    /**
     * Gets the value of the lccRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLccRef() {
        return lccRef;
    }

    /**
     * Sets the value of the lccRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLccRef(String value) {
        this.lccRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the qty property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the stepSequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    /**
     * Sets the value of the stepSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

    /**
     * Gets the value of the workType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkType() {
        return workType;
    }

    /**
     * Sets the value of the workType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkType(String value) {
        this.workType = value;
    }

    /**
     * Gets the value of the createdDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the value of the createdDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setCreatedDateTime(DateTimeInterface value) {
        this.createdDateTime = value;
    }

    /**
     * Gets the value of the startDateMsec property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStartDateMsec() {
        return startDateMsec;
    }

    /**
     * Sets the value of the startDateMsec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStartDateMsec(BigDecimal value) {
        this.startDateMsec = value;
    }

    /**
     * Gets the value of the inWorkCheckDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getInWorkCheckDate() {
        return inWorkCheckDate;
    }

    /**
     * Sets the value of the inWorkCheckDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setInWorkCheckDate(DateTimeInterface value) {
        this.inWorkCheckDate = value;
    }

    /**
     * Gets the value of the contextGbo property.
     * 
     * @return
     *     possible object is
     *     {@link ContextGbo }
     *     
     */
    public ContextGbo getContextGbo() {
        return contextGbo;
    }

    /**
     * Sets the value of the contextGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContextGbo }
     *     
     */
    public void setContextGbo(ContextGbo value) {
        this.contextGbo = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the laborLogRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLaborLogRef() {
        return laborLogRef;
    }

    /**
     * Sets the value of the laborLogRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLaborLogRef(String value) {
        this.laborLogRef = value;
    }

    /**
     * Gets the value of the endDateMsec property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEndDateMsec() {
        return endDateMsec;
    }

    /**
     * Sets the value of the endDateMsec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEndDateMsec(BigDecimal value) {
        this.endDateMsec = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRework(Boolean value) {
        this.rework = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the qtyCompleted property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    /**
     * Sets the value of the qtyCompleted property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    /**
     * Gets the value of the startDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    /**
     * Sets the value of the startDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setStartDateTime(DateTimeInterface value) {
        this.startDateTime = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the txnID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxnID() {
        return txnID;
    }

    /**
     * Sets the value of the txnID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxnID(String value) {
        this.txnID = value;
    }

    public Boolean getRework() {
        return rework;
    }


    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof LaborLogMemberDO)) {
            return false;
        }
        LaborLogMemberDO compareValue = ((LaborLogMemberDO) value);
        if ((this.sequence!= null)&&(!this.sequence.equals(compareValue.getSequence()))) {
            return false;
        }
        if ((this.sequence == null)&&(compareValue.getSequence()!= null)) {
            return false;
        }
        if ((this.laborLogRef!= null)&&(!this.laborLogRef.equals(compareValue.getLaborLogRef()))) {
            return false;
        }
        if ((this.laborLogRef == null)&&(compareValue.getLaborLogRef()!= null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (0);
        if (this.sequence!= null) {
            result = (result+this.sequence.hashCode());
        }
        if (this.laborLogRef!= null) {
            result = (result+this.laborLogRef.hashCode());
        }
        return result;
    }

}
