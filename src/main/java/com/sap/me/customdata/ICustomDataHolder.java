package com.sap.me.customdata;

/**
 * <code>ICustomDataHolder</code> defines for objects the ability to contain custom data (user defined fields).
 */
public interface ICustomDataHolder {

	/**
	 * Holders expose their user-defined fields as one ICustomData.
	 */
	public ICustomData getCustomData();

}
