package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a script of a routing step does not compile.
 */
public class InvalidScriptSyntaxException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 16031;

    public InvalidScriptSyntaxException() {
        super(errorCode, InvalidScriptSyntaxException.class.getName());
    }
}
