package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

/**
 * Invalid Tool Number
 * 
 * 
 */
public class InvalidToolNumberException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private String name = null;
    private String value = null;
    /**
     * Error code for Invalid Tool Number
     */
    public static final int ERR_CODE = 12103;

    /**
     * To create an Invalid Tool Number Exception
     * 
     */
    public InvalidToolNumberException() {
        // name and value both stay null with this constructor.
        super(ERR_CODE);
    }

    /**
     * 
     * @param name -
     *            Name of tool number field
     * @param value -
     *            The invalid Tool Number
     * 
     *            To create an Invalid Tool Number Exception with the specified
     *            tool number name and invalid tool number
     */
    public InvalidToolNumberException(String name, String value) {
        super(ERR_CODE);
        this.name = name;
        this.value = value;
    }

    /**
     * Create an exception for an invalid tool number, using the translation for
     * field label 'Tool Number'
     * 
     * @param value -
     *            The invalid tool number
     * 
     */
    public InvalidToolNumberException(String value) {
        // The field label is looked up in the globalization service while the exception is being
        // built. The service must be reachable at that moment, and name holds the translated label
        // rather than a field identifier.
        super(ERR_CODE);
        ResourceBundleGlobalizationServiceInterface resourceBundleService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");
        this.name = resourceBundleService
                .getString("TOOL_NUMBER.default.LABEL");
        this.value = value;
    }

    /**
     * 
     * @return Name of the invalid tool number
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name -
     *            Name of the invalid tool number
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return value of Tool Number
     */
    public String getValue() {
        return value;
    }

    /**
     * 
     * @param value -
     *            The invalid tool number
     */
    public void setValue(String value) {
        this.value = value;
    }

}
