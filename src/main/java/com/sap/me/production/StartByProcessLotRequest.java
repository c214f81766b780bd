/*
 * Serializable JAXB request that names a process lot key together with operation and resource
 * references, which are required, and item, work center and workstation references, which are
 * optional. It also carries an optional timestamp and several Boolean switches. JAXB binds the
 * fields directly, so the getters and setters serve Java callers only. Only confirmed and
 * checkWorkCenterAssigment start at a value, FALSE. The other Booleans stay null unless set, so
 * consumers must tell unset apart from false.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.ReferenceType;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the element sequence in the marshalled XML. Any new field must be listed here or
 * JAXB rejects the class mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartByProcessLotRequest", propOrder = {
    "processLot",
    "itemRef",
    "operationRef",
    "resourceRef",
    "workCenterRef",
    "rework",
    "dateTime",
    "noSfcValidation",
    "ignoreNotActive",
    "ignoreNotInQueue",
    "confirmed",
    "checkWorkCenterAssigment",
    "workStationRef"
})
public class StartByProcessLotRequest
        implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // CollapsedStringAdapter trims the value and collapses internal whitespace while
    // unmarshalling. For example, " LOT  1 " becomes "LOT 1". The KeyField pattern admits only
    // uppercase letters, digits, space and the listed punctuation, so lowercase input does not
    // match it.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String processLot;
    @MaxLength(412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    protected Boolean rework;
    // Marshalled as a plain string. Adapter1 converts between that string and DateTimeInterface.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    protected Boolean noSfcValidation;
    protected Boolean ignoreNotActive;
    protected Boolean ignoreNotInQueue;
    // Because JAXB builds the object through the no-arg constructor, an XML document without this
    // element keeps the FALSE initializer. defaultValue applies when the element is present but
    // empty.
    @XmlElement(defaultValue = "false")
    protected Boolean confirmed = Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean checkWorkCenterAssigment = Boolean.FALSE;
    // ReferenceType tags the value as a WORKSTATION reference. Like the other references, it is
    // limited to 412 characters.
    @MaxLength(412)
    @ReferenceType("WORKSTATION")
    protected String workStationRef;
    
    public StartByProcessLotRequest(){}
    
    // Sets only the three fields this constructor takes. The optional references, dateTime and the
    // null-able flags stay null, while confirmed and checkWorkCenterAssigment stay FALSE.
    public StartByProcessLotRequest(String processLot, String operationRef, String resourceRef){
    
        this.processLot = processLot;
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
    }

    public String getProcessLot() {
        return processLot;
    }

    public void setProcessLot(String value) {
        this.processLot = value;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String value) {
        this.itemRef = value;
    }

    public String getOperationRef() {
        return operationRef;
    }

    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    public String getResourceRef() {
        return resourceRef;
    }

    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    public String getWorkCenterRef() {
        return workCenterRef;
    }

    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    // Returns the boxed value, which may be null. Unboxing it into a boolean without a null check
    // throws NullPointerException.
    public Boolean isRework() {
        return rework;
    }

    public void setRework(Boolean value) {
        this.rework = value;
    }

    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    public Boolean isNoSfcValidation() {
        return noSfcValidation;
    }

    public void setNoSfcValidation(Boolean value) {
        this.noSfcValidation = value;
    }

    public Boolean isIgnoreNotActive() {
        return ignoreNotActive;
    }

    public void setIgnoreNotActive(Boolean value) {
        this.ignoreNotActive = value;
    }

    public Boolean isIgnoreNotInQueue() {
        return ignoreNotInQueue;
    }

    public void setIgnoreNotInQueue(Boolean value) {
        this.ignoreNotInQueue = value;
    }

    public Boolean isConfirmed() {
        return confirmed;
    }

    public void setConfirmed(Boolean value) {
        this.confirmed = value;
    }

    public Boolean isCheckWorkCenterAssigment() {
        return checkWorkCenterAssigment;
    }

    public void setCheckWorkCenterAssigment(Boolean value) {
        this.checkWorkCenterAssigment = value;
    }

    public String getWorkStationRef() {
        return workStationRef;
    }

    public void setWorkStationRef(String value) {
        this.workStationRef = value;
    }

    // java.beans introspection accepts the is prefix only for primitive boolean. This get form and
    // the ones below it expose the same Boolean fields as readable properties to tools that follow
    // that rule.
    public Boolean getRework() {
        return rework;
    }

    public Boolean getNoSfcValidation() {
        return noSfcValidation;
    }

    public Boolean getIgnoreNotActive() {
        return ignoreNotActive;
    }

    public Boolean getIgnoreNotInQueue() {
        return ignoreNotInQueue;
    }

    public Boolean getConfirmed() {
        return confirmed;
    }

    public Boolean getCheckWorkCenterAssigment() {
        return checkWorkCenterAssigment;
    }

}
