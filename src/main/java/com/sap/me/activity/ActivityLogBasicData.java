/*
 * Carries one activity log record as a flat set of nullable fields. They cover what was done
 * (activity, action code and detail), where it was done (resource, work center, operation, router,
 * step) and to what (sfc, item, process lot, shop order), plus user, quantity, time and
 * transaction id. The class only stores values: it has just the implicit constructor, no checks in
 * its setters, and no equals or hashCode, so two records are equal only when they are the same
 * object. JAXB binds it by field, so the accessors play no part in reading or writing XML.
 */
package com.sap.me.activity;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The propOrder matches the declaration order of the fields, so the XML runs from itemRevision to
 * transactionId. A new field must also be named here, because JAXB rejects a non-empty propOrder
 * that leaves a property out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityLogBasicData", propOrder = {
    "itemRevision",
    "lccRef",
    "operation",
    "sfc",
    "actionDetailRef",
    "routerRevision",
    "userId",
    "operationRevision",
    "item",
    "processLot",
    "activity",
    "reportingCenterRef",
    "router",
    "actionCode",
    "quantity",
    "dateTime",
    "actionDetail",
    "actionSpan",
    "workCenter",
    "rework",
    "stepId",
    "substep",
    "substepId",
    "shopOrderRef",
    "resource",
    "transactionId"
})
public class ActivityLogBasicData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Fields with a CollapsedStringAdapter are trimmed and have inner whitespace runs collapsed to
    // one space when unmarshalled, so "  OP  10 " becomes "OP 10". Fields without the adapter,
    // such as lccRef, keep their text unchanged.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String itemRevision;
    @MaxLength(412)
    @ReferenceType(value = "LABOR_CHARGE_CODE")
    protected String lccRef;
    // Only fields whose XmlElement names a namespace are written in the common namespace. The
    // rest, like itemRevision and lccRef, take the default namespace set for the package.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // Unlike the other key patterns in this class, the sfc pattern also admits '#'.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    @MaxLength(412)
    protected String actionDetailRef;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String routerRevision;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userId;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationRevision;
    // The item pattern also admits ':', which the other patterns here reject.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String item;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processLot;
    // Like every key pattern in this class, this one admits only upper-case letters, digits, space
    // and a fixed set of punctuation. A lower-case code such as "assy" therefore does not match.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    @MaxLength(412)
    @ReferenceType(value = "WORK_CENTER")
    protected String reportingCenterRef;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String router;
    @MaxLength(20)
    protected String actionCode;
    // quantity and actionSpan are nullable BigDecimal values. A missing element leaves them null
    // rather than zero, so callers must check for null before doing arithmetic.
    @MinLength(0)
    protected BigDecimal quantity;
    // In XML, dateTime is a string, and Adapter1 converts between that string and
    // DateTimeInterface in both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @MaxLength(40)
    protected String actionDetail;
    @MinLength(0)
    protected BigDecimal actionSpan;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String workCenter;
    // Because this is a Boolean wrapper, rework has three states: null when the element is absent,
    // otherwise true or false. Unboxing a null value into a boolean throws NullPointerException.
    protected Boolean rework;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String resource;
    // transactionId has no key pattern and no adapter, so its text is kept exactly as
    // unmarshalled.
    @MaxLength(50)
    protected String transactionId;

    // The accessors below only read or replace a field. They validate nothing, so the length and
    // pattern annotations are not checked here.
    public String getItemRevision() {
        return itemRevision;
    }

    public void setItemRevision(String value) {
        this.itemRevision = value;
    }

    public String getLccRef() {
        return lccRef;
    }

    public void setLccRef(String value) {
        this.lccRef = value;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String value) {
        this.operation = value;
    }

    public String getSfc() {
        return sfc;
    }

    public void setSfc(String value) {
        this.sfc = value;
    }

    public String getActionDetailRef() {
        return actionDetailRef;
    }

    public void setActionDetailRef(String value) {
        this.actionDetailRef = value;
    }

    public String getRouterRevision() {
        return routerRevision;
    }

    public void setRouterRevision(String value) {
        this.routerRevision = value;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String value) {
        this.userId = value;
    }

    public String getOperationRevision() {
        return operationRevision;
    }

    public void setOperationRevision(String value) {
        this.operationRevision = value;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String value) {
        this.item = value;
    }

    public String getProcessLot() {
        return processLot;
    }

    public void setProcessLot(String value) {
        this.processLot = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    public String getRouter() {
        return router;
    }

    public void setRouter(String value) {
        this.router = value;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String value) {
        this.actionCode = value;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal value) {
        this.quantity = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    // Stores the given object reference itself, so later changes to that DateTimeInterface show
    // through this record.
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getActionDetail() {
        return actionDetail;
    }

    public void setActionDetail(String value) {
        this.actionDetail = value;
    }

    public BigDecimal getActionSpan() {
        return actionSpan;
    }

    public void setActionSpan(BigDecimal value) {
        this.actionSpan = value;
    }

    public String getWorkCenter() {
        return workCenter;
    }

    public void setWorkCenter(String value) {
        this.workCenter = value;
    }

    // Returns the wrapper itself, so a record read from XML without a rework element yields null
    // here, not false.
    public Boolean isRework() {
        return rework;
    }

    public void setRework(Boolean value) {
        this.rework = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getSubstep() {
        return substep;
    }

    public void setSubstep(String value) {
        this.substep = value;
    }

    public String getSubstepId() {
        return substepId;
    }

    public void setSubstepId(String value) {
        this.substepId = value;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String value) {
        this.resource = value;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String value) {
        this.transactionId = value;
    }

	/**
	 * Same value as isRework(), offered with the "get" prefix as well.
	 */
	public Boolean getRework() {
		return rework;
	}

}
