package com.sap.me.schedulingstandards;

import java.math.BigDecimal;

/**
 * Exception thrown if user enter operation setup time larger than defined standard.
 */
public class OperationSetupStandardTimeExceededException extends StandardTimeExceededException {

    public static final String _classRevision_ = "$Revision$";

    private static final long serialVersionUID = 1L;

    private static final int OPERATION_SETUP_ERROR = 16662;


    /**
     * Construct exception with the specified standard.
     * @param standard the specified standard
     * @param standardUnitType the type of the specified standard
     */
    public OperationSetupStandardTimeExceededException(BigDecimal standard, TimeUnitEnum standardUnitType) {
        // This matches the run variant except for code 16662. The code is the only thing
        // separating it from its three siblings.
        super(OPERATION_SETUP_ERROR, standard, standardUnitType);
    }

}
