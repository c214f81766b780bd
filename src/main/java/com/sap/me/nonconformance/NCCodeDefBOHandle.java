/*
 * NC code definition handles nest the NC code type inside their own, as
 * "NCCodeDefBO:NCCodeBO:<site>,<code>". This puts the site and code one component later than in an
 * NC code handle, at components 2 and 3.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

public class NCCodeDefBOHandle  extends BOHandle {

	static String _classRevision_ = "$Revision$";

	/**
	 * @param site
	 * @param ncCode
	 */
	public NCCodeDefBOHandle(String site, String ncCode) {
		StringBuffer sb = new StringBuffer();
		sb.append("NCCodeDefBO").append(':')
			.append("NCCodeBO").append(':')
			.append(site).append(',');
		sb.append(ncCode);
		setValue (sb.toString());

	}


	/**
	 * Copies the toString() text of the other handle without checking its type; convert checks the
	 * type afterwards.
	 */
	public NCCodeDefBOHandle(BOHandle handle) {
		setValue (handle.toString());
	}


	public String getSite() {
		return getComponent (2);
	}

    public String getNCCode() {
		return getComponent(3);
	}

	public static NCCodeDefBOHandle convert (BOHandle handle) {
		if (handle == null)  return null;
		if (handle instanceof NCCodeDefBOHandle)  return (NCCodeDefBOHandle)handle;
		NCCodeDefBOHandle newHandle = new NCCodeDefBOHandle(handle);
		// Only a handle whose component 0 is exactly "NCCodeDefBO" is accepted.
		if(!"NCCodeDefBO".equals(newHandle.getComponent(0)))
			throw new ClassCastException(handle.getValue());
		return newHandle;

	}

	/**
	 * convert the NCCode handle into an NCCodeDef handle
	 * 
	 * @param handle
	 *  
	 * @return NCCodeDefHandle
	 * 
	 * @exception ClassCastException
	 * 
	 */
	public static NCCodeDefBOHandle convertNCCodeBOHandle(BOHandle handle) {
		// For example, "NCCodeBO:S1,C1" becomes "NCCodeDefBO:NCCodeBO:S1,C1". An NCCodeDefBO
		// handle passed in throws, because its component 0 is not "NCCodeBO".
		if (handle == null) return null;
		NCCodeBOHandle ncCodeHandle;
		if (handle instanceof NCCodeBOHandle) {
			ncCodeHandle = (NCCodeBOHandle) handle;
		}
		else {
			ncCodeHandle = new NCCodeBOHandle(handle);
			if (!"NCCodeBO"
				.equals(ncCodeHandle.getComponent(0)))
				throw new ClassCastException(handle.getValue());
		}
		NCCodeDefBOHandle ncCodeDefHandle = new NCCodeDefBOHandle(ncCodeHandle.getSite(), ncCodeHandle.getNCCode());
		return ncCodeDefHandle;
	}

}
