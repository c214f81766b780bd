/*
 * Declares string keys for an ERP field maintenance screen and adds no methods to
 * ApplicationInterface; each field key's value equals its constant's name.
 */
package com.sap.me.integration.erp;

import com.sap.me.system.base.ApplicationInterface;

public interface ErpFieldMaintenanceApplicationInterface extends ApplicationInterface {

	public final static String SITE = "SITE";
	
	public final static String CATEGORY = "CATEGORY";
	
	public final static String CUSTOM_TABLE_LIST = "CUSTOM_TABLE_LIST";
		
	/**
	 * The four message constants instead hold dotted keys ending in default.MESSAGE, one each for
	 * saved, added, changed and deleted records.
	 */
	public final static String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";

	public final static String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";

	public final static String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";

	public final static String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
	
	public final static String UPDATE_INDICATOR_LIST = "UPDATE_INDICATOR_LIST";
	

}
