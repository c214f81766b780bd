package com.sap.me.wpmf.browse;

/**
 * Enumeration of browse actions.
 *
 */
public enum BrowseActionType {

    /**
     * Browse OK action.
     */
    OK,
    
    /**
     * Browse Cancel action.
     */
    CANCEL;
    
}
