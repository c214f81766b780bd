package com.sap.me.browse;

import com.sap.me.frame.BOHandle;

/**
 * Handle class for the BrowseFieldBO. 
 *
 */
public class BrowseFieldBOHandle extends BOHandle {

	private static final long serialVersionUID = 1L;
	static final String _classRevision_ = "$Revision$";
	public static final String BrowseFieldBOHandle$ = "BrowseFieldBO";

	public static final String Handle_Prefix_Delimiter = ":";
	public static final String BrowseFieldBOHandle_Prefix = BrowseFieldBOHandle$ + Handle_Prefix_Delimiter;

	public BrowseFieldBOHandle() {
	}

	/**
	 * Constructor. Use this method if you already have a BrowseFieldBOHandle string
	 *
	 * @param browseField a browse field declaration or a BrowseFieldBOHandle string as returned by getValue()
	 */
	public BrowseFieldBOHandle(String browseField) {
		// A browse field declaration without the "BrowseFieldBO:" prefix gets it prepended. A
		// string that already contains it is used unchanged. Null throws NullPointerException.
		if (browseField.indexOf(BrowseFieldBOHandle_Prefix) >= 0) {
			setValue(browseField);
		} else {
			StringBuffer handle = new StringBuffer();
			handle.append(BrowseFieldBOHandle_Prefix).append(browseField);
			setValue(handle.toString());
		}
	}

	/**
	 * Constructor. Use this method to contruct a BrowseFieldBOHandle with known parameters.
	 * @param browseObjectBO
	 * @param fieldName
	 * @param tableName
	 * @param dbType
	 */
	public BrowseFieldBOHandle(String browseObjectBO, String fieldName, String tableName, String dbType) {
		// Layout is "BrowseFieldBO:<browseObjectBO>,<fieldName>,<tableName>,<dbType>", with each
		// part appended as given.
		StringBuffer handle = new StringBuffer();
		handle.append(BrowseFieldBOHandle_Prefix);
		handle.append(browseObjectBO).append(',');
		handle.append(fieldName).append(',');
		handle.append(tableName).append(',');
		handle.append(dbType);
		setValue(handle.toString());
	}
	
	/**
	 * Returns the declaration of the BrowseField
	 */
	public String getBrowseField() {
		return getComponent(1);
	}

	/**
	 * Convert a BOHandle to a BrowseFieldBOHandle
	 * @return the new BrowseFieldBOHandle
	 */
	public static BrowseFieldBOHandle convert(BOHandle boHandle) {
		if (boHandle == null) {
			return null;
		}

		BrowseFieldBOHandle dhdr = new BrowseFieldBOHandle(boHandle.getValue());

		// Throws ClassCastException with the original value when component 0 is not BrowseFieldBO.
		// A null handle returns null.
		if (!BrowseFieldBOHandle$.equals(dhdr.getComponent(0))) {
			throw new ClassCastException(boHandle.getValue());
		}

		return dhdr;
	}

}
