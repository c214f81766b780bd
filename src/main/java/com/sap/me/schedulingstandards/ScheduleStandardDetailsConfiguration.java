package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly by JAXB, and propOrder fixes the XML element order: identifying fields
 * first, then each time value followed by its unit, then isERP. Only operation and stepId are
 * required elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDetailsConfiguration", propOrder = {
    "ref",
    "operation",
    "stepId",
    "substep",
    "substepId",
    "productionRateQuantity",
    "productionRateTime",
    "productionRateTimeUnits",
    "plannedYield",
    "setupTime",
    "setupTimeUnits",
    "waitTime",
    "waitTimeUnits",
    "standardCycleRateTime",
    "standardCycleRateTimeUnits",
    "standardValueKeyRef",
    "elapsedTimeOne",
    "elapsedTimeUnitsOne",
    "elapsedTimeTwo",
    "elapsedTimeUnitsTwo",
    "elapsedTimeThree",
    "elapsedTimeUnitsThree",
    "elapsedTimeFour",
    "elapsedTimeUnitsFour",
    "elapsedTimeFive",
    "elapsedTimeUnitsFive",
    "elapsedTimeSix",
    "elapsedTimeUnitsSix",
    "isERP"
})
public class ScheduleStandardDetailsConfiguration
    implements Serializable
{

    // Keep this value for compatible changes; a different value makes earlier serialized instances
    // fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // ref is optional in the XML and is the only field that equals and hashCode look at.
    @MaxLength(value = 412)
    protected String ref;
    // On unmarshal, CollapsedStringAdapter trims the value and turns each inner run of whitespace
    // into one space. So "  OP  10 " arrives as "OP 10", which fits both the 36-character limit
    // and the pattern. The pattern is anchored at both ends, needs at least one character, and
    // accepts only digits, uppercase letters, space and the listed symbols, so "op10" does not
    // match. Marshalling writes the value unchanged.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String operation;
    // stepId follows the same pattern as operation but allows at most 6 characters, so "0010" fits
    // while "0010000" is too long. An all-blank value collapses to an empty string, which the
    // pattern does not match.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // substep is optional. When present, it goes through the same collapsing and has the same
    // pattern and 36-character limit as operation.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 36)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substep;
    // substepId is optional and mirrors stepId: at most 6 characters, with the same pattern.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(value = 6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;
    // Numeric values are BigDecimal, so decimal amounts such as 0.5 keep their exact value and
    // scale. None of them is a required element.
    @MinLength(value = 0)
    protected BigDecimal productionRateQuantity;
    // productionRateTime is paired with productionRateTimeUnits below. The two are set
    // independently, so this class allows a value without a unit or a unit without a value.
    @MinLength(value = 0)
    protected BigDecimal productionRateTime;
    protected TimeUnitEnum productionRateTimeUnits;
    // plannedYield has no unit field, unlike the time values around it.
    @MinLength(value = 0)
    protected BigDecimal plannedYield;
    // setupTime, waitTime and standardCycleRateTime each pair with the TimeUnitEnum field that
    // follows. Read a value only together with its unit, since the same number under two different
    // units is two different durations.
    @MinLength(value = 0)
    protected BigDecimal setupTime;
    protected TimeUnitEnum setupTimeUnits;
    @MinLength(value = 0)
    protected BigDecimal waitTime;
    protected TimeUnitEnum waitTimeUnits;
    @MinLength(value = 0)
    protected BigDecimal standardCycleRateTime;
    protected TimeUnitEnum standardCycleRateTimeUnits;
    // standardValueKeyRef is a reference string with the same 412-character limit as ref.
    @MaxLength(value = 412)
    protected String standardValueKeyRef;
    // The six elapsed-time slots are numbered One to Six, each followed by its own unit field.
    // propOrder, not the order of the fields here, sets their order in the XML.
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeOne;
    // elapsedTimeUnitsOne belongs to elapsedTimeOne only. Each of the other five slots has its own
    // unit, and the units need not agree.
    protected TimeUnitEnum elapsedTimeUnitsOne;
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeTwo;
    protected TimeUnitEnum elapsedTimeUnitsTwo;
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeThree;
    protected TimeUnitEnum elapsedTimeUnitsThree;
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeFour;
    protected TimeUnitEnum elapsedTimeUnitsFour;
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeFive;
    protected TimeUnitEnum elapsedTimeUnitsFive;
    @MinLength(value = 0)
    protected BigDecimal elapsedTimeSix;
    protected TimeUnitEnum elapsedTimeUnitsSix;
    // isERP is a plain String, not a boolean, and this class imposes no set of allowed values on
    // it.
    protected String isERP;

    /**
     * Default constructor
     * 
     */
    public ScheduleStandardDetailsConfiguration() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public ScheduleStandardDetailsConfiguration(final String operation, final String stepId) {
        // Only the two required fields are set; all other fields, including ref, stay null.
        super();
        this.operation = operation;
        this.stepId = stepId;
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
     * Gets the value of the substep property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the value of the substep property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the value of the substepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the value of the substepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the value of the productionRateQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getProductionRateQuantity() {
        return productionRateQuantity;
    }

    /**
     * Sets the value of the productionRateQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setProductionRateQuantity(BigDecimal value) {
        this.productionRateQuantity = value;
    }

    /**
     * Gets the value of the productionRateTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getProductionRateTime() {
        return productionRateTime;
    }

    /**
     * Sets the value of the productionRateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setProductionRateTime(BigDecimal value) {
        this.productionRateTime = value;
    }

    /**
     * Gets the value of the productionRateTimeUnits property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getProductionRateTimeUnits() {
        return productionRateTimeUnits;
    }

    /**
     * Sets the value of the productionRateTimeUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setProductionRateTimeUnits(TimeUnitEnum value) {
        this.productionRateTimeUnits = value;
    }

    /**
     * Gets the value of the plannedYield property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPlannedYield() {
        return plannedYield;
    }

    /**
     * Sets the value of the plannedYield property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPlannedYield(BigDecimal value) {
        this.plannedYield = value;
    }

    /**
     * Gets the value of the setupTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSetupTime() {
        return setupTime;
    }

    /**
     * Sets the value of the setupTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSetupTime(BigDecimal value) {
        this.setupTime = value;
    }

    /**
     * Gets the value of the setupTimeUnits property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getSetupTimeUnits() {
        return setupTimeUnits;
    }

    /**
     * Sets the value of the setupTimeUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setSetupTimeUnits(TimeUnitEnum value) {
        this.setupTimeUnits = value;
    }

    /**
     * Gets the value of the waitTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getWaitTime() {
        return waitTime;
    }

    /**
     * Sets the value of the waitTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setWaitTime(BigDecimal value) {
        this.waitTime = value;
    }

    /**
     * Gets the value of the waitTimeUnits property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getWaitTimeUnits() {
        return waitTimeUnits;
    }

    /**
     * Sets the value of the waitTimeUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setWaitTimeUnits(TimeUnitEnum value) {
        this.waitTimeUnits = value;
    }

    /**
     * Gets the value of the standardCycleRateTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getStandardCycleRateTime() {
        return standardCycleRateTime;
    }

    /**
     * Sets the value of the standardCycleRateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setStandardCycleRateTime(BigDecimal value) {
        this.standardCycleRateTime = value;
    }

    /**
     * Gets the value of the standardCycleRateTimeUnits property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getStandardCycleRateTimeUnits() {
        return standardCycleRateTimeUnits;
    }

    /**
     * Sets the value of the standardCycleRateTimeUnits property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setStandardCycleRateTimeUnits(TimeUnitEnum value) {
        this.standardCycleRateTimeUnits = value;
    }

    /**
     * Gets the value of the standardValueKeyRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStandardValueKeyRef() {
        return standardValueKeyRef;
    }

    /**
     * Sets the value of the standardValueKeyRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStandardValueKeyRef(String value) {
        this.standardValueKeyRef = value;
    }

    /**
     * Gets the value of the elapsedTimeOne property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeOne() {
        return elapsedTimeOne;
    }

    /**
     * Sets the value of the elapsedTimeOne property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeOne(BigDecimal value) {
        this.elapsedTimeOne = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsOne property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsOne() {
        return elapsedTimeUnitsOne;
    }

    /**
     * Sets the value of the elapsedTimeUnitsOne property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsOne(TimeUnitEnum value) {
        this.elapsedTimeUnitsOne = value;
    }

    /**
     * Gets the value of the elapsedTimeTwo property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeTwo() {
        return elapsedTimeTwo;
    }

    /**
     * Sets the value of the elapsedTimeTwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeTwo(BigDecimal value) {
        this.elapsedTimeTwo = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsTwo property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsTwo() {
        return elapsedTimeUnitsTwo;
    }

    /**
     * Sets the value of the elapsedTimeUnitsTwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsTwo(TimeUnitEnum value) {
        this.elapsedTimeUnitsTwo = value;
    }

    /**
     * Gets the value of the elapsedTimeThree property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeThree() {
        return elapsedTimeThree;
    }

    /**
     * Sets the value of the elapsedTimeThree property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeThree(BigDecimal value) {
        this.elapsedTimeThree = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsThree property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsThree() {
        return elapsedTimeUnitsThree;
    }

    /**
     * Sets the value of the elapsedTimeUnitsThree property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsThree(TimeUnitEnum value) {
        this.elapsedTimeUnitsThree = value;
    }

    /**
     * Gets the value of the elapsedTimeFour property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeFour() {
        return elapsedTimeFour;
    }

    /**
     * Sets the value of the elapsedTimeFour property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeFour(BigDecimal value) {
        this.elapsedTimeFour = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsFour property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsFour() {
        return elapsedTimeUnitsFour;
    }

    /**
     * Sets the value of the elapsedTimeUnitsFour property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsFour(TimeUnitEnum value) {
        this.elapsedTimeUnitsFour = value;
    }

    /**
     * Gets the value of the elapsedTimeFive property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeFive() {
        return elapsedTimeFive;
    }

    /**
     * Sets the value of the elapsedTimeFive property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeFive(BigDecimal value) {
        this.elapsedTimeFive = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsFive property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsFive() {
        return elapsedTimeUnitsFive;
    }

    /**
     * Sets the value of the elapsedTimeUnitsFive property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsFive(TimeUnitEnum value) {
        this.elapsedTimeUnitsFive = value;
    }

    /**
     * Gets the value of the elapsedTimeSix property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getElapsedTimeSix() {
        return elapsedTimeSix;
    }

    /**
     * Sets the value of the elapsedTimeSix property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setElapsedTimeSix(BigDecimal value) {
        this.elapsedTimeSix = value;
    }

    /**
     * Gets the value of the elapsedTimeUnitsSix property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitEnum }
     *     
     */
    public TimeUnitEnum getElapsedTimeUnitsSix() {
        return elapsedTimeUnitsSix;
    }

    /**
     * Sets the value of the elapsedTimeUnitsSix property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitEnum }
     *     
     */
    public void setElapsedTimeUnitsSix(TimeUnitEnum value) {
        this.elapsedTimeUnitsSix = value;
    }

    /**
     * Gets the value of the isERP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsERP() {
        return isERP;
    }

    /**
     * Sets the value of the isERP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsERP(String value) {
        this.isERP = value;
    }

     // Equality rests on ref alone; operation, stepId and all the times are ignored. Details that
     // share a null ref are therefore all equal, so List.contains, indexOf and remove on a details
     // list can match a different entry that also has no ref.
     public boolean equals(Object value) {
        if (value == null)
            return false;
        if (value instanceof com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration) {
            com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration compareValue = ((com.sap.me.schedulingstandards.ScheduleStandardDetailsConfiguration) value);
            if (ref!= null) {
                if (!ref.equals(compareValue.getRef()))
                    return false;
            }
            if ((ref== null)&&(compareValue.getRef()!= null))
                return false;
        } else {
            return false;
        }
        return true;
    }

     // Matches equals by hashing ref only. A null ref gives 0, so a hash set holds at most one
     // detail without a ref.
     public int hashCode() {
        int result = 0;
        if (ref!= null) {
            result += ref.hashCode();
        }
        return result;
    }

}
