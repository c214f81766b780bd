/*
 * A business exception whose only constructor passes the fixed error code 15241 to its base class.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class PerformOverridesException extends BusinessException {

	private static final long serialVersionUID = -5675839449221999400L;
    private static final int errorCode = 15241;
    public PerformOverridesException() {
    	super(errorCode);
    }

}
