package com.sap.me.inventory;

/**
 * Exception to be thrown if item in context of SearchCriteria is not defined as time sensitive.
 */
public class SearchCriteriaIsNotTSM extends TsmExpiredException {
    private static final long serialVersionUID = 1L;

    private static final int ERR_CODE = 15361;

    /**
     * Instantiates a new search criteria is not time sensitive exception.
     */
    public SearchCriteriaIsNotTSM() {
        // This class extends TsmExpiredException, so a handler that catches that type also catches
        // this one.
        super(ERR_CODE);
    }
}
