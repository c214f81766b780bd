/*
 * Builds and reads handles for NC codes, encoded as "NCCodeBO:<site>,<code>", with the getters
 * reading components 1 and 2.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

public class NCCodeBOHandle  extends BOHandle {

	public static String _classRevision_ = "$Revision$";

	/**
	 * @param site
	 * @param ncCode
	 */
	public NCCodeBOHandle(String site, String ncCode) {
		StringBuffer sb = new StringBuffer();
		sb.append("NCCodeBO").append(':').append(site).append(',');
		sb.append(ncCode);
		setValue (sb.toString());

	}

	/**
	 * Constructor for NCCodeBOHandle.
	 * @param handleString
	 */
	public NCCodeBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * Copies the toString() text of the other handle; convert relies on this and then checks the
	 * type.
	 */
	public NCCodeBOHandle(BOHandle handle) {
		setValue (handle.toString());
	}


	public String getSite() {
		return getComponent (1);
	}

    public String getNCCode() {
		return getComponent(2);
	}

	/**
	 * A null input returns null and an existing instance is returned as is; anything else must
	 * have the exact type "NCCodeBO" or a ClassCastException is thrown.
	 */
	public static NCCodeBOHandle convert (BOHandle handle) {
		if (handle == null)  return null;
		if (handle instanceof NCCodeBOHandle)  return (NCCodeBOHandle)handle;
        NCCodeBOHandle newHandle = new NCCodeBOHandle(handle);
		if(!"NCCodeBO".equals(newHandle.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return newHandle;
	}

	public static boolean isNCCodeHandle(BOHandle handle) {
		if (handle == null)  return false;
		if (handle instanceof NCCodeBOHandle)  return true;
		// This is an exact comparison on component 0, so a type that only contains "NCCodeBO",
		// such as "NCCodeDefBO", returns false.
		return "NCCodeBO".equals(handle.getComponent(0));
	}
}
