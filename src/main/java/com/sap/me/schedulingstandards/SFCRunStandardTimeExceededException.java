package com.sap.me.schedulingstandards;

import java.math.BigDecimal;

/**
 * Exception thrown if user enter sfc run time larger than defined standard.
 */
public class SFCRunStandardTimeExceededException extends StandardTimeExceededException {

    public static final String _classRevision_ = "$Revision$";

    private static final long serialVersionUID = 1L;

    private static final int SFC_RUN_ERROR = 16661;

    /**
     * Construct exception with the specified standard.
     * @param standard the specified standard
     * @param standardUnitType the type of the specified standard
     */
    public SFCRunStandardTimeExceededException(BigDecimal standard, TimeUnitEnum standardUnitType) {
        // This passes code 16661 with the standard and its unit. The sibling exceptions use 16660,
        // 16662 and 16663.
        super(SFC_RUN_ERROR, standard, standardUnitType);
    }

}
