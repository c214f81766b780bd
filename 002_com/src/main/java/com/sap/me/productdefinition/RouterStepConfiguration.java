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
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RouterStepConfiguration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="stepId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="reportingStep" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="requiredTimeInProcess" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="erpInspectionComplete" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="isLastReportingStep" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="routerSubstepList" type="{com.sap.me.productdefinition}RouterSubstep" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepConfiguration", propOrder = {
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
        "routerSubstepList"
})
public class RouterStepConfiguration implements Serializable {

    // Keep at 1001L; changing it breaks deserialization of stored instances. New fields also need
    // an entry in propOrder.
    private final static long serialVersionUID = 1001L;
    // Required, at most 412 characters, and the only field that equals and hashCode look at.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String ref;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String routerRef;
    // Same rules as RouterStep.stepId: required, collapsed on unmarshal, at most 6 characters of
    // digits, uppercase letters, space and the listed symbols.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @MaxLength(value = 40)
    protected String description;
    // Required in the XML; the no-argument constructor leaves it null.
    @XmlElement(required = true)
    @MaxLength(value = 999999999)
    @MinLength(value = 0)
    protected BigDecimal sequence;
    // Optional, collapsed on unmarshal, at most 36 characters and held to the same pattern as
    // stepId. "_SYSTEM" passes, while "op1" fails on lowercase.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // Carries no pattern, unlike operation, so only the 412-character limit applies.
    @MaxLength(value = 412)
    protected String operationRef;
    @MaxLength(value = 36)
    protected String reportingStep;
    // Optional; null means no value was sent.
    @MinLength(value = 0)
    protected BigDecimal requiredTimeInProcess;
    // Boolean wrappers: null means unset, and unboxing null throws NullPointerException.
    protected Boolean erpInspectionComplete;
    protected Boolean isLastReportingStep;
    // Stays null until the getter or setter touches it. With field access, an untouched list
    // marshals as no elements.
    @CollectionElementType(value = RouterSubstep.class)
    protected List<RouterSubstep> routerSubstepList;

    /**
     * Constructor
     * 
     */
    public RouterStepConfiguration() {
        super();
    }

    // Fills the four fields the schema requires; description, operation and the rest stay null.
    public RouterStepConfiguration(String ref, String routerRef, String stepId, BigDecimal sequence) {
        this.ref = ref;
        this.routerRef = routerRef;
        this.stepId = stepId;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the ref property.
     * 
     * @return possible object is {@link String }
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRef(String value) {
        this.ref = value;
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
     * 
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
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
     * Gets the value of the operation property.
     * 
     * @return possible object is {@link String }
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperation(String value) {
        this.operation = value;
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
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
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
     * Gets the value of the requiredTimeInProcess property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getRequiredTimeInProcess() {
        return requiredTimeInProcess;
    }

    /**
     * Sets the value of the requiredTimeInProcess property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setRequiredTimeInProcess(BigDecimal value) {
        this.requiredTimeInProcess = value;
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
        // Never returns null: the first call stores a new empty list in the field.
        if (routerSubstepList == null) {
            routerSubstepList = new ArrayList<RouterSubstep>();
        }
        return this.routerSubstepList;
    }

    // Same field as isErpInspectionComplete; the get form is what JavaBeans introspection finds
    // for a Boolean wrapper.
    public Boolean getErpInspectionComplete() {
        return erpInspectionComplete;
    }

    public Boolean getIsLastReportingStep() {
        return isLastReportingStep;
    }

    // Identity is ref alone. Two steps with the same ref but a different stepId or sequence are
    // equal, and two with a null ref are equal. Subclass instances pass the instanceof check.
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof RouterStepConfiguration)) {
            return false;
        }
        RouterStepConfiguration compareValue = ((RouterStepConfiguration) value);
        if (this.ref!= null) {
            if (!this.ref.equals(compareValue.getRef())) {
                return false;
            }
        } else {
            if (compareValue.getRef() != null) {
                return false;
            }
        }
        return true;
    }

    // Matches equals by hashing ref only; a null ref gives 0. Changing ref while the object sits
    // in a HashSet or as a HashMap key strands the entry under its old hash.
    @Override
    public int hashCode() {
        int result = 0;
        if (this.ref!= null) {
            result += this.ref.hashCode();
        }
        return result;
    }

    // Stores the given list itself. Null is allowed, and the getter then replaces it with an empty
    // list.
    public void setRouterSubstepList(List<RouterSubstep> routerSubstepList) {
        this.routerSubstepList = routerSubstepList;
    }

}
