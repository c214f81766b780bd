package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * This exception is thrown when a Labor Charge Code is not valid.
 */
public class InvalidLaborChargeCodeException extends BusinessException 	{
	private static final long serialVersionUID = 1L;
	private String name;
	private String value;
	/** Exception error code: 12103*/
	public static final int ERR_CODE = 12103;
	/**
	 * With this constructor, name and value stay null.
	 */
	public InvalidLaborChargeCodeException() {
		super(ERR_CODE);
	}

	/**
	 * Takes the field label and the rejected value directly, with no lookup.
	 */
	public InvalidLaborChargeCodeException(String name, String value)	{
		super(ERR_CODE);
		this.name = name;
		this.value = value;
	}
	
	/**
	 * Looks up the localized label of the labor charge code field from the globalization service
	 * on every construction. value keeps the rejected code as given.
	 */
	public InvalidLaborChargeCodeException(String value) {
		super(ERR_CODE);
		ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
				.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		// the name is the localized label of the labor charge code field
		this.name = resourceBundleService.getString("LT110.laborChargeCode.LABEL");
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	

}
