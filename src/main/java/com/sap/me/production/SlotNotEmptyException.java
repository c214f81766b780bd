package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown if a slot is expected to be empty but is not.
 * 
 */
@SuppressWarnings("serial")
public class SlotNotEmptyException extends BusinessException {

    /**
     * Takes no arguments, so every instance carries the same fixed error code.
     */
    public SlotNotEmptyException() {
	super(13524);
    }

}
