package com.sap.me.browse;

import com.sap.me.frame.BOHandle;

public class BrowseObjectBOHandle extends BOHandle {


	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	public static final String BrowseObjectBOHandle$ = "BrowseObjectBO";

	public static final String Handle_Prefix_Delimiter = ":";
	public static final String BrowseObjectBOHandle_Prefix = BrowseObjectBOHandle$ + Handle_Prefix_Delimiter;

	public BrowseObjectBOHandle() {
	}

	/**
	 * Constructor
	 *
	 * @param browseObject the string form of the BrowseObject type
	 */
	public BrowseObjectBOHandle(String browseObject) {
		// A string containing "BrowseObjectBO:" is stored as is. Otherwise the prefix is
		// prepended, so "SFC" becomes "BrowseObjectBO:SFC". Null throws NullPointerException.
		if (browseObject.indexOf(BrowseObjectBOHandle_Prefix) >= 0) {
			setValue(browseObject);
		} else {
			StringBuffer handle = new StringBuffer();
			handle.append(BrowseObjectBOHandle_Prefix).append(browseObject);
			setValue(handle.toString());
		}
	}
	
	/**
	 * Returns the BrowseObject type that this object represents
	 */
	public String getBrowseObject() {
		return getComponent(1);
	}

	/**
	 * Convert a BOHandle to a BrowseObjectBOHandle
	 * @return the new BrowseObjectBOHandle
	 */
	public static BrowseObjectBOHandle convert(BOHandle boHandle) {
		if (boHandle == null) {
			return null;
		}

		BrowseObjectBOHandle dhdr = new BrowseObjectBOHandle(boHandle.getValue());

		// Throws ClassCastException with the original value when component 0 is not
		// BrowseObjectBO. A null handle returns null.
		if (!BrowseObjectBOHandle$.equals(dhdr.getComponent(0))) {
			throw new ClassCastException(boHandle.getValue());
		}

		return dhdr;
	}

}
