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
        elapsedTimeFive = value;
    }

    public INTEGERQuantity getElapsedTimeFour()
    {
        return elapsedTimeFour;
    }

    public void setElapsedTimeFour(INTEGERQuantity value)
    {
        elapsedTimeFour = value;
    }

    public INTEGERQuantity getElapsedTimeOne()
    {
        return elapsedTimeOne;
    }

    public void setElapsedTimeOne(INTEGERQuantity value)
    {
        elapsedTimeOne = value;
    }

    public INTEGERQuantity getElapsedTimeSix()
    {
        return elapsedTimeSix;
    }

    public void setElapsedTimeSix(INTEGERQuantity value)
    {
        elapsedTimeSix = value;
    }

    public INTEGERQuantity getElapsedTimeThree()
    {
        return elapsedTimeThree;
    }

    public void setElapsedTimeThree(INTEGERQuantity value)
    {
        elapsedTimeThree = value;
    }

    public INTEGERQuantity getElapsedTimeTwo()
    {
        return elapsedTimeTwo;
    }

    public void setElapsedTimeTwo(INTEGERQuantity value)
    {
        elapsedTimeTwo = value;
    }

    public TimeUnits getElapsedTimeUnitsFive()
    {
        return elapsedTimeUnitsFive;
    }

    public void setElapsedTimeUnitsFive(TimeUnits value)
    {
        elapsedTimeUnitsFive = value;
    }

    public TimeUnits getElapsedTimeUnitsFour()
    {
        return elapsedTimeUnitsFour;
    }

    public void setElapsedTimeUnitsFour(TimeUnits value)
    {
        elapsedTimeUnitsFour = value;
    }

    public TimeUnits getElapsedTimeUnitsOne()
    {
        return elapsedTimeUnitsOne;
    }

    public void setElapsedTimeUnitsOne(TimeUnits value)
    {
        elapsedTimeUnitsOne = value;
    }

    public TimeUnits getElapsedTimeUnitsSix()
    {
        return elapsedTimeUnitsSix;
    }

    public void setElapsedTimeUnitsSix(TimeUnits value)
    {
        elapsedTimeUnitsSix = value;
    }

    public TimeUnits getElapsedTimeUnitsThree()
    {
        return elapsedTimeUnitsThree;
    }

    public void setElapsedTimeUnitsThree(TimeUnits value)
    {
        elapsedTimeUnitsThree = value;
    }

    public TimeUnits getElapsedTimeUnitsTwo()
    {
        return elapsedTimeUnitsTwo;
    }

    public void setElapsedTimeUnitsTwo(TimeUnits value)
    {
        elapsedTimeUnitsTwo = value;
    }

    public String getIsERP()
    {
        return isERP;
    }

    public void setIsERP(String value)
    {
        isERP = value;
    }

    public OperationRef getOperationRef()
    {
        return operationRef;
    }

    public void setOperationRef(OperationRef value)
    {
        operationRef = value;
    }

    public INTEGERQuantity getPlannedYield()
    {
        return plannedYield;
    }

    public void setPlannedYield(INTEGERQuantity value)
    {
        plannedYield = value;
    }

    public INTEGERQuantity getProductionRateQuantity()
    {
        return productionRateQuantity;
    }

    public void setProductionRateQuantity(INTEGERQuantity value)
    {
        productionRateQuantity = value;
    }

    public INTEGERQuantity getProductionRateTime()
    {
        return productionRateTime;
    }

    public void setProductionRateTime(INTEGERQuantity value)
    {
        productionRateTime = value;
    }

    public TimeUnits getProductionRateTimeUnits()
    {
        return productionRateTimeUnits;
    }

    public void setProductionRateTimeUnits(TimeUnits value)
    {
        productionRateTimeUnits = value;
    }

    public RouterSubstepRef getRouterSubstepRef()
    {
        return routerSubstepRef;
    }

    public void setRouterSubstepRef(RouterSubstepRef value)
    {
        routerSubstepRef = value;
    }

    public ScheduleStandardRef getScheduleStandardRef()
    {
        return scheduleStandardRef;
    }

    public void setScheduleStandardRef(ScheduleStandardRef value)
    {
        scheduleStandardRef = value;
    }

    public INTEGERQuantity getSetupTime()
    {
        return setupTime;
    }

    public void setSetupTime(INTEGERQuantity value)
    {
        setupTime = value;
    }

    public TimeUnits getSetupTimeUnits()
    {
        return setupTimeUnits;
    }

    public void setSetupTimeUnits(TimeUnits value)
    {
        setupTimeUnits = value;
    }

    public INTEGERQuantity getStandardCycleRate()
    {
        return standardCycleRate;
    }

    public void setStandardCycleRate(INTEGERQuantity value)
    {
        standardCycleRate = value;
    }

    public TimeUnits getStandardCycleRateTimeUnits()
    {
        return standardCycleRateTimeUnits;
    }

    public void setStandardCycleRateTimeUnits(TimeUnits value)
    {
        standardCycleRateTimeUnits = value;
    }

    public StandardValueKeyRef getStandardValueKeyRef()
    {
        return standardValueKeyRef;
    }

    public void setStandardValueKeyRef(StandardValueKeyRef value)
    {
        standardValueKeyRef = value;
    }

    public String getStepId()
    {
        return stepId;
    }

    public void setStepId(String value)
    {
        stepId = value;
    }

    public INTEGERQuantity getWaitTime()
    {
        return waitTime;
    }

    public void setWaitTime(INTEGERQuantity value)
    {
        waitTime = value;
    }

    public TimeUnits getWaitTimeUnits()
    {
        return waitTimeUnits;
    }

    public void setWaitTimeUnits(TimeUnits value)
    {
        waitTimeUnits = value;
    }
}
