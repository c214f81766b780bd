/*
 * Provides static helpers for status data. meaningValue reads a boolean meaning flag from the rows
 * of a Data set. The localize helpers turn status codes into text from a bundle obtained through
 * GlobalizationService, writing the text back into each row.
 */
package com.sap.me.status;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

public class StatusUtils {

	public static boolean meaningValue(String meaning, Data statusData) throws BasicBOBeanException {
		if (statusData == null) {
			throw new IllegalArgumentException("statusData");
		}
		
		String retVal = null;
		// Scans rows in order and stops at the first row whose STATUS_MEANING_TYPE equals meaning,
		// so later duplicates are ignored. With zero rows the exception below is thrown.
		for (int i = 0; i < statusData.size(); i++) {
			String type = (String)statusData.get("STATUS_MEANING_TYPE", i);
			if (meaning.equals(type)) {
				retVal = (String)statusData.get("STATUS_MEANING", i);
				break;				
			}
		}
		
		if (retVal == null) {
			throw new BusinessRuntimeException("No STATUS_MEANING records found for meaning '" + meaning + "'.");
		}
		
		// Only the exact string "true" gives true, so "TRUE" gives false.
		return ("true".equals(retVal));
	}
	
	public static String getLocalizedStatusDescription(String statusCode) {
		if (Utils.isEmpty(statusCode)) {
			throw new IllegalArgumentException("Null or empty status code is not allowed: '" + statusCode + "'");
		}
		// For example, code ACTIVE reads the key STATUS.STATUS_DESCRIPTION.ACTIVE.
		return getTextBundle().getString("STATUS.STATUS_DESCRIPTION." + statusCode);
	}
	
	private static ResourceBundleGlobalizationServiceInterface getTextBundle() {
		return (ResourceBundleGlobalizationServiceInterface) 
				GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
	}
	
	public static String getLocalizedStatusDescription(StatusBOHandle status) {
		if (status == null) {
			throw new IllegalArgumentException("Passed status handle must not be null!");
		}
		
		return getLocalizedStatusDescription(status.getStatus());
	}
	
	public static Data localizeStatusDescription(Data data,String statusCodeKey,String localizedStatusKey) {
		if (data == null) {
			// Null input returns null instead of throwing, unlike the other helpers.
			return null;
		}
		
		for(int i = 0; i < data.size(); i++) {
			// A missing code reads as "" and the row is skipped, which keeps the empty-code
			// exception from being thrown.
			String statusCode = data.getString(statusCodeKey, "", i);
			if (!Utils.isEmpty(statusCode)) {
				String localizedStatus = getLocalizedStatusDescription(statusCode);
				if (localizedStatus != null) {
					data.put(localizedStatusKey, localizedStatus, i);
				}
			}
		}
		
		return data;
	}
}
