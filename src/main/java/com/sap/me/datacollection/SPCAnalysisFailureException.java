/*
 * Business exception with no detail fields; its one constructor hands the fixed code below to
 * BusinessException, so every instance reports that code.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * <p>
 * Java class for SPCAnalysisFailureException complex type.
 *
 *
 */
public class SPCAnalysisFailureException
    extends BusinessException
{
    private final static long serialVersionUID = 1L;
    private static final int errorCode = 19679;

    public SPCAnalysisFailureException() {
        super(errorCode);
    }

}
