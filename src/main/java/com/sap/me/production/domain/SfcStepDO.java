package com.sap.me.production.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.LocalRework;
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
 * This class models a(n) SfcStepDO object to be loaded into the SFCRoutingBO interface.
 *
 * @generated
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcStepDO", propOrder = {
        "state",
        "lastWorkCenterRef",
        "stepSequence",
        "dateQueued",
        "done",
        "previouslyStarted",
        "resourceOrCenterGbo",
        "useAsRework",
        "specialInstruction",
        "erpSent",
        "erpTbSent",
        "ewmTbSent",
        "qtyInWork",
        "reportingCenterRef",
        "timesProcessed",
        "previousStepId",
        "sfcRouterRef",
        "previousResourceRef",
        "localRework",
        "operationRef",
        "stepPulledInto",
        "multiQSignoffNeeded",
        "maxLoop",
        "stepId",
        "futureHoldCount",
        "qtyCompleted",
        "reportingStep",
        "qtyInQueue",
        "qtyCompletePending",
        "qtyRejected",
        "bypassed",
        "sfcInWorkList",
        "sfcStepPlanList",
        "sfcSubstepList"
})

@DataObject(
        name = "SFCRoutingBO",
        allowNonUnique = false,
        interfaceClass = "com.sap.me.demand.SFCRoutingBO",
        custom = false,
        dateValidity = false,
        prefix = "SFCStepBO")
@Table(name = "SFC_STEP")
public class SfcStepDO extends DomainObject implements Serializable {

    private static final long serialVersionUID = 1001L;

    /**
     * The state of the step in relation to its Sfc.
     *
     * @generated
     */
    @MaxLength(1)
    @Column(name = "STATE", crudType = "STATE", globalConstraintName = "string")
    protected String state;

    /**
     * The ref back to a work center.
     *
     * @generated
     */
    @MaxLength(412)
    @Column(
            name = "LAST_WORK_CENTER_BO",
            crudType = "WORK_CENTER_BO",
            globalConstraintName = "Handle",
            parent = "WorkCenterDO"
    )
    protected String lastWorkCenterRef;

    /**
     * Represents the Sequence information provided for this step.
     *
     * @generated
     */
    @MaxLength(1215752191)
    @MinLength(0)
    @Column(name = "STEP_SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
    protected BigDecimal stepSequence;

    /**
     * The date time the step was queued.
     *
     * @generated
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    @Column(name = "DATE_QUEUED", crudType = "DATE", globalConstraintName = "DateTimeType")
    protected DateTimeInterface dateQueued;

    /**
     * A flag to indicate the step is completed.
     *
     * @generated
     */
    @Column(name = "DONE", crudType = "DONE", globalConstraintName = "boolean")
    protected Boolean done;

    /**
     * A flag used to designate that this step has been previously started.
     *
     * @generated
     */
    @Column(name = "PREVIOUSLY_STARTED", crudType = "PREVIOUSLY_STARTED", globalConstraintName = "boolean")
    protected Boolean previouslyStarted;

    /**
     * Reference to the resource or work center of this step.
     *
     * @generated
     */
    @Column(name = "RESOURCE_OR_CENTER_GBO", crudType = "RESOURCE_OR_CENTER_GBO", globalConstraintName = "ResourceOrCenterGbo")
    protected ResourceOrCenterGbo resourceOrCenterGbo;

    /**
     * A flag which designates this step for use as rework.
     *
     * @generated
     */
    @Column(name = "USE_AS_REWORK", crudType = "BOOLEAN", globalConstraintName = "Boolean")
    protected Boolean useAsRework;

    /**
     * The unique identifier of a special instruction.
     *
     * @generated
     */
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    
    @MaxLength(128)
    @Column(name = "SPECIAL_INSTRUCTION", crudType = "SPECIAL_INSTRUCTION", globalConstraintName = "SpecialInstruction")
    protected String specialInstruction;

    /**
     * Flag to indicate if erp sent for this step
     *
     * @generated
     */
    @Column(name = "ERP_SENT", crudType = "ERP_SENT", globalConstraintName = "boolean")
    protected Boolean erpSent;

    /**
     * Flag to indicate if tb item sent to erp for this step
     *
     * @generated
     */
    @Column(name = "ERP_TB_SENT", crudType = "ERP_SENT", globalConstraintName = "boolean")
    protected Boolean erpTbSent;

    /**
     * Flag to indicate if tb item sent to ewm for this step
     *
     * @generated
     */
    @Column(name = "EWM_TB_SENT", crudType = "ERP_SENT", globalConstraintName = "boolean")
    protected Boolean ewmTbSent;

    /**
     * Current quantity in work for the step.
     *
     * @generated
     */
    @MinLength(0)
    @Column(name = "QTY_IN_WORK", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyInWork;

    /**
     * The ref back to the reporting center.
     *
     * @generated
     */
    @MaxLength(412)
    @Column(name = "REPORTING_CENTER_BO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle", parent = "WorkCenterDO")
    protected String reportingCenterRef;

    /**
     * The number of times the step was processed.
     *
     * @generated
     */
    @Column(name = "TIMES_PROCESSED", crudType = "TIMES_PROCESSED", globalConstraintName = "decimal")
    protected BigDecimal timesProcessed;

    /**
     * The id of the step processed immediately before this step.
     *
     * @generated
     */
    @MaxLength(6)
    @Column(name = "PREVIOUS_STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String previousStepId;

    /**
     * A Reference to entities of type SFCRtr
     *
     * @generated
     */
    @Generated
    @Column(name = "SFC_ROUTER_BO",
            crudType = "SFC_ROUTER_BO",
            globalConstraintName = "Handle",
            keyOrder = 1,
            parent = "SfcRouterDO",
            cascade = true
    )
    @XmlElement(required = true)
    
    @MaxLength(412)
    protected String sfcRouterRef;

    /**
     * The ref back to a previous resource used for processing.
     *
     * @generated
     */
    @MaxLength(412)
    @Column(
            name = "PREVIOUS_RESOURCE_BO",
            crudType = "RESOURCE_BO",
            globalConstraintName = "Handle",
            parent = "ResourceDO"
    )
    protected String previousResourceRef;

    /**
     * A structure holding a sfc's local rework information.
     *
     * @generated
     */
    @Column(name = "LOCAL_REWORK", crudType = "LOCAL_REWORK", globalConstraintName = "LocalRework")
    protected LocalRework localRework;

    /**
     * A Reference to entities of type Operation
     *
     * @generated
     */
    @Column(name = "OPERATION_BO", crudType = "OPERATION_BO", globalConstraintName = "Handle", parent = "OperationDO")
    @XmlElement(required = true)
    
    @MaxLength(412)
    protected String operationRef;

    /**
     * The id of the step that this step was pulled into.
     *
     * @generated
     */
    @MaxLength(6)
    @Column(name = "STEP_PULLED_INTO", crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepPulledInto;

    /**
     * A flag indicating whether or not multiple quantity sign off is applicable
     *
     * @generated
     */
    @Column(name = "MULTI_Q_SIGNOFF_NEEDED", crudType = "MULTI_Q_SIGNOFF_NEEDED", globalConstraintName = "boolean")
    protected Boolean multiQSignoffNeeded;

    /**
     * The maximum loop value of the step.
     *
     * @generated
     */
    @Column(name = "MAX_LOOP", crudType = "MAX_LOOP", globalConstraintName = "decimal")
    protected BigDecimal maxLoop;

    /**
     * Unique identifier of a routing step
     *
     * @generated
     */
    @Column(name = "STEP_ID", crudType = "STEP_ID", globalConstraintName = "StepId", keyOrder = 2)
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    
    @MaxLength(6)
    protected String stepId;

    /**
     * The number of holds that are for steps that are in the future.
     *
     * @generated
     */
    @Column(name = "FUTURE_HOLD_COUNT", crudType = "FUTURE_HOLD_COUNT", globalConstraintName = "decimal")
    protected BigDecimal futureHoldCount;

    /**
     * Completed quantity for the routing step
     *
     * @generated
     */
    @MinLength(0)
    @Column(name = "QTY_COMPLETED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyCompleted;

    /**
     * An indicator that identifies this step as a reporting step.
     *
     * @generated
     */
    @MaxLength(36)
    @Column(name = "REPORTING_STEP", crudType = "REPORTING_STEP", globalConstraintName = "string")
    protected String reportingStep;

    /**
     * Current quantity in queue for the step.
     *
     * @generated
     */
    @MinLength(0)
    @Column(name = "QTY_IN_QUEUE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyInQueue;

    /**
     * The number of units that are complete but have not been moved out of the SFC step yet.
     *
     * @generated
     */
    @MinLength(0)
    @Column(name = "QTY_COMPLETE_PENDING", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyCompletePending;

    /**
     * The quantity that has been rejected.
     *
     * @generated
     */
    @MinLength(0)
    @Column(name = "QTY_REJECTED", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal qtyRejected;

    /**
     * Indicates that the step was bypassed.
     *
     * @generated
     */
    @Column(name = "BYPASSED", crudType = "BYPASSED", globalConstraintName = "boolean")
    protected Boolean bypassed;

    /**
     * Zero or more repetitions.
     *
     * @generated
     */
    @XmlElement(required = true)
    @CollectionElementType(SfcInWorkDO.class)
    protected List<SfcInWorkDO> sfcInWorkList;

    /**
     * Zero or more repetitions.
     *
     * @generated
     */
    @XmlElement(required = true)
    @CollectionElementType(SfcStepPlanDO.class)
    protected List<SfcStepPlanDO> sfcStepPlanList;

    /**
     * Zero or more repetitions.
     *
     * @generated
     */
    @XmlElement(required = true)
    @CollectionElementType(SfcSubstepDO.class)
    protected List<SfcSubstepDO> sfcSubstepList;

    /**
     * Default constructor.
     */
    public SfcStepDO() {
        // No-Operation
    }

    /**
     * Creates a fully initialized instance.
     *
     * @generated
     */
    public SfcStepDO(
            String sfcRouterRef,
            String operationRef,
            String stepId) {
        this.sfcRouterRef = sfcRouterRef;
        this.operationRef = operationRef;
        this.stepId = stepId;
    }

    /**
     * Gets the value for state.
     *
     * @generated
     */
    public String getState() {
        return this.state;
    }

    /**
     * Sets the given value to the state property.
     *
     * @generated
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value for lastWorkCenterRef.
     *
     * @generated
     */
    public String getLastWorkCenterRef() {
        return this.lastWorkCenterRef;
    }

    /**
     * Sets the given value to the lastWorkCenterRef property.
     *
     * @generated
     */
    public void setLastWorkCenterRef(String value) {
        this.lastWorkCenterRef = value;
    }

    /**
     * Gets the value for stepSequence.
     *
     * @generated
     */
    public BigDecimal getStepSequence() {
        return this.stepSequence;
    }

    /**
     * Sets the given value to the stepSequence property.
     *
     * @generated
     */
    public void setStepSequence(BigDecimal value) {
        this.stepSequence = value;
    }

    /**
     * Gets the value for dateQueued.
     *
     * @generated
     */
    public DateTimeInterface getDateQueued() {
        return this.dateQueued;
    }

    /**
     * Sets the given value to the dateQueued property.
     *
     * @generated
     */
    public void setDateQueued(DateTimeInterface value) {
        this.dateQueued = value;
    }

    /**
     * Gets the value for done.
     *
     * @generated
     */
    public Boolean isDone() {
        return this.done;
    }

    /**
     * Sets the given value to the done property.
     *
     * @generated
     */
    public void setDone(Boolean value) {
        this.done = value;
    }

    /**
     * Gets the value for previouslyStarted.
     *
     * @generated
     */
    public Boolean isPreviouslyStarted() {
        return this.previouslyStarted;
    }

    /**
     * Sets the given value to the previouslyStarted property.
     *
     * @generated
     */
    public void setPreviouslyStarted(Boolean value) {
        this.previouslyStarted = value;
    }

    /**
     * Gets the value for resourceOrCenterGbo.
     *
     * @generated
     */
    public ResourceOrCenterGbo getResourceOrCenterGbo() {
        return this.resourceOrCenterGbo;
    }

    /**
     * Sets the given value to the resourceOrCenterGbo property.
     *
     * @generated
     */
    public void setResourceOrCenterGbo(ResourceOrCenterGbo value) {
        this.resourceOrCenterGbo = value;
    }

    /**
     * Gets the value for useAsRework.
     *
     * @generated
     */
    public Boolean isUseAsRework() {
        return this.useAsRework;
    }

    /**
     * Sets the given value to the useAsRework property.
     *
     * @generated
     */
    public void setUseAsRework(Boolean value) {
        this.useAsRework = value;
    }

    /**
     * Gets the value for specialInstruction.
     *
     * @generated
     */
    public String getSpecialInstruction() {
        return this.specialInstruction;
    }

    /**
     * Sets the given value to the specialInstruction property.
     *
     * @generated
     */
    public void setSpecialInstruction(String value) {
        this.specialInstruction = value;
    }

    /**
     * Gets the value for erpSent.
     *
     * @generated
     */
    public Boolean isErpSent() {
        return this.erpSent;
    }

    /**
     * Sets the given value to the erpSent property.
     *
     * @generated
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
    }

    /**
     * Gets the value for erpTbSent.
     *
     * @generated
     */
    public Boolean isErpTbSent() {
        return this.erpTbSent;
    }

    /**
     * Sets the given value to the erpTbSent property.
     *
     * @generated
     */
    public void setErpTbSent(Boolean value) {
        this.erpTbSent = value;
    }

    /**
     * Gets the value for ewmTbSent.
     *
     * @generated
     */
    public Boolean isEwmTbSent() {
        return this.ewmTbSent;
    }

    /**
     * Sets the given value to the ewmTbSent property.
     *
     * @generated
     */
    public void setEwmTbSent(Boolean value) {
        this.ewmTbSent = value;
    }

    /**
     * Gets the value for qtyInWork.
     *
     * @generated
     */
    public BigDecimal getQtyInWork() {
        return this.qtyInWork;
    }

    /**
     * Sets the given value to the qtyInWork property.
     *
     * @generated
     */
    public void setQtyInWork(BigDecimal value) {
        this.qtyInWork = value;
    }

    /**
     * Gets the value for reportingCenterRef.
     *
     * @generated
     */
    public String getReportingCenterRef() {
        return this.reportingCenterRef;
    }

    /**
     * Sets the given value to the reportingCenterRef property.
     *
     * @generated
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value for timesProcessed.
     *
     * @generated
     */
    public BigDecimal getTimesProcessed() {
        return this.timesProcessed;
    }

    /**
     * Sets the given value to the timesProcessed property.
     *
     * @generated
     */
    public void setTimesProcessed(BigDecimal value) {
        this.timesProcessed = value;
    }

    /**
     * Gets the value for previousStepId.
     *
     * @generated
     */
    public String getPreviousStepId() {
        return this.previousStepId;
    }

    /**
     * Sets the given value to the previousStepId property.
     *
     * @generated
     */
    public void setPreviousStepId(String value) {
        this.previousStepId = value;
    }

    /**
     * Gets the value for sfcRouterRef.
     *
     * @generated
     */
    public String getSfcRouterRef() {
        return this.sfcRouterRef;
    }

    /**
     * Sets the given value to the sfcRouterRef property.
     *
     * @generated
     */
    public void setSfcRouterRef(String value) {
        this.sfcRouterRef = value;
    }

    /**
     * Gets the value for previousResourceRef.
     *
     * @generated
     */
    public String getPreviousResourceRef() {
        return this.previousResourceRef;
    }

    /**
     * Sets the given value to the previousResourceRef property.
     *
     * @generated
     */
    public void setPreviousResourceRef(String value) {
        this.previousResourceRef = value;
    }

    /**
     * Gets the value for localRework.
     *
     * @generated
     */
    public LocalRework getLocalRework() {
        return this.localRework;
    }

    /**
     * Sets the given value to the localRework property.
     *
     * @generated
     */
    public void setLocalRework(LocalRework value) {
        this.localRework = value;
    }

    /**
     * Gets the value for operationRef.
     *
     * @generated
     */
    public String getOperationRef() {
        return this.operationRef;
    }

    /**
     * Sets the given value to the operationRef property.
     *
     * @generated
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value for stepPulledInto.
     *
     * @generated
     */
    public String getStepPulledInto() {
        return this.stepPulledInto;
    }

    /**
     * Sets the given value to the stepPulledInto property.
     *
     * @generated
     */
    public void setStepPulledInto(String value) {
        this.stepPulledInto = value;
    }

    /**
     * Gets the value for multiQSignoffNeeded.
     *
     * @generated
     */
    public Boolean isMultiQSignoffNeeded() {
        return this.multiQSignoffNeeded;
    }

    /**
     * Sets the given value to the multiQSignoffNeeded property.
     *
     * @generated
     */
    public void setMultiQSignoffNeeded(Boolean value) {
        this.multiQSignoffNeeded = value;
    }

    /**
     * Gets the value for maxLoop.
     *
     * @generated
     */
    public BigDecimal getMaxLoop() {
        return this.maxLoop;
    }

    /**
     * Sets the given value to the maxLoop property.
     *
     * @generated
     */
    public void setMaxLoop(BigDecimal value) {
        this.maxLoop = value;
    }

    /**
     * Gets the value for stepId.
     *
     * @generated
     */
    public String getStepId() {
        return this.stepId;
    }

    /**
     * Sets the given value to the stepId property.
     *
     * @generated
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value for futureHoldCount.
     *
     * @generated
     */
    public BigDecimal getFutureHoldCount() {
        return this.futureHoldCount;
    }

    /**
     * Sets the given value to the futureHoldCount property.
     *
     * @generated
     */
    public void setFutureHoldCount(BigDecimal value) {
        this.futureHoldCount = value;
    }

    /**
     * Gets the value for qtyCompleted.
     *
     * @generated
     */
    public BigDecimal getQtyCompleted() {
        return this.qtyCompleted;
    }

    /**
     * Sets the given value to the qtyCompleted property.
     *
     * @generated
     */
    public void setQtyCompleted(BigDecimal value) {
        this.qtyCompleted = value;
    }

    /**
     * Gets the value for reportingStep.
     *
     * @generated
     */
    public String getReportingStep() {
        return this.reportingStep;
    }

    /**
     * Sets the given value to the reportingStep property.
     *
     * @generated
     */
    public void setReportingStep(String value) {
        this.reportingStep = value;
    }

    /**
     * Gets the value for qtyInQueue.
     *
     * @generated
     */
    public BigDecimal getQtyInQueue() {
        return this.qtyInQueue;
    }

    /**
     * Sets the given value to the qtyInQueue property.
     *
     * @generated
     */
    public void setQtyInQueue(BigDecimal value) {
        this.qtyInQueue = value;
    }

    /**
     * Gets the value for qtyCompletePending.
     *
     * @generated
     */
    public BigDecimal getQtyCompletePending() {
        return this.qtyCompletePending;
    }

    /**
     * Sets the given value to the qtyCompletePending property.
     *
     * @generated
     */
    public void setQtyCompletePending(BigDecimal value) {
        this.qtyCompletePending = value;
    }

    /**
     * Gets the value for qtyRejected.
     *
     * @generated
     */
    public BigDecimal getQtyRejected() {
        return this.qtyRejected;
    }

    /**
     * Sets the given value to the qtyRejected property.
     *
     * @generated
     */
    public void setQtyRejected(BigDecimal value) {
        this.qtyRejected = value;
    }

    /**
     * Gets the value for bypassed.
     *
     * @generated
     */
    public Boolean isBypassed() {
        return this.bypassed;
    }

    /**
     * Sets the given value to the bypassed property.
     *
     * @generated
     */
    public void setBypassed(Boolean value) {
        this.bypassed = value;
    }

    /*
     * Specifies that the collection contains elements of SfcInWorkDO objects @collectionElementType(SfcInWorkDO.class)
     */
    @CollectionElementType(SfcInWorkDO.class)
    /**
     * Gets the values for associated SfcInWorkDO.
     *
     * @generated
     */
    public List<SfcInWorkDO> getSfcInWorkList() {
        if (this.sfcInWorkList == null) {
            this.sfcInWorkList = new ArrayList<SfcInWorkDO>();
        }

        return this.sfcInWorkList;
    }

    /*
     * Specifies that the collection contains elements of SfcStepPlanDO objects @collectionElementType(SfcStepPlanDO.class)
     */
    @CollectionElementType(SfcStepPlanDO.class)
    /**
     * Gets the values for associated SfcStepPlanDO.
     *
     * @generated
     */
    public List<SfcStepPlanDO> getSfcStepPlanList() {
        if (this.sfcStepPlanList == null) {
            this.sfcStepPlanList = new ArrayList<SfcStepPlanDO>();
        }

        return this.sfcStepPlanList;
    }

    /*
     * Specifies that the collection contains elements of SfcSubstepDO objects @collectionElementType(SfcSubstepDO.class)
     */
    @CollectionElementType(SfcSubstepDO.class)
    /**
     * Gets the values for associated SfcSubstepDO.
     *
     * @generated
     */
    public List<SfcSubstepDO> getSfcSubstepList() {
        if (this.sfcSubstepList == null) {
            this.sfcSubstepList = new ArrayList<SfcSubstepDO>();
        }

        return this.sfcSubstepList;
    }


    /**
     * @generated
     */
    public Boolean getDone() {
        return done;
    }

    /**
     * @generated
     */
    public Boolean getPreviouslyStarted() {
        return previouslyStarted;
    }

    /**
     * @generated
     */
    public Boolean getUseAsRework() {
        return useAsRework;
    }

    /**
     * @generated
     */
    public Boolean getErpSent() {
        return erpSent;
    }

    /**
     * @generated
     */
    public Boolean getErpTbSent() {
        return erpTbSent;
    }

    /**
     * @generated
     */
    public Boolean getEwmTbSent() {
        return ewmTbSent;
    }

    /**
     * @generated
     */
    public Boolean getMultiQSignoffNeeded() {
        return multiQSignoffNeeded;
    }

    /**
     * @generated
     */
    public Boolean getBypassed() {
        return bypassed;
    }


    /**
     * Defines criteria to determine whether this object is same as the given object.
     *
     * @generated
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof SfcStepDO)) {
            return false;
        }

        SfcStepDO compareValue = (SfcStepDO) value;

        if (this.sfcRouterRef != null && !this.sfcRouterRef.equals(compareValue.getSfcRouterRef())) {
            return false;
        }

        if (this.sfcRouterRef == null && compareValue.getSfcRouterRef() != null) {
            return false;
        }


        if (this.stepId != null && !this.stepId.equals(compareValue.getStepId())) {
            return false;
        }

        if (this.stepId == null && compareValue.getStepId() != null) {
            return false;
        }


        return true;
    }

    /**
     * Defines the hash code for this object.
     *
     * @generated
     */
    public int hashCode() {
        int result = 0;

        if (sfcRouterRef != null) {
            result += sfcRouterRef.hashCode();
        }

        if (stepId != null) {
            result += stepId.hashCode();
        }

        return result;
    }

    public void setSfcInWorkList(List<SfcInWorkDO> sfcInWorkList) {
        this.sfcInWorkList = sfcInWorkList;
    }

    public void setSfcStepPlanList(List<SfcStepPlanDO> sfcStepPlanList) {
        this.sfcStepPlanList = sfcStepPlanList;
    }

    public void setSfcSubstepList(List<SfcSubstepDO> sfcSubstepList) {
        this.sfcSubstepList = sfcSubstepList;
    }
}
