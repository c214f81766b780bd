package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for RouterStep complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "RouterStep",
     
        propOrder = {
    "reportingCenterRef",
    "rework",
    "originalStepId",
    "stepId",
    "reportingStep",
    "description",
    "sequence",
    "queueDecisionType",
    "tabularStepType",
    "routerNextStepList",
    "routerComponentContext",
    "isLastReportingStep",
    "erpSequence",
    "controlKeyRef",
    "erpWorkCenterRef",
    "erpInspectionComplete",
    "erpOperation",
    "routerSubstepList",
    "bomComponentList"
})
public class RouterStep implements Serializable
{

    /** The Constant serialVersionUID. */
    private final static long serialVersionUID = 1001L;

    /** The reporting center ref. */
    @ReferenceType("WORK_CENTER")
    @MaxLength(412)
    protected String reportingCenterRef;

    /** The rework. */
    protected Boolean rework;

    /** The original step id. */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String originalStepId;

    /** The step id. */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String stepId;

    /** The reporting step. */
    @MaxLength(36)
    protected String reportingStep;

    /** The description. */
    @MaxLength(40)
    protected String description;

    /** The sequence. */
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /** The queue decision type. */
    protected QueueDecisionType queueDecisionType;
    
    /** The tabular step type. */
    protected TabularStepType tabularStepType;
    
    /** The router next step list. */
    @CollectionElementType(RouterNextStep.class)
    protected List<RouterNextStep> routerNextStepList;
    
    /** The router component context. */
    @XmlElement(required = true)
    protected RouterComponentContext routerComponentContext;
    
    /** The is last reporting step. */
    protected Boolean isLastReportingStep;
    
    /** The erp sequence. */
    @MaxLength(6)
    protected String erpSequence;
    
    /** The control key ref. */
    @ReferenceType("ERP_CONTROL_KEY")
    @MaxLength(412)
    protected String controlKeyRef;
    
    /** The erp work center ref. */
    @ReferenceType("WORK_CENTER")
    @MaxLength(412)
    protected String erpWorkCenterRef;
    
    /** The erp inspection complete. */
    protected Boolean erpInspectionComplete;
    
    /** The erp operation. */
    @MaxLength(36)
    protected String erpOperation;
    
    /** The router substep list. */
    @CollectionElementType(RouterSubstep.class)
    protected List<RouterSubstep> routerSubstepList;
    
    /** The bom component list. */
    @CollectionElementType(RouterStepComponent.class)
    protected List<RouterStepComponent> bomComponentList;

    // JAXB needs this no-argument constructor when unmarshalling. A step built this way has a null
    // stepId, sequence and routerComponentContext until they are set.
    public RouterStep() {
    }

    // Sets only the three elements the schema marks required. All other fields stay null,
    // including the lists, which the getters create on demand.
    public RouterStep(String stepId, BigDecimal sequence, RouterComponentContext routerComponentContext) {
        this.stepId = stepId;
        this.sequence = sequence;
        this.routerComponentContext = routerComponentContext;
    }

    /**
     * Gets the value of the reportingCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingCenterRef() {
        return reportingCenterRef;
    }

    /**
     * Sets the value of the reportingCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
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
        // Returns the wrapper, which is null when the element was absent. Unboxing it straight
        // into a boolean then throws NullPointerException.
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
     * Gets the value of the originalStepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOriginalStepId() {
        return originalStepId;
    }

    /**
     * Sets the value of the originalStepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOriginalStepId(String value) {
        // Same rule as stepId. The pattern and the 6-character limit are not applied by this
        // setter, and whitespace collapsing applies only when the value comes from XML.
        this.originalStepId = value;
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
        // No check here. The key pattern and the 6-character limit sit on the field as metadata
        // only. Whitespace collapsing happens only on XML input: "  A  B " read from XML becomes
        // "A B", but the same text passed here is stored unchanged.
        this.stepId = value;
    }

    /**
     * Gets the value of the reportingStep property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingStep() {
        return reportingStep;
    }

    /**
     * Sets the value of the reportingStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReportingStep(String value) {
        this.reportingStep = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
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
        // Any BigDecimal is accepted, including null, a negative value or a fraction. The limits
        // declared on the field are not enforced here.
        this.sequence = value;
    }

    /**
     * Gets the value of the queueDecisionType property.
     * 
     * @return
     *     possible object is
     *     {@link QueueDecisionType }
     *     
     */
    public QueueDecisionType getQueueDecisionType() {
        return queueDecisionType;
    }

    /**
     * Sets the value of the queueDecisionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueueDecisionType }
     *     
     */
    public void setQueueDecisionType(QueueDecisionType value) {
        this.queueDecisionType = value;
    }

    /**
     * Gets the value of the tabularStepType property.
     * 
     * @return
     *     possible object is
     *     {@link TabularStepType }
     *     
     */
    public TabularStepType getTabularStepType() {
        return tabularStepType;
    }

    /**
     * Sets the value of the tabularStepType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TabularStepType }
     *     
     */
    public void setTabularStepType(TabularStepType value) {
        this.tabularStepType = value;
    }

    /**
     * Gets the value of the routerNextStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterNextStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterNextStep }
     * 
     * 
     */
    @CollectionElementType(RouterNextStep.class)
    public List<RouterNextStep> getRouterNextStepList() {
        // Creating the list lazily means this getter never returns null. The list returned is the
        // one held here, so a caller's add or remove changes this step directly.
        if (routerNextStepList == null) {
            routerNextStepList = new ArrayList<RouterNextStep>();
        }
        return this.routerNextStepList;
    }

    /**
     * Gets the value of the routerComponentContext property.
     * 
     * @return
     *     possible object is
     *     {@link RouterComponentContext }
     *     
     */
    public RouterComponentContext getRouterComponentContext() {
        return routerComponentContext;
    }

    /**
     * Sets the value of the routerComponentContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterComponentContext }
     *     
     */
    public void setRouterComponentContext(RouterComponentContext value) {
        // Required by the schema, but null is accepted here without complaint.
        this.routerComponentContext = value;
    }

    /**
     * Gets the value of the isLastReportingStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsLastReportingStep() {
        // The doubled "Is" comes from prefixing the field name isLastReportingStep.
        // getIsLastReportingStep reads the same field.
        return isLastReportingStep;
    }

    /**
     * Sets the value of the isLastReportingStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsLastReportingStep(Boolean value) {
        this.isLastReportingStep = value;
    }

    /**
     * Gets the value of the erpSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpSequence() {
        return erpSequence;
    }

    /**
     * Sets the value of the erpSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpSequence(String value) {
        this.erpSequence = value;
    }

    /**
     * Gets the value of the controlKeyRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlKeyRef() {
        return controlKeyRef;
    }

    /**
     * Sets the value of the controlKeyRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlKeyRef(String value) {
        this.controlKeyRef = value;
    }

    /**
     * Gets the value of the erpWorkCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpWorkCenterRef() {
        return erpWorkCenterRef;
    }

    /**
     * Sets the value of the erpWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpWorkCenterRef(String value) {
        this.erpWorkCenterRef = value;
    }

    /**
     * Gets the value of the erpInspectionComplete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpInspectionComplete() {
        return erpInspectionComplete;
    }

    /**
     * Sets the value of the erpInspectionComplete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpInspectionComplete(Boolean value) {
        this.erpInspectionComplete = value;
    }

    /**
     * Gets the value of the erpOperation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpOperation() {
        return erpOperation;
    }

    /**
     * Sets the value of the erpOperation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpOperation(String value) {
        this.erpOperation = value;
    }

    /**
     * Gets the value of the routerSubstepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterSubstepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterSubstep }
     * 
     * 
     */
    @CollectionElementType(RouterSubstep.class)
    public List<RouterSubstep> getRouterSubstepList() {
        // Created on first access so callers can add substeps without a null check. The returned
        // list is live, not a copy.
        if (routerSubstepList == null) {
            routerSubstepList = new ArrayList<RouterSubstep>();
        }
        return this.routerSubstepList;
    }

    /**
     * Gets the value of the bomComponentList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBomComponentList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterStepComponent }
     * 
     * 
     */

    @CollectionElementType(RouterStepComponent.class)
    public List<RouterStepComponent> getBomComponentList() {
        // Created on first access. Components added through the returned list belong to this step.
        if (bomComponentList == null) {
            bomComponentList = new ArrayList<RouterStepComponent>();
        }
        return this.bomComponentList;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getRework() {
        // Reads the same field as isRework, so both accessors always agree. Code may call either.
        return rework;
    }

    /**
     * Gets the value of the isLastReportingStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getIsLastReportingStep() {
        // Same field as isIsLastReportingStep. The result is null when unset, not false.
        return isLastReportingStep;
    }

    /**
     * Gets the value of the erpInspectionComplete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean getErpInspectionComplete() {
        // Same field as isErpInspectionComplete. The result is null when unset.
        return erpInspectionComplete;
    }

    /**
     * Sets the value of the routerNextStepList property.
     * 
     * @param routerNextStepList
     *     allowed object is
     *     {@link List<RouterNextStep> }
     *     
     */
    public void setRouterNextStepList(List<RouterNextStep> routerNextStepList) {
        // Stores the caller's list by reference, so later changes to that list show up here.
        // Passing null is allowed; the next getRouterNextStepList call then installs a new empty
        // list.
        this.routerNextStepList = routerNextStepList;
    }

    /**
     * Sets the value of the routerSubstepList property.
     * 
     * @param routerSubstepList
     *     allowed object is
     *     {@link List<RouterSubstep> }
     *     
     */
    public void setRouterSubstepList(List<RouterSubstep> routerSubstepList) {
        // Keeps the caller's reference. A null here is replaced by an empty list on the next get
        // call.
        this.routerSubstepList = routerSubstepList;
    }

    /**
     * Sets the value of the bomComponentList property.
     * 
     * @param bomComponentList
     *     allowed object is
     *     {@link List<RouterStepComponent> }
     *     
     */
    public void setBomComponentList(List<RouterStepComponent> bomComponentList) {
        // Keeps the caller's reference. A null here is replaced by an empty list on the next get
        // call.
        this.bomComponentList = bomComponentList;
    }

}
