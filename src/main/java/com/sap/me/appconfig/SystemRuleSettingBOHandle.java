package com.sap.me.appconfig;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

public class SystemRuleSettingBOHandle extends BOHandle {

	/**
	 * Constructor
	 * 
	 * @param site String
	 * @param sysRuleHandle BOHandle
	 */
	public SystemRuleSettingBOHandle(String site, BOHandle sysRuleHandle) {
		// The value is "SystemRuleSettingBO:<site>,<rule handle>". The site comes before the rule
		// handle, unlike the override handle, which starts with the rule.
		StringBuffer sb = new StringBuffer();
		sb.append("SystemRuleSettingBO:");
		sb.append(site).append(",").append(sysRuleHandle);

		setValue(sb.toString());
	}

	/**
	 * Constructor
	 * 
	 * @param handleString String
	 */
	public SystemRuleSettingBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Returns the site component of the handle
	 * 
	 * @return String
	 */
	@Override
	public String getSite() {
		// The site is written first after the prefix by the constructor, so it is read here as
		// component 1.
		return getComponent(1);
	}

	/**
	 * Casts given BOHandle to SystemRuleSettingBOHandle
	 * 
	 * @param handle BOHandle
	 * @return SystemRuleSettingBOHandle
	 */
	public static SystemRuleSettingBOHandle convert(BOHandle handle) {
		SystemRuleSettingBOHandle retHandle = null;

		if (handle != null) {
			if (handle instanceof SystemRuleSettingBOHandle) {
				retHandle = (SystemRuleSettingBOHandle) handle;
			} else {
				// If it wasn't passed an instance tries and see if it's
				// essentialy the same value
				String handleValue = handle.getValue();

				// Only the prefix is checked; the site and rule parts are not validated. A wrong
				// prefix throws, wrapping a ClassCastException that carries the value.
				if (!handleValue.startsWith("SystemRuleSettingBO")) {
					throw new BusinessRuntimeException(new ClassCastException(
							handleValue));
				}

				retHandle = new SystemRuleSettingBOHandle(handleValue);
			}
		}

		return retHandle;
	}
}
