/*
 * Builds and reads BrowseDefFieldBO handle strings, which are the type name and a colon followed
 * by comma-separated parts. The four-value constructor assembles one. The string constructor
 * passes its argument to BOHandle unchanged. convert rebuilds a handle from any BOHandle's value
 * and rejects it unless component 0 names this type.
 */
package com.sap.me.browse;

import com.sap.me.frame.BOHandle;

public class BrowseDefFieldBOHandle extends BOHandle {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	public static final String BrowseDefFieldBOHandle$ = "BrowseDefFieldBO";

	public static final String Handle_Prefix_Delimiter = ":";
	public static final String BrowseDefFieldBOHandle_Prefix = BrowseDefFieldBOHandle$ + Handle_Prefix_Delimiter;

	public BrowseDefFieldBOHandle() {
	}

	/**
	 * Constructor
	 *
	 * @param browseDefBO 
	 */
	public BrowseDefFieldBOHandle(String browseDefBO, String fieldName, String tableName, String dbType) {
		// With "B", "F", "T", "D" the result is "BrowseDefFieldBO:B,F,T,D"; a null argument is
		// appended as the text "null".
		StringBuffer handle = new StringBuffer();
		handle.append(BrowseDefFieldBOHandle_Prefix);
		handle.append(browseDefBO).append(',');
		handle.append(fieldName).append(',');
		handle.append(tableName).append(',');
		handle.append(dbType);
		setValue(handle.toString());
	}

	/**
	 * Constructor
	 *
	 * @param handleString the BrowseDefFieldBO handle string
	 */
	public BrowseDefFieldBOHandle(String handleString) {
		// No prefix is added here, unlike the single-string constructors of the sibling handles,
		// so the caller must pass a full handle string.
		super(handleString);
	}
	
	/**
	 * Returns the declaration of the BrowseDefField
	 */
	public String getBrowseDefField() {
		return getComponent(1);
	}

	/**
	 * Convert a BOHandle to a BrowseDefFieldBOHandle
	 * @return the new BrowseDefFieldBOHandle
	 */
	public static BrowseDefFieldBOHandle convert(BOHandle boHandle) {
		if (boHandle == null) {
			return null;
		}

		BrowseDefFieldBOHandle dhdr = new BrowseDefFieldBOHandle(boHandle.getValue());

		// A value of another handle type fails here with ClassCastException carrying that value,
		// not a silent null.
		if (!BrowseDefFieldBOHandle$.equals(dhdr.getComponent(0))) {
			throw new ClassCastException(boHandle.getValue());
		}

		return dhdr;
	}

}
