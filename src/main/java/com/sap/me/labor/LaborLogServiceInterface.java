package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 *         
 *         An interface to labor log functionality.
 *       
 *     
 */
public interface LaborLogServiceInterface {
	
	
    /**
     * An operation for clocking into SFCs.
     * 
     */
    public void laborOn(
        LaborOnRequest requestParameters)
        throws LaborTrackingIsNotEnabledException, SfcIsDisabledException, SfcIsInQueueAtAnotherOperationException, SfcIsInWorkAtAnotherOperationException, SfcIsNotInQueueOrInWorkException, UserIsAlreadyLaboredOnException, WorkCenterAssignmentConfirmationRequiredException, SfcStepOrUserMissingException, BusinessException
    ;

    /**
     * An operation for clocking into an operation.
     * 
     */
    public void laborOnAtOperation(
        LaborOnAtOperationRequest requestParameters)
        throws LaborTrackingIsNotEnabledException, SfcIsDisabledException, SfcIsInQueueAtAnotherOperationException, SfcIsInWorkAtAnotherOperationException, SfcIsNotInQueueOrInWorkException, UserIsAlreadyLaboredOnException, WorkCenterAssignmentConfirmationRequiredException, SfcStepOrUserMissingException, BusinessException, EndDateMustBeGreaterThanStartDateException 
    ;

    /**
     * An operation for clocking off SFCs.
     * 
     */
    public LaborOffSfcResponse laborOffSfc(
        LaborOffSfcRequest requestParameters)
        throws LaborTrackingIsNotEnabledException, UserIsNotLaboredOnException, SfcIsDisabledException, SfcIsInQueueAtAnotherOperationException, SfcIsInWorkAtAnotherOperationException, SfcIsNotInWorkException, BusinessException
    ;

    /**
     * An operation for clocking off SFCs.
     * 
     */
    public void laborOff(
        LaborOffRequest requestParameters)
        throws LaborTrackingIsNotEnabledException, UserIsNotLaboredOnException, SfcIsDisabledException, SfcIsInQueueAtAnotherOperationException, SfcIsInWorkAtAnotherOperationException, SfcIsNotInWorkException, BusinessException
    ;

    /**
     * Clocks off all SFC's for the user date and time, or current date and time
     * 
     */
    public LaborOffAllForUserResponse laborOffAllForUser(
        LaborOffAllForUserRequest requestParameters)
        throws BusinessException, EndDateMustBeGreaterThanStartDateException 
    ;
    

    /**
     * Finds the LaborLog records
     * 
     */
    public FindLaborLogRecordResponse findLaborLogRecord(
        FindLaborLogRecordRequest params)
        throws BusinessException
    ;

    /**
     * Finds the LaborLog records, filtering member list
     * 
     */
    public FindLaborLogRecordFilterMembersResponse findLaborLogRecordFilterMembers(
        FindLaborLogRecordFilterMembersRequest params)
        throws BusinessException
    ;
}
