package com.sap.me.browse;

import com.sap.me.activity.ActivityBOHandle;
import com.sap.me.frame.BOHandle;

public class BrowseDefBOHandle extends BOHandle {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	public static final String BrowseDefBOHandle$ = "BrowseDefBO";

	public static final String Handle_Prefix_Delimiter = ":";
	public static final String BrowseDefBOHandle_Prefix = BrowseDefBOHandle$ + Handle_Prefix_Delimiter;

	public BrowseDefBOHandle() {
	}

	/**
	 * Constructor
	 *
	 * @param site - the site of the BrowseDefBO
	 * @param browseObject - the BrowseObject reference type	 
	 * @param activity - Activity which the BrowseObject applies to		 
	 */
	public BrowseDefBOHandle(String site, String browseObject, String activity) {
		StringBuffer handle = new StringBuffer();
		// This builds "BrowseDefBO:<site>," plus the BrowseObjectBO handle value, a comma and the
		// ActivityBO handle value. getSite, getBrowseObjectHandle and getActivityHandle read
		// components 1, 3 and 5 of this layout.
		handle.append(BrowseDefBOHandle_Prefix).append(site).append(',');
		handle.append(new BrowseObjectBOHandle(browseObject).getValue()).append(',');
		handle.append(new ActivityBOHandle(activity).getValue());
		setValue(handle.toString());
	}

	/**
	 * Constructor
	 *
	 * @param browse - either the BrowseDefBO handle string or the value to append to the BrowseDefBO prefix
	 */
	public BrowseDefBOHandle(String browse) {
		// The prefix counts if it appears anywhere in the string, not only at the start. A null
		// argument throws NullPointerException.
		if (browse.indexOf(BrowseDefBOHandle_Prefix) >= 0) {
			setValue(browse);
		} else {
			StringBuffer handle = new StringBuffer();
			handle.append(BrowseDefBOHandle_Prefix).append(browse);
			setValue(handle.toString());
		}
	}
	
	@Override
	public String getSite() {
		return getComponent(1);
	}
	
	/**
	 * Returns the BrowseObjectBOHandle of this BrowseDefBOHandle
	 */
	public BrowseObjectBOHandle getBrowseObjectHandle() {
		// Returns null when component 3 is absent rather than wrapping a null.
		return getComponent(3) != null ? new BrowseObjectBOHandle(getComponent(3)) : null;
	}
	
	public ActivityBOHandle getActivityHandle() {
		return getComponent(5) != null ? new ActivityBOHandle(getComponent(5)) : null;
	}

	/**
	 * Convert a BOHandle to a BrowseDefBOHandle
	 * @return the new BrowseDefBOHandle
	 */
	public static BrowseDefBOHandle convert(BOHandle boHandle) {
		if (boHandle == null) {
			return null;
		}

		BrowseDefBOHandle userCacheBOHandle = new BrowseDefBOHandle();
		userCacheBOHandle.setValue(boHandle.getValue());

		// Throws ClassCastException carrying the original value when component 0 is not
		// BrowseDefBO. A null input returns null.
		if (!BrowseDefBOHandle$.equals(userCacheBOHandle.getComponent(0))) {
			throw new ClassCastException(boHandle.getValue());
		}

		return userCacheBOHandle;
	}

}
