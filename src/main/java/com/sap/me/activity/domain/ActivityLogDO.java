/*
 * Holds one row of the ACTIVITY_LOG table as a flat record of strings, decimals, a Boolean and two
 * date-time values. Each field has a getter and a setter, and the class has no other logic. Each
 * field carries three kinds of metadata: JAXB binds it directly for XML, the Column annotation
 * maps it to a database column with a crud type and constraint name, and MaxLength records a
 * width. The setters store values without checking them against any of these limits, so length and
 * null checks can only happen where the metadata is read. Equality and anything else beyond plain
 * field storage comes from LockableObject, since this class overrides no methods.
 */
package com.sap.me.activity.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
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
 * Field access means JAXB reads and writes the fields themselves and never calls the accessors
 * below. propOrder fixes the XML element order and must name every bound field exactly, so
 * renaming or adding a field without updating this list makes JAXB reject the class. No Column
 * here has a keyOrder, so no column is marked as part of a key.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name="ActivityLogDO", propOrder = {"itemRevision", "lccRef", "site", "operation", "sfc", "crew", "actionDetailHandle", "routerRevision", "partitionDate", "userId", "operationRevision", "item", "processLot", "prevSite", "activity", "reportingCenterRef", "router", "actionCode", "qty", "dateTime", "actionDetail", "actionSpan", "workCenter", "rework", "stepId", "substep", "substepId", "shopOrderRef", "resource", "txnID"} )
@DataObject(name="ActivityLogBO", allowNonUnique=false, interfaceClass="com.sap.me.production.ActivityLogBO",
            custom=false, dateValidity=false, prefix="ActivityLogBO")
@Table( name = "ACTIVITY_LOG" )
public class ActivityLogDO extends LockableObject implements Serializable
{
    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1001L;
    // MaxLength 20 is metadata only: setItemRevision stores a longer string unchanged, and the
    // limit matters only where the annotations are read.
    @XmlElement(namespace = "")
    @MaxLength(value = 20)
    @Column(name = "ITEM_REVISION", crudType = "ITEM_REVISION", globalConstraintName = "string")
    protected String itemRevision;
    // Holds a handle rather than a code: the parent attribute points this column at
    // LaborChargeCodeDO, and its 412 width matches the other two Handle-constrained fields,
    // reportingCenterRef and shopOrderRef.
    @XmlElement(namespace = "")
    @MaxLength(value = 412)
    @Column(name = "LCC_BO", parent = "LaborChargeCodeDO", crudType = "LCC_BO", globalConstraintName = "Handle")
    protected String lccRef;
    // Elements bound to the common domain namespace, such as site, are written qualified, while
    // those with an empty namespace are unqualified. The namespace is part of the element's XML
    // name, so changing it changes which documents bind to this field.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
    protected String sfc;
    @XmlElement(namespace = "")
    @MaxLength(value = 26)
    @Column(name = "CREW", crudType = "CREW", globalConstraintName = "string")
    protected String crew;
    // Despite its name this column uses the plain string constraint, not Handle, and names no
    // parent, though it has the same 412 width as the handle fields.
    @XmlElement(namespace = "")
    @MaxLength(value = 412)
    @Column(name = "ACTION_DETAIL_HANDLE", crudType = "ACTION_DETAIL_HANDLE", globalConstraintName = "string")
    protected String actionDetailHandle;
    @XmlElement(namespace = "")
    @MaxLength(value = 20)
    @Column(name = "ROUTER_REVISION", crudType = "ROUTER_REVISION", globalConstraintName = "string")
    protected String routerRevision;
    // Adapter1 converts between DateTimeInterface and the String type declared on the element, so
    // the value travels through XML as text. dateTime uses the same adapter and constraint name.
    @XmlElement(namespace = "", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "PARTITION_DATE", crudType = "PARTITION_DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface partitionDate;
    @XmlElement(namespace = "")
    @MaxLength(value = 36)
    @Column(name = "USER_ID", crudType = "USER_ID", globalConstraintName = "string")
    protected String userId;
    @XmlElement(namespace = "")
    @MaxLength(value = 20)
    @Column(name = "OPERATION_REVISION", crudType = "OPERATION_REVISION", globalConstraintName = "string")
    protected String operationRevision;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
    protected String item;
    @XmlElement(namespace = "")
    @MaxLength(value = 128)
    @Column(name = "PROCESS_LOT", crudType = "PROCESS_LOT", globalConstraintName = "string")
    protected String processLot;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "PREV_SITE", crudType = "PREV_SITE", globalConstraintName = "PrevSite")
    protected String prevSite;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 20)
    @Column(name = "ACTIVITY", crudType = "ACTIVITY", globalConstraintName = "Activity")
    protected String activity;
    // The parent attribute ties this handle to WorkCenterDO, while workCenter further down stores
    // a plain work center code of width 36.
    @XmlElement(namespace = "")
    @MaxLength(value = 412)
    @Column(name = "REPORTING_CENTER_BO", parent = "WorkCenterDO", crudType = "REPORTING_CENTER_BO", globalConstraintName = "Handle")
    protected String reportingCenterRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "ROUTER", crudType = "ROUTER", globalConstraintName = "Router")
    protected String router;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 20)
    @Column(name = "ACTION_CODE", crudType = "ACTION_CODE", globalConstraintName = "ActionCode")
    protected String actionCode;
    // Unlike the text fields, qty has a MinLength of 0 and no MaxLength. The setter does not
    // enforce that minimum either.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(value = 0)
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;
    @XmlElement(namespace = "", type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    @XmlElement(namespace = "")
    @MaxLength(value = 40)
    @Column(name = "ACTION_DETAIL", crudType = "ACTION_DETAIL", globalConstraintName = "string")
    protected String actionDetail;
    // actionSpan has no length or minimum annotation at all, only the generic decimal constraint
    // name.
    @XmlElement(namespace = "")
    @Column(name = "ACTION_SPAN", crudType = "ACTION_SPAN", globalConstraintName = "decimal")
    protected BigDecimal actionSpan;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "WORK_CENTER", crudType = "WORK_CENTER", globalConstraintName = "WorkCenter")
    protected String workCenter;
    // A Boolean wrapper, so the field is null until set, where a primitive would default to false.
    // Callers that unbox it must handle null.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
    protected Boolean rework;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "SUBSTEP", crudType = "SUBSTEP", globalConstraintName = "Substep")
    protected String substep;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "SUBSTEP_ID", crudType = "SUBSTEP_ID", globalConstraintName = "StepId")
    protected String substepId;
    // Third handle column; its parent is ShopOrderDO.
    @XmlElement(namespace = "")
    @MaxLength(value = 412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;
    // The Java name resource maps to the column RESRCE, and crudType and the constraint name also
    // use RESRCE, so the column-side spelling must stay as it is.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce")
    protected String resource;
    @XmlElement(namespace = "")
    @MaxLength(value = 50)
    @Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;

    // JAXB needs this no-arg constructor to create instances while unmarshalling; every field
    // starts null.
    public ActivityLogDO() {
    }

    public String getItemRevision() {
        return this.itemRevision;
    }

    public void setItemRevision(String value) {
        this.itemRevision = value;
    }

    public String getLccRef() {
        return this.lccRef;
    }

    public void setLccRef(String value) {
        this.lccRef = value;
    }

    public String getSite() {
        return this.site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public String getOperation() {
        return this.operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getSfc() {
        return this.sfc;
    }

    public void setSfc(String value) {
        this.sfc = value;
    }

    public String getCrew() {
        return this.crew;
    }

    public void setCrew(String value) {
        this.crew = value;
    }

    public String getActionDetailHandle() {
        return this.actionDetailHandle;
    }

    public void setActionDetailHandle(String value) {
        this.actionDetailHandle = value;
    }

    public String getRouterRevision() {
        return this.routerRevision;
    }

    public void setRouterRevision(String value) {
        this.routerRevision = value;
    }

    public DateTimeInterface getPartitionDate() {
        return this.partitionDate;
    }

    // Stores the reference it is given, so the caller and this object share the same
    // DateTimeInterface instance.
    public void setPartitionDate(DateTimeInterface value) {
        this.partitionDate = value;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getOperationRevision() {
        return this.operationRevision;
    }

    public void setOperationRevision(String value) {
        this.operationRevision = value;
    }

    public String getItem() {
        return this.item;
    }

    public void setItem(String value) {
        this.item = value;
    }

    public String getProcessLot() {
        return this.processLot;
    }

    public void setProcessLot(String value) {
        this.processLot = value;
    }

    public String getPrevSite() {
        return this.prevSite;
    }

    public void setPrevSite(String value) {
        this.prevSite = value;
    }

    public String getActivity() {
        return this.activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public String getReportingCenterRef() {
        return this.reportingCenterRef;
    }

    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    public String getRouter() {
        return this.router;
    }

    public void setRouter(String value) {
        this.router = value;
    }

    public String getActionCode() {
        return this.actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

    public BigDecimal getQty() {
        return this.qty;
    }

    // Accepts null and any scale as given. A value of 5.0 is stored with its scale and is not
    // normalised to 5.
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public DateTimeInterface getDateTime() {
        return this.dateTime;
    }

    // Like setPartitionDate, this keeps the caller's reference rather than a copy.
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getActionDetail() {
        return this.actionDetail;
    }

    public void setActionDetail(String value) {
        this.actionDetail = value;
    }

    public BigDecimal getActionSpan() {
        return this.actionSpan;
    }

    public void setActionSpan(BigDecimal value) {
        this.actionSpan = value;
    }

    public String getWorkCenter() {
        return this.workCenter;
    }

    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    // This and getRework at the end both return the same field. Because access is by field,
    // neither affects XML binding, and either can return null.
    public Boolean isRework() {
        return this.rework;
    }

    public void setRework(Boolean value) {
        this.rework = value;
    }

    public String getStepId() {
        return this.stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getSubstep() {
        return this.substep;
    }

    public void setSubstep(String value) {
        this.substep = value;
    }

    public String getSubstepId() {
        return this.substepId;
    }

    public void setSubstepId(String value) {
        this.substepId = value;
    }

    public String getShopOrderRef() {
        return this.shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getResource() {
        return this.resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    public String getTxnID() {
        return this.txnID;
    }

    public void setTxnID(String value) {
        this.txnID = value;
    }

    // Under the JavaBeans convention the is prefix is recognised only for primitive boolean. For
    // this Boolean field, only this get form is found as a bean getter. It returns the same value
    // as isRework.
    public Boolean getRework() {
        return rework;
    }



}
