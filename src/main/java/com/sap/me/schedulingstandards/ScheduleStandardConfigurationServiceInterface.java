package com.sap.me.schedulingstandards;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * This interface category responsible for retrieving and managing of Scheduling Standards information.
 * 
 */
public interface ScheduleStandardConfigurationServiceInterface {

    /**
     * Reads one standard by reference. create takes the form without modifiedDateTime, while
     * update takes the full form, which carries it. Besides BusinessException,
     * findScheduleStandardWithOverrides can throw OperationNotExistException and addOperations can
     * throw NoOperationForRoutingException.
     */
    public ScheduleStandardFullConfiguration readScheduleStandard(
        ObjectReference scheduleStandardRef)
        throws BusinessException
    ;

    /**
     * This method creates one or more schedule standard record(s).
     * 
     */
    public ScheduleStandardFullConfiguration createScheduleStandard(
        ScheduleStandardConfiguration scheduleStandard)
        throws BusinessException
    ;

    /**
     * This method updates one or more schedule standard record(s).
     * 
     */
    public ScheduleStandardFullConfiguration updateScheduleStandard(
        ScheduleStandardFullConfiguration scheduleStandard)
        throws BusinessException
    ;

    /**
     * This method removes one or more schedule standard record(s).
     * 
     */
    public void deleteScheduleStandard(
        ObjectReference scheduleStandardRef)
        throws BusinessException
    ;

    /**
     * This method selects schedule standard data together with its overrides.
     * 
     */
    public ScheduleStandardOverrideConfiguration findScheduleStandardWithOverrides(
        FindScheduleStandardWithOverridesRequest findScheduleStandardWithOverridesRequest)
        throws BusinessException, OperationNotExistException
    ;

    /**
     * This method adds operations onto a schedule.
     * 
     */
    public ScheduleStandardOverrideConfiguration addOperations(
        SchedulingStandardsAddOperationsRequest addOperationsRequest)
        throws BusinessException, NoOperationForRoutingException
    ;

}
