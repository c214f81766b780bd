/*
 * Business exception for an invalid test plan, carrying the public error code and the test plan
 * text.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidTestPlanException extends BusinessException {
	private static final long serialVersionUID = 2280923133592914129L;

	public static final int ERR_CODE = 15314;

	private String testPlan;

	/**
	 * Protected, so only subclasses and package code can build one without a test plan, which then
	 * stays null.
	 */
	protected InvalidTestPlanException() {
		super(InvalidTestPlanException.ERR_CODE);
	}

	public InvalidTestPlanException(final String testPlan) {
		super(InvalidTestPlanException.ERR_CODE);
		this.testPlan = testPlan;
	}

	public String getTestPlan() {
		return testPlan;
	}

	public void setTestPlan(final String testPlan) {
		this.testPlan = testPlan;
	}
}
