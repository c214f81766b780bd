/*
 * Carries the values for another hook point as a mutable bean, serialized by Java and bound to XML
 * through JAXB field access in the sequence fixed by propOrder. Every method only returns or
 * stores one field, with no checks. The three-argument constructor fills the required elements and
 * leaves the rest null. Several Boolean fields have both an is-prefixed and a get-prefixed reader
 * over the same field.
 */
package com.sap.me.production;

import com.sap.me.common.BoHandleReference;
import com.sap.me.common.ContextList;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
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
 * Each field must be listed here exactly as declared, since field access maps all of them. A field
 * added or renamed without updating this list stops the JAXB context from building. The list also
 * sets the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PostSignoffHookDTO", propOrder = {
    "contextList",
    "hookPoint",
    "site",
    "ownerGBO",
    "sfcBO",
    "userBO",
    "operationBO",
    "resourceBO",
    "dateTime",
    "activity",
    "transferLaboredUsers",
    "placeInQueue",
    "decrementTimesProcessed",
    "signoff",
    "previousResourceBO",
    "workCenterBO",
    "itemBO",
    "shopOrderBO",
    "routerBO",
    "shopOrderIsProvided",
    "qty",
    "stepId",
    "rework",
    "timesProcessed",
    "reportingCenter",
    "event",
    "txnStartDateTime",
    "stepSequence",
    "elapsedTime",
    "resourceStatusBO"
})
public class PostSignoffHookDTO
    implements Serializable
{

    // Changing this value makes instances serialized with the old value fail to deserialize with
    // InvalidClassException.
    private final static long serialVersionUID = 1001L;
    // Marked required for schema purposes only. JAXB accepts a document without this element by
    // default and leaves the field null.
    @XmlElement(required = true)
    protected ContextList contextList;
    // On unmarshalling, CollapsedStringAdapter trims the value and reduces each whitespace run to
    // one space, so " 1000  " becomes "1000". The length and pattern annotations are not applied
    // anywhere in this class.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String hookPoint;
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String site;
    protected BoHandleReference ownerGBO;
    protected BoHandleReference sfcBO;
    protected BoHandleReference userBO;
    protected BoHandleReference operationBO;
    protected BoHandleReference resourceBO;
    // Written to XML as a string through Adapter1, which converts to and from DateTimeInterface.
    // txnStartDateTime uses the same mapping.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String activity;
    // These Boolean wrappers hold true, false, or null for not given. Unboxing a null value throws
    // NullPointerException.
    protected Boolean transferLaboredUsers;
    protected Boolean placeInQueue;
    protected Boolean decrementTimesProcessed;
    protected Boolean signoff;
    protected BoHandleReference previousResourceBO;
    protected BoHandleReference workCenterBO;
    protected BoHandleReference itemBO;
    protected BoHandleReference shopOrderBO;
    protected BoHandleReference routerBO;
    protected Boolean shopOrderIsProvided;
    // Holds an exact decimal quantity. MinLength is metadata only, so a negative value can still
    // be set.
    @MinLength(0)
    protected BigDecimal qty;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Here rework is held as free text rather than a Boolean and has no adapter, so surrounding
    // whitespace is kept on unmarshalling.
    protected String rework;
    @MinLength(0)
    protected BigDecimal timesProcessed;
    // The XML element takes its name, reportingCenter, from this field. Renaming the field changes
    // the element name and needs a matching propOrder edit.
    protected BoHandleReference reportingCenter;
    // Unlike site and hookPoint, this pattern admits lower-case letters and a colon, within 40
    // characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-:\\*\\. ]+$")
    protected String event;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface txnStartDateTime;
    // Nothing in this class enforces the declared bounds, so any BigDecimal can be stored.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal stepSequence;
    // No bound annotation is declared, and null means no elapsed time was supplied.
    protected BigDecimal elapsedTime;
    protected BoHandleReference resourceStatusBO;

    // JAXB needs this to create instances before setting fields; every field starts null.
    public PostSignoffHookDTO() {
    }

    // Stores the three arguments unchecked and accepts null for each. All other fields stay null
    // until their setters are called.
    public PostSignoffHookDTO(ContextList contextList, String hookPoint, String site) {
        this.contextList = contextList;
        this.hookPoint = hookPoint;
        this.site = site;
    }

    public ContextList getContextList() {
        return contextList;
    }

    public void setContextList(ContextList value) {
        this.contextList = value;
    }

    public String getHookPoint() {
        return hookPoint;
    }

    public void setHookPoint(String value) {
        this.hookPoint = value;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String value) {
        this.site = value;
    }

    public BoHandleReference getOwnerGBO() {
        return ownerGBO;
    }

    public void setOwnerGBO(BoHandleReference value) {
        this.ownerGBO = value;
    }

    public BoHandleReference getSfcBO() {
        return sfcBO;
    }

    public void setSfcBO(BoHandleReference value) {
        this.sfcBO = value;
    }

    public BoHandleReference getUserBO() {
        return userBO;
    }

    public void setUserBO(BoHandleReference value) {
        this.userBO = value;
    }

    public BoHandleReference getOperationBO() {
        return operationBO;
    }

    public void setOperationBO(BoHandleReference value) {
        this.operationBO = value;
    }

    public BoHandleReference getResourceBO() {
        return resourceBO;
    }

    public void setResourceBO(BoHandleReference value) {
        this.resourceBO = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String value) {
        this.activity = value;
    }

    // Returns the field itself, possibly null. getTransferLaboredUsers below returns the same
    // value.
    public Boolean isTransferLaboredUsers() {
        return transferLaboredUsers;
    }

    public void setTransferLaboredUsers(Boolean value) {
        this.transferLaboredUsers = value;
    }

    public Boolean isPlaceInQueue() {
        return placeInQueue;
    }

    public void setPlaceInQueue(Boolean value) {
        this.placeInQueue = value;
    }

    public Boolean isDecrementTimesProcessed() {
        return decrementTimesProcessed;
    }

    public void setDecrementTimesProcessed(Boolean value) {
        this.decrementTimesProcessed = value;
    }

    public Boolean isSignoff() {
        return signoff;
    }

    public void setSignoff(Boolean value) {
        this.signoff = value;
    }

    public BoHandleReference getPreviousResourceBO() {
        return previousResourceBO;
    }

    public void setPreviousResourceBO(BoHandleReference value) {
        this.previousResourceBO = value;
    }

    public BoHandleReference getWorkCenterBO() {
        return workCenterBO;
    }

    public void setWorkCenterBO(BoHandleReference value) {
        this.workCenterBO = value;
    }

    public BoHandleReference getItemBO() {
        return itemBO;
    }

    public void setItemBO(BoHandleReference value) {
        this.itemBO = value;
    }

    public BoHandleReference getShopOrderBO() {
        return shopOrderBO;
    }

    public void setShopOrderBO(BoHandleReference value) {
        this.shopOrderBO = value;
    }

    public BoHandleReference getRouterBO() {
        return routerBO;
    }

    public void setRouterBO(BoHandleReference value) {
        this.routerBO = value;
    }

    public Boolean isShopOrderIsProvided() {
        return shopOrderIsProvided;
    }

    public void setShopOrderIsProvided(Boolean value) {
        this.shopOrderIsProvided = value;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    public String getStepId() {
        return stepId;
    }

    public void setStepId(String value) {
        this.stepId = value;
    }

    public String getRework() {
        return rework;
    }

    public void setRework(String value) {
        this.rework = value;
    }

    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    public BoHandleReference getReportingCenter() {
        return reportingCenter;
    }

    public void setReportingCenter(BoHandleReference value) {
        this.reportingCenter = value;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String value) {
        this.event = value;
    }

    public DateTimeInterface getTxnStartDateTime() {
        return txnStartDateTime;
    }

    public void setTxnStartDateTime(DateTimeInterface value) {
        this.txnStartDateTime = value;
    }

    public BigDecimal getStepSequence() {
        return stepSequence;
    }

    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal value) {
        this.elapsedTime = value;
    }

    public BoHandleReference getResourceStatusBO() {
        return resourceStatusBO;
    }

    public void setResourceStatusBO(BoHandleReference value) {
        this.resourceStatusBO = value;
    }

    // Each get-prefixed Boolean reader from here on mirrors its is-prefixed twin above and returns
    // the same field. Either can be used, and both see a later setter call.
    public Boolean getTransferLaboredUsers() {
        return transferLaboredUsers;
    }

    public Boolean getPlaceInQueue() {
        return placeInQueue;
    }

    public Boolean getDecrementTimesProcessed() {
        return decrementTimesProcessed;
    }

    public Boolean getSignoff() {
        return signoff;
    }

    public Boolean getShopOrderIsProvided() {
        return shopOrderIsProvided;
    }

}
