/*
 * Input exception that passes the given reason code reference to InvalidInputException as its
 * second argument.
 */
package com.sap.me.reasoncode;

import com.sap.me.frame.domain.InvalidInputException;

public class InvalidReasonCodeException extends InvalidInputException{
	private static final long serialVersionUID = 1L;
    public InvalidReasonCodeException(String reasonCodeRef){
        super("",reasonCodeRef);
    }
}
