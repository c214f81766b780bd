package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * JAXB binds the fields directly, and propOrder fixes the XML element order. A renamed field must
 * be renamed in propOrder too, or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepsInStepGroup", propOrder = {
    "stepId",
    "invokeNextStep",
    "stepType",
    "routerComponentType",
    "maxLoopCount",
    "operationRef",
    "sequence"
})
public class RouterStepsInStepGroup
    implements Serializable
{

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1001L;
    // On unmarshal, CollapsedStringAdapter trims the ends and collapses inner whitespace runs, so
    // " A  B " becomes "A B". The collapsed value must be at most 6 characters. The pattern admits
    // only digits, upper-case letters, space and the listed symbols, so "ab" does not match.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(
        pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // A Boolean rather than boolean, so null means the element was absent. It is exposed through
    // both isInvokeNextStep and getInvokeNextStep.
    protected Boolean invokeNextStep;
    protected RouterStepType stepType;
    protected RouterComponentType routerComponentType;
    // Null means no loop limit was sent. This class does no range checks of its own.
    @MinLength(0)
    protected BigDecimal maxLoopCount;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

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
     * Gets the value of the invokeNextStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInvokeNextStep() {
        return invokeNextStep;
    }

    /**
     * Sets the value of the invokeNextStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInvokeNextStep(Boolean value) {
        this.invokeNextStep = value;
    }

    /**
     * Gets the value of the stepType property.
     * 
     * @return
     *     possible object is
     *     {@link RouterStepType }
     *     
     */
    public RouterStepType getStepType() {
        return stepType;
    }

    /**
     * Sets the value of the stepType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterStepType }
     *     
     */
    public void setStepType(RouterStepType value) {
        this.stepType = value;
    }

    /**
     * Gets the value of the routerComponentType property.
     * 
     * @return
     *     possible object is
     *     {@link RouterComponentType }
     *     
     */
    public RouterComponentType getRouterComponentType() {
        return routerComponentType;
    }

    /**
     * Sets the value of the routerComponentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterComponentType }
     *     
     */
    public void setRouterComponentType(RouterComponentType value) {
        this.routerComponentType = value;
    }

    /**
     * Gets the value of the maxLoopCount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaxLoopCount() {
        return maxLoopCount;
    }

    /**
     * Sets the value of the maxLoopCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaxLoopCount(BigDecimal value) {
        this.maxLoopCount = value;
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

    // JavaBeans introspection treats an is-prefixed getter as a property only for primitive
    // boolean. This get-form returns the same field so bean tools see the Boolean.
    public Boolean getInvokeNextStep() {
        return invokeNextStep;
    }

}
