package com.sap.me.schedulingstandards;

import java.math.BigDecimal;

/**
 * Exception thrown if user enter sfc setup time larger than defined standard.
 */
public class SFCSetupStandardTimeExceededException extends StandardTimeExceededException {

    public static final String _classRevision_ = "$Revision$";

    private static final long serialVersionUID = 1L;

    private static final int SFC_SETUP_ERROR = 16660;


    /**
     * Construct exception with the specified standard.
     * @param standard the specified standard
     * @param standardUnitType the type of the specified standard
     */
    public SFCSetupStandardTimeExceededException(BigDecimal standard, TimeUnitEnum standardUnitType) {
        // This passes code 16660 with the standard and its unit. The sibling exceptions use 16661,
        // 16662 and 16663.
        super(SFC_SETUP_ERROR, standard, standardUnitType);
    }

}
