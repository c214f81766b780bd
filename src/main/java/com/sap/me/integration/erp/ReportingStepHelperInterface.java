package com.sap.me.integration.erp;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.SfcStepDetails;

import java.util.ArrayList;

/**
 * Interface implemented by reporting step helper. Provides utility methods that
 * help locating reporting step.
 * 
 */
public interface ReportingStepHelperInterface {

	/**
	 * isLatest is passed straight through to the implementation. The lookup itself is not shown
	 * here.
	 */
	Data findReportingStep(BOHandle sfcHandle, BOHandle routerHandle, String stepId,
			BOHandle operationHandle, boolean isLatest) throws BasicBOBeanException;

	SfcStepDetails findSfcStep(Data reportingStep) throws BusinessException;

	ArrayList<BOHandle> getPreviousRouterStepList(BOHandle routerStep) throws BasicBOBeanException;

	/**
	 * Scrap variant of findReportingStep that also takes a list of previous router step handles,
	 * the same type getPreviousRouterStepList returns.
	 */
	Data findReportingStepForScrap(BOHandle sfcHandle, BOHandle routerHandle, String stepId,
			BOHandle operationHandle, ArrayList<BOHandle> previousStepHandles, boolean isLatest)
			throws BasicBOBeanException;
}
