/*
 * Picks the SQL helper that matches the configured database vendor.
 */
package com.sap.me.ods.olap.base;

import com.sap.me.frame.Utils;
import com.sap.me.ods.database.ODSMSSqlFunctions;
import com.sap.me.ods.database.ODSOracleFunctions;
import com.sap.me.ods.database.ODSSqlFunctions;

public class ConnectionFactory {
	public static String _classRevision_ = "$Revision: #1 $";

	public static ODSSqlFunctions getSqlInterface() {
		// Check the database vendor name
		String vendor = Utils.getDBVendor();
		// The literal comes first, so a null vendor falls to the Oracle helper like any other
		// non-SQLSERVER value.
		if ("SQLSERVER".equalsIgnoreCase(vendor)) {
			return new ODSMSSqlFunctions();
		} else {
			return new ODSOracleFunctions();
		}
	}
}
