package com.sap.me.datacollection;

/**
 * Defines a SpcVarDataBOHandle.
 */

public class SpcVarDataBOHandle {

    /**
     * Constructor for SpcVarDataBOHandle.
     */
    public SpcVarDataBOHandle() {
        // Default empty constructor definition for Javadoc
    }

}
