/*
 * Business exception with code 14505 and no fields. Its constructor also passes the class name.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class EmptyRouterException extends BusinessException {

    private static final int errorCode = 14505;

    /**
     * default constructor
     */
    public EmptyRouterException() {
        super(errorCode, EmptyRouterException.class.getName());
    }
}
