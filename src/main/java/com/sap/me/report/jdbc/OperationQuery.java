/*
 * Holds SQL that looks up an operation's current revision by site and name, or its description by
 * operation BO.
 */
package com.sap.me.report.jdbc;

public class OperationQuery {
	
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String CURRENT_REVISION =
			"select REVISION from OPERATION where SITE = ? and OPERATION = ? and CURRENT_REVISION = ? "; //1-Site Name, 2-Operation Name, 3-X
	
	public static final String DESCRIPTION = 
		"select DESCRIPTION from OPERATION where HANDLE = ? "; //1-Operation BO

}
