/*
 * Shared string keys, error codes and format names for browse maintenance. Every constant is
 * implicitly public, static and final, and a class that implements this interface gets them
 * unqualified. The comments group the keys by area: site, status, group status and field
 * maintenance.
 */
package com.sap.me.browse;

import com.sap.me.system.base.ApplicationInterface;

public interface BrowseMaintApplicationInterface extends ApplicationInterface {
	
	// attributes
	String _SITE = "SITE";
	/**
	 * Each key's value is its own upper-case name, except _TYPE, _LIST and
	 * _SHOW_RESULTS_IMMEDIATELY, whose values differ from their names.
	 */
	String _BROWSE_OBJECT = "BROWSE_OBJECT";
	String _ACTIVITY = "ACTIVITY";
	String _TYPE = "BROWSE_TYPE";
	String _LIST = "RESULT_LIST";
	String _SHOW_RESULTS_IMMEDIATELY = "IMMEDIATE";
	String _SELECTED_TAB = "SELECTED_TAB";
	
	// Sites Maint
	String _BROWSE_OBJECT_BO = "BROWSE_OBJECT_BO";
	String _ACTIVITY_BO = "ACTIVITY_BO";
	String _MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	String _LIST_MODIFIED = "LIST_MODIFIED";

	// Status Maint
	String _DESCRIPTION = "DESCRIPTION";
	String _STATUS_DESCR_LIST = "STATUS_DESCR_LIST";
	String _STATUS_SEQUENCE = "STATUS_SEQUENCE";
	String _STATUS_TYPE = "STATUS_TYPE";
	String _STATUS_GROUP_NAME = "STATUS_GROUP_NAME";
	String _STATUS_GROUP_VALUES = "STATUS_GROUP_VALUES";	
	String _STATUS_VALUE_NAME = "STATUS_VALUE_NAME";
	
	// Group Status
	String _GROUP_STATUS_LIST = "GROUP_STATUS_LIST";
	String _AVAILABLE_STATUS_REF_LIST = "AVAILABLE_STATUS_REF_LIST";
	String _AVAILABLE_STATUS_DESC_LIST = "AVAILABLE_STATUS_DESC_LIST";
	String _NEW_STATUS_TYPE = "NEW_STATUS_TYPE";
	String _NEW_STATUS_SEQUENCE = "NEW_STATUS_SEQUENCE";
	String _NEW_STATUS_NAME = "NEW_STATUS_NAME";
	
	// Field Maint
	String _STATUS_TABLE = "STATUS_TABLE";
	String _SAVED_STATUS_SEQUENCE = "SAVED_STATUS_SEQUENCE";
	String _SAVED_STATUS_NAME = "SAVED_STATUS_NAME";
	
	// this gets added to the browse def field
	String _STATUS_REF = "STATUS_REF";
	String _STATUS_DESC = "STATUS_DESC";
	String _STATUS_TAB_HIDDEN = "STATUS_TAB_HIDDEN";
	String _STATUS_TYPE_CHANGEABLE = "STATUS_TYPE_CHANGEABLE";
	
	// error key
	int ERROR_VALUE_IS_MISSING = 12001;
	/**
	 * These codes are plain ints and are looked up by number, so changing either value changes
	 * which error is reported.
	 */
	int ERROR_NO_SUCH_OBJECT = 15826;
	
	//BrowseMaint format
	String CSVFORMAT = "CSV";
	String XMLFORMAT = "XML";
	String EXPORTFORMAT = "exportFormat";
	
	/**
	 * Unlike the keys above, this constant has no leading underscore, and its value is mixed-case.
	 */
	String BROWSESUFFIX="Browse";
}
