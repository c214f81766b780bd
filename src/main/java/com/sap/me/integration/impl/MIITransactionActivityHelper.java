/*
 * Static helpers for transaction activities. One turns array or Iterable input into a List. The
 * other reads a single option value for an activity from the activity configuration service.
 */
package com.sap.me.integration.impl;

import com.sap.me.activity.ActivityConfigurationServiceInterface;
import com.sap.me.activity.ActivityOption;
import com.sap.me.activity.FindActivityOptionsRequest;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.domain.BusinessException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MIITransactionActivityHelper {
	private static final long serialVersionUID = 1L;

	/**
	 * Non-empty arrays and Iterables become a new ArrayList holding their elements in order; for
	 * example, {"a","b"} gives [a, b]. Null, empty arrays or Iterables, and any other object are
	 * returned unchanged.
	 */
	public static Object convertServiceInput(Object input){
		if (input == null) {return input;}
		List<Object> inputList = new ArrayList<Object>();
		if (input instanceof Object[]) {
			if(((Object[])input).length <= 0) {return input;}
			for(Object tmpObj : (Object[])input){
				inputList.add(tmpObj);
			}
		} else if (input instanceof Iterable<?>){
			Iterator iterator = ((Iterable<?>)input).iterator();
			if(!iterator.hasNext()){return input;}
			for(;iterator.hasNext();){
				inputList.add(iterator.next());
			}
		} else {
			return input;
		}
		return inputList;
	}
	
	public static String getActivityOption(String activity, String optionKey) throws BusinessException {
		ActivityConfigurationServiceInterface activityConfigurationService = (ActivityConfigurationServiceInterface)ServiceLocator
		.getService("ActivityConfigurationService");
		List<ActivityOption> options = activityConfigurationService
				.findActivityOptions(new FindActivityOptionsRequest(activity));
		
		String optionValue = null;
		// The first option whose exec unit option equals optionKey wins. Null is returned when no
		// option matches.
		for(ActivityOption option : options){
			if(option.getExecUnitOption().equals(optionKey)){
				//option matches method arg. 'optionKey'
				optionValue = option.getSetting();
				break;
			}
		}
		return optionValue;
	}
}
