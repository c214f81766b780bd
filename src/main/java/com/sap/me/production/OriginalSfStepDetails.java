package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Used with LocalRework to provide the original step details for an Sfc.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalSfStepDetails", propOrder = {
    "sfcStepRef",
    "quantityInWork",
    "stepId",
    "operationRef",
    "quantityCompleted",
    "quantityInQueue",
    "dateQueued",
    "erpSent",
    "isSfcCompletedAtOperation",
    "isSfcBypassedAtOperation",
    "localRework",
    "state"
})
public class OriginalSfStepDetails
    implements Serializable
{

    // This fixed id is shared by the DTOs in this package. Serialized instances stay readable only
    // while field changes remain compatible.
    private final static long serialVersionUID = 1001L;
    // This is required in XML and limited to 412 characters. The three-argument constructor fills
    // this field, stepId and operationRef.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcStepRef;
    // The three quantities are nullable BigDecimal values, so callers must check for null before
    // doing arithmetic.
    @MinLength(0)
    protected BigDecimal quantityInWork;
    // Whitespace is collapsed on unmarshal, and the value is at most 6 characters. The pattern
    // admits only digits, uppercase letters, space and the listed symbols, so lowercase text does
    // not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @MinLength(0)
    protected BigDecimal quantityCompleted;
    @MinLength(0)
    protected BigDecimal quantityInQueue;
    // This is written as an xs:dateTime string through Adapter1 rather than as a nested element.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected DateTimeInterface dateQueued;
    // These are Boolean wrappers, so each has three states. They stay null unless set.
    protected Boolean erpSent;
    protected Boolean isSfcCompletedAtOperation;
    protected Boolean isSfcBypassedAtOperation;
    protected LocalRework localRework;
    // This holds at most one character.
    @MaxLength(1)
    protected String state;

    // JAXB needs a no-argument constructor. The required elements stay null until they are set.
    public OriginalSfStepDetails() {
        super();
    }

    // Only the three required elements are set here. Quantities, flags, date, localRework and
    // state remain null.
    public OriginalSfStepDetails(String sfcStepRef, String stepId, String operationRef) {
        super();
        this.sfcStepRef = sfcStepRef;
        this.stepId = stepId;
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the sfcStepRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcStepRef() {
        return sfcStepRef;
    }

    /**
     * Sets the value of the sfcStepRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcStepRef(String value) {
        this.sfcStepRef = value;
    }

    /**
     * Gets the value of the quantityInWork property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getQuantityInWork() {
        return quantityInWork;
    }

    /**
     * Sets the value of the quantityInWork property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setQuantityInWork(BigDecimal value) {
        this.quantityInWork = value;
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
     * Gets the value of the quantityCompleted property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getQuantityCompleted() {
        return quantityCompleted;
    }

    /**
     * Sets the value of the quantityCompleted property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setQuantityCompleted(BigDecimal value) {
        this.quantityCompleted = value;
    }

    /**
     * Gets the value of the quantityInQueue property.
     * 
     * @return possible object is {@link BigDecimal }
     */
    public BigDecimal getQuantityInQueue() {
        return quantityInQueue;
    }

    /**
     * Sets the value of the quantityInQueue property.
     * 
     * @param value allowed object is {@link BigDecimal }
     */
    public void setQuantityInQueue(BigDecimal value) {
        this.quantityInQueue = value;
    }

    /**
     * Gets the value of the dateQueued property.
     * 
     * @return possible object is {@link DateTimeInterface }
     */
    public DateTimeInterface getDateQueued() {
        return dateQueued;
    }

    /**
     * Sets the value of the dateQueued property.
     * 
     * @param value allowed object is {@link DateTimeInterface }
     */
    public void setDateQueued(DateTimeInterface value) {
        this.dateQueued = value;
    }

    /**
     * Gets the value of the erpSent property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isErpSent() {
        return erpSent;
    }

    /**
     * Sets the value of the erpSent property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setErpSent(Boolean value) {
        this.erpSent = value;
    }

    /**
     * Gets the value of the isSfcCompletedAtOperation property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsSfcCompletedAtOperation() {
        // The doubled "Is" comes from the field name already starting with "is".
        return isSfcCompletedAtOperation;
    }

    /**
     * Sets the value of the isSfcCompletedAtOperation property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsSfcCompletedAtOperation(Boolean value) {
        this.isSfcCompletedAtOperation = value;
    }

    /**
     * Gets the value of the isSfcBypassedAtOperation property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsSfcBypassedAtOperation() {
        return isSfcBypassedAtOperation;
    }

    /**
     * Sets the value of the isSfcBypassedAtOperation property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsSfcBypassedAtOperation(Boolean value) {
        this.isSfcBypassedAtOperation = value;
    }

    /**
     * Gets the value of the localRework property.
     * 
     * @return possible object is {@link LocalRework }
     */
    public LocalRework getLocalRework() {
        return localRework;
    }

    /**
     * Sets the value of the localRework property.
     * 
     * @param value allowed object is {@link LocalRework }
     */
    public void setLocalRework(LocalRework value) {
        this.localRework = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setState(String value) {
        this.state = value;
    }

    // JavaBeans introspection treats is-prefixed getters as properties only for primitive boolean.
    // These get-prefixed forms expose the Boolean fields and read the same fields as the
    // is-prefixed methods.
    public Boolean getErpSent() {
        return erpSent;
    }

    public Boolean getIsSfcCompletedAtOperation() {
        return isSfcCompletedAtOperation;
    }

    public Boolean getIsSfcBypassedAtOperation() {
        return isSfcBypassedAtOperation;
    }

}
