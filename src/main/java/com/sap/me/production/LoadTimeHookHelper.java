package com.sap.me.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Simple helper class to be used by BO hooks that wish to take account
 * of the load time defined as an activity setting.
 * 
 */

public class LoadTimeHookHelper {

	public static String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

	/**
	 * Default constructor.
	 */
	public LoadTimeHookHelper() {
	}

	/**
	* Adjusts the DATE_TIME key of the input hook Data by a time period
	* given in seconds.
	* 
	* @param inData The data to adjust.
	* @param loadTime The load time in seconds.
	* @return The adjusted data.
	*/
	protected Data modify(Data inData, int loadTime) {
		DateGlobalizationServiceInterface dateInvService = 
				(DateGlobalizationServiceInterface)
				com.zaltero.globalization.GlobalizationService
					.getInvariantService( 
					"com.zaltero.globalization.DateGlobalizationService");
			
		// load time seconds
		DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
		// If no date time add set the current date time.
		if (Utils.isEmptyDateTime(dateTime)) {
			dateTime = dateInvService.createDateTime();
		}
		// DATE_TIME is changed in place and written back, so inData itself is modified and the
		// same object is returned. For example, DATE_TIME 10:00:00 with a loadTime of 90 gives
		// 10:01:30.
		dateTime.addSeconds(loadTime);
		inData.put("DATE_TIME", dateTime); 
	
		return inData;
	}

	/**
	 * Retrieves the named option setting from ACTIVITY_OPTION data
	 * 
	 * @param hookData The data passed to the hook.
	 * @param optionName The name of the option.
	 * @return the option setting as integer 
	 */
	protected int getTimeOption(Data hookData, String optionName) {
		// Get activity option load time
		int loadTime = 0;
		String value = null;
	
		// Returns 0 when ACTIVITY_OPTION is absent, optionName is null, or no row matches.
		Data options = (Data)hookData.get("ACTIVITY_OPTION", 0);
		if (options != null && optionName != null) {
			for (int i=0; i < options.size(); i++) {
				Data opt = options.extractRow(i);
				value = (String) opt.get("EXEC_UNIT_OPTION", 0);
				// The first row whose EXEC_UNIT_OPTION equals optionName wins, and later
				// duplicates are ignored.
				if (optionName.equals(value)) {
					value = (String) opt.get("SETTING", 0);
					
					NumberGlobalizationServiceInterface numberService = 
							(NumberGlobalizationServiceInterface)
								GlobalizationService.getInvariantService( 
									"com.zaltero.globalization.NumberGlobalizationService");
				
					// SETTING is parsed by the invariant number service, so it is read the same
					// way whatever the user's locale.
					loadTime = numberService.parseAsInteger(value);
					break;
				}
			}
		}

		return loadTime;
	}

}
