package com.sap.xi.me;

import com.sap.xi.sapglobal.gdt.INTEGERQuantity;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type ScheduleStandardDetail (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleStandardDetail")
public class ScheduleStandardDetail
{
    protected INTEGERQuantity elapsedTimeFive;
    protected INTEGERQuantity elapsedTimeFour;
    protected INTEGERQuantity elapsedTimeOne;
    protected INTEGERQuantity elapsedTimeSix;
    protected INTEGERQuantity elapsedTimeThree;
    protected INTEGERQuantity elapsedTimeTwo;
    protected TimeUnits elapsedTimeUnitsFive;
    protected TimeUnits elapsedTimeUnitsFour;
    protected TimeUnits elapsedTimeUnitsOne;
    protected TimeUnits elapsedTimeUnitsSix;
    protected TimeUnits elapsedTimeUnitsThree;
    protected TimeUnits elapsedTimeUnitsTwo;
    protected String isERP;
    protected OperationRef operationRef;
    protected INTEGERQuantity plannedYield;
    protected INTEGERQuantity productionRateQuantity;
    protected INTEGERQuantity productionRateTime;
    protected TimeUnits productionRateTimeUnits;
    protected RouterSubstepRef routerSubstepRef;
    protected ScheduleStandardRef scheduleStandardRef;
    protected INTEGERQuantity setupTime;
    protected TimeUnits setupTimeUnits;
    protected INTEGERQuantity standardCycleRate;
    protected TimeUnits standardCycleRateTimeUnits;
    protected StandardValueKeyRef standardValueKeyRef;
    protected String stepId;
    protected INTEGERQuantity waitTime;
    protected TimeUnits waitTimeUnits;

    public INTEGERQuantity getElapsedTimeFive()
    {
        return elapsedTimeFive;
    }

    public void setElapsedTimeFive(INTEGERQuantity value)
    {
        this.elapsedTimeFive = value;
    }

    public INTEGERQuantity getElapsedTimeFour()
    {
        return elapsedTimeFour;
    }

    public void setElapsedTimeFour(INTEGERQuantity value)
    {
        this.elapsedTimeFour = value;
    }

    public INTEGERQuantity getElapsedTimeOne()
    {
        return elapsedTimeOne;
    }

    public void setElapsedTimeOne(INTEGERQuantity value)
    {
        this.elapsedTimeOne = value;
    }

    public INTEGERQuantity getElapsedTimeSix()
    {
        return elapsedTimeSix;
    }

    public void setElapsedTimeSix(INTEGERQuantity value)
    {
        this.elapsedTimeSix = value;
    }

    public INTEGERQuantity getElapsedTimeThree()
    {
        return elapsedTimeThree;
    }

    public void setElapsedTimeThree(INTEGERQuantity value)
    {
        this.elapsedTimeThree = value;
    }

    public INTEGERQuantity getElapsedTimeTwo()
    {
        return elapsedTimeTwo;
    }

    public void setElapsedTimeTwo(INTEGERQuantity value)
    {
        this.elapsedTimeTwo = value;
    }

    public TimeUnits getElapsedTimeUnitsFive()
    {
        return elapsedTimeUnitsFive;
    }

    public void setElapsedTimeUnitsFive(TimeUnits value)
    {
        this.elapsedTimeUnitsFive = value;
    }

    public TimeUnits getElapsedTimeUnitsFour()
    {
        return elapsedTimeUnitsFour;
    }

    public void setElapsedTimeUnitsFour(TimeUnits value)
    {
        this.elapsedTimeUnitsFour = value;
    }

    public TimeUnits getElapsedTimeUnitsOne()
    {
        return elapsedTimeUnitsOne;
    }

    public void setElapsedTimeUnitsOne(TimeUnits value)
    {
        this.elapsedTimeUnitsOne = value;
    }

    public TimeUnits getElapsedTimeUnitsSix()
    {
        return elapsedTimeUnitsSix;
    }

    public void setElapsedTimeUnitsSix(TimeUnits value)
    {
        this.elapsedTimeUnitsSix = value;
    }

    public TimeUnits getElapsedTimeUnitsThree()
    {
        return elapsedTimeUnitsThree;
    }

    public void setElapsedTimeUnitsThree(TimeUnits value)
    {
        this.elapsedTimeUnitsThree = value;
    }

    public TimeUnits getElapsedTimeUnitsTwo()
    {
        return elapsedTimeUnitsTwo;
    }

    public void setElapsedTimeUnitsTwo(TimeUnits value)
    {
        this.elapsedTimeUnitsTwo = value;
    }

    public String getIsERP()
    {
        return isERP;
    }

    public void setIsERP(String value)
    {
        this.isERP = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        this.operationRef = value;
    }

    public INTEGERQuantity getPlannedYield()
    {
        return plannedYield;
    }

    public void setPlannedYield(INTEGERQuantity value)
    {
        this.plannedYield = value;
    }

    public INTEGERQuantity getProductionRateQuantity()
    {
        return productionRateQuantity;
    }

    public void setProductionRateQuantity(INTEGERQuantity value)
    {
        this.productionRateQuantity = value;
    }

    public INTEGERQuantity getProductionRateTime()
    {
        return productionRateTime;
    }

    public void setProductionRateTime(INTEGERQuantity value)
    {
        this.productionRateTime = value;
    }

    public TimeUnits getProductionRateTimeUnits()
    {
        return productionRateTimeUnits;
    }

    public void setProductionRateTimeUnits(TimeUnits value)
    {
        this.productionRateTimeUnits = value;
    }

    public RouterSubstepRef getRouterSubstepRef()
    {
        return routerSubstepRef;
    }

    public void setRouterSubstepRef(RouterSubstepRef value)
    {
        this.routerSubstepRef = value;
    }

    public ScheduleStandardRef getScheduleStandardRef()
    {
        return scheduleStandardRef;
    }

    public void setScheduleStandardRef(ScheduleStandardRef value)
    {
        this.scheduleStandardRef = value;
    }

    public INTEGERQuantity getSetupTime()
    {
        return setupTime;
    }

    public void setSetupTime(INTEGERQuantity value)
    {
        this.setupTime = value;
    }

    public TimeUnits getSetupTimeUnits()
    {
        return setupTimeUnits;
    }

    public void setSetupTimeUnits(TimeUnits value)
    {
        this.setupTimeUnits = value;
    }

    public INTEGERQuantity getStandardCycleRate()
    {
        return standardCycleRate;
    }

    public void setStandardCycleRate(INTEGERQuantity value)
    {
        this.standardCycleRate = value;
    }

    public TimeUnits getStandardCycleRateTimeUnits()
    {
        return standardCycleRateTimeUnits;
    }

    public void setStandardCycleRateTimeUnits(TimeUnits value)
    {
        this.standardCycleRateTimeUnits = value;
    }

    public StandardValueKeyRef getStandardValueKeyRef()
    {
        return standardValueKeyRef;
    }

    public void setStandardValueKeyRef(StandardValueKeyRef value)
    {
        this.standardValueKeyRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        this.stepId = value;
    }

    public INTEGERQuantity getWaitTime()
    {
        return waitTime;
    }

    public void setWaitTime(INTEGERQuantity value)
    {
        this.waitTime = value;
    }

    public TimeUnits getWaitTimeUnits()
    {
        return waitTimeUnits;
    }

    public void setWaitTimeUnits(TimeUnits value)
    {
        this.waitTimeUnits = value;
    }
}
