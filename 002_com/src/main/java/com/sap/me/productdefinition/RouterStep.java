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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStep", propOrder = {
        "reportingCenterRef",
        "rework",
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
        "routerSubstepList"
})
public class RouterStep implements Serializable {

    // Keep at 1001L; changing it breaks deserialization of stored instances. A new field must also
    // be added to propOrder, or creating the JAXB context fails.
    private final static long serialVersionUID = 1001L;
    // Limited to 412 characters and typed as a WORK_CENTER reference, the same type as
    // erpWorkCenterRef.
    @MaxLength(value = 412)
    @ReferenceType(value = "WORK_CENTER")
    protected String reportingCenterRef;
    // Boolean wrapper: null means unset and differs from false, and unboxing null into boolean
    // throws NullPointerException. isRework and getRework read this same field.
    protected Boolean rework;
    // Required. On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and
    // folds inner runs into one space. At most 6 characters of digits, uppercase letters, space
    // and the listed symbols: "0010" passes, while "a10" fails on the lowercase letter.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MaxLength(value = 36)
    protected String reportingStep;
    @MaxLength(value = 40)
    protected String description;
    // Required in the XML, but the no-argument constructor leaves it null; only the three-argument
    // constructor and setSequence assign it.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // queueDecisionType and tabularStepType are optional and stay null when not sent.
    protected QueueDecisionType queueDecisionType;
    protected TabularStepType tabularStepType;
    // Stays null until the getter or setter touches it. Marshalling reads the field, so an
    // untouched list writes no elements.
    @CollectionElementType(value = RouterNextStep.class)
    protected List<RouterNextStep> routerNextStepList;
    // Required in the XML, yet only the three-argument constructor or the setter fills it.
    @XmlElement(required = true)
    protected RouterComponentContext routerComponentContext;
    // Under field access the field name becomes the element name, which gives the doubled
    // accessors isIsLastReportingStep and getIsLastReportingStep.
    protected Boolean isLastReportingStep;
    // A String of up to 6 characters, separate from the numeric sequence; nothing here keeps the
    // two in step.
    @MaxLength(value = 6)
    protected String erpSequence;
    @MaxLength(value = 412)
    @ReferenceType(value = "ERP_CONTROL_KEY")
    protected String controlKeyRef;
    @MaxLength(value = 412)
    @ReferenceType(value = "WORK_CENTER")
    protected String erpWorkCenterRef;
    protected Boolean erpInspectionComplete;
    @CollectionElementType(value = RouterSubstep.class)
    protected List<RouterSubstep> routerSubstepList;

    /**
     * Constructor
     * 
     */
    public RouterStep() {
        super();
    }

    // Sets only the three fields the schema requires; all lists, Booleans and references stay
    // null.
    public RouterStep(String stepId, BigDecimal sequence, RouterComponentContext routerComponentContext) {
        this.stepId = stepId;
        this.sequence = sequence;
        this.routerComponentContext = routerComponentContext;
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
     * 
     */
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setRework(Boolean value) {
        this.rework = value;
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
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the reportingStep property.
     * 
     * @return possible object is {@link String }
     */
    public String getReportingStep() {
        return reportingStep;
    }

    /**
     * Sets the value of the reportingStep property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReportingStep(String value) {
        this.reportingStep = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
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
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the queueDecisionType property.
     * 
     * @return possible object is {@link QueueDecisionType }
     */
    public QueueDecisionType getQueueDecisionType() {
        return queueDecisionType;
    }

    /**
     * Sets the value of the queueDecisionType property.
     * 
     * @param value allowed object is {@link QueueDecisionType }
     * 
     */
    public void setQueueDecisionType(QueueDecisionType value) {
        this.queueDecisionType = value;
    }

    /**
     * Gets the value of the tabularStepType property.
     * 
     * @return possible object is {@link TabularStepType }
     */
    public TabularStepType getTabularStepType() {
        return tabularStepType;
    }

    /**
     * Sets the value of the tabularStepType property.
     * 
     * @param value allowed object is {@link TabularStepType }
     * 
     */
    public void setTabularStepType(TabularStepType value) {
        this.tabularStepType = value;
    }

    /**
     * Gets the value of the routerNextStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRouterNextStepList().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RouterNextStep }
     * 
     * 
     */
    @CollectionElementType(value = RouterNextStep.class)
    public List<RouterNextStep> getRouterNextStepList() {
        // Never returns null: a null field is replaced by an empty list that is kept, so calling
        // the getter itself sets the field.
        if (routerNextStepList == null) {
            routerNextStepList = new ArrayList<RouterNextStep>();
        }
        return this.routerNextStepList;
    }

    /**
     * Gets the value of the routerComponentContext property.
     * 
     * @return possible object is {@link RouterComponentContext }
     */
    public RouterComponentContext getRouterComponentContext() {
        return routerComponentContext;
    }

    /**
     * Sets the value of the routerComponentContext property.
     * 
     * @param value allowed object is {@link RouterComponentContext }
     * 
     */
    public void setRouterComponentContext(RouterComponentContext value) {
        this.routerComponentContext = value;
    }

    /**
     * Gets the value of the isLastReportingStep property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsLastReportingStep() {
        return isLastReportingStep;
    }

    /**
     * Sets the value of the isLastReportingStep property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsLastReportingStep(Boolean value) {
        this.isLastReportingStep = value;
    }

    /**
     * Gets the value of the erpSequence property.
     * 
     * @return possible object is {@link String }
     */
    public String getErpSequence() {
        return erpSequence;
    }

    /**
     * Sets the value of the erpSequence property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setErpSequence(String value) {
        this.erpSequence = value;
    }

    /**
     * Gets the value of the controlKeyRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getControlKeyRef() {
        return controlKeyRef;
    }

    /**
     * Sets the value of the controlKeyRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setControlKeyRef(String value) {
        this.controlKeyRef = value;
    }

    /**
     * Gets the value of the erpWorkCenterRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getErpWorkCenterRef() {
        return erpWorkCenterRef;
    }

    /**
     * Sets the value of the erpWorkCenterRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setErpWorkCenterRef(String value) {
        this.erpWorkCenterRef = value;
    }

    /**
     * Gets the value of the erpInspectionComplete property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isErpInspectionComplete() {
        return erpInspectionComplete;
    }

    /**
     * Sets the value of the erpInspectionComplete property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setErpInspectionComplete(Boolean value) {
        this.erpInspectionComplete = value;
    }

    /**
     * Gets the value of the routerSubstepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRouterSubstepList().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RouterSubstep }
     * 
     * 
     */
    @CollectionElementType(value = RouterSubstep.class)
    public List<RouterSubstep> getRouterSubstepList() {
        if (routerSubstepList == null) {
            routerSubstepList = new ArrayList<RouterSubstep>();
        }
        return this.routerSubstepList;
    }

    // Duplicates isRework. JavaBeans introspection treats the is prefix as a getter only for
    // primitive boolean, so bean-based tools need this get form for the Boolean wrapper.
    public Boolean getRework() {
        return rework;
    }

    // Same field as isIsLastReportingStep, exposed with the get prefix for the same reason as
    // getRework.
    public Boolean getIsLastReportingStep() {
        return isLastReportingStep;
    }

    public Boolean getErpInspectionComplete() {
        return erpInspectionComplete;
    }

    // Stores the given list itself, not a copy. Null is allowed, and the getter then creates a
    // fresh empty list.
    public void setRouterNextStepList(List<RouterNextStep> routerNextStepList) {
        this.routerNextStepList = routerNextStepList;
    }

    public void setRouterSubstepList(List<RouterSubstep> routerSubstepList) {
        this.routerSubstepList = routerSubstepList;
    }

}
