package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Clock-in and clock-out service. showStatus and clockInOut share one request type, one response
 * type and one list of checked exceptions, so a caller can handle both alike.
 * ClockInOutIdNotDefinedException extends BusinessException, so a catch for it must come before
 * any catch for BusinessException or the code will not compile. The clockDate of the request goes
 * through Adapter1, while clockDateTime in the response goes through Adapter2.
 * performSystemClockOuts declares only BusinessException and uses its own request and response
 * types.
 */
public interface ClockInClockOutServiceInterface {

    /**
     * The showStatus service provides clock information about the user's
     * current shift.
     * 
     * @param request Object
     * 
     * @return ClockInClockOutResponse
     * 
     * @exception UserStatusNotActiveException This exception is thrown if the status of the user is not
     *                                active.
     * 
     * @exception ShiftNotAssignedException This exception is thrown when no shift is assigned to the
     *                             user
     * 
     * @exception CostCenterDisabledException This exception is thrown when the Cost Center assigned to
     *                                the user is disabled
     * 
     * @exception CostCenterNotAssignedException This exception is thrown when no Cost Center is assigned to the
     *                                 user
     * 
     * @exception NotProductiveDayForShiftException This exception is thrown when the day is not a
     *                                   productive day for the shift.
     * 
     * @exception LCCExpiredException This exception is thrown when the labor charge code has
     *                           expired
     * 
     * @exception BeyondClockInTimeException This exception is thrown when clock in time of the shift is
     *                                over and the company policy does not allow clocking
     *                                in beyond allowed time
     * 
     * @exception BeyondClockOutException 
     * 
     * @exception ForgotClockOutPreviousShiftException 
     * 
     * @exception BusinessException
     */
    public ClockInClockOutResponse showStatus(ClockInClockOutRequest request)
            throws BeyondClockInTimeException, BeyondClockOutException, CostCenterDisabledException,
            CostCenterNotAssignedException, ForgotClockOutPreviousShiftException, LCCExpiredException,
            NotProductiveDayForShiftException, ShiftNotAssignedException, UserStatusNotActiveException,
            ClockInOutIdNotDefinedException, BusinessException;

    /**
     * ClockInOut creates a new clock in clock out entry.
     * 
     * @return ClockInClockOutResponse
     * 
     * @param request Object
     * 
     * 
     * @exception UserStatusNotActiveException This exception is thrown if the status of the user is not
     *                                active.
     * 
     * @exception ShiftNotAssignedException This exception is thrown when no shift is assigned to the
     *                             user
     * 
     * @exception CostCenterDisabledException This exception is thrown when the Cost Center assigned to
     *                                the user is disabled
     * 
     * @exception CostCenterNotAssignedException This exception is thrown when no Cost Center is assigned to the
     *                                 user
     * 
     * @exception NotProductiveDayForShiftException This exception is thrown when the day is not a
     *                                   productive day for the shift.
     * 
     * @exception LCCExpiredException This exception is thrown when the labor charge code has
     *                           expired
     * 
     * @exception BeyondClockInTimeException This exception is thrown when clock in time of the shift is
     *                                over and the company policy does not allow clocking
     *                                in beyond allowed time
     * 
     * @exception BeyondClockOutException 
     * 
     * @exception ForgotClockOutPreviousShiftException 
     * 
     * @exception BusinessException
     */
    public ClockInClockOutResponse clockInOut(ClockInClockOutRequest request)
            throws BeyondClockInTimeException, BeyondClockOutException, CostCenterDisabledException,
            CostCenterNotAssignedException, ForgotClockOutPreviousShiftException, LCCExpiredException,
            NotProductiveDayForShiftException, ShiftNotAssignedException, UserStatusNotActiveException,
            ClockInOutIdNotDefinedException, BusinessException;

    /**
     * The performSystemClockOuts service loops through all labor logs where the
     * user is still logged in. For all open user logs, it determines if an
     * automatic clock out needs to happen and then creates appropriate log
     * records .
     * 
     * @param request
     * @return PerformSystemClockOutsResponse
     * @throws BusinessException
     * 
     */
    public PerformSystemClockOutsResponse performSystemClockOuts(PerformSystemClockOutsRequest request)
            throws BusinessException;

}
