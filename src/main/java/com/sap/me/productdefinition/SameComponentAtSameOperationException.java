/*
 * Reports business error code 14850 and can name the component involved; both constructors pass
 * the code and this class's name to the base class, so they differ only in whether component is
 * set.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class SameComponentAtSameOperationException extends BusinessException {
    /**
     * Class revision number
     */
    private static final String _classRevision_ = "$Revision$";

    /**
     * Error Code
     */
    private static final int errorCode = 14850;

    /**
     * componentName
     */
    private String component;

    public SameComponentAtSameOperationException() {
        super(errorCode, SameComponentAtSameOperationException.class.getName());
    }

    public SameComponentAtSameOperationException(final String component) {
        super(errorCode, SameComponentAtSameOperationException.class.getName());
        this.component = component;
    }

    public String getComponent() {
        return this.component;
    }

    /**
     * Lets the component be set or replaced after construction, before the exception is thrown.
     */
    public void setComponent(final String component) {
        this.component = component;
    }

}
