package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**


An Operation Step in a Router.
*/



@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterOperation", propOrder = {
    "routerStepRef",
    "operationRef",
    "maxLoopCount",
    "requiredTimeInProcess",
    "stepType",
    "specialInstruction"
})
public class RouterOperation implements Serializable {

    private final static long serialVersionUID = 1001L;
    // This is the only required element. JAXB omits a null field when marshalling, so build the
    // object through the one-argument constructor or set this before sending.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String operationRef;
    // Loop count and time in process are nullable BigDecimal values. Null means unset, which is
    // distinct from zero.
    @MinLength(0)
    protected BigDecimal maxLoopCount;
    @MinLength(0)
    protected BigDecimal requiredTimeInProcess;
    // Null until set. Otherwise it is one of NORMAL, INDEPENDENT_OPTIONAL or INDEPENDENT_REQUIRED.
    protected RouterStepType stepType;
    // Free text capped at 128 characters.
    @MaxLength(128)
    protected String specialInstruction;

    // Needed by JAXB. It leaves every field null, including the required step reference.
    public RouterOperation() {
    }

    // Sets only the required step reference. All other fields stay null.
    public RouterOperation(String routerStepRef) {
        this.routerStepRef = routerStepRef;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the maxLoopCount property.
     * 
     * @return
     *         possible object is
     *         {@link BigDecimal }
     *         
     */
    public BigDecimal getMaxLoopCount() {
        return maxLoopCount;
    }

    /**
     * Sets the value of the maxLoopCount property.
     * 
     * @param value
     *        allowed object is
     *        {@link BigDecimal }
     *        
     */
    public void setMaxLoopCount(BigDecimal value) {
        this.maxLoopCount = value;
    }

    /**
     * Gets the value of the requiredTimeInProcess property.
     * 
     * @return
     *         possible object is
     *         {@link BigDecimal }
     *         
     */
    public BigDecimal getRequiredTimeInProcess() {
        return requiredTimeInProcess;
    }

    /**
     * Sets the value of the requiredTimeInProcess property.
     * 
     * @param value
     *        allowed object is
     *        {@link BigDecimal }
     *        
     */
    public void setRequiredTimeInProcess(BigDecimal value) {
        this.requiredTimeInProcess = value;
    }

    /**
     * Gets the value of the stepType property.
     * 
     * @return
     *         possible object is
     *         {@link RouterStepType }
     *         
     */
    public RouterStepType getStepType() {
        return stepType;
    }

    /**
     * Sets the value of the stepType property.
     * 
     * @param value
     *        allowed object is
     *        {@link RouterStepType }
     *        
     */
    public void setStepType(RouterStepType value) {
        this.stepType = value;
    }

    /**
     * Gets the value of the specialInstruction property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getSpecialInstruction() {
        return specialInstruction;
    }

    /**
     * Sets the value of the specialInstruction property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setSpecialInstruction(String value) {
        this.specialInstruction = value;
    }

}
