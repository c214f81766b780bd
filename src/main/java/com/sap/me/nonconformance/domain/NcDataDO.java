package com.sap.me.nonconformance.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Data object for a nonconformance record, stored in the NC_DATA table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcDataDO", propOrder = {
        "rootCauseOperRef",
        "closedUserRef",
        "refDes",
        "workCenterRef",
        "incidentDateTime",
        "batchIncidentNum",
        "userRef",
        "ncState",
        "cancelledDateTime",
        "ncDataTypeRef",
        "comments",
        "componentRef",
        "prevSite",
        "timesProcessed",
        "parentNcDataRef",
        "ncCategory",
        "componentSfcRef",
        "operationRef",
        "itemRef",
        "incidentNumberRef",
        "resourceRef",
        "compContextGbo",
        "stepId",
        "assemblyIncidentNum",
        "failureId",
        "verifiedState",
        "closedDateTime",
        "site",
        "location",
        "dispositionFunctionRef",
        "transferredToDpmo",
        "defectCount",
        "cancelledUserRef",
        "componentSfcItemRef",
        "ncContextGbo",
        "reportingCenterRef",
        "dispositionRouterRef",
        "closureRequired",
        "verifiedDateTime",
        "actionCode",
        "routerRef",
        "qty",
        "sequence",
        "dateTime",
        "originalTransferKey",
        "identifier",
        "ncCodeRef",
        "dispositionDone",
        "copiedFromNcDataRef",
        "ncCustomDataList",
        "ncDataRefDesList",
        "txnID",
        "substep", "substepId"
})

@DataObject(name = "NCDataBO", interfaceClass = "com.sap.me.nonconformance.NCDataBO", prefix = "NCDataBO" , allowNonUnique = false, custom = false, dateValidity = false )
@Table (name = "NC_DATA")
public class NcDataDO extends LockableObject
        implements Serializable {
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    @Column(name = "ROOT_CAUSE_OPER_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle", parent = "OperationDO")
    protected String rootCauseOperRef;
    @MaxLength(412)
    @Column(name = "CLOSED_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle", parent = "UserDO")
    protected String closedUserRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)
    @Column(name = "REF_DES", crudType = "REF_DES", globalConstraintName = "RefDes")
    protected String refDes;
    @MaxLength(412)
    @Column(name = "WORK_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle", parent = "WorkCenterDO")
    protected String workCenterRef;
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column( name = "INCIDENT_DATE_TIME", crudType = "INCIDENT_DATE_TIME", globalConstraintName = "DateTimeType", keyOrder = 4)
    protected DateTimeInterface incidentDateTime;
    @MaxLength(36)
    @Column(name = "BATCH_INCIDENT_NUM", crudType = "INCIDENT_NUMBER", globalConstraintName = "IncidentNumber")
    protected String batchIncidentNum;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "USER_BO",crudType = "USER_BO", globalConstraintName = "Handle", keyOrder = 2, parent = "UserDO")
    protected String userRef;
    @MaxLength(1)
    @Column(name = "NC_STATE",crudType = "NC_STATE", globalConstraintName = "string")
    protected String ncState ;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "CANCELLED_DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface cancelledDateTime;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "NC_DATA_TYPE_BO", crudType = "DATA_TYPE_BO", globalConstraintName = "Handle", parent = "DataTypeDO")
    protected String ncDataTypeRef;
    @Column(name = "COMMENTS", crudType = "LONG_COMMENTS", globalConstraintName = "LongComments" )
    protected String comments;
    @MaxLength(412)
    @Column(name = "COMPONENT_BO", crudType = "ITEM_BO", globalConstraintName = "Handle", parent = "ItemDO")
    protected String componentRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "PREV_SITE",crudType = "PREV_SITE", globalConstraintName = "PrevSite" )
    protected String prevSite;
    @MinLength(0)
    @Column(name = "TIMES_PROCESSED",crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal timesProcessed;
    @MaxLength(412)
    @Generated
    @Column(name = "PARENT_NC_DATA_BO", crudType = "NC_DATA_BO", globalConstraintName = "Handle", parent = "NcDataDO", cascade = true)
    protected String parentNcDataRef;
    @MaxLength(20)
    @Column(name = "NC_CATEGORY", crudType = "NC_CATEGORY", globalConstraintName = "string")
    protected String ncCategory;
    @MaxLength(412)
    @Column(name = "COMPONENT_SFC_BO", crudType = "SFC_BO", globalConstraintName = "Handle", parent = "SfcDO")
    protected String componentSfcRef;
    @MaxLength(412)
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle", parent = "OperationDO")
    protected String operationRef;
    @MaxLength(412)
    @Column(name = "ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle", parent = "ItemDO")
    protected String itemRef;
    @MaxLength(412)
    @Column(name = "INCIDENT_NUMBER_BO", crudType = "INCIDENT_NUMBER_BO", globalConstraintName = "Handle", parent = "IncidentNumberDO")
    protected String incidentNumberRef;
    @MaxLength(412)
    @Column(name = "RESOURCE_BO", crudType = "RESOURCE_BO", globalConstraintName = "Handle", parent = "ResourceDO")
    protected String resourceRef;
    @Column(name = "COMP_CONTEXT_GBO", crudType = "COMP_CONTEXT_GBO", globalConstraintName = "CompContextGbo")
    protected CompContextGbo compContextGbo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId" )
    protected String stepId;
    @MaxLength(36)
    @Column(name = "ASSEMBLY_INCIDENT_NUM", crudType = "INCIDENT_NUMBER", globalConstraintName = "IncidentNumber")
    protected String assemblyIncidentNum;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "FAILURE_ID", crudType = "FAILURE_ID", globalConstraintName = "FailureId")
    protected String failureId;
    @MaxLength(1)
    @Column(name = "VERIFIED_STATE", crudType = "VERIFIED_STATE", globalConstraintName = "string")
    protected String verifiedState;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column( name = "CLOSED_DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface closedDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SITE", crudType = "SITE", globalConstraintName = "Site")
    protected String site;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(256)
    @Column(name = "LOCATION", crudType = "LOCATION", globalConstraintName = "Location" )
    protected String location;
    @MaxLength(412)
    @Column(name = "DISPOSITION_FUNCTION_BO", crudType = "DISPOSITION_FUNCTION_BO", globalConstraintName = "Handle", parent = "DispositionFunctionDO")
    protected String dispositionFunctionRef;
    @MaxLength(1)
    @Column(name = "TRANSFERRED_TO_DPMO", crudType = "TRANSFERRED_TO_DPMO", globalConstraintName = "string")
    protected String transferredToDpmo;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "DEFECT_COUNT", crudType = "DEFECT_COUNT", globalConstraintName = "DefectCount")
    protected String defectCount;
    @MaxLength(412)
    @Column(name = "CANCELLED_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle", parent = "UserDO")
    protected String cancelledUserRef;
    @MaxLength(412)
    @Column(name = "COMPONENT_SFC_ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle", parent = "ItemDO" )
    protected String componentSfcItemRef;
    @XmlElement(required = true)
    @Column( name = "NC_CONTEXT_GBO", crudType = "NC_CONTEXT_GBO", globalConstraintName = "NcContextGbo", keyOrder = 1)
    protected NcContextGbo ncContextGbo;
    @MaxLength(412)
    @Column(name = "REPORTING_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle", parent = "WorkCenterDO")
    protected String reportingCenterRef;
    @MaxLength(412)
    @Column(name = "DISPOSITION_ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle", parent = "RouterDO")
    protected String dispositionRouterRef;
    @Column(name = "CLOSURE_REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean closureRequired;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "VERIFIED_DATE_TIME", crudType = "VERIFIED_DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface verifiedDateTime;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(20)
    @Column(name = "ACTION_CODE", crudType = "ACTION_CODE", globalConstraintName = "ActionCode")
    protected String actionCode;
    @MaxLength(412)
    @Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle", parent = "RouterDO")
    protected String routerRef;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MinLength(0)
    @Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qty;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MinLength(0)
    @MaxLength(1215752191)
    @Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence", keyOrder = 3)
    protected BigDecimal sequence;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateTime;
    @MaxLength(412)
    @Column(name = "ORIGINAL_TRANSFER_KEY", crudType = "HANDLE", globalConstraintName = "Handle")
    protected String originalTransferKey;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "IDENTIFIER", crudType = "IDENTIFIER", globalConstraintName = "Identifier")
    protected String identifier;
    @XmlElement(required = true)
    @MaxLength(412)
    @Column(name = "NC_CODE_BO", crudType = "NC_CODE_BO", globalConstraintName = "Handle", parent = "NcCodeDO")
    protected String ncCodeRef;
    @Column(name = "DISPOSITION_DONE", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean dispositionDone;
    @MaxLength(412)
    @Column(name = "COPIED_FROM_NC_DATA_BO", crudType = "NC_DATA_BO", globalConstraintName = "Handle", parent = "NcDataDO")
    protected String copiedFromNcDataRef;
    @XmlElement(required = true)
    @CollectionElementType(NcCustomDataDO.class)
    protected List<NcCustomDataDO> ncCustomDataList;
    @XmlElement(required = true)
    @CollectionElementType(NcDataRefDesDO.class)
    protected List<NcDataRefDesDO> ncDataRefDesList;
    @MaxLength(50)
    @Column(name = "TXN_ID", crudType = "TXN_ID", globalConstraintName = "TransactionID")
    protected String txnID;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(36)
    @Column(name = "SUBSTEP", crudType = "SUBSTEP", globalConstraintName = "Substep" )
    protected String substep;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(6)
    @Column(name = "SUBSTEP_ID", crudType = "SUBSTEP_ID", globalConstraintName = "StepId" )
    protected String substepId;

    public NcDataDO() {
    }

    public NcDataDO(DateTimeInterface incidentDateTime, String userRef, String ncDataTypeRef, String site, NcContextGbo ncContextGbo, BigDecimal qty, BigDecimal sequence, String ncCodeRef) {
    	this.incidentDateTime=incidentDateTime;
    	this.userRef=userRef;
    	this.ncDataTypeRef=ncDataTypeRef;
    	this.site=site;
    	this.ncContextGbo=ncContextGbo;
    	this.qty=qty;
    	this.sequence=sequence;
    	this.ncCodeRef=ncCodeRef;
    }
    /**
     * Gets the value of the rootCauseOperRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRootCauseOperRef() {
        return rootCauseOperRef;
    }

    /**
     * Sets the value of the rootCauseOperRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRootCauseOperRef(String value) {
        this.rootCauseOperRef = value;
    }

    /**
     * Gets the value of the closedUserRef property.
     *
     * @return possible object is {@link String }
     */
    public String getClosedUserRef() {
        return closedUserRef;
    }

    /**
     * Sets the value of the closedUserRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClosedUserRef(String value) {
        this.closedUserRef = value;
    }

    /**
     * Gets the value of the refDes property.
     *
     * @return possible object is {@link String }
     */
    public String getRefDes() {
        return refDes;
    }

    /**
     * Sets the value of the refDes property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRefDes(String value) {
        this.refDes = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     *
     * @return possible object is {@link String }
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the incidentDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getIncidentDateTime() {
        return incidentDateTime;
    }

    /**
     * Sets the value of the incidentDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setIncidentDateTime(DateTimeInterface value) {
        this.incidentDateTime = value;
    }

    /**
     * Gets the value of the batchIncidentNum property.
     *
     * @return possible object is {@link String }
     */
    public String getBatchIncidentNum() {
        return batchIncidentNum;
    }

    /**
     * Sets the value of the batchIncidentNum property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBatchIncidentNum(String value) {
        this.batchIncidentNum = value;
    }

    /**
     * Gets the value of the userRef property.
     *
     * @return possible object is {@link String }
     */
    public String getUserRef() {
        return userRef;
    }

    /**
     * Sets the value of the userRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUserRef(String value) {
        this.userRef = value;
    }

    /**
     * Gets the value of the ncState property.
     *
     * @return possible object is {@link String }
     */
    public String getNcState() {
        return ncState;
    }

    /**
     * Sets the value of the ncState property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNcState(String value) {
        this.ncState = value;
    }

    /**
     * Gets the value of the cancelledDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getCancelledDateTime() {
        return cancelledDateTime;
    }

    /**
     * Sets the value of the cancelledDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setCancelledDateTime(DateTimeInterface value) {
        this.cancelledDateTime = value;
    }

    /**
     * Gets the value of the ncDataTypeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getNcDataTypeRef() {
        return ncDataTypeRef;
    }

    /**
     * Sets the value of the ncDataTypeRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNcDataTypeRef(String value) {
        this.ncDataTypeRef = value;
    }

    /**
     * Gets the value of the comments property.
     *
     * @return possible object is {@link String }
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the componentRef property.
     *
     * @return possible object is {@link String }
     */
    public String getComponentRef() {
        return componentRef;
    }

    /**
     * Sets the value of the componentRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComponentRef(String value) {
        this.componentRef = value;
    }

    /**
     * Gets the value of the prevSite property.
     *
     * @return possible object is {@link String }
     */
    public String getPrevSite() {
        return prevSite;
    }

    /**
     * Sets the value of the prevSite property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPrevSite(String value) {
        this.prevSite = value;
    }

    /**
     * Gets the value of the timesProcessed property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getTimesProcessed() {
        return timesProcessed;
    }

    /**
     * Sets the value of the timesProcessed property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value of the parentNcDataRef property.
     *
     * @return possible object is {@link String }
     */
    public String getParentNcDataRef() {
        return parentNcDataRef;
    }

    /**
     * Sets the value of the parentNcDataRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setParentNcDataRef(String value) {
        this.parentNcDataRef = value;
    }

    /**
     * Gets the value of the ncCategory property.
     *
     * @return possible object is {@link String }
     */
    public String getNcCategory() {
        return ncCategory;
    }

    /**
     * Sets the value of the ncCategory property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNcCategory(String value) {
        this.ncCategory = value;
    }

    /**
     * Gets the value of the componentSfcRef property.
     *
     * @return possible object is {@link String }
     */
    public String getComponentSfcRef() {
        return componentSfcRef;
    }

    /**
     * Sets the value of the componentSfcRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComponentSfcRef(String value) {
        this.componentSfcRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     *
     * @return possible object is {@link String }
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     *
     * @return possible object is {@link String }
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the incidentNumberRef property.
     *
     * @return possible object is {@link String }
     */
    public String getIncidentNumberRef() {
        return incidentNumberRef;
    }

    /**
     * Sets the value of the incidentNumberRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIncidentNumberRef(String value) {
        this.incidentNumberRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     *
     * @return possible object is {@link String }
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the compContextGbo property.
     *
     * @return possible object is {@link CompContextGbo }
     */
    public CompContextGbo getCompContextGbo() {
        return compContextGbo;
    }

    /**
     * Sets the value of the compContextGbo property.
     *
     * @param value allowed object is {@link CompContextGbo }
     */
    public void setCompContextGbo(CompContextGbo value) {
        this.compContextGbo = value;
    }

    /**
     * Gets the value of the stepId property.
     *
     * @return possible object is {@link String }
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the assemblyIncidentNum property.
     *
     * @return possible object is {@link String }
     */
    public String getAssemblyIncidentNum() {
        return assemblyIncidentNum;
    }

    /**
     * Sets the value of the assemblyIncidentNum property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAssemblyIncidentNum(String value) {
        this.assemblyIncidentNum = value;
    }

    /**
     * Gets the value of the failureId property.
     *
     * @return possible object is {@link String }
     */
    public String getFailureId() {
        return failureId;
    }

    /**
     * Sets the value of the failureId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFailureId(String value) {
        this.failureId = value;
    }

    /**
     * Gets the value of the verifiedState property.
     *
     * @return possible object is {@link String }
     */
    public String getVerifiedState() {
        return verifiedState;
    }

    /**
     * Sets the value of the verifiedState property.
     *
     * @param value allowed object is {@link String }
     */
    public void setVerifiedState(String value) {
        this.verifiedState = value;
    }

    /**
     * Gets the value of the closedDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getClosedDateTime() {
        return closedDateTime;
    }

    /**
     * Sets the value of the closedDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setClosedDateTime(DateTimeInterface value) {
        this.closedDateTime = value;
    }

    /**
     * Gets the value of the site property.
     *
     * @return possible object is {@link String }
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the location property.
     *
     * @return possible object is {@link String }
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the dispositionFunctionRef property.
     *
     * @return possible object is {@link String }
     */
    public String getDispositionFunctionRef() {
        return dispositionFunctionRef;
    }

    /**
     * Sets the value of the dispositionFunctionRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDispositionFunctionRef(String value) {
        this.dispositionFunctionRef = value;
    }

    /**
     * Gets the value of the transferredToDpmo property.
     *
     * @return possible object is {@link String }
     */
    public String getTransferredToDpmo() {
        return transferredToDpmo;
    }

    /**
     * Sets the value of the transferredToDpmo property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransferredToDpmo(String value) {
        this.transferredToDpmo = value;
    }

    /**
     * Gets the value of the defectCount property.
     *
     * @return possible object is {@link String }
     */
    public String getDefectCount() {
        return defectCount;
    }

    /**
     * Sets the value of the defectCount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDefectCount(String value) {
        this.defectCount = value;
    }

    /**
     * Gets the value of the cancelledUserRef property.
     *
     * @return possible object is {@link String }
     */
    public String getCancelledUserRef() {
        return cancelledUserRef;
    }

    /**
     * Sets the value of the cancelledUserRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCancelledUserRef(String value) {
        this.cancelledUserRef = value;
    }

    /**
     * Gets the value of the componentSfcItemRef property.
     *
     * @return possible object is {@link String }
     */
    public String getComponentSfcItemRef() {
        return componentSfcItemRef;
    }

    /**
     * Sets the value of the componentSfcItemRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComponentSfcItemRef(String value) {
        this.componentSfcItemRef = value;
    }

    /**
     * Gets the value of the ncContextGbo property.
     *
     * @return possible object is {@link NcContextGbo }
     */
    public NcContextGbo getNcContextGbo() {
        return ncContextGbo;
    }

    /**
     * Sets the value of the ncContextGbo property.
     *
     * @param value allowed object is {@link NcContextGbo }
     */
    public void setNcContextGbo(NcContextGbo value) {
        this.ncContextGbo = value;
    }

    /**
     * Gets the value of the reportingCenterRef property.
     *
     * @return possible object is {@link String }
     */
    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    /**
     * Sets the value of the reportingCenterRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value of the dispositionRouterRef property.
     *
     * @return possible object is {@link String }
     */
    public String getDispositionRouterRef() {
        return dispositionRouterRef;
    }

    /**
     * Sets the value of the dispositionRouterRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDispositionRouterRef(String value) {
        this.dispositionRouterRef = value;
    }

    /**
     * Gets the value of the closureRequired property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isClosureRequired() {
        return closureRequired;
    }

    /**
     * Sets the value of the closureRequired property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setClosureRequired(Boolean value) {
        this.closureRequired = value;
    }

    /**
     * Gets the value of the verifiedDateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getVerifiedDateTime() {
        return verifiedDateTime;
    }

    /**
     * Sets the value of the verifiedDateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setVerifiedDateTime(DateTimeInterface value) {
        this.verifiedDateTime = value;
    }

    /**
     * Gets the value of the actionCode property.
     *
     * @return possible object is {@link String }
     */
    public String getActionCode() {
        return actionCode;
    }

    /**
     * Sets the value of the actionCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setActionCode(String value) {
        this.actionCode = value;
    }

    /**
     * Gets the value of the routerRef property.
     *
     * @return possible object is {@link String }
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
    }

    /**
     * Gets the value of the qty property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getQty() {
        return qty;
    }

    /**
     * Sets the value of the qty property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setQty(BigDecimal value) {
        this.qty = value;
    }

    /**
     * Gets the value of the sequence property.
     *
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     *
     * @param value allowed object is {@link BigDecimal }
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the dateTime property.
     *
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     *
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setDateTime(DateTimeInterface value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the originalTransferKey property.
     *
     * @return possible object is {@link String }
     */
    public String getOriginalTransferKey() {
        return originalTransferKey;
    }

    /**
     * Sets the value of the originalTransferKey property.
     *
     * @param value allowed object is {@link String }
     */
    public void setOriginalTransferKey(String value) {
        this.originalTransferKey = value;
    }

    /**
     * Gets the value of the identifier property.
     *
     * @return possible object is {@link String }
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the ncCodeRef property.
     *
     * @return possible object is {@link String }
     */
    public String getNcCodeRef() {
        return ncCodeRef;
    }

    /**
     * Sets the value of the ncCodeRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNcCodeRef(String value) {
        this.ncCodeRef = value;
    }

    /**
     * Gets the value of the dispositionDone property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isDispositionDone() {
        return dispositionDone;
    }

    /**
     * Sets the value of the dispositionDone property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setDispositionDone(Boolean value) {
        this.dispositionDone = value;
    }

    /**
     * Gets the value of the copiedFromNcDataRef property.
     *
     * @return possible object is {@link String }
     */
    public String getCopiedFromNcDataRef() {
        return copiedFromNcDataRef;
    }

    /**
     * Sets the value of the copiedFromNcDataRef property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCopiedFromNcDataRef(String value) {
        this.copiedFromNcDataRef = value;
    }

    /**
     * Gets the value of the ncCustomDataList property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB
     * object. The list is created on first access if it is not set.
     * <p>
     * For example, to add a new item, do this:
     * <pre>
     *
     *
     *
     * getNcCustomDataList().add(newItem);</pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NcCustomDataDO }
     */
    @CollectionElementType(NcCustomDataDO.class)
    public List<NcCustomDataDO> getNcCustomDataList() {
        if (ncCustomDataList == null) {
            ncCustomDataList = new ArrayList<>();
        }
        return this.ncCustomDataList;
    }

    /**
     * Gets the value of the ncDataRefDesList property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB
     * object. The list is created on first access if it is not set.
     * <p>
     * For example, to add a new item, do this:
     * <pre>
     *
     *
     *
     * getNcDataRefDesList().add(newItem);</pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link NcDataRefDesDO }
     */
    @CollectionElementType(NcDataRefDesDO.class)
    public List<NcDataRefDesDO> getNcDataRefDesList() {
        if (ncDataRefDesList == null) {
            ncDataRefDesList = new ArrayList<>();
        }
        return this.ncDataRefDesList;
    }

    /**
     * Gets the value of the txnID property.
     *
     * @return possible object is {@link String }
     */
    public String getTxnID() {
        return txnID;
    }

    /**
     * Sets the value of the txnID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTxnID(String value) {
        this.txnID = value;
    }

    /**
     * Gets the value of the substep property.
     *
     * @return possible object is {@link String }
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     *
     * @return possible object is {@link String }
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    public Boolean getClosureRequired() {
        return closureRequired;
    }

    public Boolean getDispositionDone() {
        return dispositionDone;
    }

    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof NcDataDO)) {
            return false;
        }
        NcDataDO compareValue = ((NcDataDO) value);
        if (incidentDateTime != null) {
            if (!incidentDateTime.equals(compareValue.getIncidentDateTime())) {
                return false;
            }
        }
        if ((incidentDateTime == null) && (compareValue.getIncidentDateTime() != null)) {
            return false;
        }
        if (userRef != null) {
            if (!userRef.equals(compareValue.getUserRef())) {
                return false;
            }
        }
        if ((userRef == null) && (compareValue.getUserRef() != null)) {
            return false;
        }
        if (ncContextGbo != null) {
            if (!ncContextGbo.equals(compareValue.getNcContextGbo())) {
                return false;
            }
        }
        if ((ncContextGbo == null) && (compareValue.getNcContextGbo() != null)) {
            return false;
        }
        if (sequence != null) {
            if (!sequence.equals(compareValue.getSequence())) {
                return false;
            }
        }
        if ((sequence == null) && (compareValue.getSequence() != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (incidentDateTime != null) {
            result += incidentDateTime.hashCode();
        }
        if (userRef != null) {
            result += userRef.hashCode();
        }
        if (ncContextGbo != null) {
            result += ncContextGbo.hashCode();
        }
        if (sequence != null) {
            result += sequence.hashCode();
        }
        return result;
    }

	public void setNcCustomDataList(List<NcCustomDataDO> ncCustomDataList) {
		this.ncCustomDataList = ncCustomDataList;
	}

	public void setNcDataRefDesList(List<NcDataRefDesDO> ncDataRefDesList) {
		this.ncDataRefDesList = ncDataRefDesList;
	}
}
