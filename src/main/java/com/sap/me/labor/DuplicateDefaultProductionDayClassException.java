/*
 * Business exception with the error code 18304 that carries the production day class it reports;
 * ERROR_CODE is private here, while the shift exceptions expose theirs publicly.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateDefaultProductionDayClassException extends BusinessException {
	private String dayClass;

	private static final int ERROR_CODE = 18304;

	public DuplicateDefaultProductionDayClassException(String dayClass) {
		super(ERROR_CODE);
		this.dayClass = dayClass;
	}
    public DuplicateDefaultProductionDayClassException() {
        super(ERROR_CODE);
        this.dayClass = dayClass;
    }

	public String getDayClass() {
		return dayClass;
	}

	public void setDayClass(String dayClass) {
		this.dayClass = dayClass;
	}
}
