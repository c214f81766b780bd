/*
 * A business exception that always carries error code 15977; createMeasurementPoints declares it.
 */
package com.sap.me.integration.erp;

import com.sap.me.frame.domain.BusinessException;

public class InvalidMeasurementPointContextException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
    private static final int ERROR_CODE = 15977;

    public InvalidMeasurementPointContextException() {
        super(ERROR_CODE);
    }
}
