package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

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
 * <p>Java class for RouterStepConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "RouterStepConfiguration", 
		
		propOrder = {
	    "ref",
	    "routerRef",
	    "stepId",
	    "description",
	    "sequence",
	    "operation",
	    "operationRef",
	    "reportingStep",
	    "requiredTimeInProcess",
	    "erpInspectionComplete",
	    "isLastReportingStep",
	    "erpOperation",
	    "routerSubstepList",
	    "bomComponentList"
})
public class RouterStepConfiguration
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    /** The ref. */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    
    /** The router ref. */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerRef;
    
    /** The step id. */
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(6)
    protected String stepId;
    
    /** The description. */
    @MaxLength(40)
    protected String description;
    
    /** The sequence. */
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    
    /** The operation. */
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    @MaxLength(36)
    protected String operation;
    
    /** The operation ref. */
    @MaxLength(412)
    protected String operationRef;
    
    /** The reporting step. */
    @MaxLength(36)
    protected String reportingStep;
    
    /** The required time in process. */
    @MinLength(0)
    protected BigDecimal requiredTimeInProcess;
    
    /** The erp inspection complete. */
    protected Boolean erpInspectionComplete;
    
    /** The is last reporting step. */
    protected Boolean isLastReportingStep;
    
    /** The erp operation. */
    @MaxLength(36)
    protected String erpOperation;
    
    /** The router substep list. */
    @CollectionElementType(RouterSubstep.class)
    protected List<RouterSubstep> routerSubstepList;
    
    /** The bom component list. */
    @CollectionElementType(RouterStepComponent.class)
    protected List<RouterStepComponent> bomComponentList;

    // JAXB needs this no-argument constructor. ref starts null, which affects equality as
    // described at equals.
    public RouterStepConfiguration() {
    }

    // Sets the four required elements. ref feeds equals and hashCode, so passing null here makes
    // this object equal to any other with a null ref.
    public RouterStepConfiguration(String ref, String routerRef, String stepId, BigDecimal sequence) {
        this.ref = ref;
        this.routerRef = routerRef;
        this.stepId = stepId;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRef(String value) {
        this.ref = value;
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
        this.sequence = value;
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
        // No check here. Whitespace collapsing and the key pattern apply only to XML input and
        // metadata, not to values set directly.
        this.operation = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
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
     * Gets the value of the requiredTimeInProcess property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRequiredTimeInProcess() {
        return requiredTimeInProcess;
    }

    /**
     * Sets the value of the requiredTimeInProcess property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRequiredTimeInProcess(BigDecimal value) {
        // Accepts null and negative values. MinLength(0) on the field is metadata and is not
        // checked here.
        this.requiredTimeInProcess = value;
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
     * Gets the value of the isLastReportingStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsLastReportingStep() {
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
        // Created on first access, so the getter never returns null. The returned list is live.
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
        // Created on first access. Changes to the returned list modify this configuration
        // directly.
        if (bomComponentList == null) {
            bomComponentList = new ArrayList<RouterStepComponent>();
        }
        return this.bomComponentList;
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
        // Reads the same field as isErpInspectionComplete. The result is null when unset.
        return erpInspectionComplete;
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
        // Reads the same field as isIsLastReportingStep. The result is null when unset.
        return isLastReportingStep;
    }

    // Identity is ref alone. Two configurations with the same ref are equal even if stepId,
    // routerRef or sequence differ. Because the check uses instanceof, a subclass instance can
    // compare equal to a base instance.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (!(value instanceof RouterStepConfiguration)) {
            return false;
        }

        RouterStepConfiguration compareValue = (RouterStepConfiguration) value;
        // A non-null ref must equal the other side's ref. A null on the other side fails here
        // because String.equals(null) is false.
        if ((ref != null) && (!ref.equals(compareValue.getRef()))) {
            return false;
        }
        // Two objects with null refs are equal whatever their other fields hold. Every unsaved
        // configuration built with the no-argument constructor therefore equals every other.
        if ((ref == null) && (compareValue.getRef() != null)) {
            return false;
        }

        return true;
    }

    // Uses only ref, so it stays consistent with equals. A null ref hashes to 0. Changing ref
    // while the object sits in a hash set or map key leaves it unreachable there.
    @Override
    public int hashCode() {
        int result = 0;
        if (ref != null) {
            result += ref.hashCode();
        }

        return result;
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
        // Stores the caller's reference. null resets the list; the next get call supplies an empty
        // one.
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
        // Stores the caller's reference. null resets the list; the next get call supplies an empty
        // one.
        this.bomComponentList = bomComponentList;
    }



}
