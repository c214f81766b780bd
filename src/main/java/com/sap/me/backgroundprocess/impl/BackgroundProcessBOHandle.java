/*
 * Builds and reads handles whose value is the prefix "BackgroundProcessBO", a colon, then the
 * process name; component 0 holds the prefix and component 1 the name. convert turns a generic
 * handle into this type after checking that prefix.
 */
package com.sap.me.backgroundprocess.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

public class BackgroundProcessBOHandle extends BOHandle {

	public static String _classRevision_ = "$Revision$";

	private static final String HANDLE_PREFIX_VALUE = "BackgroundProcessBO";

	public BackgroundProcessBOHandle(String processName) {
		StringBuffer sb = new StringBuffer();
		sb.append(HANDLE_PREFIX_VALUE).append(":").append(
				processName);
		// For process "PURGE" the value becomes "BackgroundProcessBO:PURGE"; a null name is
		// appended as the text "null".
		setValue(sb.toString());
	}

	public String getProcessName() {
		return getComponent(1);
	}

	/**
	 * Returns null for null and the same object if it is already this type; otherwise it copies
	 * the value and rejects any prefix other than "BackgroundProcessBO" with a
	 * BusinessRuntimeException wrapping ClassCastException.
	 */
	public static BackgroundProcessBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}

		if (handle instanceof BackgroundProcessBOHandle) {
			return (BackgroundProcessBOHandle) handle;
		}

		// create new handler based on value of handle
		BackgroundProcessBOHandle newHandle = new BackgroundProcessBOHandle(
				"");
		newHandle.setValue(handle.getValue());
		if (!HANDLE_PREFIX_VALUE.equals(newHandle.getComponent(0)))
			throw new BusinessRuntimeException(new ClassCastException(handle
					.getValue()));

		return newHandle;
	}
}
