/*
 * Runs as an activity hook and accepts only the POST_SPLIT and POST_SERIALIZE hook points. It
 * looks up the NCDataBO service and reads the ALWAYS_COPY_IF_ANY_LOC setting from the hook's
 * activity options. It then calls split on a clone of the input after copying SFC_BO to LOT_SFC_BO
 * and NEW_SFC_LIST to NEW_SFC_DATA and adding the copy flag.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;

public class SplitNCDataCopy implements HookableInterface {
	
	static final String _classRevision_ = "$Revision: #1 $"; 
	public static final String _HOOK_DATA = "HOOK_DATA"; 
	public static final String _ACTIVITY_OPTION = "ACTIVITY_OPTION"; 
	public static final String _EXEC_UNIT_OPTION = "EXEC_UNIT_OPTION"; 
	public static final String _SETTING = "SETTING"; 

	public static final String COPY_BLANK_LOCATIONS = "ALWAYS_COPY_IF_ANY_LOC"; 
	
	public Data execute(Data inData) throws BasicBOBeanException {
		Utils.traceEntryData(inData);
		
		String hookPoint = inData.getString("HOOK_POINT", null);
		
		// Only POST_SPLIT and POST_SERIALIZE activity hooks are accepted
		if(!("POST_SPLIT".equals(hookPoint) || "POST_SERIALIZE".equals(hookPoint) )) {
			// The error data carries the rejected hook point and the activity id for exception
			// 18110.
			Data eData = new Data("HOOK_POINT", hookPoint);
            eData.put("ACTIVITY", inData.get("HOOK_ACTIVITY_ID"));
            throw new BasicBOBeanException(18110, eData);
		}
		
		NCDataBOInterface ncDataEJB = null;
		
		/**
		 * Flag to differentiate between calls inside and outside the container
		 */
		Boolean inContainer = inData.getBoolean("_ACTIVITY_IS_IN_CONTAINER_", 0, new Boolean(true));
		
		// Both branches look up the same service; outside the container the trace warning is also
		// written ten times.
		if(inContainer) {
			ncDataEJB = (NCDataBOInterface) ServiceLocator.getService("NCDataBO");
		}
		else {
			ncDataEJB = (NCDataBOInterface) ServiceLocator.getService("NCDataBO");
			
			for(int i = 0; i < 10; i++)
				Utils.traceMsg("WARNING: Test Code enabled in SplitNCDataCopy.java. If you see this in production, then contact your SCE admin.");
		}
		
		// Stays true when the option is missing or its setting is null or blank.
		boolean copyBlankLocations = true;
		
		Data hookData = (Data) inData.get(_HOOK_DATA);
		if(hookData != null && hookData.get(_ACTIVITY_OPTION) != null) {
			Data optionsData = (Data) hookData.get(_ACTIVITY_OPTION);
			
			// Options are indexed rows; each matching row overwrites the flag, so the last valid
			// one wins.
			for(int i = 0; i < optionsData.size(); i++){
				String option = optionsData.getString(_EXEC_UNIT_OPTION, "", i);
				String value = optionsData.getString(_SETTING, null, i);
				
				if(COPY_BLANK_LOCATIONS.equals(option) && value != null && value.trim().length() > 0)  {
					
					// The untrimmed value is compared: a setting of " false " passes the blank
					// check, matches neither branch and throws 13306.
					if(value.equalsIgnoreCase("TRUE")) {
						copyBlankLocations = true;
					}
					else if(value.equalsIgnoreCase("FALSE")) {
						copyBlankLocations = false;
					}
					else {
						// throw exception 
						Data errorData	= new Data();
                        errorData.put( "ACTIVITY_OPTION", COPY_BLANK_LOCATIONS);
                        errorData.put( "BAD_VALUE", value);
                        errorData.put( "ACTIVITY", inData.get( "HOOK_ACTIVITY_ID"));
                        errorData.put( "VALID_VALUES", "TRUE or FALSE");
                       

                        throw new BasicBOBeanException(13306, errorData);
					}
					
				}
			}	
			
		}
		
		
		// The key renames go into the clone, and inData is what is returned.
		Data ncSplitData = (Data) inData.clone();

		// Move SFCBO to LOT_SFC_BO to support  NCDataBO.split signature
		ncSplitData.put( "LOT_SFC_BO", ncSplitData.get( "SFC_BO"));

		// Move NEW_SFC_LIST to NEW_SFC_DATA
		ncSplitData.put( "NEW_SFC_DATA", ncSplitData.get( "NEW_SFC_LIST"));
		ncSplitData.put( "COPY_BLANK_LOCATIONS", Boolean.valueOf( copyBlankLocations));

        ncDataEJB.split(ncSplitData);

        return inData;
	}
	
}
