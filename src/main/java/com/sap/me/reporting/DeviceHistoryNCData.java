package com.sap.me.reporting;

import com.sap.me.report.Adapter1;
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
 * Bound by field, with 28 elements written in propOrder order. Every name there must match a field
 * exactly, so adding, removing or renaming a field requires the same change here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryNCData", propOrder = {
    "ncDataRef",
    "dateTime",
    "ncState",
    "comments",
    "identifier",
    "failureId",
    "location",
    "rootCauseOperationRef",
    "componentSfcRef",
    "componentSfcItemRef",
    "dispositionFunctionRef",
    "refDes",
    "componentRef",
    "parentNCDataRef",
    "routerRef",
    "resourceRef",
    "workCenterRef",
    "stepId",
    "userRef",
    "operation",
    "operationRevision",
    "operationDescription",
    "ncCode",
    "secondaryCodeSpecialInstruction",
    "ncCodeDescription",
    "ncCodePriority",
    "ncCodeStatusDescription",
    "parentSecondaryCodeSpecialInstruction"
})
public class DeviceHistoryNCData
    implements Serializable
{

    // Instances serialized under a different value fail to deserialize with InvalidClassException.
    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String ncDataRef;
    // Mapped to an XML string through Adapter1. A null value produces no element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTimeInterface dateTime;
    // Collapsed on read only, so " OPEN " set through setNcState is written with its spaces but
    // read back as "OPEN". The pattern needs at least one character from digits, uppercase A-Z,
    // space and _ $ ! / ) ( + ~ @ ^ = - * . only.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(16)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String ncState;
    // No pattern and no collapsing: up to 40 characters, kept as written.
    @MaxLength(40)
    protected String comments;
    // This pattern also admits ':' and '#', so "SN#12:A" matches here but would not match the
    // ncState pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(40)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:#\\-\\*\\. ]+$")
    protected String identifier;
    @MaxLength(40)
    protected String failureId;
    // This pattern also admits lowercase a-z, so "Slot a-1" matches. Limited to 256 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(256)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String location;
    @MaxLength(412)
    protected String rootCauseOperationRef;
    @MaxLength(412)
    protected String componentSfcRef;
    @MaxLength(412)
    protected String componentSfcItemRef;
    @MaxLength(412)
    protected String dispositionFunctionRef;
    // Like location, this pattern admits lowercase letters. Limited to 36 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String refDes;
    @MaxLength(412)
    protected String componentRef;
    @MaxLength(412)
    protected String parentNCDataRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    // Uppercase pattern limited to 6 characters. "0010" matches, but "STEP0010" is too long.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Same collapsing and uppercase pattern as stepId, with the same 6-character limit.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String userRef;
    // Collapsed on read. Uppercase pattern, at most 36 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // Collapsed on read. Uppercase pattern, at most 20 characters.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operationRevision;
    @MaxLength(40)
    protected String operationDescription;
    // Only a length limit is declared, with no pattern and no collapsing, so surrounding spaces
    // survive a round trip.
    @MaxLength(16)
    protected String ncCode;
    @MaxLength(128)
    protected String secondaryCodeSpecialInstruction;
    @MaxLength(40)
    protected String ncCodeDescription;
    // A nullable number. No default priority is assigned in this class.
    @MaxLength(999)
    @MinLength(1)
    protected BigDecimal ncCodePriority;
    @MaxLength(40)
    protected String ncCodeStatusDescription;
    // Same 128-character limit as secondaryCodeSpecialInstruction, with no pattern.
    @MaxLength(128)
    protected String parentSecondaryCodeSpecialInstruction;

    /**
     * Gets the value of the ncDataRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcDataRef() {
        return ncDataRef;
    }

    /**
     * Sets the value of the ncDataRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcDataRef(String value) {
        this.ncDataRef = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeInterface }
     *     
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeInterface }
     *     
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the ncState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcState() {
        return ncState;
    }

    /**
     * Sets the value of the ncState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcState(String value) {
        // Stores the value unchanged. Collapsing happens only when the value is read from XML.
        this.ncState = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the failureId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureId() {
        return failureId;
    }

    /**
     * Sets the value of the failureId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureId(String value) {
        this.failureId = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the rootCauseOperationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRootCauseOperationRef() {
        return rootCauseOperationRef;
    }

    /**
     * Sets the value of the rootCauseOperationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRootCauseOperationRef(String value) {
        this.rootCauseOperationRef = value;
    }

    /**
     * Gets the value of the componentSfcRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentSfcRef() {
        return componentSfcRef;
    }

    /**
     * Sets the value of the componentSfcRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentSfcRef(String value) {
        this.componentSfcRef = value;
    }

    /**
     * Gets the value of the componentSfcItemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentSfcItemRef() {
        return componentSfcItemRef;
    }

    /**
     * Sets the value of the componentSfcItemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentSfcItemRef(String value) {
        this.componentSfcItemRef = value;
    }

    /**
     * Gets the value of the dispositionFunctionRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDispositionFunctionRef() {
        return dispositionFunctionRef;
    }

    /**
     * Sets the value of the dispositionFunctionRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDispositionFunctionRef(String value) {
        this.dispositionFunctionRef = value;
    }

    /**
     * Gets the value of the refDes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the componentRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the parentNCDataRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentNCDataRef() {
        return parentNCDataRef;
    }

    /**
     * Sets the value of the parentNCDataRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentNCDataRef(String value) {
        this.parentNCDataRef = value;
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
     * Gets the value of the workCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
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
     * Gets the value of the userRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the operationRevision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRevision() {
        return operationRevision;
    }

    /**
     * Sets the value of the operationRevision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRevision(String value) {
        this.operationRevision = value;
    }

    /**
     * Gets the value of the operationDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationDescription() {
        return operationDescription;
    }

    /**
     * Sets the value of the operationDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationDescription(String value) {
        this.operationDescription = value;
    }

    /**
     * Gets the value of the ncCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCode() {
        return ncCode;
    }

    /**
     * Sets the value of the ncCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCode(String value) {
        this.ncCode = value;
    }

    /**
     * Gets the value of the secondaryCodeSpecialInstruction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryCodeSpecialInstruction() {
        return secondaryCodeSpecialInstruction;
    }

    /**
     * Sets the value of the secondaryCodeSpecialInstruction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryCodeSpecialInstruction(String value) {
        this.secondaryCodeSpecialInstruction = value;
    }

    /**
     * Gets the value of the ncCodeDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCodeDescription() {
        return ncCodeDescription;
    }

    /**
     * Sets the value of the ncCodeDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCodeDescription(String value) {
        this.ncCodeDescription = value;
    }

    /**
     * Gets the value of the ncCodePriority property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getNcCodePriority() {
        return ncCodePriority;
    }

    /**
     * Sets the value of the ncCodePriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setNcCodePriority(BigDecimal value) {
        this.ncCodePriority = value;
    }

    /**
     * Gets the value of the ncCodeStatusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcCodeStatusDescription() {
        return ncCodeStatusDescription;
    }

    /**
     * Sets the value of the ncCodeStatusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcCodeStatusDescription(String value) {
        this.ncCodeStatusDescription = value;
    }

    /**
     * Gets the value of the parentSecondaryCodeSpecialInstruction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParentSecondaryCodeSpecialInstruction() {
        return parentSecondaryCodeSpecialInstruction;
    }

    /**
     * Sets the value of the parentSecondaryCodeSpecialInstruction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParentSecondaryCodeSpecialInstruction(String value) {
        this.parentSecondaryCodeSpecialInstruction = value;
    }

}
