package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Exception for invalid Tool number
 * 
 * 
 */
public class InvalidToolNumberException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String name = null;

    private String value = null;

    /**
     * Public, so callers can compare against 12103 without an instance; all three constructors use
     * it.
     */
    public static final int ERR_CODE = 12103;

    public InvalidToolNumberException() {
        super(ERR_CODE);
    }

    public InvalidToolNumberException(String name, String value) {
        super(ERR_CODE);
        this.name = name;
        this.value = value;
    }
    
    /**
     * Constructor that takes the default Tool label from the resource bundle service
     * 
     */
    public InvalidToolNumberException(String value) {
        super(ERR_CODE);
		// The label comes from a globalization service looked up on every call; the cast throws
		// ClassCastException if the returned service is not a
		// ResourceBundleGlobalizationServiceInterface.
		ResourceBundleGlobalizationServiceInterface resourceBundleService =(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
		// name receives the localized default tool label, not a caller-given field name.
		this.name = resourceBundleService.getString("TOOL_NUMBER.default.LABEL");
        this.value = value;
    }

    /**
     * Getter method for name
     * 
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Setter method for name
     * 
     * @param name
     *            name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Getter method for value
     * 
     * @return value
     */
    public String getValue() {
        return value;
    }

    /**
     * Setter method for value
     * 
     * @param value
     *            value
     */
    public void setValue(String value) {
        this.value = value;
    }

}
