/*
 * Business error 16652 that records an SFC and an operation. The constructor sets both, and there
 * are getters but no setters.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcNotInWorkException extends BusinessException {

	private static final long	serialVersionUID	= -1135756094486558958L;

	private String sfc;
	/**
	 * Holds the constructor's operation argument under a shorter name.
	 */
	private String oper;

	public SfcNotInWorkException(String sfc, String operation) {
		super(16652);
		this.sfc = sfc;
		this.oper = operation;
	}

	public String getSfc() {
		return sfc;
	}

	public String getOper() {
		return oper;
	}
}
