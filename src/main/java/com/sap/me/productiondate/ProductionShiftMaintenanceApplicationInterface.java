/*
 * Declares constants of the production shift maintenance application: value object keys for the
 * header and per-row shift columns, a form prefix, and message numbers.
 */
package com.sap.me.productiondate;

import com.sap.me.system.base.ApplicationInterface;

public interface ProductionShiftMaintenanceApplicationInterface extends ApplicationInterface
{
	public static final String _classRevision_ =
        "$Revision$";
  
	public static final String SITE = "SITE";
	public static final String DAYTYPE =  "DAYTYPE";
	public static final String DESCRIPTION =  "DESCRIPTION";
	
	/**
	 * Column keys whose values are read by row index with getListObject or getListValue.
	 */
	public static final String COMPONENT_SHIFT = "COMPONENT_SHIFT";
	public static final String COMPONENT_DESCRIPTION = "COMPONENT_DESCRIPTION";
	public static final String COMPONENT_START = "COMPONENT_START";
	public static final String COMPONENT_DAY_FIRST = "COMPONENT_DAY_FIRST";  
	public static final String COMPONENT_END = "COMPONENT_END";
	public static final String COMPONENT_DAY_LAST = "COMPONENT_DAY_LAST";
	public static final String COMPONENT_ROW_ID = "COMPONENT_ROW_ID"; 

	public static final String COMPONENT_FORM_PREFIX = "COMPONENT_TABLE_";
    
	/**
	 * ProductionShiftValidator throws ERROR_START_END_TIME for a start not before its end without
	 * allowed day flags; it passes the literal value of ERROR_DAY_TYRE_REQUIRED when DAYTYPE is
	 * blank.
	 */
	public static final int ERROR_SEQUENCE_EXISTS = 14958;
	public static final int ERROR_DAY_TYRE_REQUIRED = 14959;
	public static final int ERROR_VALUE_RANGE = 14960;
	public static final int ERROR_START_END_TIME = 14961;
	public static final int ERROR_NO_SHIFT = 14962;
	public static final int ERROR_VALUE_IS_MISSING = 10015;
	public static final int ERROR_RECORD_EXISTS = 10026;
	public static final int ERROR_NO_RECORDS_FOUND = 10017;
	public static final int ERROR_FIELD_TOO_LONG = 12008;
	public static final int ERROR_TIME_FORMAT = 100;

	public static final int ERROR_CANT_HAVE_GAP = 12401;

}
