package com.sap.me.activity.impl;

import com.sap.me.activity.ActivityRuntimeConfiguration;
import com.sap.me.activity.ActivityRuntimeType;
import com.sap.me.activity.ExecutionType;
import com.sap.me.activity.domain.ActivityDO;
import com.sap.me.activity.domain.ExtensionDO;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.frame.service.ext.ActivityInterface;

/**
 * Internal class that represents the activity execution details.
 */
public class ActivityExecutionDetails {
	/**
	 * The domain service is looked up each time an instance is created.
	 */
	ActivityDomainServiceInterface activityDomainService = (ActivityDomainServiceInterface) ServiceLocator.getService("com.sap.me.activity", "com.sap.me.activity.domain.ActivityDO.domainService");

	/**
	 * Gets the activity details from class or service.
	 *
	 * @param activityRef activity for which run time details are displayed
	 * @param extensionDO extension whose asynchronous flag is set from the runtime type, may be null
	 * @return runtime configuration of activity
	 */
	public ActivityRuntimeConfiguration resolveRuntimeConfiguration(String activityRef, ExtensionDO extensionDO) throws BusinessException {
		ActivityRuntimeConfiguration runtimeConfig = new ActivityRuntimeConfiguration();

		ActivityDO activityDO = activityDomainService.readById(activityRef);

		ActivityInterface service = activityDomainService.resolveExecutionActivity(activityDO);
		Class serviceClass = service.getClass();
		ExecutionType executionType = (ExecutionType) serviceClass.getAnnotation(ExecutionType.class);

		runtimeConfig.setActivity(activityDO.getActivity());
		runtimeConfig.setRef(activityRef);

		// A plugin class without an ExecutionType annotation is treated as ANY.
		if (executionType != null) {
			runtimeConfig.setRuntimeType(executionType.value());
		} else {
			runtimeConfig.setRuntimeType(ActivityRuntimeType.ANY);
		}

		// The extension is changed only for a definite runtime type: ASYNC sets true, any other
		// non-ANY type sets false, and ANY leaves the existing flag as it is.
		if ((extensionDO != null) && (runtimeConfig.getRuntimeType() != ActivityRuntimeType.ANY)) {
			Boolean value = runtimeConfig.getRuntimeType() == ActivityRuntimeType.ASYNC ? Boolean.TRUE : Boolean.FALSE;
			extensionDO.setAsynchronous(value);
		}

		return runtimeConfig;
	}
}
