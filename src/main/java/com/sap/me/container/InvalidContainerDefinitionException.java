/*
 * Reports a rejected container definition as invalid input. The field name is the localized
 * container-type label and the value is the definition name exactly as passed in.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.InvalidInputException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Invalid Container Definition
 */
public class InvalidContainerDefinitionException extends InvalidInputException
{
	private static final long serialVersionUID = 32289223037237723L;

	/**
	 * @param containerName Container definition name that is invalid
	 */
	public InvalidContainerDefinitionException(String containerName)
	{
		super();		
		
		// The label is looked up while the constructor runs, so the text fits the user service's
		// locale at throw time, not when the error is shown.
		ResourceBundleGlobalizationServiceInterface lstSrv = (ResourceBundleGlobalizationServiceInterface)GlobalizationService
		.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

		setName(lstSrv.getString("containerType.default.LABEL"));
		setValue(containerName);
	}
}
