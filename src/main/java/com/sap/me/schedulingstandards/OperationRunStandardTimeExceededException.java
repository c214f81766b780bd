package com.sap.me.schedulingstandards;

import java.math.BigDecimal;

/**
 * Exception thrown if user enter operation run time larger than defined standard.
 */
public class OperationRunStandardTimeExceededException extends StandardTimeExceededException {

    public static final String _classRevision_ = "$Revision$";

    private static final long serialVersionUID = 1L;

    private static final int OPERATION_RUN_ERROR = 16663;

    /**
     * Construct exception with the specified standard.
     * @param standard the specified standard
     * @param standardUnitType the type of the specified standard
     */
    public OperationRunStandardTimeExceededException(BigDecimal standard, TimeUnitEnum standardUnitType) {
    	// Code 16663 goes to the base class together with the standard and its unit. The other
    	// three time-exceeded exceptions use 16660, 16661 and 16662.
    	super(OPERATION_RUN_ERROR, standard, standardUnitType);
    }

}
