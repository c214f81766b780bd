package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * This Exception is thrown to indicate that a specified resource is not in a valid set up state.
 * 
 * 
 * 
 */
public class InvalidResourceSetupStateException extends BusinessException {

    private static final long serialVersionUID = 3377569852492053432L;

    public InvalidResourceSetupStateException() {
        // Fixed error code 13515; no resource reference is recorded with it.
        super(13515);
    }
}
