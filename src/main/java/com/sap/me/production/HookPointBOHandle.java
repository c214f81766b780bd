/*
 * Wraps a hook point name in a business-object handle whose value is "HookPointBO:" followed by
 * the name, and converts generic handles to this type.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

public class HookPointBOHandle extends BOHandle {

	public HookPointBOHandle(String hookPoint) {
		StringBuffer sb = new StringBuffer();
		sb.append("HookPointBO").append(":");
		sb.append(hookPoint);
		setValue(sb.toString());
	}

	public String getHookPoint() {
		return getComponent(2);
	}

	public static HookPointBOHandle convert(BOHandle handle) {
		if (handle == null)
			return null;
		if (handle instanceof HookPointBOHandle)
			return (HookPointBOHandle) handle;
		else {
			HookPointBOHandle newHandle = new HookPointBOHandle(
					handle.getValue());
			// Any handle whose first component is not "HookPointBO" is rejected with a
			// ClassCastException carrying the handle's value.
			if (!"HookPointBO".equals(handle.getComponent(0)))
				throw new ClassCastException(handle.getValue());
			else
				return newHandle;
		}
	}

}
