package com.sap.me.ws.adapter;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.Enumeration;
import java.util.HashMap;

/**
 * Converts a legacy BasicBOBeanException into a instance of a newer class that
 * can be used on the public persistence web services.
 */
public class BasicBOBeanExceptionAdapter {

	/**
	 * Converts an instance of a BasicBOBeanException into an object of type BusinessException,
	 * carrying the internationalized message of the error code.
	 */
	public static BusinessException toBusinessException(BasicBOBeanException bbbe) {
		// A null input still yields an exception, with error code 1007 and no message.
		if (bbbe == null) {
			BusinessException be = new BusinessException(1007);
			return be;
		}
		// i18nize the message
        ResourceBundleGlobalizationServiceInterface errorService = 
            (ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService(
                    "com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
		// Message keys take the form "<code>.simple". For example, error 12345 looks up
		// "12345.simple".
		String generalMsg = errorService.getString(bbbe.getError() + ".simple");
		
		// make the substitutions in the error message.
		// The strings like %currtime% in the message are converted to actual values
		generalMsg = Utils.replaceParameters(bbbe.getData(), generalMsg);
		
		// The substituted message is used both as the trace message and the i18zed message
		BusinessException be = new AdaptedBusinessException(bbbe.getError(), generalMsg, bbbe.getCause(), generalMsg);
		// Keeps the legacy exception's stack trace, so the trace points to where the error was
		// raised rather than to this adapter.
		be.setStackTrace(bbbe.getStackTrace());
		
		// If there are no details, use an empty array
		if ( bbbe.getDetails() != null ) {
		    // Details are wrapped as a single element. Null details become an empty array, so
		    // callers never get null.
		    be.setDetails( new Object[]{bbbe.getDetails()} );
		} else {
		    be.setDetails( new Object[0] );
		}
		return be;
	}
	
	/**
	 * Maps each element of the data to its value, keyed as "%name%".
	 */
	  protected static HashMap<String, Object> convertDataToMap(Data data) {
		    // Null data gives null, not an empty map. A key "item" is stored as "%item%" to match
		    // the message placeholders, and a repeated name keeps its last value.
		    if (data == null) {
		      return (null);
		    }

		    HashMap<String, Object> map = new HashMap<String, Object>();
		    for (Enumeration<String> keys = data.getElementNames(0); keys.hasMoreElements();) {
		      String key = keys.nextElement();
		      Object value = data.get(key);
		      StringBuffer sb = new StringBuffer().append("%").append(key).append("%");
		      map.put(sb.toString(), value);
		    }
		    return (map);
		  }
}
