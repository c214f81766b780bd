package com.sap.me.ods.olap.base;

/**
 * Interface which provides definition of parameters needed for creation of 
 *  main OLAP tables (non-helper tables). A parameter therefore determines the
 *  name of table using this time granularity and provides column names 
 *  collection for it.
 */
public interface TableParameters {
    /**
     * Class revision string.
     */
    public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Returns the name of table 
	 * @return the name of table 
	 */
	String getTable();
	
	/**
	 * Returns the name of global table 
	 * @return the name of table 
	 */
	String getGlobalTable();
	
	/**
	 * Returns the name of table ID 
	 * @return the name of table ID 
	 */
	String getTableID();
	
	/**
	 * Returns the collection of table columns.
	 * @return the collection of table columns.
	 */
	String[] getColumns();
}
