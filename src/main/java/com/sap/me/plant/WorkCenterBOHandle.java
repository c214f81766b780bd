/*
 * Builds and parses work-center handle strings of the form WorkCenterBO:site,workCenter, and reads
 * the site and work center back by position. Its static methods convert or test generic handles as
 * work-center handles.
 */
package com.sap.me.plant;

import com.sap.me.frame.BOHandle;

/**********************************************************
 * Handle methods implementation for Work Center bus obj
 **********************************************************/

public class WorkCenterBOHandle extends BOHandle {
	public WorkCenterBOHandle(String site, String workCenter) {
		StringBuffer buf = new StringBuffer();
		// For site S1 and work center WC1 this yields WorkCenterBO:S1,WC1, which is why getSite
		// reads component 1 and getWorkCenter reads component 2.
		buf.append("WorkCenterBO").append(':').append(site).append(',');
		buf.append(workCenter);

		setValue(buf.toString());
	}

	public WorkCenterBOHandle(String handleString) {
		super(handleString);
	}

	/**
	 * getSite
	 * 
	 * @return String
	 */
	public String getSite() {
		return getComponent(1);
	}

	/**
	 * getWorkCenter
	 * 
	 * @return String
	 */
	public String getWorkCenter() {
		return getComponent(2);
	}

	/**
	 * <code>convert</code>
	 * 
	 * @param handle
	 *            BOHandle
	 * @return WorkCenterBOHandle
	 */
	public static WorkCenterBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		} else if (handle instanceof WorkCenterBOHandle) {
			// An instance that is already of this class is returned unchanged.
			return (WorkCenterBOHandle) handle;
		} else {
			WorkCenterBOHandle newHandle = new WorkCenterBOHandle(
					handle.getValue());
			// The type must equal WorkCenterBO exactly; otherwise the handle's value is reported
			// through a ClassCastException.
			if (!"WorkCenterBO".equals(newHandle.getComponent(0)))
				throw new ClassCastException(handle.getValue());
			return newHandle;
		}
	}

	/**
	 * <code>isWorkCenterHandle</code>
	 * 
	 * @param aHandle
	 *            BOHandle
	 * @return boolean
	 */
	public static boolean isWorkCenterHandle(BOHandle aHandle) {
		if (aHandle == null) {
			return false;
		}
		String type = aHandle.getComponent(0);
		// This is a substring match, so any type containing WorkCenterBO passes, which is looser
		// than the exact test in convert.
		if (type.indexOf("WorkCenterBO") >= 0) {
			return true;
		}
		else {
			return false;
		}
	}
}
