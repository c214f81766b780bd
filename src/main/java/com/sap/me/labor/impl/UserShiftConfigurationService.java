/*
 * Reads, creates, updates and deletes user shifts through the injected user shift BO, addressing a
 * shift by the string form of its UserShiftBOHandle. Create and update write through the BO, then
 * read the stored shift back by calling readUserShift on the service obtained from ServiceLocator,
 * using the HANDLE entry of the Data they wrote. Every BasicBOBeanException from a BO call goes to
 * handleExceptions, which always throws: two error codes become the clock-in or clock-out interval
 * exceptions and all others are converted. userShiftBO must be set through its setter before any
 * method runs.
 */
package com.sap.me.labor.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.CannotDeleteAssignedShiftException;
import com.sap.me.labor.CannotModifyAssignedShiftException;
import com.sap.me.labor.LaborClockInIntervalsException;
import com.sap.me.labor.LaborClockOutIntervalsException;
import com.sap.me.labor.UserShiftBOHandle;
import com.sap.me.labor.UserShiftBOInterface;
import com.sap.me.labor.UserShiftConfiguration;
import com.sap.me.labor.UserShiftConfigurationServiceInterface;
import com.sap.me.labor.UserShiftFullConfiguration;
import com.sap.me.plant.ResourceShiftConfigurationServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

public class UserShiftConfigurationService implements UserShiftConfigurationServiceInterface {

	private UserShiftBOInterface userShiftBO = null;

	private ResourceShiftConfigurationServiceInterface resourceShiftConfigurationService = null;

	private static DateGlobalizationServiceInterface dateTimeService = (DateGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");

	public UserShiftBOInterface getUserShiftBO() {
		return userShiftBO;
	}

	public void setUserShiftBO(UserShiftBOInterface userShiftBO) {
		this.userShiftBO = userShiftBO;
	}

	public void setResourceShiftConfigurationService(ResourceShiftConfigurationServiceInterface resourceShiftConfigurationService) {
		this.resourceShiftConfigurationService = resourceShiftConfigurationService;
	}

	/**
	 * Reads a user shift object.
	 * 
	 * @param ref
	 *           the <code>UserShiftBOHandle</code> as an
	 *           <code>ObjectReference</code> of the user shift to query.
	 * @return an object that represents the user shift.
	 */
	@Override
	public UserShiftFullConfiguration readUserShift(ObjectReference ref) throws ObjectNotFoundException, BusinessException {
		UserShiftFullConfiguration response = null;
		Data resultData = null;
		Data data = new Data();

		// The handle is parsed from the caller's ref string, and the same string is copied back
		// onto the response below rather than rebuilt from the handle.
		UserShiftBOHandle userShiftHandle = new UserShiftBOHandle(ref.getRef());
		data.put("HANDLE", userShiftHandle);

		try {
			resultData = userShiftBO.dbRead(data);
		} catch (BasicBOBeanException ex) {
			// handleExceptions throws on every path, so execution only continues past the catch
			// when dbRead returned normally.
			handleExceptions(ex);
		}
		// A null result from dbRead yields a null response instead of an exception.
		if (resultData != null) {
			response = (UserShiftFullConfiguration) MapperFactory.mapToVO(resultData, UserShiftFullConfiguration.class);
			response.setRef(ref.getRef());
		}
		return response;
	}

	/**
	 * Creates a user shift.
	 */
	public UserShiftFullConfiguration createUserShift(UserShiftConfiguration request) throws LaborClockInIntervalsException, LaborClockOutIntervalsException, BusinessException {
		// The same Data object is passed to dbCreate and then read for HANDLE, so the read-back
		// uses whatever handle that object holds after the create call.
		Data data = MapperFactory.mapToData(request);
		UserShiftFullConfiguration response = null;
		try {
			userShiftBO.dbCreate(data, true, false);
			UserShiftConfigurationServiceInterface userShiftService = (UserShiftConfigurationServiceInterface) ServiceLocator
							.getService("com.sap.me.labor", "UserShiftConfigurationService");
			// Concatenating with an empty string turns the handle into its string form, which
			// readUserShift parses back with new UserShiftBOHandle; an ObjectNotFoundException or
			// BusinessException from that read propagates unchanged.
			response = userShiftService.readUserShift(new ObjectReference("" + data.getHandle("HANDLE")));
		} catch (BasicBOBeanException bbe) {
			handleExceptions(bbe);
		}
		return response;
	}

	/**
	 * Updates a user shift
	 * 
	 * @param request
	 *           the <code>UserShiftFullConfiguration</code> to update.
	 * @return the updated user shift.
	 */
	public UserShiftFullConfiguration updateUserShift(UserShiftFullConfiguration request) throws LaborClockInIntervalsException, LaborClockOutIntervalsException,
					CannotModifyAssignedShiftException, BusinessException {
		ObjectReference reference = new ObjectReference();
		reference.setRef(request.getRef());

		// The full configuration, ref included, is mapped to Data, and its HANDLE entry drives the
		// read-back after the update.
		Data data = MapperFactory.mapToData(request);
		UserShiftFullConfiguration response = null;

		try {

			userShiftBO.dbUpdate(data, true, false, true);

			UserShiftConfigurationServiceInterface userShiftService = (UserShiftConfigurationServiceInterface) ServiceLocator
							.getService("com.sap.me.labor", "UserShiftConfigurationService");
			// The updated shift is read back the same way as after a create, so the response
			// reflects the stored state.
			response = userShiftService.readUserShift(new ObjectReference("" + data.getHandle("HANDLE")));

		} catch (BasicBOBeanException bbe) {
			handleExceptions(bbe);
		}
		return response;
	}

	/**
	 * Deletes a user shift.
	 */
	public void deleteUserShift(ObjectReference ref) throws CannotDeleteAssignedShiftException, BusinessException {
		Data data = new Data();
		UserShiftBOHandle userShiftHandle = new UserShiftBOHandle(ref.getRef());
		data.put("HANDLE", userShiftHandle);
		// Besides the handle, the delete Data carries the session site and the name taken from the
		// parsed handle.
		data.put("SITE", CommonMethods.getSite());
		data.put("NAME", userShiftHandle.getName());
		try {
			userShiftBO.dbDelete(data);
		} catch (BasicBOBeanException ex) {
			handleExceptions(ex);
		}
	}

	// maps clock-in/clock-out interval errors to their business exceptions, converts all others
	private void handleExceptions(BasicBOBeanException ex) throws BusinessException {
		Data errData = ex.getData();
		BusinessException busEx;
		// For the two listed codes the exception is built from the error's Data via MapperFactory,
		// so fields carried in that Data fill the specific exception; any other code is converted
		// and thrown at once.
		switch (ex.getError()) {
			case 18311:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, LaborClockInIntervalsException.class);
				break;
			case 18312:
				busEx = (BusinessException) MapperFactory.mapToVO(errData, LaborClockOutIntervalsException.class);
				break;
			default:
				throw Exceptions.convert(ex);
		}
		// Both mapped cases share this single throw, so the method never returns normally.
		throw busEx;
	}
}
