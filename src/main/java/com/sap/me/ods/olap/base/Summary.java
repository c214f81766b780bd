package com.sap.me.ods.olap.base;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Interface class which provides aggregation on one time granularity level.
 */
public interface Summary {
    /**
     * Class revision string.
     */
    public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * Move the data from ODS_ helper table to main table in OLAP model. 
	 * @param table the table which stores helper data.
	 */
	void summary(String table) throws BasicBOBeanException;
	
}
