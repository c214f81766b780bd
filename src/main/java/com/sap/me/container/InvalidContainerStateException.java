/*
 * Business error with fixed code 19129 for a container whose state blocks an action. Every
 * constructor stores the status code unchanged and resolves the description through
 * searchTextLocaleSpecificText. That method treats the description as a bundle key and swaps it
 * for localized text.
 */
package com.sap.me.container;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.util.MissingResourceException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Invalid Container state
 */
public class InvalidContainerStateException extends BusinessException
{

	private static final long serialVersionUID = 1164712864678598260L;
	
	private String statusCode;
	private String statusDescription;
	/**
	 * All four constructors share this code, so callers tell the cases apart only by status code
	 * and description.
	 */
	private static final int ERR_CODE = 19129;

	/**
	 * @param statusCode code
	 * @param statusDescription description
	 */
	public InvalidContainerStateException(String statusCode,
			String statusDescription)
	{
		super(ERR_CODE);
		this.statusCode = statusCode;
		this.statusDescription = searchTextLocaleSpecificText(statusDescription);
	}

	/**
	 * @param traceMessage
	 * @param cause
	 * @param statusCode
	 * @param statusDescription
	 */
	public InvalidContainerStateException(String traceMessage,
			Throwable cause, String statusCode, String statusDescription)
	{
		super(ERR_CODE,traceMessage, cause);
		this.statusCode = statusCode;
		this.statusDescription = searchTextLocaleSpecificText(statusDescription);
	}

	/**
	 * @param traceMessage
	 * @param statusCode
	 * @param statusDescription
	 */
	public InvalidContainerStateException(String traceMessage,
			String statusCode, String statusDescription)
	{
		super(ERR_CODE,traceMessage);
		this.statusCode = statusCode;
		this.statusDescription = searchTextLocaleSpecificText(statusDescription);
	}

	/**
	 * @param cause
	 * @param statusCode
	 * @param statusDescription
	 */
	public InvalidContainerStateException(Throwable cause, String statusCode,
			String statusDescription)
	{
		super(ERR_CODE,cause);
		this.statusCode = statusCode;
		this.statusDescription = searchTextLocaleSpecificText(statusDescription);
	}
	/**
	 * @param key variable to search
	 * @return value
	 */
	private String searchTextLocaleSpecificText(String key)
	{

		// Starts as the untrimmed argument, so a null key or a failed lookup returns the caller's
		// text unchanged.
		String retVal=key;
		// The service is fetched before the null check, so even a null description costs one
		// lookup.
		ResourceBundleGlobalizationServiceInterface service = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		try{
			if (key != null){
				// Trimming only shapes the bundle key: " CLOSED " looks up
				// "STATUS.STATUS_DESCRIPTION.CLOSED", but if that key is missing the original "
				// CLOSED " is kept.
				key = key.trim();
				retVal = service.getString("STATUS.STATUS_DESCRIPTION."+key);				
			}
		}catch(MissingResourceException mre){
			// A missing entry is logged at INFO and traced, then swallowed, so building the
			// exception never fails on an unknown description.
			Logger logger = Logger.getLogger(LoggingCategory.LOCALIZATION.getName());
			logger.log(Level.INFO, "\""+key+"\" is not defined in the bundle", mre);
			Utils.traceMsg("Resource property lookup failed for key="+key, Utils.DEBUGGING);
        }
        return retVal;
	}
	/**
	 * @return statusCode
	 */
	public String getStatusCode()
	{
		return statusCode;
	}

	/**
	 * @param statusCode
	 */
	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	/**
	 * @return statusDescription
	 */
	public String getStatusDescription()
	{
		return statusDescription;
	}

	/**
	 * @param statusDescription
	 */
	public void setStatusDescription(String statusDescription)
	{
		// Unlike the constructors, this setter does no lookup and stores the text exactly as
		// given.
		this.statusDescription = statusDescription;
	}

}
