/*
 * Maps one row of the PRODUCTION_LOG table to a serializable object that can also be bound to XML.
 * The column annotations tie each field to a column, and the JAXB annotations fix how each field
 * appears in XML. Site, activity and dateTime carry keyOrder 1 to 3, forming the composite key.
 * The two-argument constructor fills in only those three fields, and equals and hashCode look at
 * nothing else. Every other field is a plain nullable value with a matching getter and setter,
 * plus two extra Boolean getters alongside the is-style ones.
 */
package com.sap.me.production.domain;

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
 * With field access, JAXB binds each non-static, non-transient field and requires every bound
 * field to be named in propOrder. A new field therefore has to be added to this list as well. The
 * list sets the XML element order, which differs from the declaration order below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProductionLogDO", propOrder = {
    "itemRevision",
    "sfcDone",
    "operation",
    "site",
    "sfc",
    "crew",
    "qtyDone",
    "routerRevision",
    "elapsedQueueTime",
    "qtyScrapped",
    "userId",
    "qtyFailed",
    "operationRevision",
    "item",
    "qtyStarted",
    "processLot",
    "elapsedTime",
    "activity",
    "reportingCenterRef",
    "timesProcessed",
    "router",
    "qty",
    "dateTime",
    "actionDetailRef",
    "qtyNonConformed",
    "workCenter",
    "rework",
    "qtyCompleted",
    "changeStamp",
    "stepId",
    "ncDefectCount",
    "shopOrderRef",
    "previousResourceRef",
    "resource",
    "txnID",
    "startDateTime"
})
@DataObject(name = "ProductionLogBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ProductionLogBO", custom = false, dateValidity = false, prefix = "ProductionLogBO")
@Table(name = "PRODUCTION_LOG")
public class ProductionLogDO
    extends LockableObject
    implements Serializable
{

    // This class's serialized form is tied to this fixed value. Changing it makes streams written
    // with 1001 fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(value = 20)
    @Column(name = "ITEM_REVISION", crudType = "ITEM_REVISION", globalConstraintName = "string")
    protected String itemRevision;
    // Declared as a Boolean wrapper rather than a primitive, so an unset column stays null instead
    // of defaulting to false.
    @Column(name = "SFC_DONE", crudType = "SFC_DONE", globalConstraintName = "boolean")
    protected Boolean sfcDone;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "OPERATION", crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;
    // Site is the first component of the composite key. It is also required in XML, so an instance
    // marshalled without a site carries no valid key.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 6)
    @Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "SFC", crudType = "SFC", globalConstraintName = "Sfc")
    protected String sfc;
    @MaxLength(value = 26)
    @Column(name = "CREW", crudType = "CREW", globalConstraintName = "string")
    protected String crew;
    // All the quantity-style fields below share crudType QTY and the Qty constraint, although each
    // maps to its own column.
    @MinLength(value = 0)
    @Column(name = "QTY_DONE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyDone;
    @MaxLength(value = 20)
    @Column(name = "ROUTER_REVISION", crudType = "ROUTER_REVISION", globalConstraintName = "string")
    protected String routerRevision;
    @Column(name = "ELAPSED_QUEUE_TIME", crudType = "ELAPSED_QUEUE_TIME", globalConstraintName = "decimal")
    protected BigDecimal elapsedQueueTime;
    @MinLength(value = 0)
    @Column(name = "QTY_SCRAPPED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyScrapped;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 30)
    @Column(name = "USER_ID", crudType = "USER_ID", globalConstraintName = "UserId")
    protected String userId;
    @MinLength(value = 0)
    @Column(name = "QTY_FAILED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyFailed;
    @MaxLength(value = 20)
    @Column(name = "OPERATION_REVISION", crudType = "OPERATION_REVISION", globalConstraintName = "string")
    protected String operationRevision;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "ITEM", crudType = "ITEM", globalConstraintName = "Item")
    protected String item;
    @MinLength(value = 0)
    @Column(name = "QTY_STARTED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyStarted;
    @MaxLength(value = 128)
    @Column(name = "PROCESS_LOT", crudType = "PROCESS_LOT", globalConstraintName = "string")
    protected String processLot;
    @Column(name = "ELAPSED_TIME", crudType = "ELAPSED_TIME", globalConstraintName = "decimal")
    protected BigDecimal elapsedTime;
    // Activity is the second key component and, like site, is marked required in XML.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(value = 20)
    @Column(name = "ACTIVITY", keyOrder = 2, crudType = "ACTIVITY", globalConstraintName = "Activity")
    protected String activity;
    // The parent attribute names WorkCenterDO as the object this handle string refers to. Handle
    // columns in this class allow up to 412 characters, much longer than the plain name columns.
    @MaxLength(value = 412)
    @Column(name = "REPORTING_CENTER_BO", parent = "WorkCenterDO", crudType = "REPORTING_CENTER_BO", globalConstraintName = "Handle")
    protected String reportingCenterRef;
    @Column(name = "TIMES_PROCESSED", crudType = "TIMES_PROCESSED", globalConstraintName = "decimal")
    protected BigDecimal timesProcessed;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 128)
    @Column(name = "ROUTER", crudType = "ROUTER", globalConstraintName = "Router")
    protected String router;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MinLength(value = 0)
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;
    // DateTime is the third key component. In XML it is written as a string produced through
    // Adapter1, while the field itself holds a DateTimeInterface.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", keyOrder = 3, crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    // Unlike the other handle columns, this one declares no parent object.
    @MaxLength(value = 412)
    @Column(name = "ACTION_DETAIL_BO", crudType = "ACTION_DETAIL_BO", globalConstraintName = "Handle")
    protected String actionDetailRef;
    @MinLength(value = 0)
    @Column(name = "QTY_NON_CONFORMED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyNonConformed;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "WORK_CENTER", crudType = "WORK_CENTER", globalConstraintName = "WorkCenter")
    protected String workCenter;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
    protected Boolean rework;
    @MinLength(value = 0)
    @Column(name = "QTY_COMPLETED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyCompleted;
    @Column(name = "CHANGE_STAMP", crudType = "CHANGE_STAMP", globalConstraintName = "decimal")
    protected BigDecimal changeStamp;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;
    @MinLength(value = 0)
    @Column(name = "NC_DEFECT_COUNT", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal ncDefectCount;
    // The parent attribute ties this handle string to ShopOrderDO.
    @MaxLength(value = 412)
    @Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
    protected String shopOrderRef;
    // The parent attribute ties this handle string to ResourceDO.
    @MaxLength(value = 412)
    @Column(name = "PREVIOUS_RESOURCE_BO", parent = "ResourceDO", crudType = "PREVIOUS_RESOURCE_BO", globalConstraintName = "Handle")
    protected String previousResourceRef;
    // The Java name resource maps to the column RESRCE, so queries or mappings written against the
    // column must use that spelling.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(value = 36)
    @Column(name = "RESRCE", crudType = "RESRCE", globalConstraintName = "Resrce")
    protected String resource;
    // TxnID has no XmlElement annotation, so it is bound under the default element name and
    // namespace, not the common-domain namespace used by the annotated fields.
    @MaxLength(value = 50)
    @Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;
    // StartDateTime goes through the same Adapter1 string conversion as dateTime. It is not
    // required and is not part of the key.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "START_DATE_TIME", crudType = "START_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface startDateTime;

    // JAXB needs a no-argument constructor to unmarshal. An instance built here has all key fields
    // null, and it equals any other instance whose three key fields are null.
    public ProductionLogDO() {

    }

    // Only the key columns are set here, so the result is enough for equals and hashCode but every
    // other field remains null until its setter is called.
    public ProductionLogDO(String site, String activity, DateTimeInterface dateTime) {
        this.site = site;
        this.activity = activity;
        this.dateTime = dateTime;
    }

    public String getItemRevision() {
        return itemRevision;
    }

    public void setItemRevision(String value) {
        itemRevision = value;
    }

    // Returns the wrapper, so callers that unbox it must handle null. getSfcDone further down
    // returns the same field.
    public Boolean isSfcDone() {
        return sfcDone;
    }

    public void setSfcDone(Boolean value) {
        sfcDone = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        operation = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        site = value;
    }

    public String getSfc() {
        return sfc;
    }

    public void setSfc(String value) {
        sfc = value;
    }

    public String getCrew() {
        return crew;
    }

    public void setCrew(String value) {
        crew = value;
    }

    public BigDecimal getQtyDone() {
        return qtyDone;
    }

    public void setQtyDone(BigDecimal value) {
        qtyDone = value;
    }

    public String getRouterRevision() {
        return routerRevision;
    }

    public void setRouterRevision(String value) {
        routerRevision = value;
    }

    public BigDecimal getElapsedQueueTime() {
        return elapsedQueueTime;
    }

    public void setElapsedQueueTime(BigDecimal value) {
        elapsedQueueTime = value;
    }

    public BigDecimal getQtyScrapped() {
        return qtyScrapped;
    }

    public void setQtyScrapped(BigDecimal value) {
        qtyScrapped = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        userId = value;
    }

    public BigDecimal getQtyFailed() {
        return qtyFailed;
    }

    public void setQtyFailed(BigDecimal value) {
        qtyFailed = value;
    }

    public String getOperationRevision() {
        return operationRevision;
    }

    public void setOperationRevision(String value) {
        operationRevision = value;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String value) {
        item = value;
    }

    public BigDecimal getQtyStarted() {
        return qtyStarted;
    }

    public void setQtyStarted(BigDecimal value) {
        qtyStarted = value;
    }

    public String getProcessLot() {
        return processLot;
    }

    public void setProcessLot(String value) {
        processLot = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal value) {
        elapsedTime = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        activity = value;
    }

    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    public void setReportingCenterRef(String value) {
        reportingCenterRef = value;
    }

    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    public void setTimesProcessed(BigDecimal value) {
        timesProcessed = value;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String value) {
        router = value;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        qty = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        dateTime = value;
    }

    public String getActionDetailRef() {
        return actionDetailRef;
    }

    public void setActionDetailRef(String value) {
        actionDetailRef = value;
    }

    public BigDecimal getQtyNonConformed() {
        return qtyNonConformed;
    }

    public void setQtyNonConformed(BigDecimal value) {
        qtyNonConformed = value;
    }

    public String getWorkCenter() {
        return workCenter;
    }

    public void setWorkCenter(String value) {
        workCenter = value;
    }

    public Boolean isRework() {
        return rework;
    }

    public void setRework(Boolean value) {
        rework = value;
    }

    public BigDecimal getQtyCompleted() {
        return qtyCompleted;
    }

    public void setQtyCompleted(BigDecimal value) {
        qtyCompleted = value;
    }

    public BigDecimal getChangeStamp() {
        return changeStamp;
    }

    public void setChangeStamp(BigDecimal value) {
        changeStamp = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        stepId = value;
    }

    public BigDecimal getNcDefectCount() {
        return ncDefectCount;
    }

    public void setNcDefectCount(BigDecimal value) {
        ncDefectCount = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        shopOrderRef = value;
    }

    public String getPreviousResourceRef() {
        return previousResourceRef;
    }

    public void setPreviousResourceRef(String value) {
        previousResourceRef = value;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        resource = value;
    }

    public String getTxnID() {
        return txnID;
    }

    public void setTxnID(String value) {
        txnID = value;
    }

    public DateTimeInterface getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(DateTimeInterface value) {
        startDateTime = value;
    }

    // Duplicates isSfcDone with a get prefix. With field access, JAXB does not use either
    // accessor.
    public Boolean getSfcDone() {
        return sfcDone;
    }

    // Duplicates isRework, returning the same possibly null wrapper.
    public Boolean getRework() {
        return rework;
    }

    // Equality uses only site, activity and dateTime, so two logs with the same key but different
    // quantities, SFCs or users compare equal. Each key field matches only if both sides hold
    // equal values or both are null.
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // Instanceof also accepts subclasses, so a subclass instance with the same key compares
        // equal to a plain ProductionLogDO.
        if (!(value instanceof ProductionLogDO)) {
            return false;
        }
        ProductionLogDO compareValue = ((ProductionLogDO) value);
        // This check and the next one together give null-safe equality. A non-null field must
        // equal the other side's value, and a null field requires the other side to be null too.
        if (site!= null &&!site.equals(compareValue.getSite())) {
            return false;
        }
        if (site== null && compareValue.getSite()!= null) {
            return false;
        }
        if (activity!= null &&!activity.equals(compareValue.getActivity())) {
            return false;
        }
        if (activity== null && compareValue.getActivity()!= null) {
            return false;
        }
        // Whether two dateTime values match depends on DateTimeInterface's own equals, which this
        // code does not control.
        if (dateTime!= null &&!dateTime.equals(compareValue.getDateTime())) {
            return false;
        }
        if (dateTime== null && compareValue.getDateTime()!= null) {
            return false;
        }
        return true;
    }

    // Sums the hashes of the same three fields equals compares, so equal objects get equal hashes,
    // and a null field adds 0. Integer addition may wrap around on overflow, which is harmless.
    // Because the sum ignores order, site "A" with activity "B" hashes the same as site "B" with
    // activity "A", a collision that is allowed but not equality.
    public int hashCode() {
        int result = 0;
        if (site!= null) {
            result += site.hashCode();
        }
        if (activity!= null) {
            result += activity.hashCode();
        }
        if (dateTime!= null) {
            result += dateTime.hashCode();
        }
        return result;
    }

}
