/*
 * Reads and changes a user's current LCC through one injected attendance log business object. Each
 * public method takes the site from the session and the user from the session, the request or a
 * user reference, calls the business object, and wraps the result in a response. Failures arrive
 * as BasicBOBeanException and go to handleException, which always throws, so a failed call never
 * returns a null response. setAttendanceLogBO must be called before any public method runs.
 */
package com.sap.me.labor.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.AttendanceLogBOInterface;
import com.sap.me.labor.AttendanceLogServiceInterface;
import com.sap.me.labor.ChangeLCCNotAllowedException;
import com.sap.me.labor.ChangeUserLCCRequest;
import com.sap.me.labor.ChangeUserLCCResponse;
import com.sap.me.labor.FindLaborChargeCodeByUserRequest;
import com.sap.me.labor.FindLaborChargeCodeByUserResponse;
import com.sap.me.labor.FindUserCurrentLCCResponse;
import com.sap.me.labor.InvalidLCCEnteredException;
import com.sap.me.labor.LaborChargeCodeBOHandle;
import com.sap.me.labor.NoCurrentLCCForUserException;
import com.sap.me.labor.UserNotClockedInException;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

/**
 * Implementation of AttendanceLogServiceInterface
 */
public class AttendanceLogService implements AttendanceLogServiceInterface {
	/**
	 * Injected collaborator that does every read and change here; it stays null until
	 * setAttendanceLogBO is called, and every public method uses it without a null check.
	 */
	private AttendanceLogBOInterface attendanceLogBO = null;

	public AttendanceLogService() {
	}

	public FindUserCurrentLCCResponse resolveUserCurrentLcc() throws BusinessException {
		// The user is always the one logged into the current session; unlike
		// findLaborChargeCodeByUser, no caller-supplied user is accepted.
		String userId = CommonMethods.getUserId();
		String site = CommonMethods.getSite();
		FindUserCurrentLCCResponse response = null;

		try {
			String lcc = attendanceLogBO.getUserCurrentLCC(site, userId);
			response = new FindUserCurrentLCCResponse();
			response.setUserCurrentLCC(lcc);
		} catch (BasicBOBeanException bbe) {
			// handleException always throws, so after a failure control never reaches the return
			// with a still-null response.
			handleException(bbe);
		}

		return response;
	}

	public ChangeUserLCCResponse changeUserLcc(ChangeUserLCCRequest request)
			throws ChangeLCCNotAllowedException, NoCurrentLCCForUserException, InvalidLCCEnteredException, UserNotClockedInException, BusinessException {
		String userId = CommonMethods.getUserId();
		// A non-empty user id in the request replaces the session user, so one user's LCC can be
		// changed on another's behalf; an empty id keeps the session user.
		if (!Utils.isEmpty(request.getUserId())) {
			userId = request.getUserId();
		}
		String site = CommonMethods.getSite();
		ChangeUserLCCResponse response = null;

		try {
			// Looked up by class name on every call; its createDateTime value is passed to the
			// business object as the time of the change.
			DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService(
					"com.zaltero.globalization.DateGlobalizationService");

			attendanceLogBO.changeUserLCC(site, userId, request.getUserNewLCC(), dateService.createDateTime());
			// The response echoes the requested LCC rather than a value read back from the
			// business object.
			response = new ChangeUserLCCResponse(request.getUserNewLCC());
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}

		return response;
	}

	public void changeUserLccByRef(ObjectReference newLccRef)
			throws ChangeLCCNotAllowedException, NoCurrentLCCForUserException, InvalidLCCEnteredException, UserNotClockedInException, BusinessException {
		// The request carries only the new LCC and no user id, so changeUserLcc falls back to the
		// session user; its response is discarded.
		ChangeUserLCCRequest request = new ChangeUserLCCRequest();
		// The handle built from the reference supplies, through getLaborChargeCode, the plain code
		// value that changeUserLcc passes on.
		LaborChargeCodeBOHandle lccHandle = new LaborChargeCodeBOHandle(newLccRef.getRef());

		request.setUserNewLCC(lccHandle.getLaborChargeCode());
		changeUserLcc(request);
	}

	public void setAttendanceLogBO(AttendanceLogBOInterface attendanceLogBO) {
		this.attendanceLogBO = attendanceLogBO;
	}

	/**
	 * Turns a business object error into a typed BusinessException. Four known error codes each
	 * map the error's Data onto their own exception class, and any other code goes through
	 * Exceptions.convert. The method never returns normally; it always ends by throwing.
	 */
	private void handleException(BasicBOBeanException ex) throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx;
		switch (ex.getError()) {
		case 18410:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, InvalidLCCEnteredException.class);
			break;
		case 18411:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, UserNotClockedInException.class);
			break;
		case 18412:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, ChangeLCCNotAllowedException.class);
			break;
		case 18413:
			busEx = (BusinessException) MapperFactory.mapToVO(errData, NoCurrentLCCForUserException.class);
			break;
		default:
			busEx = Exceptions.convert(ex);
		}

		throw busEx;
	}

	public FindLaborChargeCodeByUserResponse findLaborChargeCodeByUser(FindLaborChargeCodeByUserRequest request) throws BusinessException {
		// The user comes from the handle of the referenced user rather than from the session, so
		// any user can be queried within the current site.
		String userId = new UserBOHandle(request.getUserRef()).getUser();
		String site = CommonMethods.getSite();
		FindLaborChargeCodeByUserResponse response = null;

		try {
			String lcc = attendanceLogBO.getUserCurrentLCC(site, userId);
			response = new FindLaborChargeCodeByUserResponse();
			response.setUserCurrentLCC(lcc);
		} catch (BasicBOBeanException bbe) {
			handleException(bbe);
		}

		return response;
	}
}
