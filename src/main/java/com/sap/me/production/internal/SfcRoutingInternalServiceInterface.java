package com.sap.me.production.internal;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.InvalidRouterForSFCException;
import com.sap.me.production.MoveToRouterRequest;

public interface SfcRoutingInternalServiceInterface {

	public static final String _classRevision_ = "$Revision$";

	/**
	 * Takes a request type from the com.sap.me.production package, not one defined in this
	 * package.
	 */
	void moveToRouter(MoveToRouterRequest moveToRouterRequest)
			throws BusinessException;


	/**
	 * Updates the step of an SFC.
	 **/
	public void updateSfcStep(
			UpdateSfcStepRequest updateSfcStepRequest)
			throws InvalidRouterForSFCException, BusinessException;

	/**
	 * Marks a step of an SFC as completed.
	 **/
	public void markSfcStepAsCompleted(
			MarkSfcStepAsCompletedRequest markSfcStepAsCompletedRequest)
			throws BusinessException;

}
