/*
 * Business exception carrying error code 15449 with a user and a buyoff value; setters allow
 * either one to be filled or replaced after construction.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class UserNotAuthoredToLogBuyoffException extends BusinessException {
	private static final long serialVersionUID = 1L;

	/**
	 * Both constructors hand this code to the superclass, so every instance reports 15449; the
	 * no-argument form leaves user and buyoff null.
	 */
	private static int ERR_CODE = 15449;

	private String user;

	private String buyoff;

	public UserNotAuthoredToLogBuyoffException(String user, String buyoff) {
		super(ERR_CODE);
		this.user = user;
		this.buyoff = buyoff;
	}

	public UserNotAuthoredToLogBuyoffException() {
		super(ERR_CODE);
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getBuyoff() {
		return buyoff;
	}

	public void setBuyoff(String buyoff) {
		this.buyoff = buyoff;
	}

}
