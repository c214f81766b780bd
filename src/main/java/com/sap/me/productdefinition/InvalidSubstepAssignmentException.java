/*
 * Business error with code 15527 that carries one name, which is set only by the constructor and
 * read through getName.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSubstepAssignmentException extends BusinessException {

	private static final long serialVersionUID = 1L;
	private final static int ERROR_CODE = 15527;
    private String name;

	public InvalidSubstepAssignmentException(String name) {
		super(ERROR_CODE);
        this.name = name;
	}
    
    /**
     * @return the name
     */
    public String getName() {
        return name;
    }
}
