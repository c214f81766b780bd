package com.sap.me.frame.gui;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

/**
 *Browse clients should implement this interface to provide information about key functionality as well
 * as callbacks for processing query results.
 * Use this interface if your query needs input values.
 */

public interface BrowseClientInterface2 extends BrowseClientInterface 
{
    /**Version string to be used for tracking check-ins*/
    public String _classRevision_ = "$Revision: #1 $";
	
	 /**
     * This callback is used to execute a SQL query externally.
     * @param sqlQuery - the SQL query to be executed
     */
	public Data executeSQLQuery(String sqlQuery,int fetchrows)	
	throws BasicBOBeanException;    	
}
