/*
 * Business exception with the fixed error code 19090 that records a top container number and a sub
 * container number, each readable and replaceable afterwards.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

public class SubContainerPackedAlreadyException extends BusinessException {
	private static final long serialVersionUID = -4062609280994674318L;

	private static final int ERR_CODE = 19090;

	/**
	 * Both numbers start as empty strings, so an instance from the no-argument constructor returns
	 * "" rather than null from its getters.
	 */
	private String topConatinerNumber = "";
	private String subConatinerNumber = "";

	public SubContainerPackedAlreadyException() {
		super(ERR_CODE);
	}

	/**
	 * Only the error code goes to the superclass; the two numbers stay in fields, and passing null
	 * here replaces the empty defaults.
	 */
	public SubContainerPackedAlreadyException(String topConatinerNumber,
			String subConatinerNumber) {
		super(ERR_CODE);
		this.topConatinerNumber = topConatinerNumber;
		this.subConatinerNumber = subConatinerNumber;
	}

	/**
	 * @return the topConatinerNumber
	 */
	public String getTopConatinerNumber() {
		return topConatinerNumber;
	}

	/**
	 * @param topConatinerNumber
	 *            the topConatinerNumber to set
	 */
	public void setTopConatinerNumber(String topConatinerNumber) {
		this.topConatinerNumber = topConatinerNumber;
	}

	/**
	 * @return the subConatinerNumber
	 */
	public String getSubConatinerNumber() {
		return subConatinerNumber;
	}

	/**
	 * @param subConatinerNumber
	 *            the subConatinerNumber to set
	 */
	public void setSubConatinerNumber(String subConatinerNumber) {
		this.subConatinerNumber = subConatinerNumber;
	}

}
