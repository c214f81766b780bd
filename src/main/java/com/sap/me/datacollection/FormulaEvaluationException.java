/*
 * Business exception whose only constructor passes the fixed error code 15249 to its superclass.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class FormulaEvaluationException extends BusinessException
{

    private static final int errorCode = 15249;

    public FormulaEvaluationException() {
        super(errorCode);
    }
}
