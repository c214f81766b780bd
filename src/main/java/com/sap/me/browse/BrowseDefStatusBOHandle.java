/*
 * Builds and reads BrowseDefStatusBO handle strings holding a browse definition, a status and a
 * numeric sequence, joined by commas after the type prefix. Handles come from the three-value
 * constructor, from the string constructor or from convert. The getters read components 1, 2 and 3
 * back out.
 */
package com.sap.me.browse;

import com.sap.me.frame.BOHandle;

public class BrowseDefStatusBOHandle extends BOHandle {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	public static final String BrowseDefStatusBOHandle$ = "BrowseDefStatusBO";

	public static final String Handle_Prefix_Delimiter = ":";
	public static final String BrowseDefStatusBOHandle_Prefix = BrowseDefStatusBOHandle$ + Handle_Prefix_Delimiter;

	public BrowseDefStatusBOHandle() {
	}

	/**
	 * Constructor
	 *
	 * @param browseDefBO 
	 */
	public BrowseDefStatusBOHandle(String browseDefBO, String statusBO, long sequence) {
		// For "A", "B" and 2 the value becomes "BrowseDefStatusBO:A,B,2".
		StringBuffer handle = new StringBuffer();
		handle.append(BrowseDefStatusBOHandle_Prefix);
		handle.append(browseDefBO).append(',');
		handle.append(statusBO).append(',');
		handle.append(sequence);
		setValue(handle.toString());
	}

	/**
	 * Constructor
	 *
	 * @param browseDefStatus the BrowseDefStatusBO handle string or the value to append to its prefix
	 */
	public BrowseDefStatusBOHandle(String browseDefStatus) {
		// The prefix may appear anywhere in the string to count as a full handle. A null argument
		// throws NullPointerException here.
		if (browseDefStatus.indexOf(BrowseDefStatusBOHandle_Prefix) >= 0) {
			setValue(browseDefStatus);
		} else {
			StringBuffer handle = new StringBuffer();
			handle.append(BrowseDefStatusBOHandle_Prefix).append(browseDefStatus);
			setValue(handle.toString());
		}
	}
	
	/**
	 * Returns the BrowseDefBOHandle for which this status belongs to
	 */
	public String getBrowseDefHandle() {
		return getComponent(1);
	}

	public String getStatus() {
		return getComponent(2);
	}
	
	public long getSequence() {
		// Long.parseLong throws NumberFormatException if component 3 is missing or not a decimal
		// number.
		return Long.parseLong(getComponent(3));
	}

	/**
	 * Convert a BOHandle to a BrowseDefStatusBOHandle
	 * @return the new BrowseDefStatusBOHandle
	 */
	public static BrowseDefStatusBOHandle convert(BOHandle boHandle) {
		if (boHandle == null) {
			return null;
		}

		// The string constructor keeps a prefixed value as it is, so the check below sees the
		// input's real type name.
		BrowseDefStatusBOHandle dhdr = new BrowseDefStatusBOHandle(boHandle.getValue());

		// A value with another type name throws ClassCastException.
		if (!BrowseDefStatusBOHandle$.equals(dhdr.getComponent(0))) {
			throw new ClassCastException(boHandle.getValue());
		}

		return dhdr;
	}

}
