package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

public class SystemRuleOverrideBOHandle extends BOHandle {

	/**
	 * Constructor Supporting SystemRuleBOHandle and context BOHandle
	 * values.
	 * 
	 * @param sysRuleHandle SystemRuleBOHandle
	 * @param contextHandle context BOHandle
	 */
	public SystemRuleOverrideBOHandle(BOHandle sysRuleHandle,
			BOHandle contextHandle) {
		// The value is "SystemRuleOverrideBO:<rule handle>,<context handle>". A null handle is
		// appended as the text "null".
		StringBuffer sb = new StringBuffer();
		sb.append("SystemRuleOverrideBO:");
		sb.append(sysRuleHandle).append(",").append(contextHandle);

		setValue(sb.toString());
	}

	/**
	 * Constructor Supporting String
	 * 
	 * @param handleString String
	 */
	public SystemRuleOverrideBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Casts given BOHandle to SystemRuleOverrideBOHandle
	 * 
	 * @param handle BOHandle
	 * @return SystemRuleOverrideBOHandle
	 */
	public static SystemRuleOverrideBOHandle convert(BOHandle handle) {
		// A null input returns null.
		SystemRuleOverrideBOHandle retHandle = null;

		if (handle != null) {
			if (handle instanceof SystemRuleOverrideBOHandle) {
				retHandle = (SystemRuleOverrideBOHandle) handle;
			} else {
				// If it wasn't passed an instance tries and see if it's
				// essentialy the same value
				String handleValue = handle.getValue();

				// Only the prefix is checked; the rest of the value is not validated. A wrong
				// prefix throws, wrapping a ClassCastException that carries the value.
				if (!handleValue.startsWith("SystemRuleOverrideBO")) {
					throw new BusinessRuntimeException(new ClassCastException(
							handleValue));
				}

				retHandle = new SystemRuleOverrideBOHandle(handleValue);
			}
		}

		return retHandle;
	}
}
