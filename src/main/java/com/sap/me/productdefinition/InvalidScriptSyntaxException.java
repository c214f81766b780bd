package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a script of a routing step does not compile.
 */
public class InvalidScriptSyntaxException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 16031;
    private String errorMsg;

    public InvalidScriptSyntaxException() {
        super(errorCode, InvalidScriptSyntaxException.class.getName());
    }

    /**
     * The script's error (ERROR_MSG of the legacy error's data, which the text of 16031 names).
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
