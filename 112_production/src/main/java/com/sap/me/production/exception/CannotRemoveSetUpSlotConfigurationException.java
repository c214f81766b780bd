package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message CannotRemoveSetUpSlotConfigurationException.
 */
public class CannotRemoveSetUpSlotConfigurationException extends BusinessException {	
	private static final long serialVersionUID = 1L;
	private static final int errorCode = 13511;
	
	/**
	 * This is the only constructor. It always passes this code with the class name and carries no
	 * detail fields.
	 */
	public CannotRemoveSetUpSlotConfigurationException() {
        super(errorCode, CannotRemoveSetUpSlotConfigurationException.class.getName());
    }

}
