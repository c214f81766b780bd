/*
 * Shared constants for data format maintenance: message keys for a record that is saved, added,
 * changed or deleted, the name of the format configuration service, the parameter keys that name
 * application fields, and the two format type values. Classes that implement this interface also
 * inherit the members of ApplicationInterface.
 */
package com.sap.me.dataformat;

import com.sap.me.system.base.ApplicationInterface;

public interface DataFormatApplicationInterface extends ApplicationInterface
{
	/**
	 * All four message keys end in ".default.MESSAGE" and differ only in the leading action word.
	 */
	public static final String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";
	public static final String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";
	public static final String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";
	public static final String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";
	
	public final static String FORMAT_CONFIGURATION_SERVICE_NAME = "DataFormatConfigurationService";
	/**
	 * The parameter keys for the application parameters.
	 */
	public final static String FORMAT_FIELD = "FORMAT";
	public final static String SITE_FIELD = "SITE";
	public final static String FORMAT_TYPE_FIELD = "FORMAT_TYPE";
	public final static String DATA_QUALIFIER_FIELD = "DATA_QUALIFIER";
	public final static String DATA_FIELD_FIELD = "DATA_FIELD";
	public final static String DESCRIPTION_FIELD = "DESCRIPTION_MAIN";
	public final static String DESCRIPTION_COLUMN_FIELD = "DESCRIPTION_COLUMN";
	public final static String SEQUENCE_FIELD = "SEQUENCE";

	public final static String TYPE_CUSTOM = "CUSTOM";
	public final static String TYPE_ISO15434 = "ISO15434";
}
