/*
 * Builds an AuditLogHandler for a business object, choosing its two data sources by the database
 * vendor that Utils reports.
 */
package com.sap.me.frame;

import java.util.logging.Logger;

public class AuditLogHandlerFactory {

	private static Logger logger = Logger.getLogger(AuditLogHandlerFactory.class.getName());
	
	public static AuditLogHandler createAuditLogHandler(BOInterface bo){
		AuditLogHandler handler = null;
		
		// For "HDB" the WIP data source fills both source arguments; any other vendor gets WIP
		// plus a separate ODS source.
		if(Utils.getDBVendor().equals("HDB")){
			logger.fine("Initializing AuditLogHandler for HanaDB");
			
			BODataSource wipDS = (BODataSource)ServiceLocator.getService("WIPDataSource");
			handler = new AuditLogHandler(bo, wipDS, wipDS);
		}else{
			logger.fine("Initializing AuditLogHandler for Oracle/SQLServer");
			
			BODataSource wipDS = (BODataSource) ServiceLocator.getService("WIPDataSource");
			BODataSource odsDS = (BODataSource) ServiceLocator.getService("ODSDataSource");
			handler = new AuditLogHandler(bo, wipDS, odsDS);
		}
		
		return handler;
	}
}
