package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a component is not a valid alternate component.
 */
public class InvalidAlternateComponentException extends BusinessException {

    /** error code */
    public static final int ERR_CODE = 13252;

    /** the component */
    private String componentRef;

    /**
     * Constructor.
     * 
     * @param componentRef
     *            the component
     */
    public InvalidAlternateComponentException(String componentRef) {

        // Only the error code reaches BusinessException. The component reference is kept in this
        // class and read back through getComponentRef.
        super(ERR_CODE);
        this.componentRef = componentRef;
    }

    /**
     * Gets componentRef
     * 
     * @return componentRef the componentRef
     */
    public String getComponentRef() {

        return componentRef;
    }

}
