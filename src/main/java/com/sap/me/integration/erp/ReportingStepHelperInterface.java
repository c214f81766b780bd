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
	 * ignoreErpSent is passed straight through to the implementation. The lookup itself is not shown
	 * here.
	 */
	Data findReportingStep(BOHandle routerHandle, BOHandle operationHandle, String stepId,
			BOHandle sfcHandle, boolean ignoreErpSent) throws BasicBOBeanException;

	SfcStepDetails findSfcStep(Data inputInformation) throws BusinessException;

	ArrayList<BOHandle> getPreviousRouterStepList(BOHandle routerStep) throws BasicBOBeanException;

	/**
	 * Scrap variant of findReportingStep that also takes the list of router step handles already
	 * checked, the same type getPreviousRouterStepList returns.
	 */
	Data findReportingStepForScrap(BOHandle sfcHandle, BOHandle routerStepHandle, String stepId,
			BOHandle routerHandle, ArrayList<BOHandle> checkedStepsList, boolean ignoreErpSent)
			throws BasicBOBeanException;
}
