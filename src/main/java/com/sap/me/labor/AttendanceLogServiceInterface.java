package com.sap.me.labor;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

/**
 * Reads and changes the labor charge code of a user's session. changeUserLcc takes the new code by
 * name and returns it in ChangeUserLCCResponse. changeUserLccByRef takes an ObjectReference and
 * returns nothing. Both declare the same checked exceptions, including InvalidLCCEnteredException
 * and UserNotClockedInException, so callers of either must handle the same set.
 */
public interface AttendanceLogServiceInterface {

	/**
	 * The resolveUserCurrentLcc service retrieves the Labor Charge Code (LCC)
	 * reference and name attached to the current session of the user.
	 * 
	 * @return FindUserCurrentLCCResponse
	 * 
	 * @exception BusinessException
	 */
	public FindUserCurrentLCCResponse resolveUserCurrentLcc()
			throws BusinessException;

	/**
	 * The findLaborChargeCodeByUser service retrieves the Labor Charge Code
	 * (LCC) reference and name attached to any session of the user.
	 * 
	 * @param request Object
	 * 
	 * @return FindLaborChargeCodeByUserResponse
	 * 
	 * @exception BusinessException
	 */
	public FindLaborChargeCodeByUserResponse findLaborChargeCodeByUser(
			FindLaborChargeCodeByUserRequest request) throws BusinessException;

	/**
	 * The changeUserLcc service allows to change the Labor Charge Code (LCC)
	 * assigned to a User session.
	 * 
	 * @param changeUserLCCReq Object
	 * 
	 * @return ChangeUserLCCResponse
	 * 
	 * @exception ChangeLCCNotAllowedException This exception is thrown If Change of LCC is not allowed.
	 * 
	 * @exception NoCurrentLCCForUserException If there is no current Labor Charge Code (LCC) for the
	 *                                  user.
	 * 
	 * @exception BusinessException
	 */
	public ChangeUserLCCResponse changeUserLcc(
			ChangeUserLCCRequest changeUserLCCReq)
			throws ChangeLCCNotAllowedException, NoCurrentLCCForUserException,
			InvalidLCCEnteredException, UserNotClockedInException,
			BusinessException;

	/**
	 * The changeUserLccByRef service allows to change the Labor Charge Code (LCC)
	 * assigned to a User session based on a reference to the new Labor Charge Code.
	 * 
	 * @param newLaborChargeCodeRef
	 * 
	 * @exception ChangeLCCNotAllowedException This exception is thrown If Change of LCC is not allowed.
	 * 
	 * @exception InvalidLCCEnteredException If the Labor Charge Code (LCC) is not valid
	 * 
	 * @exception NoCurrentLCCForUserException If there is no current Labor Charge Code (LCC) for the user
	 * 
	 * @exception BusinessException
	 */
	public void changeUserLccByRef(ObjectReference newLaborChargeCodeRef)
			throws ChangeLCCNotAllowedException, NoCurrentLCCForUserException,
			InvalidLCCEnteredException, UserNotClockedInException,
			BusinessException;
}
