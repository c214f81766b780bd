/*
 * Reports clock-in/clock-out status, performs the clock action and triggers a bulk system
 * clock-out, delegating all three to one injected legacy business object that works on Data maps.
 * showStatus and clockInOut follow the same path: they map the request value object to Data, add
 * SITE and USER_ID, call the business object, and map the returned Data back into a
 * ClockInClockOutResponse. Business object errors go to handleException, which rethrows them as
 * typed business exceptions, so response mapping only happens after a successful call.
 * setClockInOutLegacyBO must be called before any service method.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.BeyondClockInTimeException;
import com.sap.me.labor.BeyondClockOutException;
import com.sap.me.labor.ClockInClockOutRequest;
import com.sap.me.labor.ClockInClockOutResponse;
import com.sap.me.labor.ClockInClockOutServiceInterface;
import com.sap.me.labor.ClockInOutIdNotDefinedException;
import com.sap.me.labor.ClockInOutInterface;
import com.sap.me.labor.CostCenterDisabledException;
import com.sap.me.labor.CostCenterNotAssignedException;
import com.sap.me.labor.ForgotClockOutPreviousShiftException;
import com.sap.me.labor.LCCExpiredException;
import com.sap.me.labor.NotProductiveDayForShiftException;
import com.sap.me.labor.PerformSystemClockOutsRequest;
import com.sap.me.labor.PerformSystemClockOutsResponse;
import com.sap.me.labor.ShiftNotAssignedException;
import com.sap.me.labor.UserStatusNotActiveException;

/**
 * Implementation of ClockInClockOutServiceInterface
 */
public class ClockInClockOutService implements ClockInClockOutServiceInterface {
	/**
	 * Set only through setClockInOutLegacyBO; all three service methods call it without a null
	 * check.
	 */
	private ClockInOutInterface clockInOutLegacyBO = null;

	public ClockInClockOutService() {
	}

	public ClockInClockOutResponse showStatus(ClockInClockOutRequest request)
			throws BeyondClockInTimeException, BeyondClockOutException, CostCenterDisabledException, CostCenterNotAssignedException,
			ForgotClockOutPreviousShiftException, LCCExpiredException, NotProductiveDayForShiftException, ShiftNotAssignedException,
			UserStatusNotActiveException, ClockInOutIdNotDefinedException, BusinessException {
		// Starts as an empty Data so the variable is definitely assigned; on failure
		// handleException throws before this value is ever mapped.
		Data returnData = new Data();

		try {
			Data inData = MapperFactory.mapToData(request);

			// SITE always comes from the session; any SITE value already placed in the mapped data
			// is replaced.
			inData.put("SITE", CommonMethods.getSite());
			String userId = CommonMethods.getUserId();
			// A non-empty request user id replaces the session user, so another user's status can
			// be queried; an empty id keeps the logged-in user.
			if (!Utils.isEmpty(request.getUserId())) {
				userId = request.getUserId();
			}
			inData.put("USER_ID", userId);

			// Only asks for the current clock status; the clock action itself lives in clockInOut.
			returnData = clockInOutLegacyBO.clockStatus(inData);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}

		// MapperFactory converts the business object's returned Data into the response value
		// object.
		ClockInClockOutResponse response = (ClockInClockOutResponse) MapperFactory.mapToVO(returnData, ClockInClockOutResponse.class);

		return response;
	}

	public ClockInClockOutResponse clockInOut(ClockInClockOutRequest request)
			throws BeyondClockInTimeException, BeyondClockOutException, CostCenterDisabledException, CostCenterNotAssignedException,
			ForgotClockOutPreviousShiftException, LCCExpiredException, NotProductiveDayForShiftException, ShiftNotAssignedException,
			UserStatusNotActiveException, ClockInOutIdNotDefinedException, BusinessException {
		Data returnData = new Data();

		try {
			Data inData = MapperFactory.mapToData(request);

			// Same site and user preparation as showStatus; keep the two methods in step when
			// changing the keys sent to the business object.
			inData.put("SITE", CommonMethods.getSite());
			String userId = CommonMethods.getUserId();
			if (!Utils.isEmpty(request.getUserId())) {
				userId = request.getUserId();
			}
			inData.put("USER_ID", userId);

			// One call covers both clocking in and clocking out; the resulting state comes back in
			// returnData and is reported through the same response type that showStatus uses.
			returnData = clockInOutLegacyBO.doClockInOut(inData, false);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}

		ClockInClockOutResponse response = (ClockInClockOutResponse) MapperFactory.mapToVO(returnData, ClockInClockOutResponse.class);

		return response;
	}

	/**
	 * Triggers the business object's bulk system clock-out without any site or user input; the
	 * request is not read, and an empty response is returned on success.
	 */
	public PerformSystemClockOutsResponse performSystemClockOuts(PerformSystemClockOutsRequest request) throws BusinessException {
		try {
			clockInOutLegacyBO.doAllSystemClockOuts();
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}

		return new PerformSystemClockOutsResponse();
	}

	public void setClockInOutLegacyBO(ClockInOutInterface clockInOutLegacyBO) {
		this.clockInOutLegacyBO = clockInOutLegacyBO;
	}

	/**
	 * Maps ten known error codes one-to-one onto the checked exceptions declared by showStatus and
	 * clockInOut, building each one from the error's Data. Any other code becomes a
	 * BusinessException through Exceptions.convert. The method always ends by throwing.
	 */
	private void handleException(BasicBOBeanException ex) throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx;
		switch (ex.getError()) {
		case 18351:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, UserStatusNotActiveException.class);
			break;
		case 18352:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, NotProductiveDayForShiftException.class);
			break;
		case 18353:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, CostCenterNotAssignedException.class);
			break;
		case 18354:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, CostCenterDisabledException.class);
			break;
		case 18355:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ShiftNotAssignedException.class);
			break;
		case 18356:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, LCCExpiredException.class);
			break;
		case 18357:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ForgotClockOutPreviousShiftException.class);
			break;
		case 18358:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, BeyondClockInTimeException.class);
			break;
		case 18359:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, BeyondClockOutException.class);
			break;
		case 18360:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ClockInOutIdNotDefinedException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}

		throw busEx;
	}

}
