/*
 * Hook activity that runs a production change for one SFC. It acts only at PRE_START,
 * PRE_VALIDATE_START or POST_COMPLETE, and ignores other hook points. It takes the resource and
 * SFC from a start or post-complete DTO and reads the hook activity's EXCEED_BUILD_QTY option.
 * That option decides whether the SFC may be added to a repetitive order whose quantity is
 * exceeded. setHookContext must be called before execute, because both the hook-point check and
 * the option lookup read the context.
 */
package com.sap.me.production.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.activity.HookContextInterface;
import com.sap.me.activity.HookContextSetter;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.production.ChangeProductionRules;
import com.sap.me.production.ChangeProductionServiceInterface;
import com.sap.me.production.PostCompleteHookDTO;
import com.sap.me.production.SfcsChangeProductionRequest;
import com.sap.me.production.StartHookDTO;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.ActivityInterface;

import java.util.List;

// Hook activity that runs Change WIP for the SFC on start or after complete
public class AutoChangeWIPHook implements ActivityInterface<Object>,	HookContextSetter {

	private static final long serialVersionUID = 1L;
	/**
	 * Set through setHookContext and read by execute. It is not null-checked.
	 */
	private HookContextInterface hookContext;

	// Activity Options constant
	private final String EXCEED_BUILD_QTY = "EXCEED_BUILD_QTY";
	// Value constants
	private final String EXCEED_BUILD_QTY_TRUE = "YES";
	private final String EXCEED_BUILD_QTY_FALSE = "NO";

	@Override
	public void execute(Object dto) throws BusinessException {
		// Other hook points return without any service call.
		if (isValidHookPoint()) {
			String resourceRef = null;
			String sfcRef = null;

			// Stays false when the option is absent or its setting is neither YES nor NO.
			boolean exceedBuildQty = false; 
			
			if (dto instanceof StartHookDTO) {
				StartHookDTO startHookDto = (StartHookDTO)dto;
				resourceRef = startHookDto.getResourceBO().getValue();
				sfcRef = startHookDto.getSfcBO().getValue();

			} else if (dto instanceof PostCompleteHookDTO) {
				PostCompleteHookDTO postCompleteHookDto = (PostCompleteHookDTO)dto;
				resourceRef = postCompleteHookDto.getResourceBO().getValue();
				sfcRef = postCompleteHookDto.getSfcBO().getValue();
			}
			
			// Get activity options
			FindActivityOptionsRequest findActivityOptionsRequest = new FindActivityOptionsRequest(
					hookContext.getActivity());
			ActivityConfigurationServiceInterface activityConfigurationService = ServiceLocator
					.getService(ActivityConfigurationServiceInterface.class);
			List<ActivityOption> activityOptions = activityConfigurationService
					.findActivityOptions(findActivityOptionsRequest);
			// Settings are compared without regard to case. Any later matching option overrides an
			// earlier one, and an unrecognised value leaves the previous result unchanged.
			for (ActivityOption activityOption : activityOptions) {
				if (activityOption.getExecUnitOption().equals(
						EXCEED_BUILD_QTY)) {
					if (activityOption.getSetting().equalsIgnoreCase(
							EXCEED_BUILD_QTY_TRUE)) {
						exceedBuildQty = true;
					} else if (activityOption.getSetting().equalsIgnoreCase(
							EXCEED_BUILD_QTY_FALSE)) {
						exceedBuildQty = false;
					}
				}
			}
			
			// The request carries exactly one SFC, the one from the hook DTO, together with its
			// resource.
			SfcsChangeProductionRequest request =  new SfcsChangeProductionRequest();
			
			ChangeProductionRules changeProductionRules = new ChangeProductionRules();
			changeProductionRules.setAllowAddToRepetitiveOrderIfQuatityExceeded(exceedBuildQty);
			
			request.setChangeProductionRules(changeProductionRules);
			request.setResourceRef(resourceRef);
			request.getSfcRefList().add(sfcRef);
			
			// Call Change WIP service
			ChangeProductionServiceInterface changeProductionService = ServiceLocator
					.getService(ChangeProductionServiceInterface.class);		
			changeProductionService.sfcsChangeProduction(request);				
		}
	}

	/**
	 * Validates whether it is an allowed Hook Point
	 */
	private boolean isValidHookPoint() {
		// Hook point names are compared exactly and with case.
		String hookPoint = hookContext.getHookPoint();
		boolean isValidHookPoint = hookPoint.equals("PRE_START") || 
								hookPoint.equals("PRE_VALIDATE_START") ||
                                hookPoint.equals("POST_COMPLETE");
		return isValidHookPoint;
	}

	@Override
	public void setHookContext(HookContextInterface context) {
		hookContext = context;
	}

}
