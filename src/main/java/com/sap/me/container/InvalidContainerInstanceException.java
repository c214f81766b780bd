/*
 * Reports a container number that was not found as invalid input. The field name is the localized
 * container-number label and the value is the number as given.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.InvalidInputException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * The container Number are invalid
 */
public class InvalidContainerInstanceException extends InvalidInputException
{

	private static final long serialVersionUID = 2923956088273320760L;

	/**
	 * @param containerNumber The container number that is not found
	 */
	public InvalidContainerInstanceException(String containerNumber)
	{
		super();
		// The lookup runs on every construction, so the text service must be reachable wherever
		// this exception is thrown.
		ResourceBundleGlobalizationServiceInterface lstSrv = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		setName(lstSrv.getString("containerNumber.default.LABEL"));
		setValue(containerNumber);
	}
}
