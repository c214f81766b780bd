/*
 * Serializable holder linking a hook point reference to an activity reference, with a sequence, an
 * enabled flag and a user argument, each set and read through a plain accessor with no validation.
 */
package com.sap.me.production;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * HookDTO
 */
public class HookDTO implements Serializable {

	/**
	 * A fixed value keeps serialized instances compatible across recompilation instead of relying
	 * on a computed default.
	 */
	private static final long serialVersionUID = 9169144431740765649L;
	private BigDecimal sequence;
	private String hookPointRef;
	private String activityRef;
	/**
	 * Boxed Boolean, so getEnabled returns null until setEnabled has been called.
	 */
	private Boolean enabled;
	private String userArgument;

	public String getActivityRef() {
		return activityRef;
	}

	public void setActivityRef(String activityRef) {
		this.activityRef = activityRef;
	}

	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public String getHookPointRef() {
		return hookPointRef;
	}

	public void setHookPointRef(String hookPointRef) {
		this.hookPointRef = hookPointRef;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}

	public String getUserArgument() {
		return userArgument;
	}

	public void setUserArgument(String userArgument) {
		this.userArgument = userArgument;
	}

}
