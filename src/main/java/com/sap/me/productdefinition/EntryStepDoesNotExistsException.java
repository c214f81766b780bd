/*
 * Business exception with code 19166 naming a router and an entry step id. Both have getters and
 * setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * EntryStepDoesNotExistsException
 * 
 */
public class EntryStepDoesNotExistsException extends BusinessException {

    private static final int errorCode = 19166;

    private String router;

    private String entryStepId;

    public String getRouter() {
        return this.router;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public String getEntryStepId() {
        return this.entryStepId;
    }

    public void setEntryStepId(String entryStepId) {
        this.entryStepId = entryStepId;
    }

    /**
     * 
     * @param stepId
     * @param router
     */
    public EntryStepDoesNotExistsException(String stepId, String router) {
        super(errorCode);

        // The step id comes first in the argument list, ahead of the router, the reverse of the
        // field order.
        this.entryStepId = stepId;
        this.router = router;
    }

    /**
     * default constructor
     */
    public EntryStepDoesNotExistsException() {
        // Leaves router and entryStepId null, passing the class name as a second base argument.
        super(errorCode, EntryStepDoesNotExistsException.class.getName());
    }
}
