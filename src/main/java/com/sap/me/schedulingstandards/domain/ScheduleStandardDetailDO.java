package com.sap.me.schedulingstandards.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.StandardCycleRateMode;
import com.sap.me.common.domain.TimeUnits;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a child of ScheduleStandardDO domain object to hold rows with same Router+Standards Source but with different Operation+Step+Substep combinations.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDetailDO", propOrder = { "standardCycleRate", "waitTimeUnits", "setupTime", "plannedYield", "operation", "productionRateQty", "standardCycleRateMode", "waitTime", "productionRateTime", "productionRateTimeUnits", "standardCycleRateTimeUnits", "stepId", "substep", "substepId", "setupTimeUnits", "scheduleStandardRef", "standardValueKeyRef", "elapsedTimeOne", "elapsedTimeUnitsOne", "elapsedTimeTwo", "elapsedTimeUnitsTwo", "elapsedTimeThree", "elapsedTimeUnitsThree", "elapsedTimeFour", "elapsedTimeUnitsFour", "elapsedTimeFive", "elapsedTimeUnitsFive", "elapsedTimeSix", "elapsedTimeUnitsSix", "isERP" })
@DataObject(interfaceClass="com.sap.me.productdefinition.ScheduleStandardsBO", name="ScheduleStandardsBO", prefix="ScheduleStandardDetailBO", allowNonUnique=false, custom=false, dateValidity=false)
@Table(name = "SCHEDULE_STANDARD_DETAIL")
public class ScheduleStandardDetailDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

    @MinLength(0)
    @Column(name = "STANDARD_CYCLE_RATE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal standardCycleRate;

    @Column(name = "WAIT_TIME_UNITS", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits waitTimeUnits;

    @MinLength(0)
    @Column(name = "SETUP_TIME", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal setupTime;

    @MinLength(0)
    @Column(name = "PLANNED_YIELD", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal plannedYield;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "OPERATION", keyOrder = 2, crudType = "OPERATION", globalConstraintName = "Operation")
    protected String operation;

    @MinLength(0)
    @Column(name = "PRODUCTION_RATE_QTY", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal productionRateQty;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @Column(name = "STANDARD_CYCLE_RATE_MODE", crudType = "STANDARD_CYCLE_RATE_MODE", globalConstraintName = "StandardCycleRateMode")
    protected StandardCycleRateMode standardCycleRateMode;

    @MinLength(0)
    @Column(name = "WAIT_TIME", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal waitTime;

    @MinLength(0)
    @Column(name = "PRODUCTION_RATE_TIME", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal productionRateTime;

    @Column(name = "PRODUCTION_RATE_TIME_UNITS", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits productionRateTimeUnits;

    @Column(name = "STANDARD_CYCLE_RATE_TIME_UNITS", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits standardCycleRateTimeUnits;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "STEP_ID", keyOrder = 3, crudType = "STEP_ID", globalConstraintName = "StepId")
    protected String stepId;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(36)
    @Column(name = "SUBSTEP", keyOrder = 4, crudType = "SUBSTEP", globalConstraintName = "Substep")
    protected String substep;

    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @MaxLength(6)
    @Column(name = "SUBSTEP_ID", keyOrder = 5, crudType = "SUBSTEP_ID", globalConstraintName = "StepId")
    protected String substepId;

    @Column(name = "SETUP_TIME_UNITS", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits setupTimeUnits;

    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "SCHEDULE_STANDARD_BO", parent = "ScheduleStandardDO", cascade = true, keyOrder = 1, crudType = "SCHEDULE_STANDARD_BO", globalConstraintName = "Handle")
    protected String scheduleStandardRef;

    @MaxLength(128)
    @Column(name = "STANDARD_VALUE_KEY_BO", parent = "StandardValueKeyDO", crudType = "STANDARD_VALUE_KEY_BO", globalConstraintName = "string")
    protected String standardValueKeyRef;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_ONE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeOne;

    @Column(name = "ELAPSED_TIME_UNITS_ONE", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsOne;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_TWO", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeTwo;

    @Column(name = "ELAPSED_TIME_UNITS_TWO", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsTwo;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_THREE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeThree;

    @Column(name = "ELAPSED_TIME_UNITS_THREE", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsThree;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_FOUR", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeFour;

    @Column(name = "ELAPSED_TIME_UNITS_FOUR", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsFour;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_FIVE", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeFive;

    @Column(name = "ELAPSED_TIME_UNITS_FIVE", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsFive;

    @MinLength(0)
    @Column(name = "ELAPSED_TIME_SIX", crudType = "QTY", globalConstraintName = "Qty")
    protected BigDecimal elapsedTimeSix;

    @Column(name = "ELAPSED_TIME_UNITS_SIX", crudType = "TIME_UNITS", globalConstraintName = "TimeUnits")
    protected TimeUnits elapsedTimeUnitsSix;

    @Column(name = "IS_ERP", crudType = "IS_ERP", globalConstraintName = "string")
    protected String isERP;

    /**
     * Default constructor
     */
    public ScheduleStandardDetailDO() {
        super();
    }

    /**
     * Constructor with primary key values
     */
    public ScheduleStandardDetailDO(String operation, String stepId, String substep, String substepId, String scheduleStandardRef) {
        super();
        this.operation = operation;
        this.stepId = stepId;
        this.substep = substep;
        this.substepId = substepId;
        this.scheduleStandardRef = scheduleStandardRef;

    }

    /**
     * Gets the standardCycleRate property.
     * 
     * @return standardCycleRate of type BigDecimal
     *
 */
    public BigDecimal getStandardCycleRate() {
        return standardCycleRate;
    }

    /**
     * Sets the standardCycleRate property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setStandardCycleRate(BigDecimal value) {
        this.standardCycleRate = value;
    }

    /**
     * Gets the waitTimeUnits property.
     * 
     * @return waitTimeUnits of type TimeUnits
     *
 */
    public TimeUnits getWaitTimeUnits() {
        return waitTimeUnits;
    }

    /**
     * Sets the waitTimeUnits property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setWaitTimeUnits(TimeUnits value) {
        this.waitTimeUnits = value;
    }

    /**
     * Gets the setupTime property.
     * 
     * @return setupTime of type BigDecimal
     *
 */
    public BigDecimal getSetupTime() {
        return setupTime;
    }

    /**
     * Sets the setupTime property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setSetupTime(BigDecimal value) {
        this.setupTime = value;
    }

    /**
     * Gets the plannedYield property.
     * 
     * @return plannedYield of type BigDecimal
     *
 */
    public BigDecimal getPlannedYield() {
        return plannedYield;
    }

    /**
     * Sets the plannedYield property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setPlannedYield(BigDecimal value) {
        this.plannedYield = value;
    }

    /**
     * Gets the operation property.
     * 
     * @return operation of type String
     *
 */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the operation property.
     * 
     * @param value of type String
     *
 */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the productionRateQty property.
     * 
     * @return productionRateQty of type BigDecimal
     *
 */
    public BigDecimal getProductionRateQty() {
        return productionRateQty;
    }

    /**
     * Sets the productionRateQty property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setProductionRateQty(BigDecimal value) {
        this.productionRateQty = value;
    }

    /**
     * Gets the standardCycleRateMode property.
     * 
     * @return standardCycleRateMode of type StandardCycleRateMode
     *
 */
    public StandardCycleRateMode getStandardCycleRateMode() {
        return standardCycleRateMode;
    }

    /**
     * Sets the standardCycleRateMode property.
     * 
     * @param value of type StandardCycleRateMode
     *
 */
    public void setStandardCycleRateMode(StandardCycleRateMode value) {
        this.standardCycleRateMode = value;
    }

    /**
     * Gets the waitTime property.
     * 
     * @return waitTime of type BigDecimal
     *
 */
    public BigDecimal getWaitTime() {
        return waitTime;
    }

    /**
     * Sets the waitTime property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setWaitTime(BigDecimal value) {
        this.waitTime = value;
    }

    /**
     * Gets the productionRateTime property.
     * 
     * @return productionRateTime of type BigDecimal
     *
 */
    public BigDecimal getProductionRateTime() {
        return productionRateTime;
    }

    /**
     * Sets the productionRateTime property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setProductionRateTime(BigDecimal value) {
        this.productionRateTime = value;
    }

    /**
     * Gets the productionRateTimeUnits property.
     * 
     * @return productionRateTimeUnits of type TimeUnits
     *
 */
    public TimeUnits getProductionRateTimeUnits() {
        return productionRateTimeUnits;
    }

    /**
     * Sets the productionRateTimeUnits property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setProductionRateTimeUnits(TimeUnits value) {
        this.productionRateTimeUnits = value;
    }

    /**
     * Gets the standardCycleRateTimeUnits property.
     * 
     * @return standardCycleRateTimeUnits of type TimeUnits
     *
 */
    public TimeUnits getStandardCycleRateTimeUnits() {
        return standardCycleRateTimeUnits;
    }

    /**
     * Sets the standardCycleRateTimeUnits property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setStandardCycleRateTimeUnits(TimeUnits value) {
        this.standardCycleRateTimeUnits = value;
    }

    /**
     * Gets the stepId property.
     * 
     * @return stepId of type String
     *
 */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the stepId property.
     * 
     * @param value of type String
     *
 */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the substep property.
     * 
     * @return substep of type String
     *
 */
    public String getSubstep() {
        return substep;
    }

    /**
     * Sets the substep property.
     * 
     * @param value of type String
     *
 */
    public void setSubstep(String value) {
        this.substep = value;
    }

    /**
     * Gets the substepId property.
     * 
     * @return substepId of type String
     *
 */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Sets the substepId property.
     * 
     * @param value of type String
     *
 */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

    /**
     * Gets the setupTimeUnits property.
     * 
     * @return setupTimeUnits of type TimeUnits
     *
 */
    public TimeUnits getSetupTimeUnits() {
        return setupTimeUnits;
    }

    /**
     * Sets the setupTimeUnits property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setSetupTimeUnits(TimeUnits value) {
        this.setupTimeUnits = value;
    }

    /**
     * Gets the scheduleStandardRef property.
     * 
     * @return scheduleStandardRef of type String
     *
 */
    public String getScheduleStandardRef() {
        return scheduleStandardRef;
    }

    /**
     * Sets the scheduleStandardRef property.
     * 
     * @param value of type String
     *
 */
    public void setScheduleStandardRef(String value) {
        this.scheduleStandardRef = value;
    }

    /**
     * Gets the standardValueKeyRef property.
     * 
     * @return standardValueKeyRef of type String
     *
 */
    public String getStandardValueKeyRef() {
        return standardValueKeyRef;
    }

    /**
     * Sets the standardValueKeyRef property.
     * 
     * @param value of type String
     *
 */
    public void setStandardValueKeyRef(String value) {
        this.standardValueKeyRef = value;
    }

    /**
     * Gets the elapsedTimeOne property.
     * 
     * @return elapsedTimeOne of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeOne() {
        return elapsedTimeOne;
    }

    /**
     * Sets the elapsedTimeOne property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeOne(BigDecimal value) {
        this.elapsedTimeOne = value;
    }

    /**
     * Gets the elapsedTimeUnitsOne property.
     * 
     * @return elapsedTimeUnitsOne of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsOne() {
        return elapsedTimeUnitsOne;
    }

    /**
     * Sets the elapsedTimeUnitsOne property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsOne(TimeUnits value) {
        this.elapsedTimeUnitsOne = value;
    }

    /**
     * Gets the elapsedTimeTwo property.
     * 
     * @return elapsedTimeTwo of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeTwo() {
        return elapsedTimeTwo;
    }

    /**
     * Sets the elapsedTimeTwo property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeTwo(BigDecimal value) {
        this.elapsedTimeTwo = value;
    }

    /**
     * Gets the elapsedTimeUnitsTwo property.
     * 
     * @return elapsedTimeUnitsTwo of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsTwo() {
        return elapsedTimeUnitsTwo;
    }

    /**
     * Sets the elapsedTimeUnitsTwo property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsTwo(TimeUnits value) {
        this.elapsedTimeUnitsTwo = value;
    }

    /**
     * Gets the elapsedTimeThree property.
     * 
     * @return elapsedTimeThree of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeThree() {
        return elapsedTimeThree;
    }

    /**
     * Sets the elapsedTimeThree property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeThree(BigDecimal value) {
        this.elapsedTimeThree = value;
    }

    /**
     * Gets the elapsedTimeUnitsThree property.
     * 
     * @return elapsedTimeUnitsThree of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsThree() {
        return elapsedTimeUnitsThree;
    }

    /**
     * Sets the elapsedTimeUnitsThree property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsThree(TimeUnits value) {
        this.elapsedTimeUnitsThree = value;
    }

    /**
     * Gets the elapsedTimeFour property.
     * 
     * @return elapsedTimeFour of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeFour() {
        return elapsedTimeFour;
    }

    /**
     * Sets the elapsedTimeFour property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeFour(BigDecimal value) {
        this.elapsedTimeFour = value;
    }

    /**
     * Gets the elapsedTimeUnitsFour property.
     * 
     * @return elapsedTimeUnitsFour of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsFour() {
        return elapsedTimeUnitsFour;
    }

    /**
     * Sets the elapsedTimeUnitsFour property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsFour(TimeUnits value) {
        this.elapsedTimeUnitsFour = value;
    }

    /**
     * Gets the elapsedTimeFive property.
     * 
     * @return elapsedTimeFive of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeFive() {
        return elapsedTimeFive;
    }

    /**
     * Sets the elapsedTimeFive property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeFive(BigDecimal value) {
        this.elapsedTimeFive = value;
    }

    /**
     * Gets the elapsedTimeUnitsFive property.
     * 
     * @return elapsedTimeUnitsFive of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsFive() {
        return elapsedTimeUnitsFive;
    }

    /**
     * Sets the elapsedTimeUnitsFive property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsFive(TimeUnits value) {
        this.elapsedTimeUnitsFive = value;
    }

    /**
     * Gets the elapsedTimeSix property.
     * 
     * @return elapsedTimeSix of type BigDecimal
     *
 */
    public BigDecimal getElapsedTimeSix() {
        return elapsedTimeSix;
    }

    /**
     * Sets the elapsedTimeSix property.
     * 
     * @param value of type BigDecimal
     *
 */
    public void setElapsedTimeSix(BigDecimal value) {
        this.elapsedTimeSix = value;
    }

    /**
     * Gets the elapsedTimeUnitsSix property.
     * 
     * @return elapsedTimeUnitsSix of type TimeUnits
     *
 */
    public TimeUnits getElapsedTimeUnitsSix() {
        return elapsedTimeUnitsSix;
    }

    /**
     * Sets the elapsedTimeUnitsSix property.
     * 
     * @param value of type TimeUnits
     *
 */
    public void setElapsedTimeUnitsSix(TimeUnits value) {
        this.elapsedTimeUnitsSix = value;
    }

    /**
     * Gets the isERP property.
     * 
     * @return isERP of type String
     *
 */
    public String getIsERP() {
        return isERP;
    }

    /**
     * Sets the isERP property.
     * 
     * @param value of type String
     *
 */
    public void setIsERP(String value) {
        this.isERP = value;
    }

    /**
     * Determine if two instances of ScheduleStandardDetailDO are equal in value.
     */
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (!(value instanceof ScheduleStandardDetailDO)) {
            return false;
        }
        ScheduleStandardDetailDO compareValue = (ScheduleStandardDetailDO) value;

        if (this.operation != null && !this.operation.equals(compareValue.getOperation())) {
            return false;
        } else if (this.operation == null && compareValue.getOperation() != null) {
            return false;
        }
        if (this.stepId != null && !this.stepId.equals(compareValue.getStepId())) {
            return false;
        } else if (this.stepId == null && compareValue.getStepId() != null) {
            return false;
        }
        if (this.substep != null && !this.substep.equals(compareValue.getSubstep())) {
            return false;
        } else if (this.substep == null && compareValue.getSubstep() != null) {
            return false;
        }
        if (this.substepId != null && !this.substepId.equals(compareValue.getSubstepId())) {
            return false;
        } else if (this.substepId == null && compareValue.getSubstepId() != null) {
            return false;
        }        
        if (this.scheduleStandardRef != null && !this.scheduleStandardRef.equals(compareValue.getScheduleStandardRef())) {
            return false;
        } else if (this.scheduleStandardRef == null && compareValue.getScheduleStandardRef() != null) {
            return false;
        }

        return true;
    }

    /**
     * Returns an integer hash code for this object.
     */
    public int hashCode() {
        int result = 0;
        if (operation != null) {
            result += operation.hashCode();
        }
        if (stepId != null) {
            result += stepId.hashCode();
        }
        if (substep != null) {
            result += substep.hashCode();
        }
        if (substepId != null) {
            result += substepId.hashCode();
        }        
        if (scheduleStandardRef != null) {
            result += scheduleStandardRef.hashCode();
        }
        return result;
    }

}
